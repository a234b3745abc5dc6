/*
 * Fetches the locations of the selected warehouse and posts location stock transfers through
 * Retrofit, reporting results to a LocationRetrofitListener. getLocationData sends a query string
 * to the XML API, parses the reply with LocationDetailsXMLHandler and passes a non-empty list to
 * onLocationDetailsReceived. saveLocationStockTransferData posts a LocTransferRequest, then either
 * passes a successful reply to onLocationStkTransferResponse or shows an alert. Both requests show
 * a progress dialog that their callbacks dismiss. registerInitializationListener must be called
 * first, because both callbacks read mWeakListener.
 */
package com.allaza.ivend_handheld.stockManagement;

import android.util.Xml;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonDataModel.LocationDetailsBean;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.NetworkUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationRetrofitHandler extends BaseRetrofitHandler {
    private static final String TAG = LocationRetrofitListener.class.getName();
    /**
     * Held weakly so that a pending call does not keep the listening screen alive. Once the
     * listener is collected, responses are dropped.
     */
    private WeakReference<LocationRetrofitListener> mWeakListener;

    public LocationRetrofitHandler(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void registerInitializationListener(LocationRetrofitListener eventsListener) {
        this.mWeakListener = new WeakReference<>(eventsListener);
    }

    public interface LocationRetrofitListener {
        void onLocationDetailsReceived(ArrayList<LocationDetailsBean> locationList);

        void onLocationStkTransferResponse(LocTransferRequest locTransferRequest);
    }

    /**
     * key names an InvLocation column that must equal 1, so the caller chooses which kind of
     * location to list. The warehouse comes from the selectedWarehouseKey preference and defaults
     * to 01 when it is unset.
     */
    public void getLocationData(String key) {
        String locationQuery = "SELECT Id, Description, LocationKey,IsDefault FROM InvLocation WHERE IsActive = 1 AND IsDeleted=0 AND " + key + " =1 AND WarehouseKey='" + AppSharedPreferences.getString("selectedWarehouseKey", "01") + "'";
        Mylog.e(TAG, "Query = " + locationQuery);
        Call<String> call = ApiClient.getXMLAPIClient().getQueryResult(locationQuery);
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Mylog.e(TAG, "getLocationData onResponse =" + new Gson().toJson(response.body()));
                // The dialog is dismissed before the listener check, so it closes even if the
                // screen is gone.
                endProgressDialog();
                // Any other status code is only logged here: there is no alert and no listener
                // call.
                if (response.code() == 200) {
                    LocationRetrofitListener mListener = mWeakListener.get();
                    if (mListener == null) {
                        return;
                    }
                    String xmlString = response.body();
                    try {
                        // The body goes through replaceTextForSAXParser before Xml.parse. Parse
                        // errors are only logged, and the listener is then not called.
                        xmlString = CommonMethods.replaceTextForSAXParser(xmlString);
                        LocationDetailsXMLHandler locationDetailsXMLParser = new LocationDetailsXMLHandler();
                        Xml.parse(xmlString, locationDetailsXMLParser);
                        ArrayList<LocationDetailsBean> locationList = locationDetailsXMLParser.getLocationList();
                        // An empty result makes no callback, so the screen keeps whatever list it
                        // already had.
                        if (!CommonUtils.isListEmptyOrNull(locationList)) {
                            Mylog.e(TAG, "getLocationData Size=" + locationList.size());
                            mListener.onLocationDetailsReceived(locationList);
                        }
                    } catch (Exception ex) {
                        Mylog.e(TAG, "Exception = " + ex.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();
                Mylog.e(TAG, "getLocationData onFailure = " + t.getMessage());
            }
        });
    }

    public void saveLocationStockTransferData(LocTransferRequest transferRequest) {
        Call<LocTransferRequest> call = ApiClient.getAPIClient().sendLocationStockTransferData(transferRequest);
        // Logs the serialised request body before the call is queued.
        Mylog.e(TAG, "saveLocationStockTransferData onRequest=  " + NetworkUtils.bodyToString(call.request().body()));
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<LocTransferRequest>() {
            @Override
            public void onResponse(Call<LocTransferRequest> call, Response<LocTransferRequest> response) {
                endProgressDialog();
                // If the listener is gone, no alert is shown either, because this return comes
                // before every alert below.
                LocationRetrofitListener mListener = mWeakListener.get();
                if (mListener == null) {
                    return;
                }
                Mylog.e(TAG, "saveLocationStockTransferData ResponseCode = " + response.code());
                Mylog.e(TAG, "saveLocationStockTransferData onResponse = " + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    LocTransferRequest locTransferResponse = response.body();
                    if (locTransferResponse != null) {
                        // Only a message accepted by StringUtils.isSuccess counts as success;
                        // otherwise the server's own message is shown. A 200 reply with no body
                        // does nothing.
                        if (StringUtils.isSuccess(locTransferResponse.getMessage())) {
                            mListener.onLocationStkTransferResponse(locTransferResponse);
                        } else {
                            showAlert(R.string.LocationTransfer_Alert, R.string.Common_ServerErrorMsg, locTransferResponse.getMessage());
                        }
                    }
                } else {
                    showAlert(R.string.LocationTransfer_Alert, R.string.Common_ServerErrorMsg, response.message());
                }
            }

            @Override
            public void onFailure(Call<LocTransferRequest> call, Throwable t) {
                // Network or conversion failures dismiss the dialog and show the throwable's
                // message. Unlike the response path, this does not depend on the listener.
                endProgressDialog();
                Mylog.e(TAG, "onFailure=  " + t.getMessage());
                showAlert(R.string.LocationTransfer_Alert, R.string.Common_ServerErrorMsg, t.getMessage());
            }
        });
    }
}
