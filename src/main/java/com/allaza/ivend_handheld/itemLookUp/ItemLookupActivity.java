/*
 * Looks up one item at a time. The item list with stock is loaded at start. An item code comes
 * from the search dialog, from a code typed and then left, from a camera scan or from the hardware
 * scanner. Codes other than dialog picks are checked through ProductRetrofitHandler. showItem
 * fills the fields, takes stock from the loaded list and asks for the price for the chosen
 * customer. Choosing a customer asks for the price again. The label dialog sends the shown item
 * and a quantity to print. isValidItem links an invalid-code alert to dialogHasEnded, which clears
 * the fields once the alert closes.
 */
package com.allaza.ivend_handheld.itemLookUp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.appBase.Drawer.BaseDrawer;
import com.allaza.ivend_handheld.base.ScanBaseActivity;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.login.SiteBean;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.stockTake.ItemCodeAdapter4Stake;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonAdapter.CustomerListAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.CustomerBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemPrice;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetails;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetailsBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.CustomerRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.ItemCodeRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.ProductRetrofitHandler;
import com.allaza.ivend_handheld.utils.AlertUtils;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;

/**
 * Item lookup: an item's description, price and stock in the user's warehouse.
 */
public class ItemLookupActivity extends ScanBaseActivity implements View.OnClickListener, RecyclerViewClickListener, ItemCodeRetrofitHandler.ItemCodeRetrofitListener, ProductRetrofitHandler.ProductRetrofitListener, CustomerRetrofitHandler.CustomerRetrofitListener, PrintLabelRetrofitHandler.PrintLabelRetrofitListener, BaseDrawer.DrawerListener {

