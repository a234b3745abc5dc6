/*
 * Looks products up for the screens in two ways. It resolves a scanned or typed code to an item by
 * sending SQL to the XML query service. It fetches product details, a sales price and the stock
 * take save through the typed service client. Every request shows a loading dialog, enqueues the
 * call and ends the dialog in both callbacks. Results go to one weakly held listener, which must
 * be registered before any answer arrives and is read only then. The lookups and the price call
 * report only HTTP 200; the stock take save also raises alerts for server and network errors.
 */
package com.allaza.ivend_handheld.utility.commonRetrofit;

import android.util.Xml;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemPrice;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetails;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetailsBean;
import com.allaza.ivend_handheld.utility.commonXmlParser.ProductDetailsXMLHandler;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.NetworkUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import org.xml.sax.Attributes;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Common Retrofit Handler Class for products: the item a scanned or typed code stands for, a
 * product's prices, and the stock take count.
 */

public class ProductRetrofitHandler extends BaseRetrofitHandler {

    private static final String TAG = ProductRetrofitHandler.class.getName();

    // A code that is no product Id or barcode may be a serial or batch number received into
    // stock: it finds that product, and comes back as SerialBatchNumber. An Id or barcode wins.
    private static final String BARCODE_QUERY =
            "SELECT TOP 1 P.Id, P.Description, P.ItemManage, P.UOMGroupKey, ISNULL(BU.Id, U.Id) AS UOMId, P.IsPurchasable, P.AllowFractionalQuantity, T.Id AS PurchaseTaxCodeId, P.IsNonStock, P.IsGiftCertificate, P.IsMatrixItem, " +
            "CASE WHEN P.Id = A.Code OR B.Barcode IS NOT NULL THEN NULL ELSE A.Code END AS SerialBatchNumber " +
            "FROM (SELECT CAST(? AS NVARCHAR(40)) AS Code) A " +
            "INNER JOIN InvProduct P ON P.Id = A.Code OR P.ProductKey IN (SELECT ProductKey FROM InvProductBarcode WHERE Barcode = A.Code) " +
            "OR P.ProductKey IN (SELECT D.ProductKey FROM InvDocumentSerialBatch S INNER JOIN InvGoodReceiptDetail D ON D.GoodsReceiptDetailKey = S.DetailKey " +
            "WHERE S.DocumentType IN ('GoodsReceiptPO', 'GoodsReceipt') AND A.Code IN (S.SerialNumber, S.BatchNumber)) " +
            "LEFT OUTER JOIN InvProductBarcode B ON B.ProductKey = P.ProductKey AND B.Barcode = A.Code " +
            "LEFT OUTER JOIN InvUOM BU ON B.UOMKey = BU.UOMKey " +
            "LEFT OUTER JOIN InvUOM U ON P.UOMKey = U.UOMKey " +
            "LEFT OUTER JOIN TaxTaxCode T ON P.PurchaseTaxCodeKey = T.TaxCodeKey " +
            "WHERE P.IsDeleted = 0 " +
            "ORDER BY CASE WHEN P.Id = A.Code OR B.Barcode IS NOT NULL THEN 0 ELSE 1 END";
    /**
     * Three values in order: code, vendor Id, by-vendor flag, unlike VENDOR_ITEMS_QUERY's order.
     * Only an Id or barcode matches here, and there is no SerialBatchNumber column. TOP 1 has no
     * ORDER BY, so when a code matches several products the database chooses the row. With "false"
     * (BIT 0) the vendor is not checked.
     */
    private static final String BARCODE_FOR_PO_QUERY =
            "SELECT TOP 1 P.Id, P.Description, P.ItemManage, P.UOMGroupKey, ISNULL(BU.Id, U.Id) AS UOMId, P.IsPurchasable, P.AllowFractionalQuantity, T.Id AS PurchaseTaxCodeId, P.IsNonStock, P.IsGiftCertificate, P.IsMatrixItem " +
            "FROM (SELECT CAST(? AS NVARCHAR(40)) AS Code, CAST(? AS NVARCHAR(20)) AS VendorId, CAST(? AS BIT) AS ByVendor) A " +
            "INNER JOIN InvProduct P ON P.Id = A.Code OR P.ProductKey IN (SELECT ProductKey FROM InvProductBarcode WHERE Barcode = A.Code) " +
            "LEFT OUTER JOIN InvProductBarcode B ON B.ProductKey = P.ProductKey AND B.Barcode = A.Code " +
            "LEFT OUTER JOIN InvUOM BU ON B.UOMKey = BU.UOMKey " +
            "LEFT OUTER JOIN InvUOM U ON P.UOMKey = U.UOMKey " +
            "LEFT OUTER JOIN TaxTaxCode T ON P.PurchaseTaxCodeKey = T.TaxCodeKey " +
            "WHERE P.IsDeleted = 0 " +
            "AND (A.ByVendor = 0 OR P.ProductKey IN (SELECT VP.ProductKey FROM PurVendorProduct VP INNER JOIN PurVendor V ON VP.VendorKey = V.VendorKey WHERE V.Id = A.VendorId))";

