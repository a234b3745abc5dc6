/*
 * Fetches item lists for the screens by sending one of eight fixed SQL queries, with its
 * positional ? values, to the XML query service and passing the parsed rows to one registered
 * listener. Each public method picks a query and its values and calls getItemCodeList, which shows
 * a loading dialog, enqueues the call and, on an HTTP 200 that parses, hands the list to the
 * listener. The listener is held weakly and read only when the answer arrives, so
 * registerInitializationListener must run before any request completes. Other codes, parse errors
 * and network failures only end the dialog and log, and the listener hears nothing.
 */
package com.allaza.ivend_handheld.utility.commonRetrofit;

import android.util.Xml;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utility.commonXmlParser.ItemCodeXMLHandler;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Common Retrofit Handler Class to get the item lists of the screens from Webservice. Each list
 * is a query whose values are sent as parameters.
 */

public class ItemCodeRetrofitHandler extends BaseRetrofitHandler {

    private static final String TAG = ItemCodeRetrofitHandler.class.getName();

    /**
     * One value, the subsidiary key, which derived table A turns into a one-row column the filter
     * can test. When it is blank or "0", every non-deleted stock product is listed. Otherwise only
     * products linked to that subsidiary in SubSubsidiaryItem with SourceType 1 are listed. A null
     * from the caller arrives as "" through NetworkUtils.queryParameters, so it also lists all.
     */
    private static final String STOCK_ITEMS_QUERY =
            "SELECT P.Id, P.Description, P.ItemManage, P.BasePrice, P.UOMGroupKey, U.Id AS UOMId, P.AllowFractionalQuantity, T.Id AS PurchaseTaxCodeId " +
            "FROM (SELECT CAST(? AS NVARCHAR(20)) AS SubsidiaryKey) A " +
            "CROSS JOIN InvProduct P " +
            "LEFT OUTER JOIN InvUOM U ON P.UOMKey = U.UOMKey " +
            "LEFT OUTER JOIN TaxTaxCode T ON P.PurchaseTaxCodeKey = T.TaxCodeKey " +
            "WHERE P.IsDeleted = 0 AND P.IsNonStock = 0 " +
            "AND (ISNULL(A.SubsidiaryKey, '') IN ('', '0') OR P.ProductKey IN (SELECT SourceKey FROM SubSubsidiaryItem WHERE CAST(SubsidiaryKey AS NVARCHAR(20)) = A.SubsidiaryKey AND SourceType = 1)) " +
            "ORDER BY P.Id";
    /**
     * Three values, in order: by-vendor flag, vendor Id, subsidiary key. The flag comes from
     * String.valueOf(boolean), so "true" or "false", which the cast to BIT reads as 1 or 0; with 0
     * the vendor Id is ignored. The subsidiary filter works as in STOCK_ITEMS_QUERY, but here the
     * product must be purchasable rather than stocked.
     */
    private static final String VENDOR_ITEMS_QUERY =
            "SELECT P.Id, P.Description, P.ItemManage, P.BasePrice, P.UOMGroupKey, U.Id AS UOMId, P.AllowFractionalQuantity, T.Id AS PurchaseTaxCodeId " +
            "FROM (SELECT CAST(? AS BIT) AS ByVendor, CAST(? AS NVARCHAR(20)) AS VendorId, CAST(? AS NVARCHAR(20)) AS SubsidiaryKey) A " +
            "CROSS JOIN InvProduct P " +
            "LEFT OUTER JOIN InvUOM U ON P.UOMKey = U.UOMKey " +
            "LEFT OUTER JOIN TaxTaxCode T ON P.PurchaseTaxCodeKey = T.TaxCodeKey " +
            "WHERE P.IsDeleted = 0 AND P.IsPurchasable = 1 " +
            "AND (A.ByVendor = 0 OR P.ProductKey IN (SELECT VP.ProductKey FROM PurVendorProduct VP INNER JOIN PurVendor V ON VP.VendorKey = V.VendorKey WHERE V.Id = A.VendorId)) " +
            "AND (ISNULL(A.SubsidiaryKey, '') IN ('', '0') OR P.ProductKey IN (SELECT SourceKey FROM SubSubsidiaryItem WHERE CAST(SubsidiaryKey AS NVARCHAR(20)) = A.SubsidiaryKey AND SourceType = 1)) " +
            "ORDER BY P.Id";
    /**
     * One value, a warehouse Id. Every non-deleted stock product is listed. Both joins are outer,
     * so a product with no inventory row there, or an Id that matches no warehouse, shows
     * InStockQuantity 0.
     */
    private static final String WAREHOUSE_ITEMS_QUERY =
            "SELECT P.Id, P.Description, P.ItemManage, P.BasePrice, P.UOMGroupKey, U.Id AS UOMId, P.AllowFractionalQuantity, ISNULL(I.OnHand, 0) AS InStockQuantity " +
            "FROM InvProduct P " +
            "LEFT OUTER JOIN InvUOM U ON P.UOMKey = U.UOMKey " +
            "LEFT OUTER JOIN InvWarehouse W ON W.Id = ? " +
            "LEFT OUTER JOIN InvProductInventory I ON I.ProductKey = P.ProductKey AND I.WarehouseKey = W.WarehouseKey " +
            "WHERE P.IsDeleted = 0 AND P.IsNonStock = 0 " +
            "ORDER BY P.Id";
    /**
     * One value, the stock transfer key, and only lines not yet fully received come back. Quantity
     * is the remainder divided by BaseQty, UOMQuantity is the undivided remainder, and
     * ItemsPerUnit is 1 when the UOM group has no row for the line's UOM. Example: Quantity 24,
     * QuantityReceived 6 and BaseQty 6 give UOMQuantity 18, Quantity 3 and ItemsPerUnit 6.
     */
    private static final String ST_RECEIPT_ITEMS_QUERY =
            "SELECT P.Id, P.Description, P.ItemManage, P.BasePrice, P.UOMGroupKey, U.Id AS UOMId, P.AllowFractionalQuantity, D.StockTransferDetailKey, D.StockTransferKey AS SourceKey, (D.Quantity - D.QuantityReceived) / ISNULL(G.BaseQty, 1) AS Quantity, D.Quantity - D.QuantityReceived AS UOMQuantity, ISNULL(G.BaseQty, 1) AS ItemsPerUnit " +
            "FROM InvStockTransferDetail D " +
            "INNER JOIN InvProduct P ON D.ProductKey = P.ProductKey " +
            "LEFT OUTER JOIN InvUOM U ON D.UOMKey = U.UOMKey " +
            "LEFT OUTER JOIN InvUOMGroupDetail G ON G.UOMGroupKey = P.UOMGroupKey AND G.UOMKey = D.UOMKey " +
            "WHERE D.StockTransferKey = ? AND D.QuantityReceived < D.Quantity " +
            "ORDER BY D.StockTransferDetailKey";
    /**
     * One value, the purchase order key. Open lines come back in line order, with quantities split
     * as in ST_RECEIPT_ITEMS_QUERY. Each takes the line's price when it has one, else the
     * product's BasePrice, and the line's own tax code.
     */
    private static final String GRPO_ITEMS_QUERY =
            "SELECT P.Id, P.Description, P.ItemManage, ISNULL(D.Price, P.BasePrice) AS BasePrice, P.UOMGroupKey, U.Id AS UOMId, P.AllowFractionalQuantity, D.PurchaseOrderDetailKey, (D.Quantity - D.QuantityReceived) / ISNULL(G.BaseQty, 1) AS Quantity, D.Quantity - D.QuantityReceived AS UOMQuantity, ISNULL(G.BaseQty, 1) AS ItemsPerUnit, T.Id AS PurchaseTaxCodeId " +
            "FROM PurPurchaseOrderDetail D " +
            "INNER JOIN InvProduct P ON D.ProductKey = P.ProductKey " +
            "LEFT OUTER JOIN InvUOM U ON D.UOMKey = U.UOMKey " +
            "LEFT OUTER JOIN InvUOMGroupDetail G ON G.UOMGroupKey = P.UOMGroupKey AND G.UOMKey = D.UOMKey " +
            "LEFT OUTER JOIN TaxTaxCode T ON D.TaxCodeKey = T.TaxCodeKey " +
            "WHERE D.PurchaseOrderKey = ? AND D.QuantityReceived < D.Quantity " +
            "ORDER BY D.LineNumber";
    /**
     * One value, the goods receipt key, and the amount left is QuantityOrdered minus
     * QuantityReturned. Here QuantityReceived is the undivided amount and UOMQuantityReceived the
     * one divided by BaseQty, the other way round from the receipt queries.
     */
    private static final String GR_ITEMS_QUERY =
            "SELECT P.Id, P.Description, P.ItemManage, ISNULL(D.Price, P.BasePrice) AS BasePrice, P.UOMGroupKey, U.Id AS UOMId, P.AllowFractionalQuantity, D.GoodsReceiptDetailKey, D.GoodsReceiptKey AS SourceKey, D.QuantityOrdered - D.QuantityReturned AS QuantityReceived, (D.QuantityOrdered - D.QuantityReturned) / ISNULL(G.BaseQty, 1) AS UOMQuantityReceived, ISNULL(G.BaseQty, 1) AS ItemsPerUnit " +
            "FROM InvGoodReceiptDetail D " +
            "INNER JOIN InvProduct P ON D.ProductKey = P.ProductKey " +
            "LEFT OUTER JOIN InvUOM U ON D.UOMKey = U.UOMKey " +
            "LEFT OUTER JOIN InvUOMGroupDetail G ON G.UOMGroupKey = P.UOMGroupKey AND G.UOMKey = D.UOMKey " +
            "WHERE D.GoodsReceiptKey = ? AND D.QuantityReturned < D.QuantityOrdered " +
            "ORDER BY D.GoodsReceiptDetailKey";
    /**
     * One value, the location key. The inner join keeps only products with an inventory row at
     * that location and OnHand above zero.
     */
    private static final String LOCATION_ITEMS_QUERY =
            "SELECT P.Id, P.Description, P.ItemManage, P.BasePrice, P.UOMGroupKey, U.Id AS UOMId, P.AllowFractionalQuantity, L.OnHand AS InStockQuantity " +
            "FROM InvLocationInventory L " +
            "INNER JOIN InvProduct P ON L.ProductKey = P.ProductKey " +
            "LEFT OUTER JOIN InvUOM U ON P.UOMKey = U.UOMKey " +
            "WHERE L.LocationKey = ? AND L.OnHand > 0 AND P.IsDeleted = 0 " +
            "ORDER BY P.Id";
    /**
     * One value, the picking key, and lines not fully picked come back. The UOM comes from the
     * line's UOM group detail, falling back to the product's own UOM when that does not resolve.
     */
    private static final String STORE_PICK_ITEMS_QUERY =
            "SELECT P.Id, P.Description, P.ItemManage, P.BasePrice, P.UOMGroupKey, ISNULL(GU.Id, U.Id) AS UOMId, P.AllowFractionalQuantity, D.PickingDetailKey, D.UOMGroupDetailKey, (D.Quantity - D.PickedQuantity) / ISNULL(G.BaseQty, 1) AS Quantity, D.Quantity - D.PickedQuantity AS UOMQuantity, ISNULL(G.BaseQty, 1) AS ItemsPerUnit " +
            "FROM InvPickingDetail D " +
            "INNER JOIN InvProduct P ON D.ProductKey = P.ProductKey " +
            "LEFT OUTER JOIN InvUOMGroupDetail G ON D.UOMGroupDetailKey = G.UOMGroupDetailKey " +
            "LEFT OUTER JOIN InvUOM GU ON G.UOMKey = GU.UOMKey " +
            "LEFT OUTER JOIN InvUOM U ON P.UOMKey = U.UOMKey " +
            "WHERE D.PickingKey = ? AND D.PickedQuantity < D.Quantity " +
            "ORDER BY D.PickingDetailKey";