    /**
     * labelQtyEDT exists only after the label dialog is built, and printLabels is reached only
     * from that dialog's print button.
     */
    private EditText iCodeEDT, descriptionEDT, inStockEDT, priceEDT, customerEDT, poIdEDT, labelQtyEDT;
    private List<ItemCodeBean> itemCodeList;
    private List<CustomerBean> customerList;
    /**
     * The item shown and the unit its price is for; empty while none is shown.
     */
    private String itemCode = "", uomId = "";
    /**
     * False only from an invalid code result until its alert closes.
     */
    private boolean isValidItem = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated with the forced direction.
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.itemlookupnscreen);
        initToolbar();
        initWidget();
        // The items with their stock in the selected warehouse.
        getItemCodeData();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.customer_edit_toolbar);
        TextView titleToolbar = findViewById(R.id.toolbar_title_txt);
        // The launching intent must carry extras, because getExtras is dereferenced directly.
        titleToolbar.setText(getIntent().getExtras().getString("Title"));
        ImageButton saveButton = findViewById(R.id.saveButton);
        // Save and back are hidden; the screen is left through the drawer instead.
        saveButton.setVisibility(View.INVISIBLE);
        ImageButton backButton = findViewById(R.id.backButton);
        backButton.setVisibility(View.INVISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView nvDrawer = findViewById(R.id.nvView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.zy_hamburger_selector));
        // The activity is also the drawer listener, so the settings, transaction selection and
        // logout callbacks at the end are reached from the drawer.
        BaseDrawer baseDrawer = new BaseDrawer(nvDrawer, drawerLayout, this, this);
        baseDrawer.setupDrawerContent(toolbar);
    }

    private void initWidget() {
        iCodeEDT = findViewById(R.id.et_itemlookupIC);
        descriptionEDT = findViewById(R.id.et_itemlookupDes);
        inStockEDT = findViewById(R.id.et_itemlookupINV);
        priceEDT = findViewById(R.id.et_itemlookupPrice);
        customerEDT = findViewById(R.id.et_customerId);
        poIdEDT = findViewById(R.id.et_itemlookuppoid);
        ImageView icSearch = findViewById(R.id.itemlookupSearch);
        ImageButton iCodeScanBtn = findViewById(R.id.itemlookupICscan);
        ImageView customerSearch = findViewById(R.id.customerSearch);
        TextView currencySymbolTV = findViewById(R.id.item_lookup_price_txt);

        // Read once when the screen is built.
        currencySymbolTV.setText(HandHeldApplication.getSingletonObject().getCurrencySymbol());

        icSearch.setOnClickListener(this);
        iCodeScanBtn.setOnClickListener(this);
        customerSearch.setOnClickListener(this);
        findViewById(R.id.btn_printlabel).setOnClickListener(this);
        findViewById(R.id.clear_btn).setOnClickListener(this);

        // A typed code is looked up when the field loses focus, unless it is the item shown.
        iCodeEDT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                String code = iCodeEDT.getText().toString().trim();
                // b is true on gaining focus, so only leaving the field triggers a lookup. With
                // A100 shown, leaving the field with A100 sends nothing, while A200 calls
                // validateBarcode("A200").
                if (!b && !code.equals("") && !code.equals(itemCode)) {
                    validateBarcode(code);
                }
            }
        });

        // When scanning is required, the manual item lookup is hidden.
        if (AppPreferences.isScanRequiredForItem()) {
            icSearch.setVisibility(View.GONE);
        }
    }

    private void getItemCodeData() {
        // Asynchronous: until onItemCodeArrayReceived runs, itemCodeList is null, the search icon
        // gives the no-data alert and showItem leaves stock blank.
        ItemCodeRetrofitHandler itemCodeRetrofitHandler = new ItemCodeRetrofitHandler(this);
        itemCodeRetrofitHandler.registerInitializationListener(this);
        itemCodeRetrofitHandler.getItemLookupItemCodeData();
    }

    /**
     * The result comes back through onBarcodeInfoReceived.
     */
    private void validateBarcode(String qrcodeNo) {
        // A new handler and listener registration is made for every code.
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        productRetrofitHandler.getBarcodeInfo(qrcodeNo);
    }

    private void getCustomerList() {
        CustomerRetrofitHandler customerRetrofitHandler = new CustomerRetrofitHandler(this);
        customerRetrofitHandler.registerInitializationListener(this);
        customerRetrofitHandler.getCustomerData();
    }

    /**
     * The item's price for the customer (blank for none) in the store, for one unit of uomId.
     */
    private void getSpecialPriceList(String itemId, String customerId, String uomId) {
        // The store id comes from the site details kept in preferences as JSON, parsed again on
        // each price request.
        SiteBean siteBean = new Gson().fromJson(AppPreferences.getSiteDetails(), SiteBean.class);
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        productRetrofitHandler.getItemSalesPrice(itemId, customerId, siteBean.getStoreId(), uomId, 0.0);
    }

    /**
     * Shows the item, its stock from the item list and asks for its price.
     */
    private void showItem(String id, String description, String uomId) {
        itemCode = id;
        this.uomId = uomId;
        iCodeEDT.setText(id);
        descriptionEDT.setText(description);
        // -1 when the list is not loaded yet or holds no item with this id.
        int position = itemCodeList == null ? -1 : CommonUtils.getItemPositionOnList(itemCodeList, id, null);
        // Stock is shown only when the list's value is valid. For example, "12.5" is parsed and
        // shown through getDoubleFormat; otherwise the field is blank.
        if (position != -1 && !StringUtils.isInvalidValue(itemCodeList.get(position).getInStockQuantity())) {
            inStockEDT.setText(CommonMethods.getDoubleFormat(Double.parseDouble(itemCodeList.get(position).getInStockQuantity())));
        } else {
            inStockEDT.setText("");
        }
        // Cleared before the request so the previous item's price never shows beside this item. It
        // stays blank if no price comes back.
        priceEDT.setText("");
        // Uses whatever customer id is in the field at this moment.
        getSpecialPriceList(id, customerEDT.getText().toString().trim(), uomId);
    }

    private void showItemCodeListDialog() {
        if (!CommonUtils.isListEmptyOrNull(itemCodeList)) {
            // The dialog opens filtered by the code currently typed.
            ItemCodeAdapter4Stake itemCodeListAdapter = new ItemCodeAdapter4Stake(itemCodeList, iCodeEDT.getText().toString().trim());
            itemCodeListAdapter.registerRecyclerViewListener(this);
            // The chosen row comes back through recyclerViewListClicked, which reads position as
            // an index into itemCodeList.
            setAlertDialog(AlertUtils.showItemSelectionAlert(this, itemCodeListAdapter, this));
        } else {
            showAlert(R.string.ItemLookup_Alert, R.string.Error_NoData);
        }
    }

    private void showCustomerListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with no parent because the view becomes the dialog's content.
        View alertDialogView = getLayoutInflater().inflate(R.layout.customerlistdialog, null);
        builder.setView(alertDialogView);
        TextView title = alertDialogView.findViewById(R.id.toolbar_title_txt);
        title.setText(AndroidUtils.getResourceString(R.string.Customer_Select));
        // The dialog's back button goes through onClick to dismissCustomAlert.
        alertDialogView.findViewById(R.id.dummyToolbarBackButton).setOnClickListener(this);
        RecyclerView customerListView = alertDialogView.findViewById(R.id.lv_multi);
        // customerList is the list just fetched, because this dialog is opened only from
        // onCustomerListReceived.
        customerListView.setAdapter(new CustomerListAdapter(this, customerList, this));
        customerListView.setLayoutManager(new LinearLayoutManager(this));
        customerListView.setItemAnimator(new DefaultItemAnimator());
        setAlertDialog(builder.show());
    }

    /**
     * The dialog holds the item shown, its description and price, and the number of labels.
     */
    private void showPrintLabelDialog() {
        // itemCode is blank whenever no item is shown, so there is nothing to print.
        if (itemCode.equals("")) {
            showAlert(R.string.ItemLookup_Alert, R.string.Common_ItemCodeBlankError);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alertDialogView = getLayoutInflater().inflate(R.layout.printlabelitemlookup, null);
        builder.setView(alertDialogView);
        ((EditText) alertDialogView.findViewById(R.id.et_itemlookupIC)).setText(itemCode);
        ((EditText) alertDialogView.findViewById(R.id.et_itemlookupDes)).setText(descriptionEDT.getText());
        ((EditText) alertDialogView.findViewById(R.id.et_itemlookupPrice)).setText(priceEDT.getText());
        ((TextView) alertDialogView.findViewById(R.id.print_label_price_txt)).setText(HandHeldApplication.getSingletonObject().getCurrencySymbol());
        labelQtyEDT = alertDialogView.findViewById(R.id.et_itemlookupqty);
        // The label quantity defaults to one.
        labelQtyEDT.setText(String.valueOf(1));
        // Routed through onClick to printLabels.
        alertDialogView.findViewById(R.id.btn_print).setOnClickListener(this);
        setAlertDialog(builder.show());
    }

    private void printLabels() {
        String quantity = labelQtyEDT.getText().toString().trim();
        // Two separate checks apply: a value StringUtils rejects gives Error_qty_po, and "0" gives
        // Error_qty_po_0. "3" calls printLabels(itemCode, 3.0).
        if (StringUtils.isInvalidValue(quantity)) {
            showAlert(R.string.ItemLookup_Alert, R.string.Error_qty_po);
            return;
        }
        if (Double.parseDouble(quantity) == 0) {
            showAlert(R.string.ItemLookup_Alert, R.string.Error_qty_po_0);
            return;
        }
        PrintLabelRetrofitHandler printLabelRetrofitHandler = new PrintLabelRetrofitHandler(this);
        printLabelRetrofitHandler.registerInitializationListener(this);
        // On success onLabelsPrinted closes the dialog and shows a toast.
        printLabelRetrofitHandler.printLabels(itemCode, Double.parseDouble(quantity));
    }

    private void onCameraIconClick() {
        // Without camera permission, the permission flow runs instead of the scan. With it, the
        // scan result comes back in onActivityResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            checkCameraPermission();
        } else {
            CommonUtils.startCaptureActivityForScan(this);
        }
    }

    /**
     * Empties the item's fields.
     */
    private void clearItem() {
        // Blanking itemCode makes the focus listener treat any next code as new, including the one
        // just cleared.
        itemCode = "";
        uomId = "";
        iCodeEDT.setText("");
        descriptionEDT.setText("");
        inStockEDT.setText("");
        priceEDT.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itemlookupSearch:
                showItemCodeListDialog();
                break;
            case R.id.itemlookupICscan:
                onCameraIconClick();
                break;
            case R.id.customerSearch:
                getCustomerList();
                break;
            case R.id.btn_printlabel:
                showPrintLabelDialog();
                break;
            case R.id.btn_print:
                printLabels();
                break;
            case R.id.clear_btn:
                // Clear also empties the customer and PO id fields.
                clearItem();
                customerEDT.setText("");
                poIdEDT.setText("");
                break;
            case R.id.dummyToolbarBackButton:
                dismissCustomAlert();
                break;
            default:
                break;
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // The view id tells which dialog's row was tapped.
        switch (v.getId()) {
            case R.id.ll_ILookupcontainer:
                // Dialog picks are shown directly without the barcode check, using the list's id,
                // description and unit.
                ItemCodeBean itemCodeBean = itemCodeList.get(position);
                showItem(itemCodeBean.getId(), itemCodeBean.getDescription(), itemCodeBean.getUomid());
                break;
            case R.id.ll_CustomerListcontainer:
                customerEDT.setText(customerList.get(position).getId());
                // The price shown becomes the customer's.
                if (!itemCode.equals("")) {
                    getSpecialPriceList(itemCode, customerEDT.getText().toString().trim(), uomId);
                }
                break;
            default:
                break;
        }
        // Closes the dialog for any id, including ones not handled above.
        dismissCustomAlert();
    }

    @Override
    public void onItemCodeArrayReceived(List<ItemCodeBean> itemCodeList) {
        // Only stored; nothing on screen changes until the user searches or an item is shown.
        this.itemCodeList = itemCodeList;
    }

    @Override
    public void onCustomerListReceived(List<CustomerBean> customerList) {
        this.customerList = customerList;
        // Each tap on the customer search icon fetches the list again before the dialog opens.
        showCustomerListDialog();
    }

    @Override
    public void onBarcodeInfoReceived(ProductDetailsBean productDetailsBean, boolean isValidItem) {
        // Kept so dialogHasEnded knows the alert was for an invalid code.
        this.isValidItem = isValidItem;
        if (isValidItem) {
            showItem(productDetailsBean.getId(), productDetailsBean.getDescription(), productDetailsBean.getUomId());
        } else {
            // The item fields are cleared when this alert closes.
            showAlert(R.string.ItemLookup_Alert, R.string.Invalid_POid);
        }
    }

    @Override
    public void onItemPriceReceived(ItemPrice itemPrice) {
        // A null price leaves the field blank as showItem left it.
        if (itemPrice != null) {
            priceEDT.setText(CommonMethods.getDoubleFormat(itemPrice.getItemPrice()));
        }
    }

    /**
     * Not used by this screen; the listener interface requires it.
     */
    @Override
    public void onProductReceived(ProductDetails productDetails) {
    }

    /**
     * Not used by this screen either; it is required by the same interface.
     */
    @Override
    public void onStockTakeDataReceived(StockTakeRequest stockTakeRequest) {
    }

    @Override
    public void onLabelsPrinted() {
        dismissCustomAlert();
        showToast(AndroidUtils.getResourceString(R.string.PrintLabel_SuccessMsg));
    }

    /**
     * After the invalid-item alert closes, the item's fields are emptied for the next code.
     */
    @Override
    public void dialogHasEnded() {
        // The flag is reset so later alerts, such as print errors, do not clear the item.
        if (!isValidItem) {
            clearItem();
            iCodeEDT.requestFocus();
            isValidItem = true;
        }
    }

    /**
     * Camera scan result
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null for results that are not from the scanner, which are then passed to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                // The field shows the raw scan, and the lookup uses the trimmed text.
                iCodeEDT.setText(result.getContents());
                validateBarcode(result.getContents().trim());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Socket Scan and Bar Scan Method
     */
    @Override
    public void onDataArrived(char[] value) {
        // The code field is filled by showItem only once the scanned code proves valid.
        validateBarcode(new String(value).trim());
    }

    @Override
    public void onDataReceived(char[] value) {
        // Both scanner callbacks take the same path.
        onDataArrived(value);
    }

    @Override
    public void clearOnLogout() {

    }

    @Override
    public void startSettingScreen() {
        CommonMethods.startSettingActivity(this);
    }

    @Override
    public void startTransactionSelectionScreen() {
        // Closes this screen.
        finish();
    }
}
