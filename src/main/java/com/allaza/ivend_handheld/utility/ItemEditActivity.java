/*
 * Lets the user edit one document line, chosen by the "DataActivityType" code 1001 to 1012, in a
 * window sized to its content: quantity, price for codes 1001 and 1007, and unit of measure. The
 * no-argument saveData() reads the line's bean from the Intent and fills the fields, then
 * setUIView starts a product lookup by item code. When the lookup succeeds, onBarcodeInfoReceived
 * may fetch the UOM list and switches the quantity field between whole and fractional input. OK
 * checks the quantity and limits, then either routes serial- or batch-managed items through a
 * selection dialog, whose result returns through onActivityResult, or saves at once. The
 * two-argument saveData writes the edits into the same bean and returns it with RESULT_OK, while
 * back returns RESULT_CANCELED.
 */
package com.allaza.ivend_handheld.utility;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GRPurchaseOrderBean;
import com.allaza.ivend_handheld.goodsReturn.GoodsReturnBean;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.purchaseOrder.PurchaseOrderBean;
import com.allaza.ivend_handheld.stockManagement.GoodsIssueBean;
import com.allaza.ivend_handheld.stockManagement.GoodsReceiptBean;
import com.allaza.ivend_handheld.stockManagement.LocationTransferBean;
import com.allaza.ivend_handheld.stockTake.StockTakeBean;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
import com.allaza.ivend_handheld.stockTransfer.STReceipt;
import com.allaza.ivend_handheld.stockTransfer.STRequest;
import com.allaza.ivend_handheld.stockTransfer.STShipment;
import com.allaza.ivend_handheld.storePick.StorePickBean;
import com.allaza.ivend_handheld.utility.commonAdapter.UOMListAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemPrice;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetails;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.UomBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.ProductRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.UomRetrofitHandler;
import com.allaza.ivend_handheld.utils.AlertUtils;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemEditActivity extends BaseActivity implements View.OnClickListener,UomRetrofitHandler.UomRetrofitListener, RecyclerViewClickListener, ProductRetrofitHandler.ProductRetrofitListener {
    private EditText itemCodeEdTxt;
    private EditText itemDesEdTxt;
    /**
     * Starts as a whole-number field; onBarcodeInfoReceived may later switch it to digits with a
     * dot, and every save path parses its trimmed text as a double.
     */
    private EditText qtyEdTxt;
    private EditText priceEdTxt;
    private EditText uomEdTxt;
    private ImageView clearUOMView;
    private ImageView searchUOMView;
    private LinearLayout uomLayout;
    private LinearLayout priceLayout;

    /**
     * Only the bean matching dataActivityType is read from the Intent, and the rest stay null;
     * every later switch on the type code touches only that one bean.
     */
    private PurchaseOrderBean purchaseOrderBean;
    private GRPurchaseOrderBean grPurchaseOrderBean;
    private STRequest stRequest;
    private STShipment stShipment;
    private STReceipt stReceipt;
    private GoodsIssueBean goodsIssueBean;
    private GoodsReceiptBean goodsReceiptBean;
    private LocationTransferBean locationTransferBean;
    private GoodsReturnBean goodsreturnBean;
    private StockTakeBean stockTakeBean;

    /**
     * Row index from the "Position" extra (-1 when absent), echoed back unchanged in the result.
     */
    private int position;
    private StorePickBean storePickBean;
    /**
     * From "ItemActualPosition" (-1 when absent); echoed in the result and handed to the serial
     * and batch selection dialogs.
     */
    private int actualItemPosition;
    /**
     * Defaults to 0 when the extra is missing, which matches no case, so no bean is loaded and no
     * field is filled.
     */
    private int dataActivityType;
    /**
     * The bean's original quantity; onBarcodeInfoReceived compares the field text with its
     * whole-number form to tell whether the user already changed it.
     */
    private double mQty;

    /**
     * True only when the incoming line carried a non-empty UOM id; onOkBtnClick then refuses an
     * empty UOM field.
     */
    private boolean iSUomIdAvailable;

    /**
     * Null until onUomArrayReceived delivers the list; the UOM picker and the purchase-order base
     * quantity lookup both read it.
     */
    private List<UomBean> uomBeanList;
    /**
     * Set only by a successful lookup of a purchasable product, and read for its UOM group key
     * when the UOM list is requested.
     */
    private ProductDetailsBean mProductDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        CommonMethods.forceRTLIfSupported(this);

        setContentView(R.layout.item_edit_layout);

        // Stretches the window to screen width and sizes its height to the content, so the editor
        // shows as a panel rather than a full screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initToolbar();
        // Must follow setContentView, because initializeUI looks up the views in the inflated
        // layout.
        initializeUI();
    }

    private void initToolbar() {
        ImageButton imageButton = findViewById(R.id.dummyToolbarBackButton);
        TextView titleTV = findViewById(R.id.toolbar_title_txt);
        titleTV.setText(getResources().getString(R.string.Common_ItemEdit));
        imageButton.setOnClickListener(this);
    }

    private void initializeUI() {
        itemCodeEdTxt = findViewById(R.id.item_code_ed_txt);
        itemDesEdTxt = findViewById(R.id.item_des_ed_txt);
        qtyEdTxt = findViewById(R.id.item_qty_ed_txt);
        priceEdTxt = findViewById(R.id.item_price_ed_txt);
        uomEdTxt = findViewById(R.id.item_uom_ed_txt);
        clearUOMView = findViewById(R.id.clear_uom_view);
        searchUOMView = findViewById(R.id.search_uom_view);
        Button okBtn = findViewById(R.id.ok_btn);

        uomLayout = findViewById(R.id.uom_layout);
        priceLayout = findViewById(R.id.price_layout);

        okBtn.setOnClickListener(this);
        clearUOMView.setOnClickListener(this);
        searchUOMView.setOnClickListener(this);
        // The price field accepts only digits and a dot, and PriceDecimalDigitsInputFilter adds
        // its own limits on what is typed.
        priceEdTxt.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        priceEdTxt.setFilters(new InputFilter[]{new PriceDecimalDigitsInputFilter(this)});
        // Loading runs last, because setUIView and the price-hiding calls write into the views
        // found above.
        saveData();
    }

    /**
     * Reads the Intent extras and fills the form from the bean for the type code. Despite its name
     * it stores nothing; the two-argument overload further down returns the edits.
     */
    private void saveData() {
        if (getIntent() != null) {
            position = getIntent().getIntExtra("Position", -1);
            actualItemPosition = getIntent().getIntExtra("ItemActualPosition", -1);
            dataActivityType = getIntent().getIntExtra("DataActivityType", 0);

            // Codes 1001 (purchase order) and 1007 (goods receipt) show their real price. Every
            // other case hides the price row and passes "0.0", which the save path for those types
            // never reads. No case exists for 1010.
            switch (dataActivityType) {
                case 1001: // purchase order
                    purchaseOrderBean = getIntent().getParcelableExtra("ItemObject");
                    if (purchaseOrderBean != null)
                        setUIView(purchaseOrderBean.getItemCode(), purchaseOrderBean.getDescription(), purchaseOrderBean.getQuantity(), String.valueOf(purchaseOrderBean.getPrice()), purchaseOrderBean.getUomId(), purchaseOrderBean.getGroupDetailKey());
                    break;
                case 1002: // goods receipt purchase order
                    grPurchaseOrderBean = getIntent().getParcelableExtra("ItemObject");
                    if (grPurchaseOrderBean != null) {
                        priceLayout.setVisibility(View.GONE);
                        setUIView(grPurchaseOrderBean.getItemCode(), grPurchaseOrderBean.getDescription(), grPurchaseOrderBean.getQuantity(), "0.0", grPurchaseOrderBean.getUomId(), grPurchaseOrderBean.getGroupDetailKey());
                    }
                    break;
                case 1003: // stock transfer request
                    stRequest = getIntent().getParcelableExtra("ItemObject");
                    if (stRequest != null) {
                        priceLayout.setVisibility(View.GONE);
                        setUIView(stRequest.getItemCode(), stRequest.getDescription(), stRequest.getQty(), "0.0", stRequest.getUomId(), stRequest.getGroupDetailKey());
                    }
                    break;
                case 1004: // stock transfer shipment
                    stShipment = getIntent().getParcelableExtra("ItemObject");
                    if (stShipment != null) {
                        priceLayout.setVisibility(View.GONE);
                        setUIView(stShipment.getItemCode(), stShipment.getDescription(), stShipment.getQuantity(), "0.0", stShipment.getUomid(), stShipment.getGroupDetailKey());
                    }
                    break;
                case 1005: // stock transfer receipt
                    stReceipt = getIntent().getParcelableExtra("ItemObject");
                    if (stReceipt != null) {
                        priceLayout.setVisibility(View.GONE);
                        setUIView(stReceipt.getItemCode(), stReceipt.getDescription(), stReceipt.getQuantity(), "0.0", stReceipt.getUomid(), stReceipt.getGroupDetailKey());
                    }
                    break;
                case 1006: // goods issue
                    goodsIssueBean = getIntent().getParcelableExtra("ItemObject");
                    if (goodsIssueBean != null) {
                        priceLayout.setVisibility(View.GONE);
                        setUIView(goodsIssueBean.getItemCode(), goodsIssueBean.getDescription(), goodsIssueBean.getQuantity(), "0.0", goodsIssueBean.getUomid(), goodsIssueBean.getGroupDetailKey());
                    }
                    break;
                case 1007: // goods receipt
                    goodsReceiptBean = getIntent().getParcelableExtra("ItemObject");
                    if (goodsReceiptBean != null)
                        setUIView(goodsReceiptBean.getItemCode(), goodsReceiptBean.getDescription(), goodsReceiptBean.getQuantity(), String.valueOf(goodsReceiptBean.getPrice()), goodsReceiptBean.getUomid(), goodsReceiptBean.getGroupDetailKey());
                    break;
                case 1008: // location transfer
                    locationTransferBean = getIntent().getParcelableExtra("ItemObject");
                    if (locationTransferBean != null) {
                        priceLayout.setVisibility(View.GONE);
                        setUIView(locationTransferBean.getItemCode(), locationTransferBean.getDescription(), locationTransferBean.getQuantity(), String.valueOf(0.0), locationTransferBean.getUomid(), locationTransferBean.getGroupDetailKey());
                    }
                    break;

                case 1009: // goods return
                    goodsreturnBean = getIntent().getParcelableExtra("ItemObject");
                    if (goodsreturnBean != null) {
                        priceLayout.setVisibility(View.GONE);
                        setUIView(goodsreturnBean.getItemCode(), goodsreturnBean.getDescription(), goodsreturnBean.getQuantity(), String.valueOf(0.0), goodsreturnBean.getUomid(), goodsreturnBean.getGroupDetailKey());
                    }
                    break;
                case 1011: // stock take
                    stockTakeBean = getIntent().getParcelableExtra("ItemObject");
                    if (stockTakeBean != null) {
                        priceLayout.setVisibility(View.GONE);
                        setUIView(stockTakeBean.getItemCode(), stockTakeBean.getDescription(), stockTakeBean.getQuantity(), String.valueOf(0.0), stockTakeBean.getUomid(), stockTakeBean.getGroupDetailKey());
                    }
                    break;

                case 1012: // store pick
                    storePickBean = getIntent().getParcelableExtra("ItemObject");
                    if (storePickBean != null) {
                        priceLayout.setVisibility(View.GONE);
                        setUIView(storePickBean.getItemCode(), storePickBean.getDescription(), storePickBean.getQuantity(), String.valueOf(0.0), storePickBean.getUomId(), storePickBean.getGroupDetailKey());
                    }
                    break;
            }
        }
    }

    /**
     * Stores the original quantity, fills the fields and sets the UOM buttons. The quantity is
     * first shown truncated to a whole number, for example 2.5 shows as "2", until the product
     * lookup says fractions are allowed.
     */
    private void setUIView(String itemCode, String description, double qty, String price, String uomId, String groupKey) {
        mQty = qty;
        itemCodeEdTxt.setText(itemCode);
        itemDesEdTxt.setText(description);

        qtyEdTxt.setText(String.valueOf((int) mQty));
        qtyEdTxt.setInputType(InputType.TYPE_CLASS_NUMBER);

        priceEdTxt.setText(price);

        // With a UOM id present, the search and clear buttons show for most types. Goods receipt
        // against a purchase order (1002) shows them only when over-receiving in GRPO is allowed,
        // and stock transfer receipt (1005) only when over-receiving in stock transfer is allowed.
        // Without a UOM id both buttons hide, and an empty UOM is accepted on OK.
        if (!StringUtils.isNullOrEmptyKey(uomId)) {
            uomEdTxt.setText(uomId);
            iSUomIdAvailable = true;
            if (dataActivityType == 1002) {
                if (AppSharedPreferences.getBoolean("AllowOverReceivingInGRPO")) {
                    setUOMVisibility(View.VISIBLE);
                } else {
                    setUOMVisibility(View.GONE);
                }
            } else if (dataActivityType == 1009) {
                setUOMVisibility(View.VISIBLE);
            } else if (dataActivityType == 1005) {
                if (AppSharedPreferences.getBoolean("allowOverReceivingInStockTransfer")) {
                    setUOMVisibility(View.VISIBLE);
                } else {
                    setUOMVisibility(View.GONE);
                }
            } else {
                setUOMVisibility(View.VISIBLE);
            }
        } else {
            setUOMVisibility(View.GONE);
        }
        // Starts the asynchronous product lookup; its result arrives later in
        // onBarcodeInfoReceived, on the same listener object.
        getProductDetails(itemCode);
    }

    /**
     * Shows or hides the search and clear buttons together.
     */
    private void setUOMVisibility(int visibility) {
        searchUOMView.setVisibility(visibility);
        clearUOMView.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // Routes the toolbar back button, OK, and the two UOM buttons to their handlers.
        switch (v.getId()) {
            case R.id.dummyToolbarBackButton:
                onBackPressed();
                break;
            case R.id.ok_btn:
                onOkBtnClick();
                break;
            case R.id.clear_uom_view:
                onClearUOMViewClick();
                break;
            case R.id.search_uom_view:
                onSearchUOMClick();
                break;
        }
    }

    private void onSearchUOMClick() {
        // Builds the picker from the current uomBeanList and passes this activity as the row
        // listener, so a tap arrives in recyclerViewListClicked.
        setAlertDialog(AlertUtils.showUOMSelectionAlert(this, new UOMListAdapter(uomBeanList, this), this));
    }

    private void onClearUOMViewClick() {
        // Hides only the clear button and leaves search visible, so a new UOM can be picked;
        // saving with the field empty is refused when the line came with a UOM.
        uomEdTxt.setText("");
        clearUOMView.setVisibility(View.GONE);
    }

    /**
     * Checks run in order: a valid quantity, a non-zero quantity, a UOM when one is required, then
     * any limit for the type, before saving or opening serial or batch selection.
     */
    private void onOkBtnClick() {
        if (!StringUtils.isInvalidValue(qtyEdTxt.getText().toString().trim())) {
            // Any value that parses to zero, such as "0" or "0.0", is rejected here before any
            // type-specific check.
            if (Double.parseDouble(qtyEdTxt.getText().toString().trim()) == 0) {
                showAlert(R.string.Common_Alert, R.string.Error_qty_po_0);
            } else {
                // An empty UOM is refused only when the line arrived with a UOM id; the return
                // keeps the dialog open.
                if (uomEdTxt.getText().toString().trim().equals("") && iSUomIdAvailable) {
                    showAlert(R.string.Common_Alert, R.string.Error_uom);
                    return;
                }
                switch (dataActivityType) {
                    case 1001:
                        saveData(null, null);
                        break;
                    case 1002:
                        // Unless the "AllowOverReceivingInGRPO" preference is true (default
                        // false), a quantity above the line's maximum is refused, for example 12
                        // against a maximum of 10. Both branches then continue the same way.
                        double qty = Double.parseDouble(qtyEdTxt.getText().toString().trim());
                        if (!AppSharedPreferences.getBoolean("AllowOverReceivingInGRPO", false)) {
                            if (qty > grPurchaseOrderBean.getMaxQtyAllowed()) {
                                showAlert(R.string.GRPO_Alert, R.string.Error_AllowOverReceiving);
                                return;
                            }
                            processData(grPurchaseOrderBean.getItemManageType(), grPurchaseOrderBean.getItemCode(), grPurchaseOrderBean.getGrpoSerialList(), grPurchaseOrderBean.getGrpoBatchList());
                        } else {
                            processData(grPurchaseOrderBean.getItemManageType(), grPurchaseOrderBean.getItemCode(), grPurchaseOrderBean.getGrpoSerialList(), grPurchaseOrderBean.getGrpoBatchList());
                        }
                        break;
                    case 1003:
                        saveData(null, null);
                        break;
                    case 1004:
                        // Stock transfer shipments have no quantity limit; only serial and batch
                        // handling applies.
                        processData(stShipment.getItemManageType(), stShipment.getItemCode(), stShipment.getGrpoSerialList(), stShipment.getGrpoBatchList());
                        break;
                    case 1005:
                        // Same limit rule as 1002, governed by the
                        // "allowOverReceivingInStockTransfer" preference and the receipt's maximum
                        // allowed quantity.
                        double quantity = Double.parseDouble(qtyEdTxt.getText().toString().trim());
                        if (!AppSharedPreferences.getBoolean("allowOverReceivingInStockTransfer", false)) {
                            if (quantity > stReceipt.getMaxQtyAllowed()) {
                                showAlert(R.string.StockTransfer_Alert, R.string.StockTransferReceipt_QtyMoreThanTransferredError);
                                return;
                            }
                            processData(stReceipt.getItemManageType(), stReceipt.getItemCode(), stReceipt.getGrpoSerialList(), stReceipt.getGrpoBatchList());
                        } else {
                            processData(stReceipt.getItemManageType(), stReceipt.getItemCode(), stReceipt.getGrpoSerialList(), stReceipt.getGrpoBatchList());
                        }
                        break;
                    case 1006:
                        processData(goodsIssueBean.getItemManageType(), goodsIssueBean.getItemCode(), goodsIssueBean.getGrpoSerialList(), goodsIssueBean.getGrpoBatchList());
                        break;
                    case 1007:
                        processData(goodsReceiptBean.getItemManageType(), goodsReceiptBean.getItemCode(), goodsReceiptBean.getGrpoSerialList(), goodsReceiptBean.getGrpoBatchList());
                        break;
                    case 1008:
                        processData(locationTransferBean.getItemManageType(), locationTransferBean.getItemCode(), locationTransferBean.getGrpoSerialList(), locationTransferBean.getGrpoBatchList());
                        break;

                    case 1009:
                        processData(goodsreturnBean.getItemManageType(), goodsreturnBean.getItemCode(), goodsreturnBean.getGrpoSerialList(), goodsreturnBean.getGrpoBatchList());
                        break;
                    case 1011:
                        processData(stockTakeBean.getItemManageType(), stockTakeBean.getItemCode(), stockTakeBean.getGrpoSerialList(), stockTakeBean.getGrpoBatchList());
                        break;

                    case 1012:
                        // Store pick always enforces its maximum, with no preference to switch it
                        // off.
                        if (Double.parseDouble(qtyEdTxt.getText().toString().trim()) > storePickBean.getMaxQtyAllowed()) {
                            showAlert(R.string.StorePick_Alert, R.string.StorePick_OverPickError);
                            return;
                        }
                        processData(storePickBean.getItemManageType(), storePickBean.getItemCode(), storePickBean.getGrpoSerialList(), storePickBean.getGrpoBatchList());
                        break;
                }
            }
        } else {
            showAlert(R.string.Common_Alert, R.string.ItemEdit_QtyError);
        }
    }

    // item manage type 2 is serial managed, 3 is batch managed
    private void processData(int itemManageType, String itemCode, ArrayList<GRPOItem> serialList, ArrayList<GRPOItem> batchList) {
        // For any other manage type, the save passes null for both lists, so the bean's serial and
        // batch lists are set to null.
        if (itemManageType == 2 || itemManageType == 3) {
            showSerialBatchDialog(itemManageType, itemCode, Double.parseDouble(qtyEdTxt.getText().toString().trim()), serialList, batchList);
        } else {
            saveData(null, null);
        }
    }

    /**
     * Chooses between the serial dialog (type 2) and the batch dialog (otherwise) and passes the
     * item code, quantity and actual row position. The serial dialog gets the quantity truncated
     * to an int, so 2.5 becomes 2. The chosen codes come back through onActivityResult.
     */
    private void showSerialBatchDialog(int itemManageType, String itemCode, double qty, ArrayList<GRPOItem> serialList, ArrayList<GRPOItem> batchList) {
        boolean isSalesScanData = false;
        String code = null;
        // Only store pick lines that came from a sale (isFromSale() == 1) take the extra
        // arguments: a true flag and the first code of the line's existing serial or batch list,
        // or null when that list is empty. Because of the short-circuit, storePickBean is read
        // only for code 1012.
        if (dataActivityType == 1012 && storePickBean.isFromSale() == 1) {
            isSalesScanData = true;
            if (itemManageType == 2) {
                if (!CommonUtils.isListEmptyOrNull(serialList)) {
                    code = serialList.get(0).getCode();
                }
            } else {
                if (!CommonUtils.isListEmptyOrNull(batchList)) {
                    code = batchList.get(0).getCode();
                }
            }
        }

        if (itemManageType == 2) {
            if (isSalesScanData) {
                CommonMethods.startSerialSelectionDialog(ItemEditActivity.this, itemCode, (int) qty, actualItemPosition, true, code, null);
            } else {
                CommonMethods.startSerialSelectionDialog(ItemEditActivity.this, itemCode, (int) qty, actualItemPosition);
            }
        } else {
            if (isSalesScanData) {
                CommonMethods.startBatchSelectionDialog(ItemEditActivity.this, itemCode, qty, actualItemPosition, true, code);
            } else {
                CommonMethods.startBatchSelectionDialog(ItemEditActivity.this, itemCode, qty, actualItemPosition);
            }
        }
    }

    /**
     * The item code from setUIView is passed here as the barcode for the lookup.
     */
    private void getProductDetails(String barCode) {
        ProductRetrofitHandler handler = new ProductRetrofitHandler(this);
        handler.registerInitializationListener(this);
        handler.getBarcodeInfo(barCode);
    }

    @Override
    public void onBackPressed() {
        // Ends with no result data, so the returned intent carries no edited bean.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onUomArrayReceived(List<UomBean> uomBeans) {
        // Stores the list that the picker and the purchase-order base quantity lookup read later.
        uomBeanList = uomBeans;
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Only a tap on a UOM row sets a value, but the custom alert is dismissed after any tap.
        if (v.getId() == R.id.UomContainer) {
            onUOMRecyclerDataReceived(position);
        }
        dismissCustomAlert();
    }

    private void onUOMRecyclerDataReceived(int position) {
        if (uomBeanList != null) {
            // The position indexes uomBeanList, the same list the picker adapter was built from in
            // onSearchUOMClick.
            uomEdTxt.setText(uomBeanList.get(position).getId());
            // A non-empty id shows both buttons; an empty id leaves only search so another UOM can
            // be chosen.
            if (uomEdTxt.getText().toString().length() > 0) {
                setUOMVisibility(View.VISIBLE);
            } else {
                clearUOMView.setVisibility(View.GONE);
                searchUOMView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBarcodeInfoReceived(ProductDetailsBean mProductDetails, boolean isSuccess) {
        // A failed lookup or a non-purchasable product changes nothing: the quantity stays
        // whole-number only and no UOM list is fetched. The isSuccess check comes first, so
        // isPurchasable is never called on a failed result.
        if (isSuccess && mProductDetails.isPurchasable()) {
            this.mProductDetails = mProductDetails;
            // Store pick hides both UOM buttons and skips the UOM list, so its UOM cannot be
            // changed here.
            if (dataActivityType == 1012) {
                clearUOMView.setVisibility(View.GONE);
                searchUOMView.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isNullOrEmptyKey(mProductDetails.getUomGroupkey())) {
                    getUomData(this.mProductDetails.getUomGroupkey());
                }
            }
            // Example: mQty 3.0 was shown as "3"; if the user has since typed "5", the texts
            // differ, and the rewrites below leave the field alone.
            boolean qtyEdited = !qtyEdTxt.getText().toString().equals(String.valueOf((int) mQty));
            if (mProductDetails.isAllowFractionalQuantity()) {
                // Writes the full double, for example "2.5", unless the quantity was already
                // edited. A whole quantity appears as "2.0".
                // From here on the field accepts digits and a dot under DecimalDigitsInputFilter.
                if (!qtyEdited)
                    qtyEdTxt.setText(String.valueOf(mQty));
                qtyEdTxt.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                qtyEdTxt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
            } else {
                if (!qtyEdited)
                    qtyEdTxt.setText(String.valueOf((int) mQty));
                // Without fractional quantities the field stays whole-number only; for example,
                // 2.5 stays shown as "2".
                qtyEdTxt.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    /**
     * Requests the UOMs of the product's group; the list arrives in onUomArrayReceived on this
     * activity.
     */
    private void getUomData(String uomGroupKey) {
        UomRetrofitHandler handler = new UomRetrofitHandler(this);
        handler.registerInitializationListener(this);
        handler.getUomData(uomGroupKey);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that is not RESULT_OK, or one with no data, does nothing and leaves the editor
        // open for another try.
        super.onActivityResult(requestCode, resultCode, data);
        // 101: serial selection result, 102: batch selection result
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<GRPOItem> serialList = data.getParcelableArrayListExtra("SerialList");
                saveData(serialList, null);
            }
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<GRPOItem> batchList = data.getParcelableArrayListExtra("BatchList");
                saveData(null, batchList);
            }
        }
    }

    /**
     * Writes the edited quantity, UOM, and for codes 1001 and 1007 the price, back into the bean
     * that was received. It attaches the serial or batch list, of which at most one is non-null,
     * and returns the bean under "ItemObject" with both position extras and the type code.
     */
    private void saveData(ArrayList<GRPOItem> serialList, ArrayList<GRPOItem> batchList) {
        Intent i = new Intent();
        i.putExtra("DataActivityType", dataActivityType);
        i.putExtra("Position", position);
        i.putExtra("ItemActualPosition", actualItemPosition);

        switch (dataActivityType) {
            case 1001:
                // The UOM quantity follows the new quantity through the chosen UOM's base quantity.
                // Until the UOM list arrives the line's own ratio stands (0 for a line without UOM).
                double baseQty = purchaseOrderBean.getUomQuantity() / purchaseOrderBean.getQuantity();
                // Matching ignores case and does not stop at the first hit, so the last matching
                // UOM wins. Example: the line had uomQuantity 24 and quantity 2, a ratio of 12;
                // with a UOM whose base quantity is 6 and a new quantity of 3, uomQuantity becomes
                // 18.
                if (uomBeanList != null) {
                    for (UomBean uomBean : uomBeanList) {
                        if (uomBean.getId().equalsIgnoreCase(uomEdTxt.getText().toString().trim())) {
                            baseQty = uomBean.getBaseQty();
                        }
                    }
                }
                // The ratio was already taken from the old values, so overwriting the quantity on
                // the next line cannot change it.
                purchaseOrderBean.setUomQuantity(baseQty * Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                purchaseOrderBean.setQuantity(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                double price;
                // An invalid or empty price field is saved as 0.0 instead of being parsed.
                if (!StringUtils.isInvalidValue(priceEdTxt.getText().toString().trim())) {
                    price = Double.parseDouble(priceEdTxt.getText().toString().trim());
                } else {
                    price = 0.0;
                }
                purchaseOrderBean.setPrice(price);
                // The UOM text is stored untrimmed, while the base quantity match above used the
                // trimmed text.
                purchaseOrderBean.setUomId(uomEdTxt.getText().toString());

                i.putExtra("ItemObject", purchaseOrderBean);
                break;
            case 1002:
                grPurchaseOrderBean.setQuantity(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                grPurchaseOrderBean.setUomId(uomEdTxt.getText().toString());
                // Replaces both lists; after the batch dialog the serial list becomes null, and
                // the reverse after the serial dialog.
                grPurchaseOrderBean.setGrpoSerialList(serialList);
                grPurchaseOrderBean.setGrpoBatchList(batchList);

                i.putExtra("ItemObject", grPurchaseOrderBean);
                break;
            case 1003:
                stRequest.setQty(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                stRequest.setUomId(uomEdTxt.getText().toString());
                i.putExtra("ItemObject", stRequest);
                break;
            case 1004:
                stShipment.setQuantity(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                stShipment.setUomid(uomEdTxt.getText().toString());
                stShipment.setGrpoSerialList(serialList);
                stShipment.setGrpoBatchList(batchList);
                i.putExtra("ItemObject", stShipment);
                break;
            case 1005:
                stReceipt.setQuantity(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                stReceipt.setUomid(uomEdTxt.getText().toString());
                stReceipt.setGrpoSerialList(serialList);
                stReceipt.setGrpoBatchList(batchList);
                i.putExtra("ItemObject", stReceipt);
                break;
            case 1006:
                goodsIssueBean.setQuantity(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                goodsIssueBean.setUomid(uomEdTxt.getText().toString());
                goodsIssueBean.setGrpoSerialList(serialList);
                goodsIssueBean.setGrpoBatchList(batchList);
                i.putExtra("ItemObject", goodsIssueBean);
                break;
            case 1007:
                goodsReceiptBean.setQuantity(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                double regPrice;
                if (!StringUtils.isInvalidValue(priceEdTxt.getText().toString().trim())) {
                    regPrice = Double.parseDouble(priceEdTxt.getText().toString().trim());
                } else {
                    regPrice = 0.0;
                }
                goodsReceiptBean.setPrice(regPrice);
                goodsReceiptBean.setUomid(uomEdTxt.getText().toString());
                goodsReceiptBean.setGrpoSerialList(serialList);
                goodsReceiptBean.setGrpoBatchList(batchList);
                i.putExtra("ItemObject", goodsReceiptBean);
                break;
            case 1008:
                locationTransferBean.setQuantity(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                locationTransferBean.setUomid(uomEdTxt.getText().toString());
                locationTransferBean.setGrpoSerialList(serialList);
                locationTransferBean.setGrpoBatchList(batchList);
                i.putExtra("ItemObject", locationTransferBean);
                break;

            case 1009:
                goodsreturnBean.setQuantity(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                goodsreturnBean.setUomid(uomEdTxt.getText().toString());
                goodsreturnBean.setGrpoSerialList(serialList);
                goodsreturnBean.setGrpoBatchList(batchList);
                i.putExtra("ItemObject", goodsreturnBean);
                break;
            case 1011:
                stockTakeBean.setQuantity(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                stockTakeBean.setUomid(uomEdTxt.getText().toString());
                stockTakeBean.setGrpoSerialList(serialList);
                stockTakeBean.setGrpoBatchList(batchList);
                i.putExtra("ItemObject", stockTakeBean);
                break;
            case 1012:
                // Scales the UOM quantity by the old ratio before setQuantity overwrites the old
                // quantity: uomQty 12 with quantity 2 and a new quantity of 5 gives 30. Swapping
                // these two lines would compute the ratio from the new quantity.
                storePickBean.setUomQty(storePickBean.getUomQty() / storePickBean.getQuantity() * Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                storePickBean.setQuantity(Double.parseDouble(qtyEdTxt.getText().toString().trim()));
                storePickBean.setUomId(uomEdTxt.getText().toString());
                storePickBean.setGrpoSerialList(serialList);
                storePickBean.setGrpoBatchList(batchList);
                i.putExtra("ItemObject", storePickBean);
                break;
        }
        // The caller receives the extras with RESULT_OK, and the editor closes.
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Required by ProductRetrofitHandler.ProductRetrofitListener; only the barcode lookup result
     * is used here.
     */
    @Override
    public void onProductReceived(ProductDetails productDetails) {
    }

    /**
     * Item price results are ignored; the price comes only from the incoming bean.
     */
    @Override
    public void onItemPriceReceived(ItemPrice itemPrice) {
    }

    /**
     * Stock take request data is ignored here, because the line edited comes from the Intent.
     */
    @Override
    public void onStockTakeDataReceived(StockTakeRequest stockTakeRequest) {
    }
}