    /**
     * Weak, so the screen can be collected; answers arriving after that are dropped, and
     * registering again redirects answers still in flight.
     */
    private WeakReference<ProductRetrofitListener> mWeakListener;

    public ProductRetrofitHandler(BaseActivity mActivity) {
        super(mActivity);
    }

    public void registerInitializationListener(ProductRetrofitListener mRetrofitListener) {
        this.mWeakListener = new WeakReference<>(mRetrofitListener);
    }

    /**
     * The item of a barcode, an item code, or a serial or batch number received into stock.
     */
    public void getBarcodeInfo(String barcode) {
        // The code is the only value, cast to 40 characters. With TOP 1, the ORDER BY puts a
        // product whose Id or barcode equals the code ahead of one found through a serial or batch
        // number. The UOM is the barcode's own, else the product's. Example: a code that matches
        // no Id or barcode but is a batch number on a goods receipt line of product X returns X
        // with SerialBatchNumber set to the code.
        getBarcodeInfo(barcode, BARCODE_QUERY, barcode);
    }

    /**
     * As getBarcodeInfo; when showProductByVendor, only an item of the vendor is found.
     */
    public void getBarcodeInfoForPO(String barcode, String vendorId, boolean showProductByVendor) {
        // The flag becomes "true" or "false", which the query's cast to BIT reads.
        getBarcodeInfo(barcode, BARCODE_FOR_PO_QUERY, barcode, vendorId, String.valueOf(showProductByVendor));
    }

