/*
 * Sends a GoodsReturnRequest to the server through ApiClient and hands a successful reply to a
 * registered GRRetrofitListener. The caller first registers a listener and then calls
 * saveGoodsReturnData, which logs the body, shows a loading dialog and enqueues the call. Retrofit
 * then runs onResponse or onFailure, and each closes the dialog before anything else.
 */
package com.allaza.ivend_handheld.goodsReturn;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.NetworkUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsReturnRetrofitHandler extends BaseRetrofitHandler {

    private static final String TAG = GoodsReturnRetrofitHandler.class.getName();
    /**
     * Held weakly, so the handler does not keep the listener alive, and once the listener is
     * collected, replies are dropped. It must be set before a response arrives, since onResponse
     * dereferences mWeakListener without a null check.
     */
    private WeakReference<GRRetrofitListener> mWeakListener;

    public interface GRRetrofitListener {
        public void onGoodsReturnDataReceived(GoodsReturnRequest request);
    }

    public GoodsReturnRetrofitHandler(BaseActivity activity) {
        super(activity);
    }

    public void registerInitializationListener(GRRetrofitListener listener) {
        mWeakListener = new WeakReference<GRRetrofitListener>(listener);
    }

    public void saveGoodsReturnData(GoodsReturnRequest goodsReturnRequest) {

        Call<GoodsReturnRequest> call = ApiClient.getAPIClient().sendGoodsReturnData(goodsReturnRequest);
        Mylog.e(TAG, "saveGoodsReturnData onRequest=  "+ NetworkUtils.bodyToString(call.request().body()));
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));

        Callback<GoodsReturnRequest> callback = new Callback<GoodsReturnRequest>() {
            @Override
            public void onResponse(Call<GoodsReturnRequest> call, Response<GoodsReturnRequest> response) {

                // The dialog closes first so that it is dismissed on every path, including the
                // early return when the listener is gone.
                endProgressDialog();

                final GRRetrofitListener listener = mWeakListener.get();
                if (listener == null) {
                    return;
                }

                // A plain new Gson() ignores Expose, so every field of the reply is logged; a null
                // body logs as null.
                Mylog.e(TAG, "saveGoodsReturnData onResponse = "+ new Gson().toJson(response.body()));

                // Only HTTP 200 with a non-null body reaches the listener. Any other status is shown
                // as an alert; an empty body ends silently once the dialog is closed.
                if(response.code() == 200) {

                    GoodsReturnRequest request =  response.body();

                    if (request != null) {
                        // A 200 reply can still be refused: the Message text decides success, and
                        // when it fails that text becomes the alert detail.
                        if (StringUtils.isSuccess(request.getMessage()) == true) {
                            listener.onGoodsReturnDataReceived(request);
                        } else {
                            showAlert(R.string.GoodsReturn_Alert,R.string.Common_ServerErrorMsg,request.getMessage());
                        }
                    }
                } else {
                    showAlert(R.string.GoodsReturn_Alert,R.string.Common_ServerErrorMsg,response.message());
                }
            }

            @Override
            public void onFailure(Call<GoodsReturnRequest> call, Throwable t) {
                // Network and conversion failures are logged and shown as an alert; the listener is
                // not called.
                endProgressDialog();
                Mylog.e(TAG,"onFailure=  " +t.getMessage());
                showAlert(R.string.GoodsReturn_Alert,R.string.Common_ServerErrorMsg,t.getMessage());
            }
        };
        // enqueue returns at once and the callback runs later, so nothing after this line sees the
        // reply.
        call.enqueue(callback);

    }

}
