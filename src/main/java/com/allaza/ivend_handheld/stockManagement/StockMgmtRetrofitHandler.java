/*
 * Sends goods issue and goods receipt requests to the server through Retrofit and reports the
 * results back to a screen. A caller registers a StockMgmtListener, then calls saveGoodsIssueData
 * or saveGoodsReceiptData. Each save method builds its call from ApiClient, logs the request body,
 * shows a loading dialog and enqueues the call. When the response arrives the dialog is closed. A
 * successful body goes to the matching listener method, while server errors and failures are shown
 * through showAlert from the base class.
 */
package com.allaza.ivend_handheld.stockManagement;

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

public class StockMgmtRetrofitHandler extends BaseRetrofitHandler {
  
  /**
   * Set by registerInitializationListener and dereferenced directly in every callback, so it must
   * be registered before a response or failure is delivered. Because the reference is weak, the
   * listener can be collected while a request is pending; the callbacks then return without
   * notifying or alerting.
   */
  private WeakReference<StockMgmtListener> mWeakListener;
  private ApiInterface apiInterface;
  private static final String TAG = StockMgmtRetrofitHandler.class.getName();
  
  /**
   * Callbacks for successful saves; each receives the server's response body, parsed into the same
   * type that was sent.
   */
  public interface StockMgmtListener {
    public void onGoodsIssueDataReceived(GoodsIssueRequest request);
    
    public void onGoodsReceiptDataReceived(GoodsReceiptRequest request);
  }
  
  public void registerInitializationListener(StockMgmtListener mListener) {
    this.mWeakListener = new WeakReference<>(mListener);
  }
  
  public StockMgmtRetrofitHandler(BaseActivity activity) {
    super(activity);
  }
  
  public void saveGoodsIssueData(GoodsIssueRequest request) {
    apiInterface = ApiClient.getAPIClient();
    Call<GoodsIssueRequest> call = apiInterface.sendGoodsIssueData(request);
    // Logs the serialized request body before sending, so the exact payload can be checked in the
    // log.
    Mylog.e(TAG, " onRequest=  " + NetworkUtils.bodyToString(call.request().body()));
    startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
    call.enqueue(new Callback<GoodsIssueRequest>() {
      @Override
      public void onResponse(Call<GoodsIssueRequest> call, Response<GoodsIssueRequest> response) {
        // The dialog is closed before the listener check, so it is dismissed even when the
        // listener has been collected.
        endProgressDialog();
        StockMgmtListener mListener = mWeakListener.get();
        if (mListener == null) return;
        try {
          Mylog.e(TAG, "onResponse==   " + new Gson().toJson(response.body()));
          // Only HTTP 200 with a non-null body is handled; other codes are shown as an alert and
          // empty bodies end silently. The body's message must pass StringUtils.isSuccess, otherwise it is shown as
          // an alert.
          if (response.code() == 200) {
            GoodsIssueRequest grpoResponse = response.body();
            if (grpoResponse != null) {
              if (StringUtils.isSuccess(grpoResponse.getMessage())) {
                mListener.onGoodsIssueDataReceived(grpoResponse);
              } else
                showAlert(R.string.GoodsIssue_Alert, R.string.Common_ServerErrorMsg, grpoResponse.getMessage());
            }
          } else {
            showAlert(R.string.GoodsIssue_Alert, R.string.Common_ServerErrorMsg, response.message());
          }
        } catch (Exception e) {
          // Any exception thrown while logging or handling the body, including one from the
          // listener callback, is only logged, and the user sees no alert.
          Mylog.e(TAG, "Exception = "+ e.getLocalizedMessage());
        }
        
      }
      
      @Override
      public void onFailure(Call<GoodsIssueRequest> call, Throwable t) {
        // Network and conversion failures are logged and shown as an alert.
        endProgressDialog();
        Mylog.e(TAG, "onFailure=  " + t.getMessage());
        // Alerts only while the listener is still reachable, the same rule as the response path.
        if (mWeakListener.get() == null) return;
        showAlert(R.string.GoodsIssue_Alert, R.string.Common_ServerErrorMsg, t.getMessage());
      }
    });
  
  }
  
  /**
   * Same flow as saveGoodsIssueData, but the result goes to onGoodsReceiptDataReceived and alerts
   * use the GoodsReturn_Alert title.
   */
  public void saveGoodsReceiptData(GoodsReceiptRequest request) {
    apiInterface = ApiClient.getAPIClient();
    Call<GoodsReceiptRequest> call = apiInterface.sendGoodsReceiptData(request);
    Mylog.e(TAG, "saveGoodsReceiptData onRequest=  " + NetworkUtils.bodyToString(call.request().body()));
    startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
    call.enqueue(new Callback<GoodsReceiptRequest>() {
      @Override
      public void onResponse(Call<GoodsReceiptRequest> call, Response<GoodsReceiptRequest> response) {
        endProgressDialog();
        StockMgmtListener mListener = mWeakListener.get();
        if (mListener == null) return;
        Mylog.e(TAG, "onResponse==   " + new Gson().toJson(response.body()));
        if (response.code() == 200) {
          GoodsReceiptRequest grpoResponse = response.body();
          if (grpoResponse != null ) {
            // Only the success check and the listener call are guarded here, so an exception while
            // logging the body above is not caught in this method.
            try {
              if (StringUtils.isSuccess(grpoResponse.getMessage())) {
                mListener.onGoodsReceiptDataReceived(grpoResponse);
              } else
                showAlert(R.string.GoodsReturn_Alert, R.string.Common_ServerErrorMsg, grpoResponse.getMessage());
            } catch (Exception e) {
              Mylog.e(TAG, "Exception = "+ e.getLocalizedMessage());
            }
          }
            
  
        } else {
          // A non-200 code shows the HTTP status message, while a 200 with an empty body ends with
          // neither a callback nor an alert.
          showAlert(R.string.GoodsReturn_Alert, R.string.Common_ServerErrorMsg, response.message());
        }
      }
    
      @Override
      public void onFailure(Call<GoodsReceiptRequest> call, Throwable t) {
        endProgressDialog();
        Mylog.e(TAG, "onFailure=  " + t.getMessage());
        if (mWeakListener.get() == null) return;
        showAlert(R.string.GoodsReturn_Alert, R.string.Common_ServerErrorMsg, t.getMessage());
      }
    });
  }
  
  

}
