/*
 * Fetches the unit-of-measure rows of one UOM group by sending a SQL query to the XML web service,
 * parsing the XML reply into UomBean objects and handing them to a weakly held listener. A caller
 * registers the listener and then calls getUomData. A progress dialog covers the request and is
 * closed on both response and failure. The listener is called only when a 200 reply parses into a
 * non-empty list; every other outcome is only logged.
 */
package com.allaza.ivend_handheld.utility.commonRetrofit;

import android.util.Xml;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonDataModel.UomBean;
import com.allaza.ivend_handheld.utility.commonXmlParser.UOMXMLHandler;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Common Retrofit Handler Class to get UOM Data from Webservice
 */

public class UomRetrofitHandler extends BaseRetrofitHandler {

    private static final String TAG = UomRetrofitListener.class.getName();

    /**
     * Held weakly so a pending request does not keep the listener alive; registration must come
     * before getUomData, since onResponse calls get() on this field directly.
     */
    private WeakReference<UomRetrofitListener> mWeakListener;

    public UomRetrofitHandler(BaseActivity mActivity) {
        super(mActivity);
    }

    /**
     * Register the listener callbacks to the weak reference
     *
     * @param mRetrofitListener UomRetrofitListener
     */
    public void registerInitializationListener(UomRetrofitListener mRetrofitListener) {
        this.mWeakListener = new WeakReference<>(mRetrofitListener);
    }

    /**
     * Request Webservice to get UOM Data
     *
     * @param UOMGroupKey String
     */
    public void getUomData(String UOMGroupKey) {
        // Escape single quotes so the key cannot break out of the SQL string literal
        String safeGroupKey = UOMGroupKey == null ? null : UOMGroupKey.replace("'", "''");
        // The key is placed inside a quoted literal, so O'Neil becomes O''Neil in the WHERE
        // clause; a null key gives the literal text 'null'.
        String query = "select UG.UOMKey, U.Id, U.Description,UG.BaseQty from InvUOMGroupDetail UG WITH (NOLOCK) " +
                "INNER JOIN InvUOM U WITH (NOLOCK) ON UG.UOMKey = U.UOMKey WHERE UG.UOMGroupKey = '" + safeGroupKey + "'";

        Mylog.i(TAG, "UOMQuery =" + query);

        Call<String> getData = ApiClient.getXMLAPIClient().getQueryResult(query);

        Mylog.e(TAG, "getUomData URL=" + getData.request().url());

        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));

        getData.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Closed before the listener check, so the dialog ends even when the listener has
                // already been collected.
                endProgressDialog();
                UomRetrofitListener uomRetrofitListener = mWeakListener.get();

                // Listener was collected while the request ran, so the result is dropped.
                if (uomRetrofitListener == null) {
                    return;
                }
                Mylog.e(TAG, "getUomData onResponse = " + response.code());

                // Any non-200 code falls through silently with no callback.
                if (response.code() == 200) {
                    String responseData = response.body();

                    String uomArrayList;
                    try {
                        uomArrayList = CommonMethods.replaceTextForSAXParser(responseData);
                        UOMXMLHandler uomListData = new UOMXMLHandler();
                        Xml.parse(uomArrayList, uomListData);
                        ArrayList<UomBean> mUomList = uomListData.getSearchTransactionsResponseList();

                        // A null or empty list gives no callback, so the listener sees the same
                        // silence as for a failed request.
                        if (!CommonUtils.isListEmptyOrNull(mUomList)) {
                            Mylog.e(TAG, "getUomData UOM Size = " + mUomList.size());

                            uomRetrofitListener.onUomArrayReceived(mUomList);
                        }

                    } catch (Exception e) {
                        // Parse or preprocessing errors are only logged; the listener is not told.
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();

                // Network failure is only logged; the listener gets no callback.
                Mylog.e(TAG, "getUomData onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Interface to handle callbacks for UOM Data received from Webservice
     */
    public interface UomRetrofitListener {

        /**
         * Receives the parsed list, which is never null or empty when called.
         */
        void onUomArrayReceived(List<UomBean> mUomList);
    }
}
