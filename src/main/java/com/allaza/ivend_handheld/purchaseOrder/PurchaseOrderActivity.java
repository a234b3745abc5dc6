/*
 * Builds purchase order lines on a handheld scanner screen, one vendor and one item at a time. A
 * vendor is picked from the list that VendorRetrofitHandler loads, and that choice fetches the
 * vendor's items. An item then arrives by camera scan, socket scanner, typing or picking from the
 * list, and retrofit callbacks fill its description, tax code, quantity, unit of measure and
 * price. setData checks the entry, merges it into poList and opens ShowDataActivity, whose
 * returned list replaces poList. Flags such as scanSource, isAutoAdd, isFromClearVendor and
 * isFromSettingHamburger carry state between callbacks and decide what a dialog answer does.
 */
package com.allaza.ivend_handheld.purchaseOrder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.appBase.Drawer.BaseDrawer;
import com.allaza.ivend_handheld.base.ScanBaseActivity;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.login.SiteBean;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.DecimalDigitsInputFilter;
import com.allaza.ivend_handheld.utility.PriceDecimalDigitsInputFilter;
import com.allaza.ivend_handheld.utility.ShowDataActivity;
import com.allaza.ivend_handheld.utility.commonAdapter.UOMListAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemPrice;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetails;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.UomBean;
import com.allaza.ivend_handheld.utility.commonDataModel.VendorBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.ItemCodeRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.ProductRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.UomRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.VendorRetrofitHandler;
import com.allaza.ivend_handheld.utils.AlertUtils;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for every retrofit handler it creates, for list-row clicks and for the
 * drawer. Each handler answers into one of the on...Received methods, which either store a list
 * for later dialogs or fill the entry fields.
 */
public class PurchaseOrderActivity extends ScanBaseActivity implements View.OnClickListener, RecyclerViewClickListener, ItemCodeRetrofitHandler.ItemCodeRetrofitListener, VendorRetrofitHandler.VendorRetrofitListener, UomRetrofitHandler.UomRetrofitListener, ProductRetrofitHandler.ProductRetrofitListener, BaseDrawer.DrawerListener {

