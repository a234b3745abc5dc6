/*
 * Runs the goods-return entry screen, where a vendor, an optional GRPO, an item, a quantity, a UOM
 * and a location are collected into goodsReturnList. The user picks a vendor from the list fetched
 * at start-up, optionally picks a GRPO for that vendor and its lines, then enters items by
 * hardware scanner, camera, typing or a list pick. Each server request builds a fresh retrofit
 * handler with this activity as its listener, and its reply arrives through the matching callback.
 * Shared flags route the single OK/cancel confirm callback and the single list-row tap callback.
 * Validated items are merged into goodsReturnList, which ShowDataActivity receives and may hand
 * back edited.
 */
package com.allaza.ivend_handheld.goodsReturn;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GRPORecyclerAdapter4GR;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GRPORequest;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GRPORetrofitHandler;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.MultiColumnItemCodeAdapter;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.stockManagement.LocTransferRequest;
import com.allaza.ivend_handheld.stockManagement.LocationRetrofitHandler;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.DecimalDigitsInputFilter;
import com.allaza.ivend_handheld.utility.ShowDataActivity;
import com.allaza.ivend_handheld.utility.Utility;
import com.allaza.ivend_handheld.utility.commonAdapter.LocationRecyclerAdapter;
import com.allaza.ivend_handheld.utility.commonAdapter.UOMListAdapter;
import com.allaza.ivend_handheld.utility.commonAdapter.VendorListAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemPrice;
import com.allaza.ivend_handheld.utility.commonDataModel.LocationDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetails;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.UomBean;
import com.allaza.ivend_handheld.utility.commonDataModel.VendorBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.ItemCodeRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.ProductRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.UomRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.VendorRetrofitHandler;
import com.allaza.ivend_handheld.utils.AlertUtils;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity acts as the click listener, the recycler-row listener, the drawer listener and the
 * listener for every retrofit handler it creates, so most entry points are callbacks that read and
 * write the fields below.
 */
public class GoodsReturnActivity extends ScanBaseActivity implements View.OnClickListener, RecyclerViewClickListener, ItemCodeRetrofitHandler.ItemCodeRetrofitListener, VendorRetrofitHandler.VendorRetrofitListener, GRPORetrofitHandler.GRPORetrofitListener, ProductRetrofitHandler.ProductRetrofitListener, UomRetrofitHandler.UomRetrofitListener, BaseDrawer.DrawerListener, LocationRetrofitHandler.LocationRetrofitListener {

    private static final String TAG = GoodsReturnActivity.class.getName();

