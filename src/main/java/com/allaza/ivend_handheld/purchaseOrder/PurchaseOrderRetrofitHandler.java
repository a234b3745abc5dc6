/*
 * Sends a purchase-order request to the server through Retrofit and reports the outcome to a
 * weakly held listener. registerInitializationListener must run before a response arrives, because
 * the response callback calls get on the reference that method sets. sendPurchaseOrderData logs
 * the request body, shows a progress dialog from the base handler and enqueues the call. The
 * callback closes the dialog, then sends a success reply to onPoResponseReceived and any other
 * message to onShowServerMessage, and it shows an alert on codes other than 200.
 */
package com.allaza.ivend_handheld.purchaseOrder;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.retrofit.ApiInterface;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.NetworkUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseOrderRetrofitHandler extends BaseRetrofitHandler
{
    private static final String TAG = PurchaseOrderRetrofitHandler.class.getName();

    private ApiInterface apiInterface;
    private WeakReference<PORetrofitListener> mWeakListener;

    /**
     * Callbacks for the two outcomes of a 200 reply that has a body.
     */
    public interface PORetrofitListener
    {
        void onPoResponseReceived(PurchaseOrderRequest purchaseOrderRequest);

        void onShowServerMessage(String errorMessage);
    }

    public PurchaseOrderRetrofitHandler(BaseActivity baseActivity)
    {
        super(baseActivity);

    }

    public void registerInitializationListener(PORetrofitListener poRetrofitListener)
    {
        // Weak so the handler does not keep the screen alive; if the listener has been collected,
        // the response goes unreported.
        mWeakListener = new WeakReference<>(poRetrofitListener);
    }

    public void sendPurchaseOrderData(PurchaseOrderRequest databaseRequest)
    {
        // A client is fetched again on every send.
        apiInterface = ApiClient.getAPIClient();

        Call<PurchaseOrderRequest> purchaseOrderRequestCall = apiInterface.sendPurchaseOrder(databaseRequest);

        // The request body is turned into text only so it can be logged.
        String purchaseOrderRequestUrl = NetworkUtils.bodyToString(purchaseOrderRequestCall.request().body());
        Mylog.e(TAG, " URL=" + purchaseOrderRequestUrl);

        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        purchaseOrderRequestCall.enqueue(new Callback<PurchaseOrderRequest>() {

            @Override
            public void onResponse(Call<PurchaseOrderRequest> call, Response<PurchaseOrderRequest> response) {

                // The dialog is closed before any other check, so it ends even when the listener
                // is gone.
                endProgressDialog();

                PORetrofitListener PORetrofitListener = mWeakListener.get();
                if (PORetrofitListener == null) {
                    return;
                }
                Gson gson = new Gson();
                // The body is serialised back to JSON only to log it; a null body logs as "null".
                String jsonString = gson.toJson(response.body());
                Mylog.e(TAG, "onResponse==   " + jsonString);

                if (response.code() == 200) {


                    try {

                        PurchaseOrderRequest purchaseOrderRequest = response.body();

                        // A 200 reply without a body triggers no callback and no alert.
                        if (purchaseOrderRequest != null) {

                            // StringUtils.isSuccess decides from the server's message text alone,
                            // and any other message is passed to the listener to show the user.
                            if (StringUtils.isSuccess(purchaseOrderRequest.getMessage()))
                                PORetrofitListener.onPoResponseReceived(purchaseOrderRequest);
                            else
                                PORetrofitListener.onShowServerMessage(purchaseOrderRequest.getMessage());
                        }

                    }catch (Exception exception) {
                        // An exception thrown inside a listener callback is caught and logged, not
                        // rethrown.
                        Mylog.e(TAG, "Exception = " + exception.getLocalizedMessage());

                    }

                } else {

                    // Codes other than 200 show a generic alert, and the listener is not told.
                    showAlert(R.string.PO_Alert, R.string.Common_ServerErrorMsg);

                }
            }

            @Override
            public void onFailure(Call<PurchaseOrderRequest> call, Throwable t) {
                // On a network failure the dialog is closed, the error logged and the generic
                // server-error alert shown; the listener receives no callback.
                endProgressDialog();

                Mylog.e(TAG, "onFailure of PO SendDataToServer=  " + t.getMessage());

                showAlert(R.string.PO_Alert, R.string.Common_ServerErrorMsg);
            }
        });
    }

}
