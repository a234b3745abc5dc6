package com.allaza.ivend_handheld.retrofit;

import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GRPORequest;
import com.allaza.ivend_handheld.goodsReturn.GoodsReturnRequest;
import com.allaza.ivend_handheld.purchaseOrder.PurchaseOrderRequest;
import com.allaza.ivend_handheld.stockManagement.GoodsIssueRequest;
import com.allaza.ivend_handheld.stockManagement.GoodsReceiptRequest;
import com.allaza.ivend_handheld.stockManagement.LocTransferRequest;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
import com.allaza.ivend_handheld.stockTransfer.StockTransferReceipt;
import com.allaza.ivend_handheld.stockTransfer.StockTransferRequest;
import com.allaza.ivend_handheld.stockTransfer.StockTransferShipment;
import com.allaza.ivend_handheld.storePick.StorePickRequest;
import com.allaza.ivend_handheld.storePick.StorePickings;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemPrice;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetails;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The back-office service. Queries answer DataSet XML text (one Table element per row, a column
 * per child element, NULL columns left out); an SQL error answers 500 with its message. Document
 * posts answer the same document with Message "Success", or with the reason it was refused.
 */
public interface ApiInterface {

    /**
     * 200 when the service answers and accepts the credentials, 401 otherwise.
     */
    @GET("HealthCheck")
    Call<String> getHealthCheckApi();

    /**
     * 200 when the user and password match, 401 otherwise.
     */
    @FormUrlEncoded
    @POST("Login")
    Call<String> doLogin(@Field("userName") String userName, @Field("password") String password,
                         @Field("siteCode") String siteCode, @Field("deviceKey") String deviceKey);

    @GET("GetQueryResult")
    Call<String> getQueryResult(@Query("query") String query);

    /**
     * The query with ? placeholders and one value per placeholder, in order. The service binds
     * them; a value must not be null (Retrofit leaves null values out, which would shift the
     * rest), so pass "" instead.
     */
    @GET("GetQueryResult")
    Call<String> getQueryResult(@Query("query") String query, @Query("parameter") List<String> parameters);

    /**
     * Runs the queries in order; with returnResult the reply is the result of the last one.
     */
    @POST("ExecuteQueries")
    Call<String> executeQueries(@Body List<String> queries, @Query("returnResult") boolean returnResult);

    @POST("PurchaseOrder")
    Call<PurchaseOrderRequest> sendPurchaseOrder(@Body PurchaseOrderRequest request);

    @POST("GoodsReceiptPO")
    Call<GRPORequest> sendGoodsReceiptPO(@Body GRPORequest request);

    @POST("GoodsReceipt")
    Call<GoodsReceiptRequest> sendGoodsReceiptData(@Body GoodsReceiptRequest request);

    @POST("GoodsIssue")
    Call<GoodsIssueRequest> sendGoodsIssueData(@Body GoodsIssueRequest request);

    @POST("StockTransferRequest")
    Call<StockTransferRequest> sendSTRequestData(@Body StockTransferRequest request);

    @POST("StockTransferShipment")
    Call<StockTransferShipment> sendSTShipmentData(@Body StockTransferShipment request);

    @POST("StockTransferReceipt")
    Call<StockTransferReceipt> sendSTReceiptData(@Body StockTransferReceipt request);

    @POST("LocationStockTransfer")
    Call<LocTransferRequest> sendLocationStockTransferData(@Body LocTransferRequest request);

    @POST("GoodsReturn")
    Call<GoodsReturnRequest> sendGoodsReturnData(@Body GoodsReturnRequest request);

    @POST("InventoryCount")
    Call<StockTakeRequest> sendStockTakeData(@Body StockTakeRequest request);

    @POST("StorePick")
    Call<StorePickRequest> sendStorePickData(@Body StorePickRequest request);

    /**
     * The open pickings of a warehouse (by its Id), each with its lines.
     */
    @GET("StorePickings")
    Call<ArrayList<StorePickings>> getStorePickings(@Query("warehouseId") String warehouseId);

    /**
     * The product with this Id and its price and stock per warehouse; 404 for an unknown product.
     */
    @GET("Product")
    Call<ProductDetails> getProductDetails(@Query("productId") String productId);

    /**
     * The customer's special price for the product where one exists, else the product's price in
     * the store's warehouse; for one unit of uomId (the product's own unit when blank). All
     * arguments are Ids; customerId may be blank.
     */
    @GET("ItemSalesPrice")
    Call<ItemPrice> getItemSalesPrice(@Query("productId") String productId, @Query("customerId") String customerId,
                                      @Query("storeId") String storeId, @Query("uomId") String uomId,
                                      @Query("quantity") double quantity);

    /**
     * Queues labels for an item: the reply text is "Success" or the reason it was refused.
     */
    @POST("PrintLabels")
    Call<String> printLabels(@Query("itemCode") String itemCode, @Query("quantity") double quantity);
}
