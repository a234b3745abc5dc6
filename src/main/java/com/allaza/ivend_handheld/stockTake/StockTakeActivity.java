/*
 * Runs a stock-take screen where the user gives a reference number, enters an item code, quantity,
 * unit of measure and an optional location, and collects each entry as a StockTakeBean line. Item
 * codes arrive by four routes: typing (checked when the code field loses focus), a pick from the
 * item list, a camera scan, and scanner callbacks. Except for the list pick, each route sets
 * scanSource and calls validateBarcode. The ProductRetrofitHandler reply then comes to
 * onBarcodeInfoReceived, which fills the form and may add the line at once. Serial- and
 * batch-managed items pass through selection dialogs whose results return in onActivityResult and
 * end in setData, which merges the line into stockTakeList and either clears the form or opens
 * ShowDataActivity. Lines restored at start from the StockTakeData preference are discarded only
 * after a void confirmation or on logout.
 */
package com.allaza.ivend_handheld.stockTake;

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
import android.widget.LinearLayout;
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
import com.allaza.ivend_handheld.stockManagement.LocTransferRequest;
import com.allaza.ivend_handheld.stockManagement.LocationRetrofitHandler;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.DecimalDigitsInputFilter;
import com.allaza.ivend_handheld.utility.ShowDataActivity;
import com.allaza.ivend_handheld.utility.Utility;
import com.allaza.ivend_handheld.utility.commonAdapter.LocationRecyclerAdapter;
import com.allaza.ivend_handheld.utility.commonAdapter.UOMListAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemPrice;
import com.allaza.ivend_handheld.utility.commonDataModel.LocationDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetails;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.UomBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.ItemCodeRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.ProductRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.UomRetrofitHandler;
import com.allaza.ivend_handheld.utils.AlertUtils;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the listener interface of each handler it creates, so every lookup result lands on
 * this activity and shares the fields below with the click and focus listeners.
 */