    private final static String TAG = PurchaseOrderActivity.class.getName();
    /**
     * Lines of the current order. ShowDataActivity returns a list that replaces it whole. It is
     * cleared on vendor change, logout and a confirmed switch to settings.
     */
    private ArrayList<PurchaseOrderBean> poList;
    private ArrayList<VendorBean> vendorList;
    /**
     * Filtered vendors shown when typed text matches more than one vendor. Dialog positions refer
     * to this list while isFromDuplicateVendorArray is true.
     */
    private ArrayList<VendorBean> duplicateVendorArray;
    private List<ItemCodeBean> itemCodeList;
    private List<UomBean> uomList;
    private EditText itemCodeEdTxt;
    private EditText qtyEdText;
    private EditText priceEdText;
    private EditText uomEdText;
    private EditText vendorEdText;
    private EditText poIdEdText;
    private ImageView vendorSearch;
    private ImageView itemCodeIView;
    private ImageView uomIView;
    private ImageView clearVendor;
    private ImageView clearItemCode;
    private ImageButton scanItemCode;
    private ImageView clearUOm;
    private boolean showProductByVendor;
    /**
     * isFromClearVendor and isFromSettingHamburger record which action raised the void-transaction
     * alert, so onOKButtonClicked and onCancelButtonClicked can act on it and then reset the flag.
     */
    private boolean isFromClearVendor;
    private boolean isFromSettingHamburger;
    private boolean isFromDuplicateVendorArray;
    /**
     * True when the current item has a UOM group. setData then requires a UOM and computes the UOM
     * quantity.
     */
    private boolean iSUomIdAvailable;
    private boolean isVendorEditable = true;
    /**
     * Item id taken from a list pick or a barcode response. The line stores this value, not the
     * text in the item field.
     */
    private String itemCodeValue;
    private String purchaseTaxCodeId;
    private String descriptionValue = "";
    private String searchBarcode;
    /**
     * Records how the current item was entered, so setData can choose between opening the list and
     * staying on the entry screen. onDataArrived sets 101, and onDataReceived also passes through
     * it. A camera scan sets 103, focus loss 104 and a list pick 105. -1 means no pending source,
     * and setData resets to it.
     */
    private int scanSource = -1;
    /**
     * Set from each barcode response. When it is false, dialogHasEnded clears the entry once the
     * alert closes.
     */
    private boolean isValidItem = true;
    private boolean isAutoAdd = true;
    /**
     * True only between onResume and onPause, so scanner data that arrives while the screen is
     * paused is dropped.
     */
    private boolean isSocketScannerReadValue;
    /**
     * Set by the Add button so setData always opens the list, even when auto-add is on, and reset
     * at the end of setData.
     */
    private boolean isFromAddItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.poscreen);
        // Views must be bound before the toolbar setup and the field changes below use them.
        initWidget();
        initToolbar();
        poList = new ArrayList<>();
        // The vendor list loads asynchronously. Until onVendorArrayReceived runs, vendorList is
        // null, vendor search shows a no-data alert and setData rejects any vendor.
        getVendorData();
        // Read once here and passed to every item-code and barcode lookup.
        showProductByVendor = AppSharedPreferences.getBoolean("ShowProductListByVendor");
        // Restores the vendor and PO id that onVendorSelected and onAddBtnClick saved in shared
        // preferences, and locks the vendor field.
        if (!isVendorEditable) { //not editable
            vendorEdText.setText(AppSharedPreferences.getString("selectedVendor", ""));
            poIdEdText.setText(AppSharedPreferences.getString("selectedPOID", ""));
            Mylog.e("PO", "in IF ---selected vendor" + AppSharedPreferences.getString("selectedVendor", "") + "---isVendorEditable--" + isVendorEditable);
            vendorEdText.setEnabled(false);
            clearUOm.setVisibility(View.GONE);
            clearVendor.setVisibility(View.VISIBLE);
        } else {
            // Starts with an empty, editable vendor and PO id, with both clear icons hidden.
            vendorEdText.setText("");
            poIdEdText.setText("");
            Mylog.e("PO", "in ELSE --- selected vendor" + AppSharedPreferences.getString("selectedVendor", "") + "---isVendorEditable--" + isVendorEditable);
            vendorEdText.setEnabled(true);
            clearVendor.setVisibility(View.GONE);
            clearUOm.setVisibility(View.GONE);
        }
    }

    private void initWidget() {
        poIdEdText = findViewById(R.id.et_poid);
        vendorEdText = findViewById(R.id.et_povendor);
        itemCodeEdTxt = findViewById(R.id.et_itemCode);
        qtyEdText = findViewById(R.id.et_qty);
        priceEdText = findViewById(R.id.et_price);
        uomEdText = findViewById(R.id.et_uom);
        vendorSearch = findViewById(R.id.img_searchVendor);
        itemCodeIView = findViewById(R.id.img_searchitemCode);
        uomIView = findViewById(R.id.img_searchUom);
        clearVendor = findViewById(R.id.img_clear);
        scanItemCode = findViewById(R.id.img_PoScan);
        clearUOm = findViewById(R.id.img_clearUOM);
        Button addItemsBtn = findViewById(R.id.btn_add);
        Button viewListBtn = findViewById(R.id.btn_ShowPoList);
        clearItemCode = findViewById(R.id.img_clearIC);
        addItemsBtn.setOnClickListener(this);
        viewListBtn.setOnClickListener(this);
        vendorSearch.setOnClickListener(this);
        itemCodeIView.setOnClickListener(this);
        uomIView.setOnClickListener(this);
        clearVendor.setOnClickListener(this);
        scanItemCode.setOnClickListener(this);
        clearUOm.setOnClickListener(this);
        clearItemCode.setOnClickListener(this);

        TextView currencyLabnel = findViewById(R.id.po_currency_label);
        currencyLabnel.setText(HandHeldApplication.getSingletonObject().getCurrencySymbol());
        // The price field starts at a formatted 0.0, and clearData and clearItemCodeData reset it
        // to the same value.
        priceEdText.setText(CommonMethods.getDoubleFormat(0.0));

        itemCodeEdTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A lookup on focus loss runs only while isAutoAdd is true. Picking an item from
                // the list turns it off so the picked code is not looked up again. Coming back to
                // the field, or onResume, turns it back on.
                if (hasFocus) {
                    isAutoAdd = true;
                }
                if (isAutoAdd) {
                    if (!hasFocus && !itemCodeEdTxt.getText().toString().trim().equals("")) {
                        // Marks this as a focus-loss lookup, so an auto-added line clears the
                        // fields instead of opening the list.
                        scanSource = 104;
                        validateBarcode(itemCodeEdTxt.getText().toString().trim());
                    }
                }
            }
        });

        vendorEdText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the vendor field with text in it runs the same search as the search
                // icon, so a single match is selected at once.
                if (!hasFocus && !vendorEdText.getText().toString().trim().equals("")) {
                    onVendorSearchClick();
                }
            }
        });

        // Accepted digits follow the configured decimal separator. With "," the field takes
        // "12,50" but rejects the "." in "12.50".
        if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
            priceEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            priceEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }

        priceEdText.setFilters(new InputFilter[]{new PriceDecimalDigitsInputFilter(this)});
        // The PO id is locked when a document series is defined and manual entry is off. setData
        // requires a PO id only when no series is defined.
        if (AppPreferences.getDocumentSeriesDefined() && !AppPreferences.isManualEntryDocumentSeriesAllowed()) {
            poIdEdText.setEnabled(false);
        }
        // When a scan is required, the item list picker is hidden, so items can come only through
        // a barcode lookup.
        if (AppPreferences.isScanRequiredForItem()) {
            itemCodeIView.setVisibility(View.GONE);
        }
    }

    // initialize toolbar
    private void initToolbar() {
        TextView toolbarTitle;
        Toolbar poToolbar = findViewById(R.id.customer_edit_toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title_txt);
        toolbarTitle.setText(getString(R.string.PurchaseOrder));
        // Both toolbar buttons are hidden. The home indicator becomes the drawer button instead.
        ImageButton backBtn = findViewById(R.id.saveButton);
        backBtn.setVisibility(View.INVISIBLE);
        ImageButton settingsImageView = findViewById(R.id.backButton);
        settingsImageView.setVisibility(View.INVISIBLE);

        setSupportActionBar(poToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView nvDrawer = findViewById(R.id.nvView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.zy_hamburger_selector));
        // This activity is passed in as the DrawerListener, so drawer actions come back through
        // startSettingScreen, startTransactionSelectionScreen and clearOnLogout.
        BaseDrawer baseDrawer = new BaseDrawer(nvDrawer, drawerLayout, this, this);
        baseDrawer.setupDrawerContent(poToolbar);
    }

    private void getVendorData() {
        VendorRetrofitHandler vendorRetrofitHandler = new VendorRetrofitHandler(this);
        vendorRetrofitHandler.registerInitializationListener(this);
        vendorRetrofitHandler.getVendorData();
    }

    /**
     * Sends the current vendor text and showProductByVendor. The reply replaces itemCodeList in
     * onItemCodeArrayReceived. It is only called from onVendorSelected.
     */
    private void getItemCodeData() {
        ItemCodeRetrofitHandler itemCodeRetrofitHandler = new ItemCodeRetrofitHandler(this);
        itemCodeRetrofitHandler.registerInitializationListener(this);
        itemCodeRetrofitHandler.getItemCodeDataForVendor(showProductByVendor, vendorEdText.getText().toString(), AppPreferences.getSubsidiaryKey());
    }

    /**
     * The vendor text goes with the code, so a vendor should be chosen first. The reply lands in
     * onBarcodeInfoReceived.
     */
    private void validateBarcode(String itemCode) {
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        productRetrofitHandler.getBarcodeInfoForPO(itemCode, vendorEdText.getText().toString(), showProductByVendor);
    }

    /**
     * The reply replaces uomList in onUomArrayReceived. Until it arrives, uomList still holds the
     * previous item's units.
     */
    private void getUomData(String uomList) {
        UomRetrofitHandler uomRetrofitHandler = new UomRetrofitHandler(this);
        uomRetrofitHandler.registerInitializationListener(this);
        uomRetrofitHandler.getUomData(uomList);
    }

    private void setData() {
        PurchaseOrderBean poBean = new PurchaseOrderBean();
        // Checks run in this order, and the first failure shows an alert and returns without
        // touching poList.
        if (!AppPreferences.getDocumentSeriesDefined() && poIdEdText.getText().toString().trim().equals("")) {
            showAlert(R.string.PO_Alert, R.string.Error_POid);
            return;
        }
        if (vendorEdText.getText().toString().trim().equals("")) {
            showAlert(R.string.PO_Alert, R.string.Error_vendor);
            return;
        }
        if (!isValidVendor(vendorEdText.getText().toString().trim())) {
            showAlert(R.string.PO_Alert, R.string.Error_ValidVendor);
            return;
        }
        if (itemCodeEdTxt.getText().toString().trim().equals("")) {
            showAlert(R.string.PO_Alert, R.string.Common_ItemCodeBlankError);
            return;
        }
        if (qtyEdText.getText().toString().trim().equals("")) {
            showAlert(R.string.PO_Alert, R.string.Error_qty_po);
            return;
        }
        // A lone "." passes the empty check but would not parse, so it is rejected here.
        if (qtyEdText.getText().toString().trim().equals(".")) {
            showAlert(R.string.PO_Alert, R.string.Error_qty_po);
            return;
        }
        // A zero quantity such as "0" or "0.0" parses and is rejected here.
        if (Double.parseDouble(qtyEdText.getText().toString().trim()) == 0) {
            showAlert(R.string.PO_Alert, R.string.Error_qty_po_0);
            return;
        }
        // A UOM is mandatory only for items that have a UOM group.
        if (uomEdText.getText().toString().trim().equals("") && iSUomIdAvailable) {
            showAlert(R.string.PO_Alert, R.string.Error_uom);
            return;
        }
        // The search barcode comes from the last barcode response and the item code from
        // itemCodeValue, not from the item field text.
        poBean.setSearchBarcode(searchBarcode);
        poBean.setPoid(poIdEdText.getText().toString().trim());
        poBean.setVendor(vendorEdText.getText().toString().trim());
        poBean.setItemCode(itemCodeValue);
        poBean.setPurchaseTaxCodeId(purchaseTaxCodeId);
        poBean.setDescription(descriptionValue);
        poBean.setQuantity(Double.parseDouble(qtyEdText.getText().toString().trim()));
        // The price is set only when the field holds a valid value. Otherwise the bean keeps its
        // own default.
        if (!StringUtils.isInvalidValue(priceEdText.getText().toString().trim())) {
            poBean.setPrice(Double.parseDouble(priceEdText.getText().toString().trim()));
        }
        if (iSUomIdAvailable) {
            if (!uomEdText.getText().toString().trim().equalsIgnoreCase("")) {
                double baseQty = 1;
                // The UOM quantity is the selected unit's base quantity times the entered
                // quantity. For example, a unit with base quantity 12 and a quantity of 3 gives
                // 36. If the UOM id is not in uomList the base stays 1, and if several rows match,
                // the last one wins.
                if (!CommonUtils.isListEmptyOrNull(uomList)) {
                    for (UomBean uomBean : uomList) {
                        if (uomBean.getId().equalsIgnoreCase(uomEdText.getText().toString().trim())) {
                            baseQty = uomBean.getBaseQty();
                        }
                    }
                }
                poBean.setUomQuantity(baseQty * Double.parseDouble(qtyEdText.getText().toString().trim()));
            }
        }

        // The UOM id is stored even when empty, so getExistedPO can match on it.
        poBean.setUomId(uomEdText.getText().toString().trim());

        // Lines are merged by item code and UOM. A match adds the new quantity and UOM quantity to
        // the existing line and overwrites its price, using 0.0 when the price field is invalid.
        // With no match, or with an empty list, the new bean is appended.
        if (poList.size() > 0) {
            PurchaseOrderBean purchaseOrderBean = getExistedPO(itemCodeValue, uomEdText.getText().toString().trim());
            if (purchaseOrderBean != null) {
                purchaseOrderBean.setQuantity(purchaseOrderBean.getQuantity() + Double.parseDouble(qtyEdText.getText().toString().trim()));
                purchaseOrderBean.setUomQuantity(purchaseOrderBean.getUomQuantity() + poBean.getUomQuantity());
                if (!StringUtils.isInvalidValue(priceEdText.getText().toString().trim())) {
                    purchaseOrderBean.setPrice(Double.parseDouble(priceEdText.getText().toString().trim()));
                } else {
                    purchaseOrderBean.setPrice(0.0);
                }
            } else {
                poList.add(poBean);
            }
        } else {
            poList.add(poBean);
        }

        // A non-empty PO id is copied onto every line, so editing it renames the whole order.
        if (!poIdEdText.getText().toString().equals("")) {
            for (int i = 0; i < poList.size(); i++) {
                poList.get(i).setPoid(poIdEdText.getText().toString().trim());
            }
        }
        // With auto-add on and no Add click, a pending scanSource clears the fields and refocuses
        // the item field, and a camera scan (103) reopens the camera for the next item. When no
        // source is pending, or after Add or with auto-add off, the list is opened. For example,
        // camera scan with auto-add gives clear, refocus, camera.
        if (AppPreferences.getAutoAddItemChecked() && !isFromAddItem) {
            if (scanSource == -1) {
                sendData();
            } else {
                clearData();
                itemCodeEdTxt.requestFocus();
                if (scanSource == 103) {
                    CommonUtils.startCaptureActivityForScan(PurchaseOrderActivity.this);
                }
            }
        } else {
            sendData();
        }
        // Both flags are reset whatever the route, so the next entry starts without a source.
        isFromAddItem = false;
        scanSource = -1;
    }

    /**
     * Case-insensitive exact match against the loaded vendors. Returns false while the vendor list
     * has not arrived.
     */
    private boolean isValidVendor(String vendorText) {
        boolean isValid = false;
        if (!CommonUtils.isListEmptyOrNull(vendorList)) {
            for (VendorBean vendorBean : vendorList) {
                if (vendorBean.getVendorId().equalsIgnoreCase(vendorText)) {
                    isValid = true;
                    break;
                }
            }
        }
        return isValid;
    }

    /**
     * Opens the list first and then clears the item fields, leaving the UOM search icon visible.
     */
    private void sendData() {
        onViewListBtnClick();
        clearItemCodeData();
    }

    /**
     * With an empty UOM id, the first line with the same item code matches whatever its UOM.
     * Otherwise the item code and UOM must both match, ignoring case. Returns null when nothing
     * matches.
     */
    private PurchaseOrderBean getExistedPO(String itemCode, String uomId) {
        PurchaseOrderBean po = null;
        if (StringUtils.isNullOrEmpty(uomId)) {
            for (int i = 0; i < poList.size(); i++) {
                if (poList.get(i).getItemCode().equalsIgnoreCase(itemCode)) {
                    po = poList.get(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < poList.size(); i++) {
                if (poList.get(i).getItemCode().equalsIgnoreCase(itemCode) && poList.get(i).getUomId().equalsIgnoreCase(uomId)) {
                    po = poList.get(i);
                    break;
                }
            }
        }
        return po;
    }

    /**
     * Unlike clearItemCodeData, this hides the UOM icon and leaves the item icons as they are. It
     * is used after scans and rejected items.
     */
    private void clearData() {
        itemCodeEdTxt.setText("");
        priceEdText.setText(CommonMethods.getDoubleFormat(0.0));
        qtyEdText.setText("");
        clearUOMData(true);
    }

    /**
     * Restores the item list and scan icons to their idle state, honouring the scan-required
     * setting.
     */
    private void clearItemCodeData() {
        if (AppPreferences.isScanRequiredForItem()) {
            itemCodeIView.setVisibility(View.GONE);
        } else {
            itemCodeIView.setVisibility(View.VISIBLE);
        }
        scanItemCode.setVisibility(View.VISIBLE);
        clearItemCode.setVisibility(View.GONE);
        itemCodeEdTxt.setText("");
        priceEdText.setText(CommonMethods.getDoubleFormat(0.0));
        qtyEdText.setText("");
        clearUOMData(false);
    }

    @Override
    public void onClick(View view) {
        // Routes each registered view to its handler by view id.
        switch (view.getId()) {
            case R.id.dummyToolbarBackButton:
                dismissCustomAlert();
                break;
            case R.id.backButton:
                onBackPressed();
                break;
            case R.id.btn_add:
                onAddBtnClick();
                break;
            case R.id.btn_ShowPoList:
                onViewListBtnClick();
                break;
            case R.id.img_searchVendor:
                onVendorSearchClick();
                break;
            case R.id.img_searchitemCode:
                onItemSearchBtnClick();
                break;
            case R.id.img_searchUom:
                showUomListDialog();
                break;
            case R.id.img_clear:
                clearVendorData();
                break;
            case R.id.img_PoScan:
                onPOCameraIconClick();
                break;
            case R.id.img_clearUOM:
                clearUOMData(false);
                break;
            case R.id.img_clearIC:
                clearItemCodeData();
                break;
            default:
                break;
        }
    }

    private void onAddBtnClick() {
        // Makes setData open the list. The PO id is saved even if validation failed.
        isFromAddItem = true;
        setData();
        AppSharedPreferences.setString("selectedPOID", poIdEdText.getText().toString().trim());
    }

    private void onViewListBtnClick() {
        if (!CommonUtils.isListEmptyOrNull(poList)) {
            Intent intent = new Intent(PurchaseOrderActivity.this, ShowDataActivity.class);
            // The list goes out as an extra with type 1001, and showDataActivityResultLauncher
            // puts the returned list back into poList.
            intent.putExtra("data", poList);
            intent.putExtra("DataActivityType", 1001);
            showDataActivityResultLauncher.launch(intent);
        } else {
            showAlert(R.string.PO_Alert, R.string.Common_NoItemAdded);
        }
    }

    private void onVendorSearchClick() {
        // Empty text shows every vendor, and otherwise a substring filter is applied. One match is
        // selected directly, several open the dialog on the filtered list, and none shows an
        // alert.
        if (!CommonUtils.isListEmptyOrNull(vendorList)) {
            if (StringUtils.isNullOrEmpty(vendorEdText.getText().toString().trim())) {
                isFromDuplicateVendorArray = false;
                initiateVendorScreen(vendorList);
            } else {
                duplicateVendorArray = getFilteredVendorArray(vendorEdText.getText().toString().trim());
                if (!CommonUtils.isListEmptyOrNull(duplicateVendorArray)) {
                    if (duplicateVendorArray.size() == 1) {
                        onVendorSelected(duplicateVendorArray.get(0).getVendorId());
                    } else {
                        isFromDuplicateVendorArray = true;
                        initiateVendorScreen(duplicateVendorArray);
                    }

                } else {
                    showAlert(R.string.PO_Alert, R.string.Error_NoVendorFound);
                }
            }
        } else {
            showAlert(R.string.PO_Alert, R.string.Error_NoData);
        }
    }

    /**
     * Case-insensitive substring match. For example, "ab" matches both "VAB1" and "ab2".
     */
    private ArrayList<VendorBean> getFilteredVendorArray(String vendorId) {
        ArrayList<VendorBean> filteredArray = new ArrayList<>();
        for (VendorBean vendorBean : vendorList) {
            if (vendorBean.getVendorId().toLowerCase().contains(vendorId.toLowerCase())) {
                filteredArray.add(vendorBean);
            }
        }
        return filteredArray;
    }


    /**
     * The dialog answers with a row position in the "VendorId" extra, not a vendor id.
     */
    private void initiateVendorScreen(ArrayList<VendorBean> vendorList) {
        Intent mainIntent = new Intent(this, DialogVendorSelection.class);
        mainIntent.putExtra("vendorList", vendorList);
        vendorActivityResultLauncher.launch(mainIntent);
    }

    private void onItemSearchBtnClick() {
        // Only the vendor text is checked. The item list itself is filled by the lookup that
        // selecting a vendor starts.
        if (!vendorEdText.getText().toString().trim().equalsIgnoreCase("")) {
            showItemCodeListDialog();
        } else {
            showAlert(R.string.PO_Alert, R.string.PO_ChooseVendorError);
        }
    }

    /**
     * The parameter decides whether the UOM search icon is hidden (true) or shown (false).
     */
    private void clearUOMData(boolean isHideUomImage) {
        uomEdText.setText("");
        clearUOm.setVisibility(View.GONE);
        if (isHideUomImage) {
            uomIView.setVisibility(View.GONE);
        } else {
            uomIView.setVisibility(View.VISIBLE);
        }
    }

    private void clearVendorData() {
        // With lines present, the vendor is cleared only after the user confirms.
        // isFromClearVendor routes that answer.
        if (poList != null && poList.size() > 0) {
            isFromClearVendor = true;
            showTransactionVoidAlert(R.string.PO_Alert, R.string.PO_VendorChangeAlertMsg);
        } else {
            clearDataOnVendorChange();
        }
    }

    private void onPOCameraIconClick() {
        if (vendorEdText.getText().toString().trim().equals("")) {
            showAlert(R.string.PO_Alert, R.string.Error_vendor);
        } else {
            // Without camera permission, the permission request runs instead and the scanner does
            // not start. A scan result returns through onActivityResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                checkCameraPermission();
            } else {
                CommonUtils.startCaptureActivityForScan(PurchaseOrderActivity.this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With lines present, leaving needs confirmation. An OK with no flag set finishes the
        // activity.
        if (!CommonUtils.isListEmptyOrNull(poList)) {
            showTransactionVoidAlert(R.string.PO_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    @Override
    public void onOKButtonClicked() {
        // Flags are checked in this order, and a plain OK with neither flag set closes the screen.
        if (isFromClearVendor) {
            clearDataOnVendorChange();
            isFromClearVendor = false;
        } else if (isFromSettingHamburger) {
            isFromSettingHamburger = false;
            poList.clear();
            CommonMethods.startSettingActivity(this);
        } else {
            finish();
        }
    }

    @Override
    public void onCancelButtonClicked() {
        if (isFromClearVendor) {
            isFromClearVendor = false;
        } else if (isFromSettingHamburger) {
            isFromSettingHamburger = false;
        }
    }

    /**
     * Unlocks the vendor field and drops the item list and all order lines, since they belong to
     * the old vendor.
     */
    private void clearDataOnVendorChange() {
        vendorEdText.setText("");
        vendorEdText.setEnabled(true);
        clearVendor.setVisibility(View.GONE);

        vendorSearch.setVisibility(View.VISIBLE);
        clearItemCodeData();
        if (itemCodeList != null) {
            itemCodeList.clear();
        }
        if (poList != null) {
            poList.clear();
        }
    }

    private void showUomListDialog() {
        // The UOM dialog lists the units from the most recent UOM fetch.
        if (!CommonUtils.isListEmptyOrNull(uomList)) {
            UOMListAdapter uomListAdapter = new UOMListAdapter(uomList, this);
            setAlertDialog(AlertUtils.showUOMSelectionAlert(this, uomListAdapter, this));
        } else {
            if (vendorEdText.getText().toString().trim().equals("")) {
                showAlert(R.string.PO_Alert, R.string.Error_vendor);
            } else {
                showAlert(R.string.PO_Alert, R.string.Error_NoData);
            }
        }
    }

    private void showItemCodeListDialog() {
        if (itemCodeList != null && itemCodeList.size() > 0) {
            // The adapter also receives the current item field text.
            ItemCodeAdapter itemCodeAdapter = new ItemCodeAdapter(itemCodeList, this, itemCodeEdTxt.getText().toString().trim());
            setAlertDialog(AlertUtils.showItemSelectionAlert(this, itemCodeAdapter, this));
        } else {
            showAlert(R.string.PO_Alert, R.string.Error_NoData);
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // The clicked row's view id tells which list the position belongs to. The dialog is
        // dismissed in every case.
        switch (v.getId()) {
            case R.id.UomContainer:
                onUOMRecyclerDataReceived(position);
                break;
            case R.id.ll_VendorListcontainer:
                onVendorRecyclerDataReceived(position);
                break;
            case R.id.ll_container:
                onItemRecyclerDataReceived(position);
                break;
            default:
                break;
        }
        dismissCustomAlert();
    }

    private void onUOMRecyclerDataReceived(int position) {
        if (uomList != null) {
            // The position indexes into uomList as it was when the dialog was built.
            uomEdText.setText(uomList.get(position).getId());
            if (uomEdText.getText().toString().length() > 0) {
                clearUOm.setVisibility(View.VISIBLE);
                uomIView.setVisibility(View.VISIBLE);
            } else {
                clearUOm.setVisibility(View.GONE);
                uomIView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onItemRecyclerDataReceived(int position) {
        if (itemCodeList != null) {
            // Turning isAutoAdd off stops the focus listener from running a barcode lookup on the
            // picked code, and 105 records a list pick for setData.
            isAutoAdd = false;
            scanSource = 105;
            itemCodeValue = itemCodeList.get(position).getId();
            purchaseTaxCodeId = itemCodeList.get(position).getPurchaseTaxCodeId();
            qtyEdText.setText("");
            Mylog.e("recyclerViewListClicked", itemCodeValue);
            itemCodeEdTxt.setText(itemCodeValue);
            if (itemCodeEdTxt.getText().toString().length() > 0) {
                scanItemCode.setVisibility(View.VISIBLE);
            } else {
                scanItemCode.setVisibility(View.GONE);
            }
            // A null group key or "0" means no units of measure. Otherwise the item's default UOM
            // is shown and its group's units are fetched.
            if (itemCodeList.get(position).getUomGroupk() != null && !itemCodeList.get(position).getUomGroupk().equals(String.valueOf(0))) {
                iSUomIdAvailable = true;
                uomEdText.setText(itemCodeList.get(position).getUomid());
                uomIView.setVisibility(View.VISIBLE);
                getUomData("" + itemCodeList.get(position).getUomGroupk());
            } else {
                iSUomIdAvailable = false;
                clearUOMData(true);
            }

            // Fractional items accept the locale decimal separator, while others get integer
            // input. The decimal filter is applied in both cases.
            if (itemCodeList.get(position).isAllowFractinalQuantity()) {
                if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                    qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                } else {
                    qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            } else {
                qtyEdText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
            descriptionValue = itemCodeList.get(position).getDescription();
            // Fetches product details so the price field can be filled. The reply arrives in
            // onProductReceived.
            getProductInfo(itemCodeValue);
            if (itemCodeEdTxt.getText().toString().length() > 0) {
                clearItemCode.setVisibility(View.VISIBLE);
                itemCodeIView.setVisibility(View.GONE);
                scanItemCode.setVisibility(View.GONE);
            } else {
                clearItemCode.setVisibility(View.GONE);
                itemCodeIView.setVisibility(View.VISIBLE);
                scanItemCode.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getProductInfo(String productKey) {
        ProductRetrofitHandler retrofitHandler = new ProductRetrofitHandler(this);
        retrofitHandler.registerInitializationListener(this);
        retrofitHandler.getProductDetails(productKey);
    }

    private void getSpecialPriceList(String mProductKey, String mCustomerKey, String mUomKey) {
        Gson gson = new Gson();
        // The stored site details are JSON, and the store id is read from them. The customer key
        // is empty, and the reply arrives in onItemPriceReceived.
        String mSiteData = AppPreferences.getSiteDetails();
        SiteBean siteBean = gson.fromJson(mSiteData, SiteBean.class);
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        productRetrofitHandler.getItemSalesPrice(mProductKey, mCustomerKey, siteBean.getStoreId(), mUomKey, 0.0);
    }

    // In case of duplicate vendor we populate different array list and for others we populate the original array list.
    private void onVendorRecyclerDataReceived(int position) {
        // Defaults to the full vendor list. The flag switches to the filtered list once and is
        // cleared, so the next selection uses the full list again.
        ArrayList<VendorBean> mVendorDataArray = vendorList;
        if (isFromDuplicateVendorArray) {
            isFromDuplicateVendorArray = false;
            mVendorDataArray = duplicateVendorArray;
        }
        if (!CommonUtils.isListEmptyOrNull(mVendorDataArray)) {
            onVendorSelected(mVendorDataArray.get(position).getVendorId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the scanner returns no intent data, the entry is cleared and nothing is parsed.
        if (requestCode == IntentIntegrator.REQUEST_CODE && data == null) {
            scanSource = -1;
            clearData();
            return;
        }
        // parseActivityResult returns null for other request codes, which then go to the
        // superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                scanSource = -1;
                Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                clearData();
            } else {
                try {
                    // 103 makes an auto-added line reopen the camera for the next item.
                    scanSource = 103;
                    itemCodeEdTxt.setText(result.getContents());
                    validateBarcode(itemCodeEdTxt.getText().toString().trim());
                } catch (Exception e) {
                    Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    Toast toast = Toast.makeText(this, result.getContents(), Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onVendorSelected(String vendorId) {
        // The vendor is saved to shared preferences, where onCreate reads it back, and the
        // vendor's items are requested at once.
        vendorEdText.setText(vendorId);
        AppSharedPreferences.setString("selectedVendor", vendorId);

        getItemCodeData();
        // Locks the vendor field and swaps the search icon for the clear icon.
        isVendorEditable = false;
        vendorEdText.setEnabled(false);
        if (vendorEdText.getText().toString().length() > 0) {
            clearVendor.setVisibility(View.VISIBLE);
            vendorSearch.setVisibility(View.GONE);
        } else {
            clearVendor.setVisibility(View.GONE);
            vendorSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemCodeArrayReceived(List<ItemCodeBean> itemCodeResponseList) {
        // Replaces the item list used by the item dialog and by onItemRecyclerDataReceived
        // positions.
        itemCodeList = itemCodeResponseList;
    }

    @Override
    public void onVendorArrayReceived(ArrayList<VendorBean> vendorResponseList) {
        // Replaces the vendor list used for search, filtering and validation.
        vendorList = vendorResponseList;
    }

    @Override
    public void onUomArrayReceived(List<UomBean> uomResponseList) {
        // Replaces the units used by the UOM dialog and the base quantities used in setData.
        uomList = uomResponseList;
    }

    @Override
    public void onProductReceived(ProductDetails productDetails) {
        if (productDetails != null) {
            // The price comes from the inventory entry whose warehouse matches the selected
            // warehouse, and if several match, the last one wins. A special price is then
            // requested for the current UOM.
            if (!CommonUtils.isListEmptyOrNull(productDetails.getProductInventoryList())) {
                for (int i = 0; i < productDetails.getProductInventoryList().size(); i++) {
                    if (productDetails.getProductInventoryList().get(i).getWarehouseId().equalsIgnoreCase(AppSharedPreferences.getString("selectedWarehouseId", ""))) {
                        priceEdText.setText(CommonMethods.getDoubleFormat(productDetails.getProductInventoryList().get(i).getPrice()));
                    }
                }
            }
            getSpecialPriceList(productDetails.getId(), "", uomEdText.getText().toString().trim());
        }
    }

    @Override
    public void onItemPriceReceived(ItemPrice itemPrice) {
        // A special price overrides the field only when it is positive. A reply of 0.0 keeps the
        // inventory price.
        if (itemPrice != null && itemPrice.getItemPrice() > 0.0) {
            priceEdText.setText(CommonMethods.getDoubleFormat(itemPrice.getItemPrice()));
        }
    }

    @Override
    public void onBarcodeInfoReceived(ProductDetailsBean productDetailsBean, boolean isValidItem) {
        this.isValidItem = isValidItem;
        if (isValidItem) {
            if (productDetailsBean.isPurchasable()) {
                searchBarcode = productDetailsBean.getSearchBarcode();
                itemCodeValue = productDetailsBean.getId();
                itemCodeEdTxt.setText(itemCodeValue);
                descriptionValue = productDetailsBean.getDescription();
                purchaseTaxCodeId = productDetailsBean.getPurchaseTaxCodeId();
                // The quantity is filled only when the field is empty. The response quantity is
                // used, or 1 when it is 0, and a typed quantity is kept.
                if (productDetailsBean.getQty() == 0) {
                    if (qtyEdText.getText().toString().trim().equalsIgnoreCase("")) {
                        qtyEdText.setText(String.valueOf(1));
                    }
                } else {
                    if (qtyEdText.getText().toString().trim().equalsIgnoreCase("")) {
                        qtyEdText.setText(String.valueOf(productDetailsBean.getQty()));
                    }
                }

                // Without a UOM group the UOM field is cleared and hidden. With one, the
                // response's UOM id is shown when present and the group's units are fetched.
                if (StringUtils.isNullOrEmptyKey(productDetailsBean.getUomGroupkey())) {
                    iSUomIdAvailable = false;
                    clearUOMData(true);
                } else {
                    iSUomIdAvailable = true;
                    if (!StringUtils.isNullOrEmptyKey(productDetailsBean.getUomId())) {
                        uomEdText.setText(productDetailsBean.getUomId());
                    }
                    getUomData(productDetailsBean.getUomGroupkey());
                    uomIView.setVisibility(View.VISIBLE);
                }

                if (productDetailsBean.isAllowFractionalQuantity()) {
                    if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                        qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                    } else {
                        qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    }
                    qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
                } else {
                    qtyEdText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Non-fractional items keep only the whole part. For example, "2.5" becomes
                    // "2".
                    int qty = (int) Double.parseDouble(qtyEdText.getText().toString().trim());
                    qtyEdText.setText(String.valueOf(qty));
                }
                // With auto-add on, the line is added immediately, without waiting for Add or a
                // price.
                if (AppPreferences.getAutoAddItemChecked()) {
                    setData();
                } else {
                    // The line waits for Add, so the item's price is filled in first.
                    getProductInfo(itemCodeValue);
                }
            } else {
                showAlert(R.string.ItemLookup_Alert, R.string.Error_NotPurchasable);
            }

        } else {
            // An invalid item drops the pending source. isValidItem is now false, so
            // dialogHasEnded clears the entry after this alert.
            scanSource = -1;
            showAlert(R.string.ItemLookup_Alert, R.string.Invalid_POid);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming re-enables the focus-loss lookup and scanner input.
        isAutoAdd = true;
        isSocketScannerReadValue = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isSocketScannerReadValue = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataArrived(char[] data) {
        // Scanner characters are trimmed and looked up only while the screen is resumed.
        String id = new String(data).trim();
        scanSource = 101;
        Mylog.e("PO", "id ==" + id);
        if (isSocketScannerReadValue) {
            validateBarcode(id);
        }
    }

    @Override
    public void onDataReceived(char[] data) {
        scanSource = 102;
        onDataArrived(data);
    }

    @Override
    public void dialogHasEnded() {
        Mylog.e(TAG, "dialogHasEnded isValidItem=" + isValidItem);
        // Clears the entry only after an alert for an invalid barcode, then resets the flag.
        if (!isValidItem) {
            clearData();
            itemCodeEdTxt.requestFocus();
            isValidItem = true;
        }
    }


    ActivityResultLauncher<Intent> showDataActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    final Intent dataIntent = result.getData();
                    if (dataIntent != null) {
                        // The returned list replaces poList whole, so edits made in
                        // ShowDataActivity carry back here.
                        poList = dataIntent.getParcelableArrayListExtra("Array");
                        poIdEdText.requestFocus();
                    }
                }
            });


    ActivityResultLauncher<Intent> vendorActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    final Intent dataIntent = result.getData();
                    if (dataIntent != null) {
                        // The extra holds a row position, and -1 means nothing was chosen.
                        int pos = dataIntent.getIntExtra("VendorId", -1);
                        if (pos != -1) {
                            onVendorRecyclerDataReceived(pos);
                        }
                    }
                }
            });


    @Override
    public void startSettingScreen() {
        // With lines present, settings opens only after confirmation. On OK, poList is cleared
        // first.
        if (!CommonUtils.isListEmptyOrNull(poList)) {
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.PO_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            CommonMethods.startSettingActivity(this);
        }
    }

    @Override
    public void startTransactionSelectionScreen() {
        // With lines present, this goes through the same confirmation as back. An OK finishes the
        // activity.
        if (!CommonUtils.isListEmptyOrNull(poList)) {
            showTransactionVoidAlert(R.string.PO_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    @Override
    public void clearOnLogout() {
        // Logout drops the order lines held by this screen.
        if (poList != null) {
            poList.clear();
        }
    }

    @Override
    public void onStockTakeDataReceived(StockTakeRequest stockTakeRequest) {

    }
}
