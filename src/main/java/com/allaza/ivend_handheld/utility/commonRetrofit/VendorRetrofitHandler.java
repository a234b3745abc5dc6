/*
 * Fetches the non-deleted vendors by sending a SQL query string to the server's XML query
 * endpoint, then passes the parsed rows to a listener. getVendorData builds the query from saved
 * preferences, shows a loading dialog and enqueues the call. The callback closes the dialog,
 * converts the XML reply to VendorBean objects with VendorXMLHandler, and hands any non-empty
 * result to the listener set by registerInitializationListener. That listener must be registered
 * before a reply arrives.
 */
package com.allaza.ivend_handheld.utility.commonRetrofit;

import android.util.Xml;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.retrofit.ApiInterface;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonDataModel.VendorBean;
import com.allaza.ivend_handheld.utility.commonXmlParser.VendorXMLHandler;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendorRetrofitHandler extends BaseRetrofitHandler {

    private final static String TAG = VendorRetrofitHandler.class.getName();
    /**
     * Held weakly so the pending call does not keep the listener alive; if the listener has been
     * collected, the reply is dropped after the dialog closes.
     */
    private WeakReference<VendorRetrofitListener> mWeakListener;
    private ApiInterface apiInterface;

    public VendorRetrofitHandler(BaseActivity activity) {
        super(activity);
    }

    /**
     * Interface that the application must implement
     * in order to receive network response
     */
    public interface VendorRetrofitListener {
        void onVendorArrayReceived(ArrayList<VendorBean> list);
    }

    /**
     * Registers the listener that receives the vendor list
     *
     * @param listener receiver of the vendor list
     */
    public void registerInitializationListener(VendorRetrofitListener listener) {
        mWeakListener = new WeakReference<>(listener);
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * The branch filter replaces the base query. The subsidiary filter is then appended to
     * whichever base was chosen. ORDER BY is added last so that it follows every condition.
     */
    public void getVendorData() {
        boolean hasBranchSetup = AppSharedPreferences.getBoolean("HasBranchSetup", false);
        String query = "SELECT Id, CompanyName, VendorKey FROM PurVendor WHERE IsDeleted=0";
        if (hasBranchSetup) {
            // Example: branch code B01 yields ... WHERE BranchKey=N'B01' AND IsDeleted=0), and any
            // quote inside a saved code is doubled before it is inserted.
            query = "SELECT Id, CompanyName, VendorKey FROM PurVendor WHERE IsDeleted=0 AND VendorKey IN (SELECT VendorKey FROM PurVendorBranch WITH (NOLOCK) WHERE BranchKey=N'" + escapeSql(AppSharedPreferences.getString("selectedWarehouseBranchCode", "")) + "' AND IsDeleted=0) ";
        }
        boolean isSubsidiaryEnabled = AppSharedPreferences.getBoolean("IsSubsidiaryEnabled", false);
        if (isSubsidiaryEnabled) {
            query += " AND VendorKey IN (SELECT SourceKey FROM SubSubsidiaryItem WITH (NOLOCK) WHERE SubsidiaryKey = '" + escapeSql(AppSharedPreferences.getString("SubsidiaryKey", "")) + "' AND SourceType=99) ";
        }
        query += " ORDER BY Id";
        Mylog.e(TAG, "getVendorData Query = " + query);
        apiInterface = ApiClient.getXMLAPIClient();
        Call<String> call = apiInterface.getQueryResult(query);
        Mylog.e(TAG, "getVendorData URL=" + call.request().url());
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Closed before the listener check, so the dialog is dismissed even when nobody is
                // left to receive the list.
                endProgressDialog();
                VendorRetrofitListener listener = mWeakListener.get();
                if (listener == null) {
                    return;
                }
                Mylog.e(TAG, "getVendorData onResponse = " + response.code());
                // Only HTTP 200 is parsed; any other status, like a transport error in onFailure,
                // just closes the dialog and logs without calling the listener.
                if (response.code() == 200) {
                    String strRes = response.body();
                    try {
                        // The body is passed through CommonMethods.replaceTextForSAXParser before
                        // the SAX parse.
                        strRes = CommonMethods.replaceTextForSAXParser(strRes);
                        VendorXMLHandler handler = new VendorXMLHandler();
                        Xml.parse(strRes, handler);
                        ArrayList<VendorBean> vendorList = handler.getSearchTransactionsResponseList();
                        // Parse and conversion errors are caught below and only logged, and an
                        // empty list is not passed on, so the listener is called only when at
                        // least one vendor row was read.
                        if (!CommonUtils.isListEmptyOrNull(vendorList)) {
                            Mylog.e(TAG, "getVendorData vendorList Size=" + vendorList.size());
                            listener.onVendorArrayReceived(vendorList);
                        }
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();
                Mylog.e(TAG, "getVendorData onFailure = " + t.getMessage());
            }
        });
    }
}
