/*
 * Sends goods-receipt purchase-order data to the server and looks up earlier goods receipts for a
 * vendor, passing the results to a weakly held GRPORetrofitListener. Both request methods open a
 * progress dialog, enqueue an asynchronous Retrofit call and close the dialog as the first step of
 * every callback. Call registerInitializationListener before either request, because the callbacks
 * call get() on mWeakListener directly. sendGrpoData posts a JSON GRPORequest and routes the reply
 * by its message. getGrpoData builds a SQL text query, sends it through the XML client and parses
 * the reply with GrpoXMLHandler into GRPO4GoodsReturnBean rows.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.util.Xml;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.goodsReturn.GRPO4GoodsReturnBean;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.login.SiteBean;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.retrofit.ApiInterface;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.NetworkUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GRPORetrofitHandler extends BaseRetrofitHandler {
    private static final String TAG = GRPORetrofitHandler.class.getName();
    private ApiInterface apiInterface;
    /**
     * Held weakly, so this handler does not keep the listener alive; once it has been collected,
     * responses are dropped after the dialog closes.
     */
    private WeakReference<GRPORetrofitListener> mWeakListener;

    public GRPORetrofitHandler(BaseActivity activity) {
        super(activity);
    }

    /**
     * Success replies go to onGRPoResponseReceived, non-success server messages to
     * onGRPoServerMessage, and parsed receipt rows to onGRPO4GRDataReceived.
     */
    public interface GRPORetrofitListener {
        void onGRPoResponseReceived(GRPORequest grpoResponse);

        void onGRPoServerMessage(String message);

        void onGRPO4GRDataReceived(ArrayList<GRPO4GoodsReturnBean> grpoList);
    }

    /**
     * Replaces any earlier listener; only the most recently registered one is notified.
     */
    public void registerInitializationListener(GRPORetrofitListener listener) {
        mWeakListener = new WeakReference<>(listener);
    }

    /**
     * Method for sending the GRPO data to the server
     */
    public void sendGrpoData(GRPORequest grpoPostData) {
        // The client is fetched again on each call, and the method selects the JSON client here or
        // the XML client in getGrpoData.
        apiInterface = ApiClient.getAPIClient();
        Call<GRPORequest> call = apiInterface.sendGoodsReceiptPO(grpoPostData);
        // Logs the serialized request body before the call is enqueued.
        Mylog.e(TAG, "sendGrpoData  Request = " + NetworkUtils.bodyToString(call.request().body()));

        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));

        call.enqueue(new Callback<GRPORequest>() {
            @Override
            public void onResponse(Call<GRPORequest> call, Response<GRPORequest> response) {
                // Closed before the listener check, so the dialog is dismissed even when no
                // listener remains.
                endProgressDialog();
                Mylog.e(TAG, "sendGrpoData onResponse = " + new Gson().toJson(response.body()));
                GRPORetrofitListener mListener = mWeakListener.get();
                if (mListener == null) {
                    return;
                }
                // Only status 200 counts as a reply; any other code, including other 2xx codes,
                // shows the generic server-error alert.
                if (response.code() == 200) {
                    try {
                        GRPORequest body = response.body();
                        // A 200 reply with a null body reaches neither listener method and shows
                        // no alert.
                        if (body != null) {
                            // StringUtils.isSuccess on the reply's message decides the route; any
                            // other message is handed to the listener as the text to show.
                            if (StringUtils.isSuccess(body.getMessage())) {
                                mListener.onGRPoResponseReceived(body);
                            } else {
                                mListener.onGRPoServerMessage(body.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions thrown here, including ones raised inside the listener
                        // callbacks, are only logged.
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    }
                } else {
                    showAlert(R.string.GRPO_Alert, R.string.Common_ServerErrorMsg, null);
                }
            }

            @Override
            public void onFailure(Call<GRPORequest> call, Throwable t) {
                // Covers network errors and reply conversion failures, both shown as the same
                // generic alert.
                endProgressDialog();
                Mylog.e(TAG, "sendGrpoData onFailure = " + t.getMessage());
                showAlert(R.string.GRPO_Alert, R.string.Common_ServerErrorMsg, null);
            }
        });
    }

    private String getSiteId() {
        // Parses the site JSON stored in AppPreferences into a SiteBean on every call and reads
        // its id.
        return new Gson().fromJson(AppPreferences.getSiteDetails(), SiteBean.class).getSiteId();
    }

    // Doubles single quotes so a value cannot break out of the SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void getGrpoData(String vendorKey) {
        // Returns each goods receipt of source type 1 at the current site with at least one detail
        // line still returnable, newest first. For example, a line with 10 ordered and 4 returned
        // gives 6 > 0 and qualifies, while 10 ordered and 10 returned gives 0 and is excluded. The
        // vendor condition in WHERE drops rows where the outer join found no purchase order.
        String grpoQuery = "Select DISTINCT [InvGoodReceipt].Id,[InvGoodReceipt].[GoodsReceiptKey], [InvGoodReceipt].[ReceiptDate], [InvGoodReceipt].[GoodsReceiptNumber] From  InvGoodReceipt INNER JOIN InvGoodReceiptDetail On InvGoodReceipt.GoodsReceiptKey = InvGoodReceiptDetail.GoodsReceiptKey Left Outer Join PurPurchaseOrder On InvGoodReceiptDetail.SourceKey = PurPurchaseOrder.PurchaseOrderKey Where PurPurchaseOrder.VendorKey = '" + escapeSql(vendorKey) + "' And ( [InvGoodReceipt].[SiteId] = '" + escapeSql(getSiteId()) + "' ) And ( [InvGoodReceipt].[SourceType] = 1 )AND [InvGoodReceiptDetail].QuantityOrdered - [InvGoodReceiptDetail].QuantityReturned > 0 ORDER BY [InvGoodReceipt].[ReceiptDate] DESC";

        // The XML client returns the raw response body as a String for SAX parsing.
        apiInterface = ApiClient.getXMLAPIClient();
        Call<String> call = apiInterface.getQueryResult(grpoQuery);

        Mylog.e(TAG, "getGrpoData grpoQuery =" + grpoQuery);
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                endProgressDialog();
                GRPORetrofitListener mListener = mWeakListener.get();
                if (mListener == null) {
                    return;
                }
                Mylog.e(TAG, "getGrpoData onResponse = " + response.code());
                if (response.code() == 200) {
                    String body = response.body();
                    try {
                        // The body is passed through CommonMethods.replaceTextForSAXParser before
                        // parsing.
                        String xmlData = CommonMethods.replaceTextForSAXParser(body);

                        GrpoXMLHandler productXMLHandler = new GrpoXMLHandler();
                        // Parse errors fall through to the catch below and show the generic
                        // server-error alert.
                        Xml.parse(xmlData, productXMLHandler);
                        ArrayList<GRPO4GoodsReturnBean> productList = productXMLHandler.getSearchTransactionsResponseList();

                        // An empty or null result shows the no-data alert, and the listener is not
                        // called.
                        if (!CommonUtils.isListEmptyOrNull(productList)) {
                            Mylog.e(TAG, "getGrpoData Product Size = " + productList.size());
                            mListener.onGRPO4GRDataReceived(productList);
                        } else {
                            showAlert(R.string.GRPO_Alert, R.string.Error_NoData);
                        }
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        showAlert(R.string.GRPO_Alert, R.string.Common_ServerErrorMsg, null);
                    }
                } else {
                    showAlert(R.string.GRPO_Alert, R.string.Common_ServerErrorMsg, null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();
                Mylog.e(TAG, "getGrpoData onFailure = " + t.getMessage());
                showAlert(R.string.GRPO_Alert, R.string.Common_ServerErrorMsg, null);
            }
        });
    }
}