    /**
     * barcode is kept apart from the query values so the result records the searched code
     * whichever query ran.
     */
    private void getBarcodeInfo(final String barcode, String query, String... parameters) {
        Mylog.i(TAG, "BarcodeQuery =" + query + " " + Arrays.toString(parameters));

        Call<String> getData = ApiClient.getXMLAPIClient().getQueryResult(query, NetworkUtils.queryParameters(parameters));

        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));

        getData.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                endProgressDialog();
                ProductRetrofitListener productRetrofitListener = mWeakListener.get();

                if (productRetrofitListener == null) {
                    return;
                }
                Mylog.e(TAG, "getBarcodeInfo onResponse = " + response.code());

                if (response.code() == 200) {
                    try {
                        // A new handler for each answer, so a serial or batch number from an
                        // earlier lookup cannot carry over.
                        BarcodeXMLHandler productDetailsXMLHandler = new BarcodeXMLHandler();
                        Xml.parse(CommonMethods.replaceTextForSAXParser(response.body()), productDetailsXMLHandler);
                        List<ProductDetailsBean> productList = productDetailsXMLHandler.getSearchTransactionsResponseList();
                        // An unknown code is reported as not found, with an empty item that
                        // carries only the code searched.
                        ProductDetailsBean productDetailsBean = CommonUtils.isListEmptyOrNull(productList) ? new ProductDetailsBean() : productList.get(0);
                        productDetailsBean.setSearchBarcode(barcode);
                        // Stays null when the answer has no SerialBatchNumber element, as with
                        // BARCODE_FOR_PO_QUERY.
                        productDetailsBean.setSerialBatchNumber(productDetailsXMLHandler.serialBatchNumber);
                        // True only when a row came back; the empty bean built above is reported
                        // with false.
                        productRetrofitListener.onBarcodeInfoReceived(productDetailsBean, !CommonUtils.isListEmptyOrNull(productList));
                    } catch (Exception e) {
                        // The listener is not called here, not even as not found.
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();

                Mylog.e(TAG, "getBarcodeInfo onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * The product and its price per warehouse.
     */
    public void getProductDetails(String productId) {
        // Uses the typed client from ApiClient.getAPIClient, not the XML query one, so the body
        // arrives already converted to ProductDetails.
        Call<ProductDetails> call = ApiClient.getAPIClient().getProductDetails(productId);
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<ProductDetails>() {
            @Override
            public void onResponse(Call<ProductDetails> call, Response<ProductDetails> response) {
                endProgressDialog();
                ProductRetrofitListener productRetrofitListener = mWeakListener.get();
                if (productRetrofitListener == null) {
                    return;
                }
                Mylog.e(TAG, "getProductDetails onResponse = " + response.code());
                if (response.code() == 200) {
                    productRetrofitListener.onProductReceived(response.body());
                }
            }

            @Override
            public void onFailure(Call<ProductDetails> call, Throwable t) {
                endProgressDialog();
                Mylog.e(TAG, "getProductDetails onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * The price of the item for the customer (blank for none) in the store, for one unit of uomId.
     */
    public void getItemSalesPrice(String productId, String customerId, String storeId, String uomId, double quantity) {
        Call<ItemPrice> call = ApiClient.getAPIClient().getItemSalesPrice(productId, customerId, storeId, uomId, quantity);
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<ItemPrice>() {
            @Override
            public void onResponse(Call<ItemPrice> call, Response<ItemPrice> response) {
                endProgressDialog();
                ProductRetrofitListener productRetrofitListener = mWeakListener.get();
                if (productRetrofitListener == null) {
                    return;
                }
                Mylog.e(TAG, "getItemSalesPrice onResponse = " + response.code());
                // Only an HTTP 200 reaches the listener; other codes and network failures are only
                // logged.
                if (response.code() == 200) {
                    productRetrofitListener.onItemPriceReceived(response.body());
                }
            }

            @Override
            public void onFailure(Call<ItemPrice> call, Throwable t) {
                endProgressDialog();
                Mylog.e(TAG, "getItemSalesPrice onFailure = " + t.getMessage());
            }
        });
    }

    public void saveStockTakeData(StockTakeRequest request) {
        Call<StockTakeRequest> call = ApiClient.getAPIClient().sendStockTakeData(request);
        // call.request() builds the request without sending it, so its body can be logged before
        // enqueue.
        Mylog.e(TAG, " onRequest=  " + NetworkUtils.bodyToString(call.request().body()));
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<StockTakeRequest>() {
            @Override
            public void onResponse(Call<StockTakeRequest> call, Response<StockTakeRequest> response) {
                endProgressDialog();
                ProductRetrofitListener productRetrofitListener = mWeakListener.get();
                // This check comes before the alerts below, so once the screen is gone no alert is
                // shown either.
                if (productRetrofitListener == null) {
                    return;
                }
                // A 200 whose message isSuccess accepts ("Success", trimmed, any case) goes to the
                // listener. A 200 with another message shows that message in an alert. Another
                // code shows the HTTP reason phrase. A 200 with no body shows nothing.
                if (response.code() == 200 && response.body() != null) {
                    StockTakeRequest stockTakeResponse = response.body();
                    if (StringUtils.isSuccess(stockTakeResponse.getMessage())) {
                        productRetrofitListener.onStockTakeDataReceived(stockTakeResponse);
                    } else {
                        showAlert(R.string.StockTake_Alert, R.string.Common_ServerErrorMsg, stockTakeResponse.getMessage());
                    }
                } else if (response.code() != 200) {
                    showAlert(R.string.StockTake_Alert, R.string.Common_ServerErrorMsg, response.message());
                }
            }

            @Override
            public void onFailure(Call<StockTakeRequest> call, Throwable t) {
                endProgressDialog();
                Mylog.e(TAG, "saveStockTakeData onFailure = " + t.getMessage());
                // Unlike onResponse, this alerts whether or not the listener is still held.
                showAlert(R.string.StockTake_Alert, R.string.Common_ServerErrorMsg, t.getMessage());
            }
        });
    }

    /**
     * The product rows, and the serial or batch number the code stands for (column
     * SerialBatchNumber, present only when the code is one).
     */
    private static class BarcodeXMLHandler extends ProductDetailsXMLHandler {
        /**
         * Reset at each start tag, so it holds only the characters of the element being closed.
         */
        private final StringBuilder text = new StringBuilder();
        /**
         * Stays null unless a SerialBatchNumber element ends; with several rows the last would
         * win, though TOP 1 gives one.
         */
        private String serialBatchNumber;

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            // The super calls come first so ProductDetailsXMLHandler still builds the product
            // rows; this class only captures one more column.
            super.startElement(uri, localName, qName, attributes);
            text.setLength(0);
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            super.endElement(uri, localName, qName);
            // Matched on the local name, ignoring case.
            if (localName.equalsIgnoreCase("SerialBatchNumber")) {
                serialBatchNumber = text.toString();
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            super.characters(ch, start, length);
            text.append(ch, start, length);
        }
    }

    /**
     * Interface to handle callbacks for product data received from Webservice
     */
    public interface ProductRetrofitListener {

        /**
         * isValidItem is false when the code matched nothing, and then the bean carries only the
         * searched code.
         */
        void onBarcodeInfoReceived(ProductDetailsBean productDetailsBean, boolean isValidItem);

        void onProductReceived(ProductDetails productDetails);

        void onItemPriceReceived(ItemPrice itemPrice);

        void onStockTakeDataReceived(StockTakeRequest stockTakeRequest);
    }
}
