/*
 * Sends stock-transfer documents to the server and loads the warehouse and open-transfer lists a
 * stock-transfer screen needs, each through an asynchronous Retrofit enqueue. Each public method
 * picks the XML client for SQL query results or the JSON client for documents, logs the request,
 * shows a progress dialog and enqueues. Every callback first closes the dialog; every onResponse
 * then takes the screen from the weak listener reference and returns quietly if it is gone.
 * Results go to STRetrofitListener methods, and errors mostly become showAlert alerts.
 * registerInitializationListener must run before any response arrives, because every onResponse
 * dereferences mWeakListener.
 */
package com.allaza.ivend_handheld.stockTransfer;

import android.util.Xml;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.retrofit.ApiInterface;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonDataModel.WareHouseBean;
import com.allaza.ivend_handheld.utility.commonXmlParser.WareHouseXMLHandler;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.NetworkUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockTransferRetrofitHandler extends BaseRetrofitHandler {

    private static final String TAG = StockTransferRetrofitHandler.class.getName();

    /**
     * Held weakly so that a pending call does not keep a closed screen alive. A null from get()
     * means the screen is gone, and the response is dropped once the dialog is closed.
     */
    private WeakReference<STRetrofitListener> mWeakListener;

    /**
     * Each request method overwrites this with the client it needs, so it reflects only the most
     * recent call; the callbacks never read it.
     */
    private ApiInterface apiInterface;

    public StockTransferRetrofitHandler(BaseActivity mActivity) {
        super(mActivity);
    }

    /**
     * A second call replaces the earlier listener, so only one screen receives results at a time.
     */
    public void registerInitializationListener(STRetrofitListener inScreenListener) {
        mWeakListener = new WeakReference<>(inScreenListener);
    }

    /**
     * Loads warehouses through the XML query endpoint. The SQL keeps rows with WarehouseType 0 or
     * 1, excludes OwnerShipType 2, and drops deleted or inactive rows.
     */
    public void getWareHouseData() {
        String strQuery = "SELECT ID, Description, BranchCode, InventoryStoreGroupKey,InvWarehouse.WarehouseKey FROM InvWarehouse \n"
                + "WHERE (WarehouseType=1 OR WarehouseType = 0) AND NOT (OwnerShipType=2) And [IsDeleted]=0 AND [IsActive] = 1";
        apiInterface = ApiClient.getXMLAPIClient();
        Call<String> call = apiInterface.getQueryResult(strQuery);
        Mylog.e(TAG, "getWareHouseData URL =" + call.request().url());
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<String>() {
            // Only HTTP 200 is handled; any other code closes the dialog and shows nothing. The
            // body passes through CommonMethods.replaceTextForSAXParser before SAX parsing. A
            // non-empty list reaches onWareHouseArrayReceived, while an empty result gives neither
            // a callback nor an alert. A parse exception is logged and shown as a server-error
            // alert.
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                endProgressDialog();
                final STRetrofitListener target = mWeakListener.get();
                if (target == null) {
                    return;
                }
                Mylog.e(TAG, "getWareHouseData onResponse = " + response.code());
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    String xmlGRPOMasterData = response.body();
                    try {
                        xmlGRPOMasterData = CommonMethods.replaceTextForSAXParser(xmlGRPOMasterData);
                        WareHouseXMLHandler xmlHandler = new WareHouseXMLHandler();
                        Xml.parse(xmlGRPOMasterData, xmlHandler);
                        ArrayList<WareHouseBean> getSearchTransactionsResponseList = xmlHandler.getSearchTransactionsResponseList();
                        if (!CommonUtils.isListEmptyOrNull(getSearchTransactionsResponseList)) {
                            Mylog.e(TAG, "getWareHouseData Size = " + getSearchTransactionsResponseList.size());
                            target.onWareHouseArrayReceived(getSearchTransactionsResponseList);
                        }
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        showAlert(R.string.StockTransfer_Alert, R.string.Common_ServerErrorMsg);
                    }
                }
            }

            // A network failure here is only logged, unlike in the send methods, so the screen
            // gets neither an alert nor a callback.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();
                Mylog.e(TAG, "getWareHouseData onFailure =  " + t.getMessage());
            }
        });
    }

    /**
     * Posts the request as JSON and logs the serialized body before enqueueing. The
     * StockTransferRequest returned in the response then decides the outcome through its Message.
     */
    public void sendSTRequestData(StockTransferRequest stRequest) {
        apiInterface = ApiClient.getAPIClient();
        Call<StockTransferRequest> callTemp = apiInterface.sendSTRequestData(stRequest);
        Mylog.e(TAG, "sendSTRequestData Request = " + NetworkUtils.bodyToString(callTemp.request().body()));
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        callTemp.enqueue(new Callback<StockTransferRequest>() {
            // For HTTP 200 with a body, a success Message goes to onSTReqResponseReceived.
            // Otherwise the Message text goes to onSTReqErrorReceived, which leaves the error
            // display to the screen instead of an alert. A 200 with no body does nothing, and any
            // other code shows the server-error alert.
            @Override
            public void onResponse(Call<StockTransferRequest> call, Response<StockTransferRequest> response) {
                endProgressDialog();
                final STRetrofitListener target = mWeakListener.get();
                if (target == null) {
                    return;
                }
                Mylog.e(TAG, "sendSTRequestData onResponse = " + new Gson().toJson(response.body()));
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    StockTransferRequest stReq = response.body();
                    if (stReq != null) {
                        if (StringUtils.isSuccess(stReq.getMessage())) {
                            target.onSTReqResponseReceived(stReq);
                        } else {
                            target.onSTReqErrorReceived(stReq.getMessage());
                        }
                    }
                } else {
                    showAlert(R.string.GRPO_Alert, R.string.Common_ServerErrorMsg);
                }
            }

            @Override
            public void onFailure(Call<StockTransferRequest> call, Throwable t) {
                endProgressDialog();
                showAlert(R.string.GRPO_Alert, R.string.Common_ServerErrorMsg);
                Mylog.e(TAG, "sendSTRequestData onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Posts a receipt the same way as sendSTRequestData, but a non-success Message is shown
     * directly in an alert with the server's text rather than passed to the listener.
     */
    public void sendSTReceiptData(StockTransferReceipt stRequestData) {
        apiInterface = ApiClient.getAPIClient();
        Call<StockTransferReceipt> callTemp = apiInterface.sendSTReceiptData(stRequestData);
        Mylog.e(TAG, "sendSTReceiptData " + NetworkUtils.bodyToString(callTemp.request().body()));
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        callTemp.enqueue(new Callback<StockTransferReceipt>() {
            @Override
            public void onResponse(Call<StockTransferReceipt> call, Response<StockTransferReceipt> response) {
                endProgressDialog();
                final STRetrofitListener target = mWeakListener.get();
                if (target == null) {
                    return;
                }
                Mylog.e(TAG, "sendSTReceiptData onResponse = " + new Gson().toJson(response.body()));
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    // The try also wraps the listener call, so an exception thrown inside
                    // onSTReceiptResponseReceived is only logged here.
                    try {
                        StockTransferReceipt stRequest = response.body();
                        if (stRequest != null) {
                            if (StringUtils.isSuccess(stRequest.getMessage())) {
                                target.onSTReceiptResponseReceived(stRequest);
                            } else {
                                showAlert(R.string.GoodsReceipt_Alert, R.string.Common_ServerErrorMsg, stRequest.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    }
                } else {
                    showAlert(R.string.GoodsReceipt_Alert, R.string.Common_ServerErrorMsg);
                }

            }

            @Override
            public void onFailure(Call<StockTransferReceipt> call, Throwable t) {
                endProgressDialog();
                showAlert(R.string.GoodsReceipt_Alert, R.string.Common_ServerErrorMsg);
                Mylog.e(TAG, "sendSTReceiptData onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Shipment counterpart of sendSTReceiptData with the same branches: a success Message goes to
     * onSTShipmentResponseReceived, and anything else becomes an alert under the stock-transfer
     * title.
     */
    public void sendSTShipmentData(StockTransferShipment stRequestData) {
        apiInterface = ApiClient.getAPIClient();
        Call<StockTransferShipment> callTemp = apiInterface.sendSTShipmentData(stRequestData);
        Mylog.e(TAG, "sendSTShipmentData Request = " + NetworkUtils.bodyToString(callTemp.request().body()));
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        callTemp.enqueue(new Callback<StockTransferShipment>() {
            @Override
            public void onResponse(Call<StockTransferShipment> call, Response<StockTransferShipment> response) {
                endProgressDialog();
                final STRetrofitListener target = mWeakListener.get();
                if (target == null) {
                    return;
                }
                Mylog.e(TAG, "sendSTShipmentData onResponse = " + new Gson().toJson(response.body()));
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    try {
                        StockTransferShipment stRequest = response.body();
                        if (stRequest != null) {
                            if (StringUtils.isSuccess(stRequest.getMessage())) {
                                target.onSTShipmentResponseReceived(stRequest);
                            } else {
                                showAlert(R.string.StockTransfer_Alert, R.string.Common_ServerErrorMsg, stRequest.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    }
                } else {
                    showAlert(R.string.StockTransfer_Alert, R.string.Common_ServerErrorMsg);
                }

            }

            @Override
            public void onFailure(Call<StockTransferShipment> call, Throwable t) {
                endProgressDialog();
                showAlert(R.string.StockTransfer_Alert, R.string.Common_ServerErrorMsg);
                Mylog.e(TAG, "sendSTShipmentData onFailure =  " + t.getMessage());
            }
        });
    }

    /**
     * Lists the transfers bound for the warehouse saved under the selectedWarehouseId preference.
     */
    public void getShipmentDataForSTReceipt() {
        String warehouseId = AppSharedPreferences.getString("selectedWarehouseId", "");
        // Escape quotes so the id stays inside the SQL string literal
        if (warehouseId != null) {
            // Doubling each quote keeps it inside the N'...' literal: an id such as A'1 becomes
            // A''1, which SQL reads back as A'1.
            warehouseId = warehouseId.replace("'", "''");
        }
        // Keeps transfers whose destination warehouse Id matches, with Status 0 and SourceType 1,
        // newest RequestedDate first. The inner join on InTransitWarehouseKey also returns the
        // destination's in-transit warehouse id. It drops any transfer whose destination has no
        // matching in-transit warehouse.
        String strQuery = "Select [StockTransferKey],InvStockTransfer.Id AS StockTransferId, [InvWarehouse].[Id],[InvWarehouse1].[Id], [RequestNumber], [RequestedDate], ToInTransit.Id as ToInTransitWarehouseId \n" +
                "From InvStockTransfer inner join InvWarehouse On InvStockTransfer.FromWarehouseKey = InvWarehouse.WarehouseKey\n" +
                "Inner Join Invwarehouse Invwarehouse1 On InvStockTransfer.ToWarehouseKey = Invwarehouse1.WarehouseKey \n" +
                "Inner Join InvWarehouse ToInTransit On Invwarehouse1.InTransitWarehouseKey = ToInTransit.WarehouseKey \n" +
                "Where (Invwarehouse1.[Id] =  N'" + warehouseId + "') And ( [InvStockTransfer].[Status] = 0 ) \n" +
                "And ( [InvStockTransfer].[SourceType] = 1 ) ORDER BY [RequestedDate] DESC";
        apiInterface = ApiClient.getXMLAPIClient();
        Call<String> call = apiInterface.getQueryResult(strQuery);
        Mylog.e(TAG, "getShipmentDataForSTReceipt Query = " + strQuery);
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<String>() {
            // Handles the response like getWareHouseData, but ShipmentXMLHandler parses the rows
            // into ShipmentBean objects for onShipmentArrayReceived. An empty list again gives no
            // callback.
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                endProgressDialog();
                final STRetrofitListener target = mWeakListener.get();
                if (target == null) {
                    return;
                }
                Mylog.e(TAG, "getShipmentDataForSTReceipt onResponse = " + new Gson().toJson(response.body()));
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    String xmlShipmentMaterialData = response.body();
                    try {
                        xmlShipmentMaterialData = CommonMethods.replaceTextForSAXParser(xmlShipmentMaterialData);
                        ShipmentXMLHandler xmlHandler = new ShipmentXMLHandler();
                        Xml.parse(xmlShipmentMaterialData, xmlHandler);
                        ArrayList<ShipmentBean> getSearchTransactionsResponseList = xmlHandler.getSearchTransactionsResponseList();
                        if (!CommonUtils.isListEmptyOrNull(getSearchTransactionsResponseList)) {
                            Mylog.e(TAG, "getShipmentDataForSTReceipt Shipment list Size=" + getSearchTransactionsResponseList.size());
                            target.onShipmentArrayReceived(getSearchTransactionsResponseList);
                        }
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        showAlert(R.string.StockTransfer_Alert, R.string.Common_ServerErrorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();
                Mylog.e(TAG, "getShipmentDataForSTReceipt onFailure = " + t.getMessage());
            }
        });

    }

    /**
     * Results of the handler's calls. Each method runs only after the progress dialog has closed,
     * and only while the registered screen is still reachable.
     */
    public interface STRetrofitListener {

        void onWareHouseArrayReceived(List<WareHouseBean> wareHouseBeans);

        void onSTReqResponseReceived(StockTransferRequest stRequest);

        /**
         * Receives the server's Message when a request is rejected. Receipts and shipments have no
         * matching error callback and show alerts instead.
         */
        void onSTReqErrorReceived(String errMsg);

        void onSTReceiptResponseReceived(StockTransferReceipt stReceipt);

        void onSTShipmentResponseReceived(StockTransferShipment stShipment);

        /**
         * Takes an ArrayList, while onWareHouseArrayReceived takes a List; the handler passes the
         * parser's ArrayList to both.
         */
        void onShipmentArrayReceived(ArrayList<ShipmentBean> getSearchTransactionsResponseList);
    }
}
