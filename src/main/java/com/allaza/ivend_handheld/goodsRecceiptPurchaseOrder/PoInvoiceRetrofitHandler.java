/*
 * Loads the purchase orders that are still open for the warehouse picked in preferences. A
 * parameterised SQL query goes through the XML API client while a progress dialog is shown. A 200
 * response body is parsed with PoInvoiceXMLHandler and the list goes to the registered listener.
 * registerInitializationListener must be called before getPOInvoiceData, because the response
 * callback reads mWeakListener without a null check.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.util.Xml;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit Handler Class to get the purchase orders open for receiving into the selected
 * warehouse.
 */

public class PoInvoiceRetrofitHandler extends BaseRetrofitHandler {

    private static final String TAG = PoInvoiceRetrofitHandler.class.getName();

    /**
     * Selects orders with status 0 that have at least one line in the warehouse whose received
     * quantity is still below the ordered quantity. PurchaseOrderId falls back to Id when it is
     * null or empty, and rows come sorted by Id.
     */
    private static final String OPEN_PO_QUERY =
            "SELECT PO.Id, PO.PurchaseOrderKey, ISNULL(NULLIF(PO.PurchaseOrderId, ''), PO.Id) AS PurchaseOrderId " +
            "FROM PurPurchaseOrder PO " +
            "WHERE PO.OrderStatus = 0 AND EXISTS (SELECT 1 FROM PurPurchaseOrderDetail D INNER JOIN InvWarehouse W ON D.WarehouseKey = W.WarehouseKey WHERE D.PurchaseOrderKey = PO.PurchaseOrderKey AND W.Id = ? AND D.QuantityReceived < D.Quantity) " +
            "ORDER BY PO.Id";

    private WeakReference<POInVoiceRetrofitListener> mWeakListener;

    public PoInvoiceRetrofitHandler(BaseActivity mActivity) {
        super(mActivity);
    }

    public void registerInitializationListener(POInVoiceRetrofitListener mRetrofitListener) {
        this.mWeakListener = new WeakReference<>(mRetrofitListener);
    }

    public void getPOInvoiceData() {
        // The single query parameter is the selected warehouse id, bound to the query's one
        // placeholder.
        Call<String> getData = ApiClient.getXMLAPIClient().getQueryResult(OPEN_PO_QUERY,
                Collections.singletonList(AppPreferences.getSelectedWarehouseId()));

        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));

        getData.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Closed before the listener check, so the dialog goes away even when the screen
                // is gone.
                endProgressDialog();
                POInVoiceRetrofitListener poInVoiceRetrofitListener = mWeakListener.get();

                if (poInVoiceRetrofitListener == null) {
                    return;
                }
                Mylog.e(TAG, "getPOInvoiceData onResponse = " + response.code());

                // Any other status code is only logged, and the listener is not called.
                if (response.code() == 200) {
                    try {
                        PoInvoiceXMLHandler poInvoiceXMLHandler = new PoInvoiceXMLHandler();
                        Xml.parse(CommonMethods.replaceTextForSAXParser(response.body()), poInvoiceXMLHandler);
                        poInVoiceRetrofitListener.onPoInVoiceArrayReceived(poInvoiceXMLHandler.getSearchTransactionsResponseList());
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();

                // Network failure is only logged, and no callback reaches the listener.
                Mylog.e(TAG, "getPOInvoiceData onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Interface to handle callbacks for the open purchase orders received from Webservice
     */
    public interface POInVoiceRetrofitListener {

        void onPoInVoiceArrayReceived(ArrayList<PoInvoiceBean> poInvoiceBeans);
    }
}