    /**
     * Weak, so this handler does not keep the listener alive; once it is collected, a late answer
     * is dropped. Registering again redirects answers still in flight, because each callback reads
     * the reference when it runs.
     */
    private WeakReference<ItemCodeRetrofitListener> mWeakListener;

    public ItemCodeRetrofitHandler(BaseActivity mActivity) {
        super(mActivity);
    }

    public void registerInitializationListener(ItemCodeRetrofitListener mRetrofitListener) {
        this.mWeakListener = new WeakReference<>(mRetrofitListener);
    }

    /**
     * Stock items, only the subsidiary's when one is given.
     */
    public void getItemCodeData(String subsidiaryKey) {
        getItemCodeList(STOCK_ITEMS_QUERY, subsidiaryKey);
    }

    /**
     * Purchasable items, only the vendor's when showProductByVendor.
     */
    public void getItemCodeDataForVendor(boolean showProductByVendor, String vendorId, String subsidiaryKey) {
        getItemCodeList(VENDOR_ITEMS_QUERY, String.valueOf(showProductByVendor), vendorId, subsidiaryKey);
    }

    /**
     * Same query and value as getItemCodeData.
     */
    public void getItemCodeDataForStockTake(String subsidiaryKey) {
        getItemCodeList(STOCK_ITEMS_QUERY, subsidiaryKey);
    }

