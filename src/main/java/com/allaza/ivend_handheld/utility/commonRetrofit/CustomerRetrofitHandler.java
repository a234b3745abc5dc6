/*
 * Fetches the customer list by sending a fixed SQL query to the XML service, parses the text reply
 * with a SAX handler, and passes the resulting beans to a registered listener. A loading dialog
 * covers the call and is closed on every reply and failure. Only a 200 reply that parses reaches
 * the listener; other statuses, parse errors and failures are only logged.
 */
package com.allaza.ivend_handheld.utility.commonRetrofit;

import android.util.Xml;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonDataModel.CustomerBean;
import com.allaza.ivend_handheld.utility.commonXmlParser.CustomerXMLHandler;
import com.allaza.ivend_handheld.utils.AndroidUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Common Retrofit Handler Class to get the customers from Webservice
 */

public class CustomerRetrofitHandler extends BaseRetrofitHandler {

    private static final String TAG = CustomerRetrofitHandler.class.getName();

    /**
     * ISNULL turns a missing first or last name into '' before the names are joined, because in
     * SQL Server adding NULL to a string gives NULL. Deleted customers are left out.
     */
    private static final String CUSTOMER_QUERY =
            "SELECT Id, ISNULL(FirstName, '') + ' ' + ISNULL(LastName, '') AS Name " +
            "FROM CusCustomer " +
            "WHERE IsDeleted = 0 " +
            "ORDER BY Id";

    /**
     * Must be set through registerInitializationListener before the reply arrives, because
     * onResponse reads it directly.
     */
    private WeakReference<CustomerRetrofitListener> mWeakListener;

    public CustomerRetrofitHandler(BaseActivity mActivity) {
        super(mActivity);
    }

    public void registerInitializationListener(CustomerRetrofitListener mRetrofitListener) {
        this.mWeakListener = new WeakReference<>(mRetrofitListener);
    }

    public void getCustomerData() {
        Call<String> getData = ApiClient.getXMLAPIClient().getQueryResult(CUSTOMER_QUERY);

        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));

        getData.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Closed before the listener check, so the dialog is dismissed even when the
                // screen has gone.
                endProgressDialog();
                CustomerRetrofitListener customerRetrofitListener = mWeakListener.get();

                if (customerRetrofitListener == null) {
                    return;
                }
                Mylog.e(TAG, "getCustomerData onResponse = " + response.code());

                if (response.code() == 200) {
                    try {
                        CustomerXMLHandler customerXMLHandler = new CustomerXMLHandler();
                        Xml.parse(CommonMethods.replaceTextForSAXParser(response.body()), customerXMLHandler);
                        customerRetrofitListener.onCustomerListReceived(customerXMLHandler.getSearchTransactionsResponseList());
                    } catch (Exception e) {
                        // On a parse failure the listener is never called, so the screen gets no
                        // list for this request.
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();

                Mylog.e(TAG, "getCustomerData onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Interface to handle callbacks for customers received from Webservice
     */
    public interface CustomerRetrofitListener {

        void onCustomerListReceived(List<CustomerBean> customerList);
    }
}
