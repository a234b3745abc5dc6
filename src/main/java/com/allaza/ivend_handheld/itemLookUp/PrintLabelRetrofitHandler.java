/*
 * Asks the back-office service to queue labels for one item and reports the outcome. printLabels
 * shows a loading dialog, posts the item code and quantity, and closes the dialog when the call
 * ends either way. The listener must be registered through registerInitializationListener first,
 * and it hears only of success; refusals and failures become alerts from the base handler. The
 * listener is held weakly, so a reply that arrives after its screen is gone reaches nobody.
 */
package com.allaza.ivend_handheld.itemLookUp;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit Handler Class to ask the Webservice to print an item's labels
 */

public class PrintLabelRetrofitHandler extends BaseRetrofitHandler {

    private static final String TAG = PrintLabelRetrofitHandler.class.getName();

    private WeakReference<PrintLabelRetrofitListener> mWeakListener;

    public PrintLabelRetrofitHandler(BaseActivity mActivity) {
        super(mActivity);
    }

    public void registerInitializationListener(PrintLabelRetrofitListener mRetrofitListener) {
        this.mWeakListener = new WeakReference<>(mRetrofitListener);
    }

    /**
     * A refusal is shown with the service's reason; success goes to the listener.
     */
    public void printLabels(String itemCode, double quantity) {
        // A new client is built from the saved address and credentials on every call, so changes
        // made under Settings apply at once.
        Call<String> call = ApiClient.getAPIClient().printLabels(itemCode, quantity);
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The dialog is closed before the listener check, so it never stays open after the
                // screen has gone.
                endProgressDialog();
                PrintLabelRetrofitListener printLabelRetrofitListener = mWeakListener.get();
                if (printLabelRetrofitListener == null) {
                    return;
                }
                Mylog.e(TAG, "printLabels onResponse = " + response.code());
                // A 200 can still carry a refusal: the body is the service's reason text unless it
                // reads as success.
                if (response.code() == 200) {
                    if (StringUtils.isSuccess(response.body())) {
                        printLabelRetrofitListener.onLabelsPrinted();
                    } else {
                        showAlert(R.string.ItemLookup_Alert, R.string.Common_ServerErrorMsg, response.body());
                    }
                } else {
                    showAlert(R.string.ItemLookup_Alert, R.string.Common_ServerErrorMsg, response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // No reply came back at all (for example a network error or timeout); the
                // exception message is shown whether or not the listener still exists.
                endProgressDialog();
                Mylog.e(TAG, "printLabels onFailure = " + t.getMessage());
                showAlert(R.string.ItemLookup_Alert, R.string.Common_ServerErrorMsg, t.getMessage());
            }
        });
    }

    /**
     * Interface to handle the callback when the Webservice accepted the labels
     */
    public interface PrintLabelRetrofitListener {

        void onLabelsPrinted();
    }
}