    /**
     * Stock items with their quantity in stock in the given warehouse.
     */
    public void getItemCodeDataRequest(String warehouseCode) {
        getItemCodeList(WAREHOUSE_ITEMS_QUERY, warehouseCode);
    }

    /**
     * The shipment's lines still to receive.
     */
    public void getSTReceiptItemCodeData(String stockTransferKey) {
        getItemCodeList(ST_RECEIPT_ITEMS_QUERY, stockTransferKey);
    }

    /**
     * The purchase order's lines still open.
     */
    public void getGRPOItemCodeData(String purchaseOrderKey) {
        getItemCodeList(GRPO_ITEMS_QUERY, purchaseOrderKey);
    }

    /**
     * The goods receipt's lines still returnable.
     */
    public void getGRItemCodeData(String goodsReceiptKey) {
        getItemCodeList(GR_ITEMS_QUERY, goodsReceiptKey);
    }

    /**
     * The items in stock at the location.
     */
    public void getLocationTransferItemCodeData(String locationKey) {
        getItemCodeList(LOCATION_ITEMS_QUERY, locationKey);
    }

    /**
     * Stock items with their quantity in stock in the selected warehouse.
     */
    public void getItemLookupItemCodeData() {
        // The warehouse Id is read from AppPreferences at call time.
        getItemCodeList(WAREHOUSE_ITEMS_QUERY, AppPreferences.getSelectedWarehouseId());
    }

