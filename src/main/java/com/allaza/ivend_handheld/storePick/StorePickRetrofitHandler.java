/*
 * Sends the two store pick calls through the shared API client and returns their results to one
 * registered screen. Each call opens a loading dialog, is queued to run in the background, and
 * closes the dialog on every reply or failure before it looks up the listener. Lists and accepted
 * saves go to the listener, and a save the service refused goes to onShowServerMessage. Non-200
 * replies and failures raise the common server error alert.
 */
package com.allaza.ivend_handheld.storePick;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.NetworkUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit Handler Class for store pick: the open pickings of a warehouse and the save of what
 * was picked.
 */

public class StorePickRetrofitHandler extends BaseRetrofitHandler {

    private static final String TAG = StorePickRetrofitHandler.class.getName();

    /**
     * Held weakly so a pending call does not keep a closed screen in memory; a response that
     * arrives after the screen is gone is dropped.
     */
    private WeakReference<SPRetrofitListener> mWeakListener;

    public interface SPRetrofitListener {
        void onSPResponseReceived(ArrayList<StorePickings> storePickList);

        void onStorePickResponseReceived(StorePickRequest storePickRequest);

        void onShowServerMessage(String errorMessage);
    }

    public StorePickRetrofitHandler(BaseActivity activity) {
        super(activity);
    }

    /**
     * Must be called before any response arrives, because both onResponse callbacks call
     * mWeakListener.get() without first checking the field for null.
     */
    public void registerInitializationListener(SPRetrofitListener spRetrofitListener) {
        mWeakListener = new WeakReference<>(spRetrofitListener);
    }

    public void getStorePickings(String warehouseId) {
        Call<ArrayList<StorePickings>> call = ApiClient.getAPIClient().getStorePickings(warehouseId);
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<ArrayList<StorePickings>>() {
            @Override
            public void onResponse(Call<ArrayList<StorePickings>> call, Response<ArrayList<StorePickings>> response) {
                endProgressDialog();
                // The dialog is closed before this check, so it never stays open after the screen
                // has gone.
                SPRetrofitListener spRetrofitListener = mWeakListener.get();
                if (spRetrofitListener == null) {
                    return;
                }
                Mylog.e(TAG, "getStorePickings onResponse = " + response.code());
                // A 200 with no body is treated like any other status and raises the alert.
                if (response.code() == 200 && response.body() != null) {
                    spRetrofitListener.onSPResponseReceived(response.body());
                } else {
                    showAlert(R.string.StorePick_Alert, R.string.Common_ServerErrorMsg);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<StorePickings>> call, Throwable t) {
                endProgressDialog();
                Mylog.e(TAG, "getStorePickings onFailure = " + t.getMessage());
                // showAlert is called on the handler itself, not through the listener, so the
                // alert is shown even when the listener is gone.
                showAlert(R.string.StorePick_Alert, R.string.Common_ServerErrorMsg);
            }
        });
    }

    public void saveStorePickRequest(StorePickRequest request) {
        Call<StorePickRequest> call = ApiClient.getAPIClient().sendStorePickData(request);
        // Logs the JSON body that will be posted, read from the built request before the call is
        // queued.
        Mylog.e(TAG, " onRequest=  " + NetworkUtils.bodyToString(call.request().body()));
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<StorePickRequest>() {
            @Override
            public void onResponse(Call<StorePickRequest> call, Response<StorePickRequest> response) {
                endProgressDialog();
                SPRetrofitListener spRetrofitListener = mWeakListener.get();
                if (spRetrofitListener == null) {
                    return;
                }
                // A 200 reply is split on its Message: an accepted save goes to
                // onStorePickResponseReceived, and any other Message is shown as the server's own
                // text. A 200 with no body reaches neither callback.
                if (response.code() == 200) {
                    StorePickRequest storePickResponse = response.body();
                    if (storePickResponse != null) {
                        if (StringUtils.isSuccess(storePickResponse.getMessage()))
                            spRetrofitListener.onStorePickResponseReceived(storePickResponse);
                        else
                            spRetrofitListener.onShowServerMessage(storePickResponse.getMessage());
                    }
                } else {
                    showAlert(R.string.StorePick_Alert, R.string.Common_ServerErrorMsg);
                }
            }

            @Override
            public void onFailure(Call<StorePickRequest> call, Throwable t) {
                endProgressDialog();
                Mylog.e(TAG, "saveStorePickRequest onFailure = " + t.getMessage());
                showAlert(R.string.StorePick_Alert, R.string.Common_ServerErrorMsg);
            }
        });
    }
}