public class StockTakeActivity extends ScanBaseActivity implements View.OnClickListener, RecyclerViewClickListener,
        ItemCodeRetrofitHandler.ItemCodeRetrofitListener, ProductRetrofitHandler.ProductRetrofitListener, UomRetrofitHandler.UomRetrofitListener,
        LocationRetrofitHandler.LocationRetrofitListener, BaseDrawer.DrawerListener {

    private static final String TAG = StockTakeActivity.class.getName();
    private EditText iCodeEDT, qtyEDT, codeEdTxt, uomEdText, locationEdText;
    /**
     * Current lines, restored in onCreate, replaced by the list ShowDataActivity returns, and
     * emptied on void or logout.
     */
    private ArrayList<StockTakeBean> stockTakeList;
    /**
     * UOMs of the current item's UOM group, filled by onUomArrayReceived and used only by the UOM
     * pick dialog.
     */
    private List<UomBean> uomList;
    /**
     * Item codes for the subsidiary, filled once through getItemCodeData; used by the item pick
     * dialog and by isItemExistInList, and null until that reply arrives.
     */
    private List<ItemCodeBean> itemCodeList;
    private String title;
    // scanSource: -1 when nothing is pending, otherwise the origin of the current item code
    private int itemManageType, scanSource = -1, index;
    /**
     * Description of the current item, copied into the line by setData.
     */
    private String descriptionValue = "";
    /**
     * Validity of the last product lookup; when false, dialogHasEnded clears the form after the
     * alert closes and resets this to true.
     */
    private boolean isValidItem = true;
    /**
     * Decides what onOKButtonClicked does after the void alert: true opens settings, false
     * finishes the activity.
     */
    private boolean isFromSettingHamburger;
    private ImageView uomIView, clearUOm;
    /**
     * iSUomIdAvailable is true when the current item has a UOM group, which makes a UOM required
     * in isDataValidated; isFromAddItem marks an entry started by the Add button.
     */
    private boolean iSUomIdAvailable, isAutoAdd = true, isFromAddItem;
    private ArrayList<LocationDetailsBean> locationList;
    /**
     * Serial selection for the line being built, set from a scanned serial number or the serial
     * dialog result and set to null after every setData.
     */
    private ArrayList<GRPOItem> grpoSerialList;
    /**
     * Batch selection for the line being built, handled the same way as grpoSerialList.
     */
    private ArrayList<GRPOItem> grpoBatchList;
    /**
     * Search barcode from the last successful product lookup, stored on the next line.
     */
    private String searchBarcode;
    /**
     * Scanner reads are looked up only while this is true, that is between onResume and onPause.
     */
    private boolean isSocketScannerReadValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.stocktakescreen);
        initToolbar();
        initWidget();
        // Item codes load asynchronously, so until onItemCodeArrayReceived runs the item pick
        // dialog reports no data and isItemExistInList finds nothing.
        getItemCodeData();
        // A missing saved value gives a null list, which the empty check below replaces with a new
        // list.
        String stockTakeJson = AppSharedPreferences.getString("StockTakeData", null);
        stockTakeList = new Gson().fromJson(stockTakeJson, new TypeToken<List<StockTakeBean>>() {
        }.getType());
        if (CommonUtils.isListEmptyOrNull(stockTakeList)) {
            stockTakeList = new ArrayList<>();
        } else {
            // The reference field takes the id of the first restored line, since setData stamps
            // the same reference on every line.
            codeEdTxt.setText(stockTakeList.get(0).getId());
        }

    }


    private void initToolbar() {
        // Requires the launching intent to carry extras with a Title string.
        Bundle b = getIntent().getExtras();
        title = b.getString("Title");
        Toolbar codeEditToolbar = (Toolbar) findViewById(R.id.customer_edit_toolbar);
        TextView toolbarTitleTxt = ((TextView) findViewById(R.id.toolbar_title_txt));
        toolbarTitleTxt.setText(title);
        ImageButton save = (ImageButton) findViewById(R.id.saveButton);
        save.setVisibility(View.INVISIBLE);
        save.setOnClickListener(this);
        ((ImageButton) findViewById(R.id.backButton)).setVisibility(View.INVISIBLE);

        setSupportActionBar(codeEditToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView nvDraw = findViewById(R.id.nvView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(StockTakeActivity.this, R.drawable.zy_hamburger_selector));

        // Drawer actions come back through startSettingScreen, startTransactionSelectionScreen and
        // clearOnLogout below.
        BaseDrawer baseDrawerml = new BaseDrawer(nvDraw, drawer, StockTakeActivity.this, this);
        baseDrawerml.setupDrawerContent(codeEditToolbar);

    }

    private void initWidget() {
        Button addItem, viewList;
        ImageButton scanItemCode;
        ImageView searchIView, locationIView;
        LinearLayout ll_loc;

        iCodeEDT = (EditText) findViewById(R.id.et_STakeIC);
        searchIView = (ImageView) findViewById(R.id.STakeIcSearch);
        scanItemCode = (ImageButton) findViewById(R.id.STakeICscan);
        qtyEDT = (EditText) findViewById(R.id.et_STakeQty);
        addItem = (Button) findViewById(R.id.btn_STakeAddItem);
        locationEdText = (EditText) findViewById(R.id.et_grpoloc);
        locationIView = (ImageView) findViewById(R.id.grpoLocSearch);
        ll_loc = (LinearLayout) findViewById(R.id.ll_loction);
        codeEdTxt = (EditText) findViewById(R.id.stock_take_id_et);

        locationIView.setOnClickListener(this);
        viewList = (Button) findViewById(R.id.btn_STakeViewList);
        addItem.setOnClickListener(this);
        viewList.setOnClickListener(this);
        searchIView.setOnClickListener(this);
        scanItemCode.setOnClickListener(this);
        uomEdText = (EditText) findViewById(R.id.et_uom);
        uomIView = (ImageView) findViewById(R.id.img_searchUom);
        clearUOm = (ImageView) findViewById(R.id.img_clearUOM);
        uomIView.setOnClickListener(this);
        clearUOm.setOnClickListener(this);
        // The location row and its list exist only when locations are enabled; otherwise
        // locationEdText stays empty and setData stores an empty location.
        if (AppPreferences.isLocationEnabled()) {
            ll_loc.setVisibility(View.VISIBLE);
            getLocationList();
        } else {
            ll_loc.setVisibility(View.GONE);
        }
        // The focus listener is the only route by which a typed code is looked up before Add is
        // pressed.
        iCodeEDT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving a non-empty item code field starts a lookup as typed entry (104).
                // isAutoAdd is false after a pick from the item list, so the picked code is not
                // looked up a second time. Coming back to the field, or onResume, sets it back to
                // true.
                if (hasFocus) {
                    isAutoAdd = true;
                }
                if (isAutoAdd && !hasFocus) {
                    if (!iCodeEDT.getText().toString().trim().equalsIgnoreCase("")) {
                        scanSource = 104;
                        validateBarcode(iCodeEDT.getText().toString().trim());
                    }
                }
            }
        });

        // With a document series defined, the reference may be left blank, because isDataValidated
        // and onCameraIconClick demand it only when no series is defined.
        if (AppPreferences.getDocumentSeriesDefined()) {
            if (!AppPreferences.isManualEntryDocumentSeriesAllowed()) { // Case : DocumentSeries=Y, ManualRefEntryAllowed = N
                codeEdTxt.setEnabled(false);
            }
        }

        // When scanning is required, the item pick icon is hidden, but a typed code is still
        // looked up on focus loss.
        if (AppPreferences.isScanRequiredForItem()) {
            searchIView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts an asynchronous lookup whose answer arrives in onBarcodeInfoReceived, which reads
     * scanSource and isFromAddItem, so callers set both before calling; each call creates its own
     * handler.
     */
    private void validateBarcode(String id) {
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        productRetrofitHandler.getBarcodeInfo(id);
    }

    @Override
    public void onClick(View v) {
        // Routes taps from the views wired in initWidget and initToolbar; ids without a case do
        // nothing.
        switch (v.getId()) {
            case R.id.grpoLocSearch:
                showLocationListDialog();
                break;
            case R.id.backButton:
                onBackPressed();
                break;
            case R.id.dummyToolbarBackButton:
                dismissCustomAlert();
                break;
            case R.id.STakeIcSearch:
                showItemCodeListDialog();
                break;
            case R.id.btn_STakeAddItem:
                onAddData();
                break;
            case R.id.btn_STakeViewList:
                onViewListBtnClick();
                break;
            case R.id.STakeICscan:
                onCameraIconClick();
                break;
            case R.id.img_searchUom:
                showUomListDialog();
                break;

            case R.id.img_clearUOM:
                clearUOM(false);
                break;
        }
    }

    private void onCameraIconClick() {
        // A camera scan needs a reference number when no document series is defined, the same rule
        // isDataValidated applies.
        if (!AppPreferences.getDocumentSeriesDefined() && codeEdTxt.getText().toString().trim().equals("")) {
            showAlert(R.string.StockTake_Alert, R.string.Common_ReferenceNoBlankError);
        } else {
            int isGranted = ContextCompat.checkSelfPermission(StockTakeActivity.this, Manifest.permission.CAMERA);
            // Without camera permission, the request is made and no scan starts here, so the user
            // taps again once permission is granted.
            if (isGranted != PackageManager.PERMISSION_GRANTED) {
                checkCameraPermission();
                return;
            }
            // The scan result returns to onActivityResult, where IntentIntegrator parses it.
            CommonUtils.startCaptureActivityForScan(StockTakeActivity.this);
        }
    }

    private void onViewListBtnClick() {
        // With no lines, an alert is shown instead of opening the list.
        if (!CommonUtils.isListEmptyOrNull(stockTakeList)) {
            Intent intent = new Intent(StockTakeActivity.this, ShowDataActivity.class);
            intent.putExtra("data", stockTakeList);
            intent.putExtra("DataActivityType", 1011);
            // Any edits made in the list return through showDataActivityResultLauncher.
            showDataActivityResultLauncher.launch(intent);
        } else {
            showAlert(R.string.StockTake_Alert, R.string.Common_NoItemAdded);
        }
    }

    /**
     * On RESULT_OK with data, the list returned under "Array" replaces stockTakeList, so lines
     * removed or changed there apply here; a cancelled result keeps the current list.
     */
    ActivityResultLauncher<Intent> showDataActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                stockTakeList = intent.getParcelableArrayListExtra("Array");
            }
        }
    });


    @Override
    public void onBackPressed() {
        // Pending lines need confirmation; the OK answer reaches onOKButtonClicked with
        // isFromSettingHamburger false, so the activity finishes.
        if (!CommonUtils.isListEmptyOrNull(stockTakeList)) {
            isFromSettingHamburger = false;
            showTransactionVoidAlert(R.string.StockTake_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    @Override
    public void onOKButtonClicked() {
        // Runs after the void confirmation; both branches clear the saved StockTakeData, so the
        // discarded lines do not come back in the next onCreate.
        if (isFromSettingHamburger) {
            stockTakeList.clear();
            CommonMethods.startSettingActivity(this);
        } else {
            finish();
        }
        AppSharedPreferences.setString("StockTakeData", "");
    }

    private void getLocationList() {
        LocationRetrofitHandler locationRetrofitHandler = new LocationRetrofitHandler(this);
        locationRetrofitHandler.registerInitializationListener(this);
        String type = Utility.LocationType.GoodsReceive.name();
        // Locations are requested with the GoodsReceive type; the reply comes to
        // onLocationDetailsReceived.
        locationRetrofitHandler.getLocationData(type);
    }


    private void getItemCodeData() {
        ItemCodeRetrofitHandler itemCodeRetrofitHandler = new ItemCodeRetrofitHandler(this);
        itemCodeRetrofitHandler.registerInitializationListener(this);
        // Item codes are scoped to the subsidiary key stored in preferences.
        itemCodeRetrofitHandler.getItemCodeDataForStockTake(AppPreferences.getSubsidiaryKey());
    }

    private void showItemCodeListDialog() {
        if (!CommonUtils.isListEmptyOrNull(itemCodeList)) {
            ItemCodeAdapter4Stake itemCodeAdapter = new ItemCodeAdapter4Stake(itemCodeList, iCodeEDT.getText().toString().trim());
            itemCodeAdapter.registerRecyclerViewListener(this);
            // The picked row comes back through recyclerViewListClicked with the
            // ll_ILookupcontainer id.
            setAlertDialog(AlertUtils.showItemSelectionAlert(this, itemCodeAdapter, this));
        } else {
            showAlert(R.string.StockTake_Alert, R.string.Error_NoData);
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        switch (v.getId()) {
            case R.id.UomContainer:
                onUOMRecyclerDataReceived(position);
                break;
            case R.id.ll_ILookupcontainer:
                onItemRecyclerDataReceived(position);
                break;
            case R.id.locContainer:
                // A location pick only fills the field; setData reads it when the line is built.
                locationEdText.setText(locationList.get(position).getId());

                break;

        }
        dismissCustomAlert();
    }

    private void onUOMRecyclerDataReceived(int position) {
        // The clear icon is shown only when the picked UOM id is non-empty, and the search icon
        // stays visible so another UOM can be picked.
        if (uomList != null) {
            uomEdText.setText(uomList.get(position).getId());
            if (uomEdText.getText().toString().length() > 0) {
                clearUOm.setVisibility(View.VISIBLE);

            } else {
                clearUOm.setVisibility(View.GONE);
            }
            uomIView.setVisibility(View.VISIBLE);
        }
    }

    private void onItemRecyclerDataReceived(int position) {
        if (itemCodeList != null) {
            // A list pick makes no product lookup: the item data comes straight from itemCodeList,
            // and the line is added only when the user taps Add.
            isAutoAdd = false;
            scanSource = 105;
            String data = itemCodeList.get(position).getId();
            Mylog.e("recyclerViewListClicked", data);
            iCodeEDT.setText(data);
            // The quantity is emptied for the newly picked item and focus moves to it for entry.
            qtyEDT.setText("");
            qtyEDT.requestFocus();
            itemManageType = itemCodeList.get(position).getItemMange();
            descriptionValue = itemCodeList.get(position).getDescription();
            // A UOM group key makes a UOM required, preselects the item's UOM and loads the
            // group's UOMs; without one, the UOM field is cleared and its search icon hidden.
            if (!StringUtils.isNullOrEmptyKey(itemCodeList.get(position).getUomGroupk())) {
                iSUomIdAvailable = true;
                uomEdText.setText(itemCodeList.get(position).getUomid());
                uomIView.setVisibility(View.VISIBLE);
                getUomData("" + itemCodeList.get(position).getUomGroupk());
            } else {
                iSUomIdAvailable = false;
                clearUOM(true);
            }

            // Fractional items accept digits plus the decimal separator set in preferences; other
            // items get a numeric input type. The DecimalDigitsInputFilter is applied in both
            // cases.
            if (itemCodeList.get(position).isAllowFractinalQuantity()) {
                if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                } else {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            } else {
                qtyEDT.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new DecimalDigitsInputFilter(this);
            qtyEDT.setFilters(filterArray);
        }
    }

    private void getUomData(String uomGroupKey) {
        UomRetrofitHandler uomRetrofitHandler = new UomRetrofitHandler(this);
        uomRetrofitHandler.registerInitializationListener(this);
        // The UOM list arrives in onUomArrayReceived.
        uomRetrofitHandler.getUomData(uomGroupKey);
    }

    private void showUomListDialog() {
        // With no UOMs loaded, for example an item without a UOM group, an alert is shown instead
        // of the dialog.
        if (!CommonUtils.isListEmptyOrNull(uomList)) {
            UOMListAdapter uomListAdapter = new UOMListAdapter(uomList, this);
            setAlertDialog(AlertUtils.showUOMSelectionAlert(this, uomListAdapter, this));
        } else {
            showAlert(R.string.StockTake_Alert, R.string.Error_NoData);
        }
    }

    @Override
    public void onUomArrayReceived(List<UomBean> list) {
        // Replaces the list that feeds showUomListDialog with the UOMs of the most recent reply.
        uomList = list;

    }

    @Override
    public void onStockTakeDataReceived(StockTakeRequest stockTakeRequest) {

    }

    /**
     * Add button path. A code found in itemCodeList is added locally, first through the serial
     * dialog (type 2) or batch dialog (type 3). An unknown code goes to the product lookup, and
     * onBarcodeInfoReceived adds it once it is validated.
     */
    private void onAddData() {
        if (isDataValidated()) {
            if (isItemExistInList(iCodeEDT.getText().toString().trim())) {
                // Here isFromAddItem stays true until setData runs, so setData ends by opening the
                // list through sendData.
                isFromAddItem = true;
                if (itemManageType == 2) {
                    // The serial dialog gets the quantity truncated to an int, so 3.7 becomes 3.
                    // The chosen serials return to onActivityResult as SerialList under request
                    // code 101.
                    CommonMethods.startSerialSelectionDialog(this, iCodeEDT.getText().toString(), (int) Double.parseDouble(qtyEDT.getText().toString().trim()), index, grpoSerialList);

                } else if (itemManageType == 3) {
                    // The batch dialog keeps the fractional quantity, and the chosen batches
                    // return as BatchList under request code 102.
                    CommonMethods.startBatchSelectionDialog(this, iCodeEDT.getText().toString(), Double.parseDouble(qtyEDT.getText().toString().trim()),
                            index, grpoBatchList);
                } else {
                    setData();
                }
            } else {
                isFromAddItem = true;
                // onBarcodeInfoReceived clears isFromAddItem before calling setData. With auto-add
                // on, this typed source (104) therefore ends with the form cleared rather than the
                // list opened.
                scanSource = 104;
                validateBarcode(iCodeEDT.getText().toString().trim());
            }

        }
    }

    /**
     * Case-insensitive search of itemCodeList. The first match also loads that item's description,
     * manage type, UOM and quantity input rules into the form, so the call changes state beyond
     * its result. It returns false when the list is empty or not yet loaded.
     */
    private boolean isItemExistInList(String scanCode) {
        boolean isItemExistInList = false;
        if (!CommonUtils.isListEmptyOrNull(itemCodeList)) {
            for (ItemCodeBean bean : itemCodeList) {
                if (bean.getId().equalsIgnoreCase(scanCode)) {
                    isItemExistInList = true;
                    descriptionValue = bean.getDescription();
                    itemManageType = bean.getItemMange();
                    if (bean.getQty() == 0) {
                        if (qtyEDT.getText().toString().trim().equalsIgnoreCase("")) {
                            qtyEDT.setText(String.valueOf(1));
                        }
                    } else {
                        if (qtyEDT.getText().toString().trim().equalsIgnoreCase("")) {
                            qtyEDT.setText(String.valueOf(bean.getQty()));
                        }
                    }
                    // The UOM is filled from the item only when the field is empty, so a UOM the
                    // user picked earlier is kept.
                    if (StringUtils.isNullOrEmpty(uomEdText.getText().toString().trim())) {
                        if (StringUtils.isNullOrEmptyKey(bean.getUomid())) {
                            iSUomIdAvailable = false;
                            clearUOM(true);
                        } else {

                            iSUomIdAvailable = true;
                            getUomData(bean.getUomGroupk());
                            uomEdText.setText(bean.getUomid());
                            uomIView.setVisibility(View.VISIBLE);
                        }
                    }

                    if (bean.isAllowFractinalQuantity()) {
                        if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                            qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                        } else {
                            qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                        }
                    } else {
                        qtyEDT.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new DecimalDigitsInputFilter(this);
                    qtyEDT.setFilters(filterArray);
                    break;

                }
            }
        }

        return isItemExistInList;
    }


    /**
     * Checks run in order and stop at the first failure, which shows an alert. The reference is
     * checked only without a document series, then the item code, a quantity that is empty or a
     * lone ".", a zero quantity, and a missing UOM when the item has a UOM group.
     */
    private boolean isDataValidated() {
        if (!AppPreferences.getDocumentSeriesDefined() && codeEdTxt.getText().toString().trim().equals("")) {
            showAlert(R.string.StockTake_Alert, R.string.Common__CodeIdBlankError);
            return false;
        } else if (iCodeEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.StockTake_Alert, R.string.Common_ItemCodeBlankError);
            return false;
        } else if (qtyEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.StockTake_Alert, R.string.Error_qty_po);
            return false;
        } else if (qtyEDT.getText().toString().trim().equals(".")) {
            showAlert(R.string.StockTake_Alert, R.string.Error_qty_po);
            return false;
        } else if (Double.parseDouble(qtyEDT.getText().toString().trim()) == 0) {
            showAlert(R.string.StockTake_Alert, R.string.Error_qty_po_0);
            return false;
        } else if (uomEdText.getText().toString().trim().equals("") && iSUomIdAvailable) {
            showAlert(R.string.StockTake_Alert, R.string.Error_uom);
            return false;
        }
        return true;
    }

    /**
     * Builds a line from the form, then merges it into stockTakeList or appends it. The line keeps
     * the serial list only for type 2 and the batch list only for type 3.
     */
    private void setData() {
        StockTakeBean bean = new StockTakeBean();
        bean.setSearchBarcode(searchBarcode);
        bean.setId(codeEdTxt.getText().toString().trim());
        bean.setItemCode(iCodeEDT.getText().toString().trim());
        bean.setDescription(descriptionValue);
        if (!StringUtils.isInvalidValue(qtyEDT.getText().toString().trim())) {
            bean.setQuantity(Double.parseDouble(qtyEDT.getText().toString().trim()));
        }
        bean.setUomid(uomEdText.getText().toString().trim());
        bean.setLocation(locationEdText.getText().toString().trim());
        bean.setItemManageType(itemManageType);
        if (itemManageType == 2) {
            bean.setGrpoSerialList(grpoSerialList);
        }
        if (itemManageType == 3) {
            bean.setGrpoBatchList(grpoBatchList);
        }
        // Merge example: with a line ITEM1/EA at quantity 2, adding 3 EA leaves one line at 5,
        // while adding 3 BOX appends a second ITEM1 line.
        if (stockTakeList.size() > 0) {
            StockTakeBean stockTakeBean = getExistedStockTake(iCodeEDT.getText().toString().trim(), uomEdText.getText().toString().trim());
            if (stockTakeBean != null) {
                stockTakeBean.setQuantity(stockTakeBean.getQuantity() + Double.parseDouble(qtyEDT.getText().toString().trim()));
                if (itemManageType == 2) {
                    // The merged selection is a new list holding the existing line's entries
                    // followed by the new ones.
                    ArrayList<GRPOItem> mergedSerialList = new ArrayList<>(stockTakeBean.getGrpoSerialList());
                    mergedSerialList.addAll(grpoSerialList);
                    stockTakeBean.setGrpoSerialList(mergedSerialList);
                }
                if (itemManageType == 3) {
                    ArrayList<GRPOItem> mergedBatchList = new ArrayList<>(stockTakeBean.getGrpoBatchList());
                    mergedBatchList.addAll(grpoBatchList);
                    stockTakeBean.setGrpoBatchList(mergedBatchList);
                }
            } else {
                stockTakeList.add(bean);
            }
        } else {
            stockTakeList.add(bean);
        }
        // Every line is restamped with the current reference, so editing the reference field
        // relabels all lines.
        if (!codeEdTxt.getText().toString().equals("")) {
            for (int i = 0; i < stockTakeList.size(); i++) {
                stockTakeList.get(i).setId(codeEdTxt.getText().toString().trim());
            }
        }
        // With auto-add on and not from the Add button, a scanned or typed entry clears the form
        // for the next item, and a camera entry (103) reopens the camera at once. When scanSource
        // is -1, auto-add is off, or the Add button started the entry, the list is opened instead.
        if (AppPreferences.getAutoAddItemChecked() && !isFromAddItem) {
            if (scanSource == -1) {
                sendData();
            } else {
                clearData();
                iCodeEDT.requestFocus();
                if (scanSource == 103) {
                    CommonUtils.startCaptureActivityForScan(this);
                }
            }
        } else {
            sendData();
        }
        // Per-entry state is reset so the next lookup starts clean.
        isFromAddItem = false;
        scanSource = -1;
        // The serial/batch selection belongs to the line just added, not to the next item.
        grpoSerialList = null;
        grpoBatchList = null;
    }

    private void sendData() {
        // Passes the current lines to the list screen and clears the form; the returned list
        // replaces stockTakeList through the launcher.
        Intent intentPass = new Intent(this, ShowDataActivity.class);
        intentPass.putParcelableArrayListExtra("data", stockTakeList);
        intentPass.putExtra("DataActivityType", 1011);
        showDataActivityResultLauncher.launch(intentPass);
        clearData();
    }

    /**
     * With a UOM, a line must match both item code and UOM, ignoring case; without one, the item
     * code alone decides. The first match wins, and null means no line matches.
     */
    private StockTakeBean getExistedStockTake(String itemCode, String uomId) {
        StockTakeBean stockTakeBean = null;
        if (!StringUtils.isNullOrEmpty(uomId)) {
            for (int i = 0; i < stockTakeList.size(); i++) {
                if (stockTakeList.get(i).getItemCode().equalsIgnoreCase(itemCode)
                        && stockTakeList.get(i).getUomid().equalsIgnoreCase(uomId)) {
                    stockTakeBean = stockTakeList.get(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < stockTakeList.size(); i++) {
                if (stockTakeList.get(i).getItemCode().equalsIgnoreCase(itemCode)) {
                    stockTakeBean = stockTakeList.get(i);
                    break;
                }
            }
        }

        return stockTakeBean;
    }

    private void clearData() {
        // Reference and location are left as they are, so consecutive items share them.
        qtyEDT.setText("");
        iCodeEDT.setText("");
        clearUOM(true);
    }

    @Override
    public void onItemCodeArrayReceived(List<ItemCodeBean> list) {
        // Stores the list used by the item pick dialog and by isItemExistInList.
        itemCodeList = list;
    }

    @Override
    public void onProductReceived(ProductDetails productDetails) {

    }

    @Override
    public void onBarcodeInfoReceived(ProductDetailsBean productDetailsBean, boolean isValid) {
        isValidItem = isValid;
        if (isValid && productDetailsBean.getIsNonStock() == 0 && productDetailsBean.getIsGiftCertificate() == 0 && productDetailsBean.getIsMatrixItem() == 0) {

            searchBarcode = productDetailsBean.getSearchBarcode();
            // The code field is overwritten with the product id from the reply, while the reply's
            // search barcode is kept separately for the line.
            iCodeEDT.setText(productDetailsBean.getId());
            descriptionValue = productDetailsBean.getDescription();
            itemManageType = productDetailsBean.getItemManageType();

            // A quantity typed before the lookup is kept; an empty field gets 1 when the product
            // quantity is zero and the product quantity otherwise.
            if (productDetailsBean.getQty() == 0) {
                if (qtyEDT.getText().toString().trim().equalsIgnoreCase("")) {
                    qtyEDT.setText(String.valueOf(1));
                }
            } else {
                if (qtyEDT.getText().toString().trim().equalsIgnoreCase("")) {
                    qtyEDT.setText(String.valueOf(productDetailsBean.getQty()));
                }
            }

            if (StringUtils.isNullOrEmptyKey(productDetailsBean.getUomGroupkey())) {
                iSUomIdAvailable = false;
                clearUOM(true);
            } else {
                iSUomIdAvailable = true;
                getUomData(productDetailsBean.getUomGroupkey());
                // The UOM is preselected only when the reply carries one; otherwise the user must
                // pick from the loaded group.
                if (!StringUtils.isNullOrEmptyKey(productDetailsBean.getUomId())) {
                    uomEdText.setText(productDetailsBean.getUomId());
                }
                uomIView.setVisibility(View.VISIBLE);
            }
            if (productDetailsBean.isAllowFractionalQuantity()) {
                if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                } else {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            } else {
                qtyEDT.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The field is non-empty here because the default above ran, and truncation keeps
                // it whole, so 2.5 becomes 2.
                int q = (int) Double.parseDouble(qtyEDT.getText().toString().trim());
                qtyEDT.setText(String.valueOf(q));
            }

            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new DecimalDigitsInputFilter(this);
            qtyEDT.setFilters(filterArray);

            // a scanned serial/batch number becomes the single selected serial or batch entry
            if (itemManageType == 2 && !StringUtils.isNullOrEmpty(productDetailsBean.getSerialBatchNumber())) {
                grpoSerialList = new ArrayList<>();
                GRPOItem grpoSerialItem = new GRPOItem();
                grpoSerialItem.setLineItemKey(index + 1);
                grpoSerialItem.setCode(productDetailsBean.getSerialBatchNumber());
                grpoSerialItem.setQty(1.0);
                grpoSerialList.add(grpoSerialItem);
            } else if (itemManageType == 3 && !StringUtils.isNullOrEmpty(productDetailsBean.getSerialBatchNumber())) {
                grpoBatchList = new ArrayList<>();
                GRPOItem grpoBatchItem = new GRPOItem();
                grpoBatchItem.setLineItemKey(index + 1);
                grpoBatchItem.setCode(productDetailsBean.getSerialBatchNumber());
                grpoBatchItem.setQty(1.0);
                grpoBatchList.add(grpoBatchItem);
            }

            // The line is added without another tap when auto-add is on or the Add button started
            // the lookup. A serial or batch item with a scanned number skips the dialog; otherwise
            // the dialog opens with no preselection.
            if (AppPreferences.getAutoAddItemChecked() || isFromAddItem) {
                isFromAddItem = false;
                if (isDataValidated()) {
                    if (itemManageType == 2) {
                        if (!CommonUtils.isListEmptyOrNull(grpoSerialList)) {
                            setData();
                        } else {
                            CommonMethods.startSerialSelectionDialog(this, iCodeEDT.getText().toString(), (int) Double.parseDouble(qtyEDT.getText().toString().trim()), index, null);
                        }

                    } else if (itemManageType == 3) {
                        if (!CommonUtils.isListEmptyOrNull(grpoBatchList)) {
                            setData();
                        } else {
                            CommonMethods.startBatchSelectionDialog(this, iCodeEDT.getText().toString(), Double.parseDouble(qtyEDT.getText().toString().trim()), index, null);
                        }
                    } else {
                        setData();
                    }
                }
            }


        } else {
            // Invalid item: pending entry state is dropped and the typed code is removed before
            // the alert.
            scanSource = -1;
            isFromAddItem = false;
            iCodeEDT.setText("");
            showAlert(R.string.StockTake_Alert, R.string.Invalid_POid);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Serial (101) and batch (102) results with data store the selection and complete the line
        // in setData.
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
        } else if (requestCode == IntentIntegrator.REQUEST_CODE && intent == null) {
            scanSource = -1;
            clearData();
        } else {
            // Anything else is offered to IntentIntegrator: no contents means nothing was read,
            // and request codes it does not own go to the superclass.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (result != null) {
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    scanSource = -1;
                    clearData();
                } else {
                    try {
                        // Marking the camera source lets setData reopen the camera after an
                        // auto-added line.
                        scanSource = 103;
                        validateBarcode(result.getContents().trim());
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        Toast.makeText(this, result.getContents(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSocketScannerReadValue = true;
        // Returning from a dialog or the list re-enables the focus-loss lookup.
        isAutoAdd = true;
    }

    /**
     * Always empties the UOM field and hides the clear icon. True also hides the search icon, used
     * for items without UOMs and for a form reset, while false keeps it visible so another UOM
     * from the group can be picked.
     */
    private void clearUOM(boolean isUomDetailsAvailable) {
        uomEdText.setText("");
        clearUOm.setVisibility(View.GONE);
        if (isUomDetailsAvailable) {
            uomIView.setVisibility(View.GONE);
        } else {
            uomIView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops scanner reads from triggering lookups while the screen is not in front.
        isSocketScannerReadValue = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataArrived(char[] data) {
        String id = new String(data).trim();
        scanSource = 101;
        Mylog.e("GoodsReceipt", "id ==" + id);
        if (isSocketScannerReadValue) {
            validateBarcode(id);
        }
    }


    private void showLocationListDialog() {
        if (!CommonUtils.isListEmptyOrNull(locationList)) {
            LocationRecyclerAdapter locationRecyclerAdapter = new LocationRecyclerAdapter(locationList, this);
            setAlertDialog(AlertUtils.showLocationSelectionAlert(this, locationRecyclerAdapter, this));
        } else {
            showAlert(R.string.Location_Alert, R.string.Location_ErrorNotEnabled);
        }
    }


    @Override
    public void onLocationDetailsReceived(ArrayList<LocationDetailsBean> locationList) {
        // The first location flagged as default fills the field; if none is flagged, the field is
        // left unchanged.
        this.locationList = locationList;
        for (int i = 0; i < this.locationList.size(); i++) {
            if (this.locationList.get(i).isDefualt()) {
                locationEdText.setText(this.locationList.get(i).getId());
                break;
            }
        }

    }

    @Override
    public void onItemPriceReceived(ItemPrice itemPrice) {

    }

    @Override
    public void onLocationStkTransferResponse(LocTransferRequest locTransferRequest) {

    }

    @Override
    public void onDataReceived(char[] data) {
        scanSource = 102;
        if (codeEdTxt.getText().toString().trim().equals("")) {
            showAlert(R.string.StockTake_Alert, R.string.Error_ref);
        } else {
            onDataArrived(data);
        }

    }

    @Override
    public void dialogHasEnded() {
        Mylog.e(TAG, "dialogHasEnded isValidItem=" + isValidItem);
        if (!isValidItem) {
            clearData();
            iCodeEDT.requestFocus();
            isValidItem = true;
        }
    }

    @Override
    public void startSettingScreen() {
        if (!CommonUtils.isListEmptyOrNull(stockTakeList)) {
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.StockTake_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            CommonMethods.startSettingActivity(this);
        }
    }

    @Override
    public void startTransactionSelectionScreen() {
        // With lines pending, the void alert decides and confirming finishes the activity;
        // otherwise it finishes at once.
        if (!CommonUtils.isListEmptyOrNull(stockTakeList)) {
            isFromSettingHamburger = false;
            showTransactionVoidAlert(R.string.StockTake_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }

    }

    @Override
    public void clearOnLogout() {
        if (stockTakeList != null) {
            stockTakeList.clear();
            AppSharedPreferences.setString("StockTakeData", "");
        }
    }
}