    /**
     * The picking's lines still to pick.
     */
    public void getStorePickItemCodeData(String pickingKey) {
        getItemCodeList(STORE_PICK_ITEMS_QUERY, pickingKey);
    }

    /**
     * The values fill the query's ? placeholders by position, so their order must follow the
     * query's own.
     */
    private void getItemCodeList(String query, String... parameters) {
        Mylog.i(TAG, "ItemCodeQuery =" + query + " " + Arrays.toString(parameters));

        Call<String> getData = ApiClient.getXMLAPIClient().getQueryResult(query, NetworkUtils.queryParameters(parameters));

        // The dialog opens before enqueue and is ended first thing in both callbacks.
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));

        getData.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                endProgressDialog();
                ItemCodeRetrofitListener itemCodeRetrofitListener = mWeakListener.get();

                // The screen is gone, so the body is not even parsed.
                if (itemCodeRetrofitListener == null) {
                    return;
                }
                Mylog.e(TAG, "getItemCodeList onResponse = " + response.code());

                // Any other code ends here, with only the log line above.
                if (response.code() == 200) {
                    try {
                        ItemCodeXMLHandler itemCodeXMLHandler = new ItemCodeXMLHandler();
                        // ItemCodeXMLHandler builds one ItemCodeBean per returned row from the
                        // body as CommonMethods.replaceTextForSAXParser returns it.
                        Xml.parse(CommonMethods.replaceTextForSAXParser(response.body()), itemCodeXMLHandler);
                        itemCodeRetrofitListener.onItemCodeArrayReceived(itemCodeXMLHandler.getSearchTransactionsResponseList());
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // No callback reaches the listener on a network error.
                endProgressDialog();

                Mylog.e(TAG, "getItemCodeList onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Interface to handle callbacks for item lists received from Webservice
     */
    public interface ItemCodeRetrofitListener {

        /**
         * Called at most once per request, and only when the answer was HTTP 200 and parsed
         * without an exception.
         */
        void onItemCodeArrayReceived(List<ItemCodeBean> itemCodeList);
    }
}