    /**
     * Holds the last item list received. The plain item dialog and the GRPO line dialog both index
     * into it, so a row position is only meaningful against the list that was shown.
     */
    private List<ItemCodeBean> itemCodeList;
    /**
     * The lines of the return being built; setData merges into it, and the ShowDataActivity result
     * replaces it entirely.
     */
    private ArrayList<GoodsReturnBean> goodsReturnList;
    private EditText vendorEDT, iCodeEDT, grpoEDT, qtyEDT, uomEdText, codeEdTxt, locationEdText;
    /**
     * Passed to the serial and batch selection dialogs; nothing in this class assigns it, so it
     * keeps its default of 0.
     */
    private int index;
    /**
     * Stays "" until a vendor is chosen from the vendor list or a single filtered match; typing a
     * vendor id alone does not set it, and getGRPOData refuses to run while it is empty.
     */
    private String selectedVendorKey = "";
    private String descriptionValue;
    private ImageView searchVendor, clearVendor, searchICode, searchGRPO, clearGRPO, uomIView, clearUOm, searchLocation;
    private String title;
    /**
     * Each isFromClear/isFromSetting flag marks which confirm dialog is open, so onOKButtonClicked
     * and onCancelButtonClicked know what the answer applies to. isFromAddItem marks that setData
     * was reached through the Add button, and isFromDuplicateVendorArray marks that the open
     * vendor dialog shows the filtered list.
     */
    private boolean isFromClearVendor, isFromClearGRPO, isFromAddItem, isFromDuplicateVendorArray;
    private ArrayList<VendorBean> duplicateVendorArray;
    private ArrayList<VendorBean> vendorList;
    /**
     * When true the item belongs to a UOM group, and isDataValidated then demands a UOM before the
     * item can be added.
     */
    private boolean iSUomIdAvailable;
    private LinearLayout itemLayout;
    /**
     * Records where the current item came from: 103 camera, 104 manual entry, 105 list pick, with
     * 101 and 102 set by the scanner callbacks. setData checks it for the auto-add path and resets
     * it to -1, as does every cancelled or invalid scan.
     */
    private int scanSource = -1;
    private String uomId;
    /**
     * sourceKey and sourceDetailKey tie a return line to its GRPO and GRPO line. Both are cleared
     * for items that do not come from a GRPO line.
     */
    private String sourceKey;
    private List<UomBean> uomList;
    private boolean isAutoAdd = true;
    /**
     * Follows the item's manage type; addData and setData treat 3 as batch and 2 as serial, and
     * anything else needs no selection dialog.
     */
    private int itemManageType;
    /**
     * Filled from the batch and serial selection results in onActivityResult just before setData
     * copies them into the line.
     */
    private ArrayList<GRPOItem> grpoBatchList;
    private ArrayList<GRPOItem> grpoSerialList;
    private String searchBarcode;
    private String sourceDetailKey;
    /**
     * True only between onResume and onPause, so hardware-scanner data that arrives while the
     * screen is not in front is ignored.
     */
    private boolean isSocketScannerReadValue;
    /**
     * Set false by an invalid-barcode reply so dialogHasEnded can clear the entry once that alert
     * is closed, and set back to true there.
     */
    private boolean isValidItem = true;
    private ArrayList<LocationDetailsBean> locationList;
    /**
     * ShowDataActivity receives the list under "data" and, on RESULT_OK, hands it back under
     * "Array". The returned list replaces goodsReturnList, so deletions or edits made there carry
     * into later merges and confirm prompts.
     */
    ActivityResultLauncher<Intent> showDataActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null)
                    goodsReturnList = (data.getParcelableArrayListExtra("Array"));
            }
        }
    });
    /**
     * Chooses which handler a tap on the shared item-row container goes to: GRPO line pick when
     * true, plain item pick when false. It is set when an item list arrives.
     */
    private boolean isFromGRPOReturn;
    private boolean showProductByVendor;
    private boolean isFromSettingHamburger;
    private String goodReceiptKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initToolbar and initWidget look up views, and the toolbar
        // must exist before initWidget starts the vendor and location requests whose replies touch
        // these views.
        super.onCreate(savedInstanceState);
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.goodsreturnscreen);
        initToolbar();
        initWidget();
    }

    private void initToolbar() {
        // The launching intent must carry extras with a "Title" string; the title shown in the
        // toolbar comes only from there.
        title = getIntent().getExtras().getString("Title");
        Toolbar toolbar = (Toolbar) findViewById(R.id.customer_edit_toolbar);
        TextView toolBarTitle = (TextView) findViewById(R.id.toolbar_title_txt);
        toolBarTitle.setText(title);
        ImageButton saveBtn = (ImageButton) findViewById(R.id.saveButton);
        // Both toolbar buttons are hidden here; saving and going back are done from the list
        // screen and the system back key instead.
        saveBtn.setVisibility(View.INVISIBLE);
        saveBtn.setOnClickListener(this);
        ImageButton backBtn = (ImageButton) findViewById(R.id.backButton);
        backBtn.setVisibility(View.INVISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nvView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.zy_hamburger_selector));
        // The drawer reports settings, logout and transaction-switch choices back through
        // startSettingScreen, clearOnLogout and startTransactionSelectionScreen below.
        new BaseDrawer(navigationView, drawer, this, this).setupDrawerContent(toolbar);
    }

    private void initWidget() {
        goodsReturnList = new ArrayList<>();
        vendorEDT = findViewById(R.id.et_GRvendor);
        iCodeEDT = findViewById(R.id.et_GRitemCode);
        ImageButton iCAddScan = findViewById(R.id.GRICscan);
        grpoEDT = findViewById(R.id.et_GRgrpo);
        qtyEDT = findViewById(R.id.et_GRqty);
        TextView itemDetails = findViewById(R.id.GRitemdetails);
        Button addItem = findViewById(R.id.GRAdditem);
        Button showList = findViewById(R.id.GRShowList);
        searchICode = findViewById(R.id.GRIcsearch);
        searchVendor = findViewById(R.id.GRVendorserarch);
        clearVendor = findViewById(R.id.img_clear);
        searchGRPO = findViewById(R.id.GRgrposearch);
        clearGRPO = findViewById(R.id.img_clear_grpo);
        itemLayout = (LinearLayout) findViewById(R.id.goods_return_item_layout);
        codeEdTxt = findViewById(R.id.goods_return_id_et);
        addItem.setOnClickListener(this);
        showList.setOnClickListener(this);
        searchICode.setOnClickListener(this);
        searchVendor.setOnClickListener(this);
        clearVendor.setOnClickListener(this);
        searchGRPO.setOnClickListener(this);
        itemDetails.setOnClickListener(this);
        iCAddScan.setOnClickListener(this);
        clearGRPO.setOnClickListener(this);
        uomEdText = findViewById(R.id.et_uom);
        uomIView = findViewById(R.id.img_searchUom);
        clearUOm = findViewById(R.id.img_clearUOM);
        uomIView.setOnClickListener(this);
        clearUOm.setOnClickListener(this);
        iCodeEDT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // isAutoAdd gates this lookup. A pick from the plain item list clears it, so
                // leaving the item field afterwards does not query the barcode again. Coming back
                // to the field, onResume or a GRPO line pick sets it back.
                if (hasFocus) {
                    isAutoAdd = true;
                }
                if (isAutoAdd && !hasFocus && !iCodeEDT.getText().toString().trim().equals("")) {
                    // manual entry scan source
                    scanSource = 104;
                    validateBarcode(iCodeEDT.getText().toString().trim());
                }
            }
        });
        locationEdText = findViewById(R.id.et_grpoloc);
        searchLocation = findViewById(R.id.grpoLocSearch);
        LinearLayout ll_loction = findViewById(R.id.ll_loction);
        searchLocation.setOnClickListener(this);
        // The location row and its data load only when locations are enabled;
        // onLocationDetailsReceived then pre-fills the default location.
        if (AppPreferences.isLocationEnabled()) {
            ll_loction.setVisibility(View.VISIBLE);
            getLocationList();
        } else {
            ll_loction.setVisibility(View.GONE);
        }
        // When a document series is defined and manual entry of it is not allowed, the code field
        // is locked, and isDataValidated also skips the blank-code check in that case.
        if (AppPreferences.getDocumentSeriesDefined() && !AppPreferences.isManualEntryDocumentSeriesAllowed()) {
            codeEdTxt.setEnabled(false);
        }
        // Leaving the vendor field with text in it runs the same matching as the search button, so
        // a typed id that matches one vendor selects it and sets its key.
        vendorEDT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus && !vendorEDT.getText().toString().trim().equals("")) {
                    showVendorListDialog();

                }

            }
        });
        // Hiding the search button leaves scanning or typing as the only ways to enter an item.
        if (AppPreferences.isScanRequiredForItem()) {
            searchICode.setVisibility(View.GONE);
        }
        showProductByVendor = AppSharedPreferences.getBoolean("ShowProductListByVendor");
        // The vendor list is loaded once here. Until onVendorArrayReceived stores it, the vendor
        // search shows the no-data alert.
        getVendorList();
    }

    private void getLocationList() {
        LocationRetrofitHandler locationRetrofitHandler = new LocationRetrofitHandler(this);
        locationRetrofitHandler.registerInitializationListener(this);
        locationRetrofitHandler.getLocationData(Utility.LocationType.GoodsReturn.name());
    }


    private void validateBarcode(String barcode) {
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        // Sends the vendor text as typed together with the per-vendor preference; the reply
        // arrives in onBarcodeInfoReceived.
        productRetrofitHandler.getBarcodeInfoForPO(barcode, vendorEDT.getText().toString(), showProductByVendor);
    }


    /**
     * Resets only the item entry fields (code, quantity, UOM). Vendor, GRPO, location and the
     * collected list are left as they are.
     */
    private void clearData() {
        iCodeEDT.setText("");
        qtyEDT.setText("");
        clearUOM(true);
    }

    /**
     * true hides the UOM picker as well, for items without a UOM group; false keeps the picker
     * visible so the user can choose a UOM again after clearing it.
     */
    private void clearUOM(boolean isZero) {
        uomEdText.setText("");
        clearUOm.setVisibility(View.GONE);
        if (isZero) {
            uomIView.setVisibility(View.GONE);
        } else {
            uomIView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // An unsaved list needs confirmation. The OK answer reaches the final branch of
        // onOKButtonClicked, because no flag is set for this prompt.
        if (!CommonUtils.isListEmptyOrNull(goodsReturnList)) {
            showTransactionVoidAlert(R.string.GoodsReturn_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    @Override
    public void onOKButtonClicked() {
        // Each flag is reset before acting, so a later, unrelated confirm is not handled as a
        // vendor, GRPO or settings change. If no flag is set, the prompt came from back or
        // transaction selection, and OK leaves the screen.
        if (isFromClearVendor) {
            isFromClearVendor = false;
            clearDataOnVendorChange();
        } else if (isFromClearGRPO) {
            isFromClearGRPO = false;
            clearDataOnGRPOChange();
        } else if (isFromSettingHamburger) {
            isFromSettingHamburger = false;
            // The list is emptied before settings open, since confirming this prompt discards the
            // transaction.
            goodsReturnList.clear();
            CommonMethods.startSettingActivity(this);
        } else {
            finish();
        }
    }

    private void clearDataOnVendorChange() {
        // Undoes onVendorSelected: clears the vendor and its key and unlocks the field. The GRPO
        // text and all collected lines go too, because they belong to the old vendor.
        vendorEDT.setText("");
        selectedVendorKey = "";
        vendorEDT.setEnabled(true);
        clearVendor.setVisibility(View.GONE);
        searchVendor.setVisibility(View.VISIBLE);
        grpoEDT.setText("");
        clearData();
        if (!CommonUtils.isListEmptyOrNull(goodsReturnList)) {
            goodsReturnList.clear();
        }
        // The item section may have been hidden by a GRPO pick; it is shown again so items can be
        // entered for the next vendor.
        itemLayout.setVisibility(View.VISIBLE);
    }

    private void clearDataOnGRPOChange() {
        clearGRPO.setVisibility(View.GONE);
        searchGRPO.setVisibility(View.VISIBLE);
        grpoEDT.setText("");
        clearData();
        if (!CommonUtils.isListEmptyOrNull(goodsReturnList)) {
            goodsReturnList.clear();
        }
        itemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelButtonClicked() {
        // Cancel only drops the pending flag; nothing else changes.
        if (isFromClearVendor) {
            isFromClearVendor = false;
        } else if (isFromClearGRPO) {
            isFromClearGRPO = false;
        } else if (isFromSettingHamburger) {
            isFromSettingHamburger = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Every clickable view on the screen and in the dialogs shares this switch, including the
        // back button of the GRPO dialog, which closes the open alert.
        switch (v.getId()) {
            case R.id.GRIcsearch:
                getItemCodeData();
                break;
            case R.id.GRgrposearch:
                getGRPOData();
                break;
            case R.id.GRitemdetails:
                getItemDetailsData(grpoEDT.getText().toString().trim());
                break;
            case R.id.GRAdditem:
                addData();
                break;
            case R.id.GRShowList:
                onViewListBtnClicked();
                break;
            case R.id.GRVendorserarch:
                showVendorListDialog();
                break;
            case R.id.img_clear:
                onVendorClearBtnClicked();
                break;
            case R.id.img_searchUom:
                showUomListDialog();
                break;
            case R.id.GRICscan:
                onCameraScanBtnClicked();
                break;
            case R.id.img_clearUOM:
                clearUOM(false);
                break;
            case R.id.grpoLocSearch:
                showLocationListDialog();
                break;
            case R.id.img_clear_grpo:
                onGRPOClearBtnClicked();
                break;
            case R.id.backButton:
                onBackPressed();
                break;
            case R.id.dummyToolbarBackButton:
                dismissCustomAlert();
                break;
        }
    }

    private void onCameraScanBtnClicked() {
        // A vendor must be entered before camera scanning, because the barcode lookup is filtered
        // by the vendor text.
        if (StringUtils.isNullOrEmpty(StringUtils.getValue(vendorEDT))) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_vendor);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            checkCameraPermission();
        } else {
            // The scan result comes back through onActivityResult, which parses it with the ZXing
            // IntentIntegrator.
            CommonUtils.startCaptureActivityForScan(this);
        }
    }

    private void onViewListBtnClicked() {
        if (!CommonUtils.isListEmptyOrNull(goodsReturnList)) {
            Intent intent = new Intent(this, ShowDataActivity.class);
            // Uses the same launcher as sendData, so the list coming back on RESULT_OK replaces
            // the current one.
            intent.putExtra("data", goodsReturnList);
            intent.putExtra("DataActivityType", 1009);

            showDataActivityResultLauncher.launch(intent);
        } else {
            showAlert(R.string.GoodsReturn_Alert, R.string.Common_NoItemAdded);
        }
    }

    private void onVendorClearBtnClicked() {
        // With lines already collected, clearing the vendor asks for confirmation first, and the
        // flag makes OK run clearDataOnVendorChange. With an empty list it clears at once.
        if (!CommonUtils.isListEmptyOrNull(goodsReturnList)) {
            isFromClearVendor = true;
            showTransactionVoidAlert(R.string.GoodsReturn_Alert, R.string.PO_VendorChangeAlertMsg);
        } else {
            clearDataOnVendorChange();
        }
    }

    private void onGRPOClearBtnClicked() {
        // Same confirm-or-clear pattern as the vendor, for changing the GRPO.
        if (!CommonUtils.isListEmptyOrNull(goodsReturnList)) {
            isFromClearGRPO = true;
            showTransactionVoidAlert(R.string.GoodsReturn_Alert, R.string.GRPO_ChangeAlertMsg);
        } else {
            clearDataOnGRPOChange();
        }
    }

    private void addData() {
        if (isDataValidated()) {
            isFromAddItem = true;
            // item manage type: 2 = serial, 3 = batch
            if (itemManageType == 3) {
                // The batch dialog gets the quantity as a double; the serial dialog below gets it
                // cut to an int, so "3.7" asks for 3 serials. Both return through
                // onActivityResult, which then calls setData.
                CommonMethods.startBatchSelectionDialog(this, iCodeEDT.getText().toString(), Double.parseDouble(qtyEDT.getText().toString().trim()), index);
            } else if (itemManageType == 2) {
                CommonMethods.startSerialSelectionDialog(this, iCodeEDT.getText().toString(), (int) Double.parseDouble(qtyEDT.getText().toString().trim()), index);
            } else {
                setData();
            }
        }

    }


    private boolean isDataValidated() {
        // Checks run in order and stop at the first failure. The "." test must come before
        // parseDouble, since Double.parseDouble(".") would throw; a quantity of 0 is refused after
        // that.
        if (!AppPreferences.getDocumentSeriesDefined() && codeEdTxt.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Common__CodeIdBlankError);
            return false;
        } else if (vendorEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_vendor);
            return false;
        } else if (iCodeEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Common_ItemCodeBlankError);
            return false;
        } else if (qtyEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_qty_po);
            return false;
        } else if (qtyEDT.getText().toString().trim().equals(".")) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_qty_po);
            return false;
        } else if ((Double.parseDouble(qtyEDT.getText().toString().trim())) == (double) 0) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_qty_po_0);
            return false;
        } else if (uomEdText.getText().toString().trim().equals("") && iSUomIdAvailable) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_uom);
            return false;

        }

        return true;
    }

    private void setData() {
        // A new line is filled from the current fields. If a line with the same item (and same UOM
        // when one is set) already exists, only its quantity and its serial or batch lists are
        // extended, and this bean is dropped.
        GoodsReturnBean goodref = new GoodsReturnBean();
        goodref.setSearchBarcode(searchBarcode);
        goodref.setId(codeEdTxt.getText().toString().trim());
        goodref.setVendorid(vendorEDT.getText().toString().trim());
        goodref.setItemCode(iCodeEDT.getText().toString().trim());
        goodref.setDescription(descriptionValue);
        if (!StringUtils.isInvalidValue(qtyEDT.getText().toString().trim()))
            goodref.setQuantity(Double.parseDouble(qtyEDT.getText().toString().trim()));
        goodref.setLocation(locationEdText.getText().toString().trim());
        goodref.setUomid(uomEdText.getText().toString().trim());
        goodref.setSourceKey(sourceKey);
        goodref.setSourceDetailKey(sourceDetailKey);

        goodref.setItemManageType(itemManageType);
        if (itemManageType == 2) {
            goodref.setGrpoSerialList(grpoSerialList);
        }
        if (itemManageType == 3) {
            goodref.setGrpoBatchList(grpoBatchList);
        }
        if (goodsReturnList.size() > 0) {
            GoodsReturnBean goodsReturnBean = getExistedGoodsReturn(iCodeEDT.getText().toString().trim(), uomEdText.getText().toString().trim());
            if (goodsReturnBean != null) {
                // Example: an existing line for item A, UOM EA, quantity 2, plus a new entry of A,
                // EA, 3 gives a single line with quantity 5. The serial or batch lists are joined
                // into a new list, so the stored lists are not changed in place.
                goodsReturnBean.setQuantity(goodsReturnBean.getQuantity() + Double.parseDouble(qtyEDT.getText().toString().trim()));
                if (itemManageType == 2) {
                    ArrayList<GRPOItem> grpoItemsSerial = new ArrayList<>(goodsReturnBean.getGrpoSerialList());
                    grpoItemsSerial.addAll(grpoSerialList);
                    goodsReturnBean.setGrpoSerialList(grpoItemsSerial);
                }
                if (itemManageType == 3) {
                    ArrayList<GRPOItem> grpoItemsBatch = new ArrayList<>(goodsReturnBean.getGrpoBatchList());
                    grpoItemsBatch.addAll(grpoBatchList);
                    goodsReturnBean.setGrpoBatchList(grpoItemsBatch);
                }
            } else {
                goodsReturnList.add(goodref);
            }
        } else {
            goodsReturnList.add(goodref);
        }
        // Every line is stamped with the current code, so editing the code field before the last
        // add changes it for all lines.
        if (!codeEdTxt.getText().toString().equals("")) {
            for (int i = 0; i < goodsReturnList.size(); i++) {
                goodsReturnList.get(i).setId(codeEdTxt.getText().toString().trim());
            }
        }
        // The auto-add preference only applies when setData was not reached through the Add
        // button. A scan-sourced item is then kept without opening the list: the fields clear,
        // focus returns to the item field, and the camera reopens for a camera scan. Every other
        // case opens the list screen.
        if (AppPreferences.getAutoAddItemChecked() && !isFromAddItem) {
            if (scanSource == -1) {
                sendData();
            } else {
                clearData();
                iCodeEDT.requestFocus();
                // camera scan source: reopen the scanner
                if (scanSource == 103) {
                    CommonUtils.startCaptureActivityForScan(this);
                }
            }
        } else {
            sendData();
        }
        // Both are reset so the next entry starts with no Add-button mark and no scan source.
        isFromAddItem = false;
        scanSource = -1;
    }

    private void sendData() {
        Intent intent = new Intent(GoodsReturnActivity.this, ShowDataActivity.class);
        // The list screen receives the current list and returns it through the launcher; the entry
        // fields are cleared straight after launching.
        intent.putParcelableArrayListExtra("data", goodsReturnList);
        intent.putExtra("DataActivityType", 1009);
        showDataActivityResultLauncher.launch(intent);
        clearData();
    }

    /**
     * With a UOM, both item code and UOM must match ignoring case; without one, the first line
     * with the same item code matches whatever its UOM is. Returns null when nothing matches,
     * which makes setData append a new line.
     */
    private GoodsReturnBean getExistedGoodsReturn(String itemCode, String uomID) {
        GoodsReturnBean goodsReturnBean = null;
        if (!StringUtils.isNullOrEmpty(uomID)) {
            for (int i = 0; i < goodsReturnList.size(); i++) {
                if (goodsReturnList.get(i).getItemCode().equalsIgnoreCase(itemCode) && goodsReturnList.get(i).getUomid().equalsIgnoreCase(uomID)) {
                    return goodsReturnList.get(i);
                }
            }
        } else {
            for (int i = 0; i < goodsReturnList.size(); i++) {
                if (goodsReturnList.get(i).getItemCode().equalsIgnoreCase(itemCode)) {
                    goodsReturnBean = goodsReturnList.get(i);
                    break;
                }
            }
        }
        return goodsReturnBean;
    }


    private void getVendorList() {
        VendorRetrofitHandler vendorRetrofitHandler = new VendorRetrofitHandler(this);
        vendorRetrofitHandler.registerInitializationListener(this);
        vendorRetrofitHandler.getVendorData();
    }

    private void getItemCodeData() {
        ItemCodeRetrofitHandler itemCodeRetrofitHandler = new ItemCodeRetrofitHandler(this);
        itemCodeRetrofitHandler.registerInitializationListener(this);
        itemCodeRetrofitHandler.getItemCodeDataForVendor(showProductByVendor, vendorEDT.getText().toString(), AppPreferences.getSubsidiaryKey());
    }

    private void getGRPOData() {
        // The GRPO list is requested with the chosen vendor's key, not the text in the vendor
        // field.
        if (selectedVendorKey.equals("") && selectedVendorKey.length() == 0) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_vendor);
        } else {
            GRPORetrofitHandler grpoRetrofitHandler = new GRPORetrofitHandler(this);
            grpoRetrofitHandler.registerInitializationListener(this);
            grpoRetrofitHandler.getGrpoData(selectedVendorKey);
        }
    }

    private void getItemDetailsData(String grpoId) {
        // Only the GRPO text is checked here, but the request uses goodReceiptKey, which is stored
        // when a GRPO is picked from its list.
        if (grpoId.equals("") && grpoId.length() == 0) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_GRPOBlank);
        } else {
            ItemCodeRetrofitHandler itemCodeRetrofitHandler = new ItemCodeRetrofitHandler(this);
            itemCodeRetrofitHandler.registerInitializationListener(this);
            itemCodeRetrofitHandler.getGRItemCodeData(goodReceiptKey);

        }
    }

    private void showVendorListDialog() {
        // An empty field shows the full vendor list. Otherwise ids containing the text, ignoring
        // case, are collected: one match is selected straight away, several open a dialog over
        // just those matches, and none shows an alert.
        if (!CommonUtils.isListEmptyOrNull(vendorList)) {
            if (StringUtils.isNullOrEmpty(vendorEDT.getText().toString().trim())) {
                isFromDuplicateVendorArray = false;
                initiateVendorScreen(vendorList);
            } else {
                duplicateVendorArray = getFilteredVendorArray(vendorEDT.getText().toString().trim(), vendorList);
                if (!CommonUtils.isListEmptyOrNull(duplicateVendorArray)) {
                    if (duplicateVendorArray.size() == 1) {
                        onVendorSelected(duplicateVendorArray.get(0).getVendorId());
                        selectedVendorKey = duplicateVendorArray.get(0).getVendorKey();
                    } else {
                        // The flag tells onVendorRecyclerDataReceived that the tapped position
                        // indexes the filtered list, not the full list.
                        isFromDuplicateVendorArray = true;
                        initiateVendorScreen(duplicateVendorArray);
                    }
                } else {
                    showAlert(R.string.GoodsReturn_Alert, R.string.Error_NoVendorFound);
                }
            }
        } else {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_NoData);
        }
    }

    /**
     * Substring match ignoring case, for example "ab" matches "LAB01" and "Abc"; only the vendor
     * id is compared.
     */
    private ArrayList<VendorBean> getFilteredVendorArray(String searchText, ArrayList<VendorBean> vendorArray) {
        ArrayList<VendorBean> filteredVendorList = new ArrayList<>();
        for (VendorBean vendorBean1 : vendorArray) {
            if (vendorBean1.getVendorId().toLowerCase().contains(searchText.toLowerCase())) {
                filteredVendorList.add(vendorBean1);
            }
        }
        return filteredVendorList;
    }

    private void initiateVendorScreen(ArrayList<VendorBean> venderArray) {
        setAlertDialog(AlertUtils.showVendorSelectionAlert(this, new VendorListAdapter(venderArray, this), this, AndroidUtils.getResourceString(R.string.Vendor_Select), false));
    }

    /**
     * Builds the GRPO picker from grpo4GoodsReturnList, which has to be stored before this runs.
     * The adapter gets this activity as its listener, and the dialog's back button is routed to
     * onClick.
     */
    private void showGRPOListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.grpo4grlistdialog, null);
        builder.setView(dialogLayout);
        dialogLayout.findViewById(R.id.dummyToolbarBackButton).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) dialogLayout.findViewById(R.id.grpo_recycler_view);
        TextView textView = dialogLayout.findViewById(R.id.toolbar_title_txt);
        textView.setText(getResources().getString(R.string.GRPO_Select));
        GRPORecyclerAdapter4GR grporecAdapter = new GRPORecyclerAdapter4GR(grpo4GoodsReturnList, this);
        RecyclerView.LayoutManager eLayoutManager = new LinearLayoutManager(this);
        recyclerView.setAdapter(grporecAdapter);
        recyclerView.setLayoutManager(eLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        setAlertDialog(builder.show());
    }

    private void showItemCodeListDialog() {
        setAlertDialog(AlertUtils.showItemSelectionAlert(this, new MultiColumnItemCodeAdapter(itemCodeList, this, false, true, iCodeEDT.getText().toString().trim()), this));
    }

    /**
     * Same dialog as showItemCodeListDialog but with a different adapter flag, and it shows a
     * no-data alert for an empty list.
     */
    private void showItemDetailsListDialog() {
        if (!CommonUtils.isListEmptyOrNull(itemCodeList)) {
            setAlertDialog(AlertUtils.showItemSelectionAlert(this, new MultiColumnItemCodeAdapter(itemCodeList, this, false, false, iCodeEDT.getText().toString().trim()), this));
        } else {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_NoData);
        }
    }

    /**
     * GRPO list from the last onGRPO4GRDataReceived; the GRPO dialog rows index into it.
     */
    private ArrayList<GRPO4GoodsReturnBean> grpo4GoodsReturnList;

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // One callback serves every picker dialog; the row container id says which list was
        // tapped, and the item container is shared, so isFromGRPOReturn decides between GRPO line
        // and plain item. Whatever dialog is open is closed afterwards.
        switch (v.getId()) {
            case R.id.ll_container:
                if (isFromGRPOReturn) {
                    onGRPOItemDataReceived(position);
                } else
                    onItemRecyclerDataReceived(position);
                break;
            case R.id.ll_VendorListcontainer:
                onVendorRecyclerDataReceived(position);
                break;
            case R.id.UomContainer:
                onUOMRecyclerDataReceived(position);
                break;
            case R.id.ll_containerGRPO:
                onGRPOReturnRecyclerDataReceived(position);
                break;
            case R.id.locContainer:
                locationEdText.setText(locationList.get(position).getId());
                break;
        }
        dismissCustomAlert();
    }

    private void onGRPOReturnRecyclerDataReceived(int position) {
        if (grpo4GoodsReturnList != null) {
            // Picking a GRPO stores its key for the item-detail request, swaps the search icon for
            // the clear icon and drops any collected lines and entry fields.
            grpoEDT.setText(grpo4GoodsReturnList.get(position).getId());
            goodReceiptKey = grpo4GoodsReturnList.get(position).getGoodsReceiptKey();
            searchGRPO.setVisibility(View.GONE);
            clearGRPO.setVisibility(View.VISIBLE);
            clearData();
            goodsReturnList.clear();
            // Unless the preference allows it, the item entry section is hidden, so items for this
            // return come only from the GRPO's own lines.
            if (!AppSharedPreferences.getBoolean("AllowAddItemInGoodReturnForGRPO")) {
                itemLayout.setVisibility(View.GONE);
            }
        }
    }

    private void onUOMRecyclerDataReceived(int position) {
        if (uomList != null) {
            uomEdText.setText(uomList.get(position).getId());
            if (uomEdText.getText().toString().length() > 0) {

                clearUOm.setVisibility(View.VISIBLE);
                uomIView.setVisibility(View.GONE);
            } else {
                clearUOm.setVisibility(View.GONE);
                uomIView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onVendorRecyclerDataReceived(int position) {
        ArrayList<VendorBean> vendorArray;
        // The flag is read and reset together, so the next full-list dialog indexes vendorList
        // again.
        if (isFromDuplicateVendorArray) {
            isFromDuplicateVendorArray = false;
            vendorArray = duplicateVendorArray;
        } else {
            vendorArray = vendorList;
        }
        if (!CommonUtils.isListEmptyOrNull(vendorArray)) {
            onVendorSelected(vendorArray.get(position).getVendorId());
            selectedVendorKey = vendorArray.get(position).getVendorKey();
        }
    }

    /**
     * Shows the chosen id and locks the field. The callers set the vendor key that getGRPOData
     * needs.
     */
    private void onVendorSelected(String vendorId) {
        vendorEDT.setText(vendorId);
        vendorEDT.setEnabled(false);
        if ((vendorEDT.getText().toString().length() > 0)) {
            clearVendor.setVisibility(View.VISIBLE);
            searchVendor.setVisibility(View.GONE);
        } else {
            clearVendor.setVisibility(View.GONE);
            searchVendor.setVisibility(View.VISIBLE);
        }
    }

    private void onGRPOItemDataReceived(int position) {
        if (itemCodeList != null) {
            // A GRPO line pre-fills the full received quantity, the line's UOM and the GRPO keys.
            // Leaving isAutoAdd true means blurring the item field also runs the barcode lookup.
            isAutoAdd = true;
            // GRPO item selection scan source
            scanSource = 105;
            String item_id = itemCodeList.get(position).getId();
            Mylog.e("recyclerViewListClicked", item_id);
            iCodeEDT.setText(item_id);
            if (itemCodeList.get(position).isAllowFractinalQuantity()) {
                // Fractional items show the double as is; others are cast, so 6.0 received shows
                // as "6" rather than "6.0".
                qtyEDT.setText(String.valueOf(itemCodeList.get(position).getQuantityReceived()));
            } else {
                qtyEDT.setText(String.valueOf((int) itemCodeList.get(position).getQuantityReceived()));
            }
            itemManageType = itemCodeList.get(position).getItemMange();
            descriptionValue = itemCodeList.get(position).getDescription();
            sourceKey = goodReceiptKey;
            if (itemCodeList.get(position).getGoodsReceiptDetailKey() != null) {
                sourceDetailKey = itemCodeList.get(position).getGoodsReceiptDetailKey();
            } else {
                sourceDetailKey = "";
            }
            uomId = itemCodeList.get(position).getUomid();
            if (!StringUtils.isNullOrEmptyKey(itemCodeList.get(position).getUomGroupk())) {
                iSUomIdAvailable = true;
                uomEdText.setText(uomId);
            } else {
                iSUomIdAvailable = false;
                uomEdText.setText("");
            }

            // The UOM comes fixed from the GRPO line, so the UOM picker stays hidden.
            uomIView.setVisibility(View.GONE);
            if (itemCodeList.get(position).isAllowFractinalQuantity()) {

                if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                    // The allowed digits follow the app's decimal separator, so a comma locale
                    // accepts "," and not ".".
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                } else {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }

            } else {
                qtyEDT.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            qtyEDT.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
        }

    }

    private void onItemRecyclerDataReceived(int position) {
        if (itemCodeList != null) {
            // isAutoAdd false stops the item field's focus listener from sending this code to the
            // barcode lookup when focus moves to the quantity field.
            isAutoAdd = false;
            scanSource = 105;
            String item_id = itemCodeList.get(position).getId();
            Mylog.e("recyclerViewListClicked", item_id);
            iCodeEDT.setText(item_id);
            qtyEDT.setText("");
            qtyEDT.requestFocus();
            itemManageType = itemCodeList.get(position).getItemMange();
            descriptionValue = itemCodeList.get(position).getDescription();
            if (itemCodeList.get(position).getGoodsReceiptDetailKey() != null) {
                sourceDetailKey = itemCodeList.get(position).getGoodsReceiptDetailKey();
            } else {
                sourceDetailKey = "";
            }
            // A plain item pick belongs to no GRPO, so the source key is cleared.
            sourceKey = "";
            uomId = itemCodeList.get(position).getUomid();
            if (!StringUtils.isNullOrEmptyKey(itemCodeList.get(position).getUomGroupk())) {
                iSUomIdAvailable = true;
                uomEdText.setText(uomId);
                uomIView.setVisibility(View.VISIBLE);
                // For items in a UOM group, the group's UOMs are fetched for the picker and the
                // item's own UOM is shown as the default.
                getUomData(itemCodeList.get(position).getUomGroupk() + "");

            } else {
                iSUomIdAvailable = false;
                clearUOM(true);
            }


            if (itemCodeList.get(position).isAllowFractinalQuantity()) {

                if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                } else {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }

            } else {
                qtyEDT.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            qtyEDT.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
        }

    }

    private void getUomData(String uomGroupId) {
        UomRetrofitHandler uomRetrofitHandler = new UomRetrofitHandler(this);
        uomRetrofitHandler.registerInitializationListener(this);
        uomRetrofitHandler.getUomData(uomGroupId);

    }

    private void showUomListDialog() {
        if (!CommonUtils.isListEmptyOrNull(uomList)) {
            setAlertDialog(AlertUtils.showUOMSelectionAlert(this, new UOMListAdapter(uomList, this), this));
        } else {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_NoData);
        }
    }

    @Override
    public void onUomArrayReceived(List<UomBean> uomBeanList) {
        // Kept for showUomListDialog; the picker shows the no-data alert until this arrives.
        uomList = uomBeanList;
    }

    /**
     * Listener methods that this screen receives but does not act on.
     */
    @Override
    public void onLocationStkTransferResponse(LocTransferRequest locTransferRequest) {
    }

    @Override
    public void onGRPoResponseReceived(GRPORequest grpoRequest) {
    }

    @Override
    public void onGRPoServerMessage(String result) {

    }

    @Override
    public void onGRPO4GRDataReceived(ArrayList<GRPO4GoodsReturnBean> grpo4GoodsReturnList) {
        // Stored even when empty; the dialog opens only for a non-empty list.
        this.grpo4GoodsReturnList = grpo4GoodsReturnList;
        if (grpo4GoodsReturnList != null && grpo4GoodsReturnList.size() > 0) {
            showGRPOListDialog();
        } else {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_NoData, null);
        }

    }

    @Override
    public void onItemCodeArrayReceived(List<ItemCodeBean> itmeCodeList) {
        if (!CommonUtils.isListEmptyOrNull(itmeCodeList)) {
            this.itemCodeList = itmeCodeList;
            // The first row decides the list kind: a goods receipt detail key marks GRPO lines,
            // otherwise it is a plain item list. For GRPO lines that already have returns
            // collected, the list is reduced to what is left to return.
            if (!StringUtils.isNullOrEmptyKey(itmeCodeList.get(0).getGoodsReceiptDetailKey())) {
                if (!CommonUtils.isListEmptyOrNull(goodsReturnList)) {
                    this.itemCodeList = getUpdatedItemList();
                }
                showItemCodeListDialog();
                // The flag is set after the dialog opens, but it is only read when a row is
                // tapped, so the tap is routed correctly.
                isFromGRPOReturn = true;
            } else {
                showItemDetailsListDialog();
                isFromGRPOReturn = false;
            }
        } else {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_NoData);
        }

    }

    /**
     * Builds copies rather than changing the received beans. Lines with returns collected keep
     * only what is left and are dropped when nothing remains; lines without returns are copied
     * whole.
     */
    private ArrayList<ItemCodeBean> getUpdatedItemList() {
        ArrayList<ItemCodeBean> updatedItemCodeList = new ArrayList<>();
        for (int i = 0; i < itemCodeList.size(); i++) {
            ItemCodeBean iCodeBean = itemCodeList.get(i);
            ItemCodeBean itemCodeBeanUpdated = new ItemCodeBean();
            double quantity = getQtyForGoodReturnItem(iCodeBean.getGoodsReceiptDetailKey());
            if (quantity != -1) {
                double qtyToBeReturned = iCodeBean.getQuantityReceived() - quantity;
                if (qtyToBeReturned > 0) {
                    itemCodeBeanUpdated.setId(iCodeBean.getId());
                    itemCodeBeanUpdated.setDescription(iCodeBean.getDescription());
                    itemCodeBeanUpdated.setItemMange(iCodeBean.getItemMange());
                    itemCodeBeanUpdated.setGoodsReceiptDetailKey(iCodeBean.getGoodsReceiptDetailKey());
                    itemCodeBeanUpdated.setUomid(iCodeBean.getUomid());
                    itemCodeBeanUpdated.setUomGroupk(iCodeBean.getUomGroupk());
                    itemCodeBeanUpdated.setItemsPerunit(iCodeBean.getItemsPerunit());
                    itemCodeBeanUpdated.setAllowFractinalQuantity(iCodeBean.isAllowFractinalQuantity());
                    itemCodeBeanUpdated.setQty(iCodeBean.getQty());
                    itemCodeBeanUpdated.setUomQuantity(iCodeBean.getUomQuantity());
                    // The UOM quantity keeps the original UOM-to-base ratio. Example: 10 received,
                    // 20 in UOM, 4 already returned: 6 remain and the UOM quantity becomes 6 × 2 =
                    // 12.
                    double itemsPerUnit = iCodeBean.getuOMQuantityReceived() / iCodeBean.getQuantityReceived();
                    itemCodeBeanUpdated.setuOMQuantityReceived(qtyToBeReturned * itemsPerUnit);
                    itemCodeBeanUpdated.setQuantityReceived(qtyToBeReturned);
                    updatedItemCodeList.add(itemCodeBeanUpdated);
                }
            } else {
                itemCodeBeanUpdated.setId(iCodeBean.getId());
                itemCodeBeanUpdated.setDescription(iCodeBean.getDescription());
                itemCodeBeanUpdated.setItemMange(iCodeBean.getItemMange());
                itemCodeBeanUpdated.setGoodsReceiptDetailKey(iCodeBean.getGoodsReceiptDetailKey());
                itemCodeBeanUpdated.setUomid(iCodeBean.getUomid());
                itemCodeBeanUpdated.setUomGroupk(iCodeBean.getUomGroupk());
                itemCodeBeanUpdated.setItemsPerunit(iCodeBean.getItemsPerunit());
                itemCodeBeanUpdated.setUomQuantity(iCodeBean.getUomQuantity());
                itemCodeBeanUpdated.setAllowFractinalQuantity(iCodeBean.isAllowFractinalQuantity());
                itemCodeBeanUpdated.setQty(iCodeBean.getQty());
                itemCodeBeanUpdated.setuOMQuantityReceived(iCodeBean.getuOMQuantityReceived());
                itemCodeBeanUpdated.setQuantityReceived(iCodeBean.getQuantityReceived());
                updatedItemCodeList.add(itemCodeBeanUpdated);
            }
        }
        return updatedItemCodeList;
    }

    /**
     * Returns the quantity of the first collected line linked to this GRPO line, ignoring case, or
     * -1 when no line is linked.
     */
    private double getQtyForGoodReturnItem(String goodsReceiptDetailKey) {
        for (int i = 0; i < goodsReturnList.size(); i++) {
            if ((goodsReturnList.get(i) != null && goodsReturnList.get(i).getSourceDetailKey() != null) && (goodsReturnList.get(i).getSourceDetailKey().equalsIgnoreCase(goodsReceiptDetailKey))) {
                return goodsReturnList.get(i).getQuantity();
            }
        }
        return -1;
    }

    @Override
    public void onVendorArrayReceived(ArrayList<VendorBean> venderArray) {
        vendorList = venderArray;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 101 = serial selection, 102 = batch selection, 49374 = camera scan
        if (requestCode == 101 && resultCode == RESULT_OK && intent != null) {
            grpoSerialList = intent.getParcelableArrayListExtra("SerialList");
            setData();
        } else if (requestCode == 102 && resultCode == RESULT_OK && intent != null) {
            grpoBatchList = intent.getParcelableArrayListExtra("BatchList");
            setData();
        } else if (requestCode == 101 && resultCode == RESULT_CANCELED) {
            isFromAddItem = false;
            scanSource = -1;
        } else if (requestCode == 102 && resultCode == RESULT_CANCELED) {
            isFromAddItem = false;
            scanSource = -1;
        } else if (requestCode == 49374 && intent == null) {
            scanSource = -1;
            clearData();
        } else {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (scanResult != null) {
                if (scanResult.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    scanSource = -1;
                    clearData();
                } else {
                    try {
                        // Marked as a camera scan so setData can reopen the camera when auto-add
                        // keeps the item.
                        scanSource = 103;
                        validateBarcode(scanResult.getContents().trim());
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        Toast.makeText(this, scanResult.getContents(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void onBarcodeInfoReceived(ProductDetailsBean productDetailsBean, boolean isValidItem) {
        // Stored for dialogHasEnded, which clears the entry after the invalid-item alert closes.
        this.isValidItem = isValidItem;
        if (isValidItem) {
            // Only a valid reply updates searchBarcode, which setData copies into the next line.
            searchBarcode = productDetailsBean.getSearchBarcode();
            processBarcodeInfoDetails(productDetailsBean, null);
        } else {
            scanSource = -1;
            showAlert(R.string.GoodsReturn_Alert, R.string.Invalid_POid);
        }
    }

    /**
     * Fills the entry from a looked-up product and clears the GRPO keys, since a scanned item
     * belongs to no GRPO line. A quantity the user already typed is kept; an empty field gets the
     * product quantity, or 1 when that is 0.
     */
    private void processBarcodeInfoDetails(ProductDetailsBean productDetailsBean, ItemCodeBean itemCode) {
        iCodeEDT.setText(productDetailsBean.getId());
        sourceKey = "";
        sourceDetailKey = "";
        descriptionValue = productDetailsBean.getDescription();
        itemManageType = productDetailsBean.getItemManageType();
        if (productDetailsBean.getQty() == 0) {
            if (qtyEDT.getText().toString().trim().equalsIgnoreCase("")) {
                qtyEDT.setText(String.valueOf(1));
            }
        } else if (qtyEDT.getText().toString().trim().equalsIgnoreCase("")) {
            qtyEDT.setText(String.valueOf(productDetailsBean.getQty()));
        }
        if (StringUtils.isNullOrEmptyKey(productDetailsBean.getUomGroupkey())) {
            iSUomIdAvailable = false;
            clearUOM(true);
        } else {
            iSUomIdAvailable = true;
            // With a GRPO line given, its received quantity and UOM are used and the picker stays
            // hidden; without one, the product's UOM is the default and the group's UOMs are
            // fetched for the picker.
            if (itemCode != null) {
                qtyEDT.setText(String.valueOf(itemCode.getQuantityReceived()));
                if (!StringUtils.isNullOrEmptyKey(itemCode.getUomid())) {
                    uomEdText.setText(itemCode.getUomid());
                }
                uomIView.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isNullOrEmptyKey(productDetailsBean.getUomId())) {
                    uomEdText.setText(productDetailsBean.getUomId());
                }
                uomIView.setVisibility(View.VISIBLE);
                getUomData(productDetailsBean.getUomGroupkey());
            }
        }
        if (productDetailsBean.isAllowFractionalQuantity()) {
            if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
            } else {
                qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            }
        } else {
            qtyEDT.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Non-fractional items have the quantity cut to a whole number, so "2.0" becomes "2".
            int quantity = (int) Double.parseDouble(qtyEDT.getText().toString().trim());
            qtyEDT.setText(String.valueOf(quantity));
        }
        qtyEDT.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
    }


    private void showLocationListDialog() {
        if (!CommonUtils.isListEmptyOrNull(locationList)) {
            setAlertDialog(AlertUtils.showLocationSelectionAlert(this, new LocationRecyclerAdapter(locationList, this), this));
        } else {
            showAlert(R.string.Location_Alert, R.string.Location_ErrorNotEnabled);
        }
    }

    @Override
    public void onLocationDetailsReceived(ArrayList<LocationDetailsBean> locationList) {
        this.locationList = locationList;
        // Pre-fills the first location marked as default; if none is marked, the field keeps its
        // text.
        for (int i = 0; i < this.locationList.size(); i++) {
            if (this.locationList.get(i).isDefualt() == true) {
                locationEdText.setText(this.locationList.get(i).getId());
                break;
            }
        }
    }

    @Override
    public void onStockTakeDataReceived(StockTakeRequest stockTakeRequest) {

    }

    @Override
    public void onItemPriceReceived(ItemPrice itemPrice) {

    }

    @Override
    public void onProductReceived(ProductDetails productDetails) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen re-arms the item field's auto lookup and accepts hardware
        // scanner data again.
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
    public void onDataArrived(char[] barCodeData) {
        // The barcode is trimmed; it is looked up only while the screen is in front, though the
        // scan source is set either way.
        String barCode = new String(barCodeData).trim();
        scanSource = 101;
        Mylog.e("GoodsReceipt", "id ==" + barCode);
        if (isSocketScannerReadValue) {
            validateBarcode(barCode);
        }
    }

    @Override
    public void onDataReceived(char[] barCodeData) {
        scanSource = 102;
        // This scanner path needs a vendor first; it then hands off to onDataArrived, which sets
        // the scan source to 101.
        if (vendorEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsReturn_Alert, R.string.Error_vendor);
        } else {
            onDataArrived(barCodeData);
        }
    }

    @Override
    public void dialogHasEnded() {
        Mylog.e(TAG, "dialogHasEnded isValidItem=" + isValidItem);
        // After the alert for an invalid barcode closes, the entry is cleared and focus returns to
        // the item field for the next try.
        if (!isValidItem) {
            clearData();
            iCodeEDT.requestFocus();
            isValidItem = true;
        }
    }

    @Override
    public void startSettingScreen() {
        // Opening settings with lines collected asks for confirmation; the flag makes OK clear the
        // list before settings open.
        if (!CommonUtils.isListEmptyOrNull(goodsReturnList)) {
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.GoodsReturn_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            CommonMethods.startSettingActivity(this);
        }
    }

    @Override
    public void clearOnLogout() {
        // The null check covers a logout that arrives before initWidget creates the list, or after
        // the launcher replaced it with null.
        if (goodsReturnList != null)
            goodsReturnList.clear();
    }

    @Override
    public void startTransactionSelectionScreen() {
        // Switching transactions with lines collected asks for confirmation, and OK then reaches
        // the final finish branch of onOKButtonClicked.
        if (!CommonUtils.isListEmptyOrNull(goodsReturnList)) {
            showTransactionVoidAlert(R.string.GoodsReturn_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

}
