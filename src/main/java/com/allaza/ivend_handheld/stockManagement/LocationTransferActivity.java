/*
 * Builds a location transfer one line at a time. The user picks a source and a destination
 * location, enters or scans an item, and sets a quantity and unit of measure; each added line is
 * kept in locationTransferList. Server data arrives through callbacks: onCreate requests
 * locations, choosing the default or a picked source location loads that location's item codes,
 * and an item with a UOM group loads that group's units. Typed or scanned codes go through
 * validateBarcode, and the answer comes back in onBarcodeInfoReceived, which can add the line at
 * once when auto-add is on. Serial- and batch-managed items first go to a selection screen whose
 * result returns in onActivityResult before setData stores the line. scanSource and isFromAddItem
 * carry where the current add came from across these callbacks, and setData resets them after each
 * add.
 */
package com.allaza.ivend_handheld.stockManagement;

import android.Manifest;
import android.app.Activity;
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
import com.allaza.ivend_handheld.stockTake.ItemCodeAdapter4Stake;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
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
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for transferring stock items between locations
 */
public class LocationTransferActivity extends ScanBaseActivity
        implements View.OnClickListener, RecyclerViewClickListener, ItemCodeRetrofitHandler.ItemCodeRetrofitListener, LocationRetrofitHandler.LocationRetrofitListener,
        ProductRetrofitHandler.ProductRetrofitListener, UomRetrofitHandler.UomRetrofitListener, BaseDrawer.DrawerListener {

    private static final String TAG = LocationTransferActivity.class.getCanonicalName();

    /**
     * Form fields for the reference, item code, quantity, source location and destination
     * location; validation and setData read each of them as trimmed text.
     */
    private EditText refEDT, iCodeEDT, qtyEDT, locEDT, toLocEdText;
    private EditText uomEdText;
    private EditText codeEdTxt;
    private ImageView uomIView;
    private ImageView clearUOm;

    /**
     * Toolbar heading, taken from the launching intent's Title extra.
     */
    private String title;


    /**
     * Units of the current item's UOM group. It is null until the first UOM fetch returns, and
     * each fetch replaces it.
     */
    private List<UomBean> uomList;

    /**
     * Locations from the server; null until onLocationDetailsReceived runs, so the location dialog
     * shows an alert before then.
     */
    private ArrayList<LocationDetailsBean> locationList;
    /**
     * Transfer lines gathered so far. It is created empty in initwidget and replaced by whatever
     * list ShowDataActivity returns.
     */
    private ArrayList<LocationTransferBean> locationTransferList;
    /**
     * Item codes for the currently chosen source location; each source change replaces it through
     * onItemCodeArrayReceived.
     */
    private List<ItemCodeBean> itemCodeList;
    /**
     * Set to "from" or "to" just before the shared location dialog opens, so the single selection
     * callback knows which field to fill.
     */
    private String whichLoc = "";

    private String descriptionValue;
    private int index;
    /**
     * Item handling mode of the current item: 2 routes the add through serial selection, 3 through
     * batch selection, and any other value adds directly.
     */
    private int itemManageType;
    /**
     * Origin of the current item code: 101 socket read, 103 camera scan, 104 focus loss on the
     * item field, 105 pick from the item list, and -1 for none. setData uses it to decide whether
     * to keep the form ready for the next scan.
     */
    private int scanSource = -1;
    /**
     * isSocketScannerReadValue is true only between onResume and onPause. isValidItem holds the
     * outcome of the last barcode lookup until dialogHasEnded resets it. isFromAddItem is true
     * while an add started from the Add button is in progress.
     */
    private boolean isSocketScannerReadValue, isValidItem = true, isFromAddItem;
    private boolean isAutoAdd = true;
    /**
     * True when the current item has a UOM group, which makes a UOM entry mandatory in
     * isDataValidated.
     */
    private boolean iSUomIdAvailable;
    /**
     * Set only by barcode lookups; picking an item from the list leaves it unchanged.
     */
    private String searchBarcode;

    /**
     * Serials or batches returned by the selection screens, attached to the line that setData
     * builds next.
     */
    private ArrayList<GRPOItem> grpoSerialList;
    private ArrayList<GRPOItem> grpoBatchList;
    /**
     * Chooses the exit that onOKButtonClicked takes after the void confirmation: settings when
     * true, finishing the activity when false.
     */
    private boolean isFromSettingHamburger;

    //====================== ActivityResult =======================================================
    final
    ActivityResultLauncher<Intent> showDataActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // When ShowDataActivity returns OK with data, its "Array" list replaces the
                // working list, so changes made on that screen carry back here; a cancelled result
                // keeps the current list.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // Handle the Intent
                    if (data != null) {
                        locationTransferList = data.getParcelableArrayListExtra("Array");
                    }
                }
            });
    //=========================================================================================


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.loctaiontransfers);
        // The layout must be set before initToolbar and initwidget look up views. getLocationList
        // runs last because its callback writes into locEDT, which initwidget has just bound.
        initToolbar();
        initwidget();
        getLocationList();


    }

    /**
     * initialising toolbar
     */
    private void initToolbar() {

        // Expects the launching intent to carry extras that include the Title string.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("Title");

        Toolbar toolbar = findViewById(R.id.customer_edit_toolbar);
        TextView header_title = findViewById(R.id.toolbar_title_txt);
        header_title.setText(title);
        //initializing widget
        ImageButton saveBtn = findViewById(R.id.saveButton);
        // The save and back toolbar buttons are hidden, so the drawer and the system back key are
        // the ways off this screen.
        saveBtn.setVisibility(View.INVISIBLE);
        saveBtn.setOnClickListener(this);

        ImageButton backButton = findViewById(R.id.backButton);
        backButton.setVisibility(View.INVISIBLE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        DrawerLayout mDrawer = findViewById(R.id.drawer_layout);
        NavigationView nvDrawer = findViewById(R.id.nvView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.zy_hamburger_selector));
        // The activity is passed as the drawer's listener, so drawer menu actions come back to the
        // DrawerListener methods below.
        BaseDrawer drawer = new BaseDrawer(nvDrawer, mDrawer, this, this);
        drawer.setupDrawerContent(toolbar);
    }

    private void initwidget() {


        locationTransferList = new ArrayList<>();

        refEDT = findViewById(R.id.et_ltRef);
        iCodeEDT = findViewById(R.id.et_LTitemCode);
        toLocEdText = findViewById(R.id.et_LTToloc);
        locEDT = findViewById(R.id.et_LTloc);
        qtyEDT = findViewById(R.id.et_LTqty);


        ImageButton iCodeScanBtn = findViewById(R.id.LTICscan);
        Button additemBtn = findViewById(R.id.LTAdditem);
        Button showListBtn = findViewById(R.id.LTShowList);
        ImageView iCodeSearchBtn = findViewById(R.id.LTIcsearch);
        ImageView locSearchBtn = findViewById(R.id.LTLocSearch);
        ImageView toLocationSearch = findViewById(R.id.LTtoLocsearch);

        codeEdTxt = findViewById(R.id.location_transfer_id_et);


        //set click listener
        additemBtn.setOnClickListener(this);
        showListBtn.setOnClickListener(this);
        iCodeSearchBtn.setOnClickListener(this);
        locSearchBtn.setOnClickListener(this);
        toLocationSearch.setOnClickListener(this);
        iCodeScanBtn.setOnClickListener(this);

        // UOM
        uomEdText = findViewById(R.id.et_uom);
        uomIView = findViewById(R.id.img_searchUom);
        clearUOm = findViewById(R.id.img_clearUOM);
        uomIView.setOnClickListener(this);
        clearUOm.setOnClickListener(this);
        // Looks the typed code up as a barcode when the item field loses focus, tagging the add as
        // coming from the field (104).
        iCodeEDT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Coming back to the field after a list pick turns the lookup on again.
                if (hasFocus) {
                    isAutoAdd = true;
                }
                // After a list pick isAutoAdd is false, so leaving the field does not repeat a
                // lookup for a code that is already known.
                if (isAutoAdd && !hasFocus) {
                    if (!iCodeEDT.getText().toString().trim().equalsIgnoreCase("")) {
                        scanSource = 104;
                        validateBarcode(iCodeEDT.getText().toString().trim());
                    }
                }
            }
        });
        // With a document series defined and manual entry not allowed, the code field is locked;
        // isDataValidated also skips the blank-code check whenever a series is defined.
        if (AppPreferences.getDocumentSeriesDefined() && !AppPreferences.isManualEntryDocumentSeriesAllowed()) {
            codeEdTxt.setEnabled(false);
        }
        // When a scan is required for items, the search button is hidden, leaving scanning and
        // typing as the only ways to enter a code.
        if (AppPreferences.isScanRequiredForItem()) {
            iCodeSearchBtn.setVisibility(View.GONE);
        }


    }

    /**
     * Each lookup uses a new handler with this activity as listener; the answer arrives in
     * onBarcodeInfoReceived.
     */
    private void validateBarcode(String toString) {
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        productRetrofitHandler.getBarcodeInfo(toString);

    }

    /**
     * get location list from server
     */
    private void getLocationList() {
        // Asks for the locations of the location-transfer type; the result arrives in
        // onLocationDetailsReceived.
        LocationRetrofitHandler locationRetrofitHandler = new LocationRetrofitHandler(this);
        locationRetrofitHandler.registerInitializationListener(this);
        locationRetrofitHandler.getLocationData(Utility.LocationType.LocationTransfer.name());
    }

    /**
     * Resets only the per-item fields and hides both UOM buttons, so the reference, document code
     * and both locations stay for the next line.
     */
    private void clearData() {
        iCodeEDT.setText("");
        qtyEDT.setText("");
        clearUOM(true);
    }

    @Override
    public void onBackPressed() {
        // With lines pending, the user must confirm voiding them; the false flag makes
        // onOKButtonClicked finish rather than open settings.
        if (!CommonUtils.isListEmptyOrNull((locationTransferList))) {
            isFromSettingHamburger = false;
            showTransactionVoidAlert(R.string.LocationTransfer_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else finish();
    }

    @Override
    public void onOKButtonClicked() {
        // On the settings path the pending lines are cleared before leaving; on the finish path
        // they are dropped with the activity.
        if (isFromSettingHamburger) {
            locationTransferList.clear();
            CommonMethods.startSettingActivity(this);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LTICscan:
                // Without a document series, a source location must be chosen before the camera
                // scan is allowed.
                if (!AppPreferences.getDocumentSeriesDefined()) {
                    if (locEDT.getText().toString().trim().equals("")) {
                        showAlert(R.string.LocationTransfer_Alert, R.string.Location_Select);
                        break;
                    }
                }
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermission();
                } else {
                    CommonUtils.startCaptureActivityForScan(this);
                }
                break;

            case R.id.LTIcsearch:
                showItemCodeListDialog();
                break;
            // Closes the custom alert that is currently showing.
            case R.id.dummyToolbarBackButton:
                dismissCustomAlert();
                break;
            case R.id.backButton:
                onBackPressed();
                break;
            case R.id.LTLocSearch:
                whichLoc = "from";
                showLocationListDialog();
                break;
            case R.id.LTAdditem:
                addData();
                break;
            case R.id.LTShowList:
                onViewListBtnClick();
                break;
            case R.id.LTtoLocsearch:
                whichLoc = "to";
                showLocationListDialog();
                break;

            case R.id.img_searchUom:
                showUomListDialog();
                break;
            case R.id.img_clearUOM:
                clearUOM(false);
                break;
        }
    }

    /**
     * if list size greater than zero then show list activity ohseritwise show alert that no item added
     */
    private void onViewListBtnClick() {
        // Opens the same list screen as sendData but leaves the form fields as they are.
        if (!CommonUtils.isListEmptyOrNull(locationTransferList)) {
            Intent intent = new Intent(this, ShowDataActivity.class);
            intent.putExtra("data", locationTransferList);
            intent.putExtra("DataActivityType", 1008);
            showDataActivityResultLauncher.launch(intent);
        } else {
            showAlert(R.string.LocationTransfer_Alert, R.string.Common_NoItemAdded);
        }
    }

    /**
     * fromItem true hides the UOM search too, because the item has no UOM group or a new item is
     * on the way. false keeps the search visible so the user can pick another unit after clearing.
     */
    private void clearUOM(boolean fromItem) {
        uomEdText.setText("");
        clearUOm.setVisibility(View.GONE);
        if (fromItem) uomIView.setVisibility(View.GONE);
        else uomIView.setVisibility(View.VISIBLE);
    }

    /**
     * Called on AddButton Click
     * Set data on object after validation
     */
    private void addData() {

        if (isDataValidated()) {

            // Marks this add as coming from the Add button, so setData always opens the list
            // afterwards even when auto-add is on.
            isFromAddItem = true;
            if (itemManageType == 2) {
                // Serial selection takes a whole count, so the quantity is truncated: 2.7 becomes
                // 2 serials.
                int qtyValue = (int) Double.parseDouble(qtyEDT.getText().toString().trim());
                // The chosen serials come back to onActivityResult as SerialList, which then calls
                // setData; for batches the same happens with BatchList.
                CommonMethods.startSerialSelectionDialog(this, iCodeEDT.getText().toString(), qtyValue, index);
            } else if (itemManageType == 3) {
                double qtyValue = Double.parseDouble(qtyEDT.getText().toString().trim());
                CommonMethods.startBatchSelectionDialog(this, iCodeEDT.getText().toString(), qtyValue, index);
            } else {
                setData();
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows its alert and returns false.
     */
    private boolean isDataValidated() {

        // Document code validation
        if (!AppPreferences.getDocumentSeriesDefined() && codeEdTxt.getText().toString().trim().equals("")) {
            showAlert(R.string.Location_Alert, R.string.Common__CodeIdBlankError);
            return false;
        } else if (locEDT.getText().toString().trim().equals(toLocEdText.getText().toString().trim())) {
            showAlert(R.string.Location_Alert, R.string.Error_sameLocation);
            return false;
        } else if (iCodeEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.Location_Alert, R.string.Common_ItemCodeBlankError);
            return false;
        } else if (qtyEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.Location_Alert, R.string.Error_qty_po);
            return false;
        } else if (qtyEDT.getText().toString().trim().equals(".")) {
            showAlert(R.string.Location_Alert, R.string.Error_qty_po);
            return false;
        } else if (Double.parseDouble(qtyEDT.getText().toString().trim()) == 0) {
            showAlert(R.string.Location_Alert, R.string.Error_qty_po_0);
            return false;
        } else if (uomEdText.getText().toString().trim().equals("") && iSUomIdAvailable == true) {
            showAlert(R.string.Location_Alert, R.string.Error_uom);
            return false;
        }

        return true;
    }

    /**
     * Builds a line from the form, then merges it into an existing line for the same item and UOM
     * or appends it, and finally decides whether to open the list or keep the form ready for the
     * next scan.
     */
    private void setData() {

        LocationTransferBean locationTransferObj;
        locationTransferObj = new LocationTransferBean();
        locationTransferObj.setSearchBarcode(searchBarcode);
        locationTransferObj.setId(codeEdTxt.getText().toString().trim());
        locationTransferObj.setRefNo(refEDT.getText().toString().trim());
        locationTransferObj.setItemCode(iCodeEDT.getText().toString().trim());
        locationTransferObj.setDescription(descriptionValue);
        if (!StringUtils.isInvalidValue(qtyEDT.getText().toString().trim())) {
            locationTransferObj.setQuantity(Double.parseDouble(qtyEDT.getText().toString().trim()));
        }

        locationTransferObj.setFromLocation(locEDT.getText().toString().trim());
        locationTransferObj.setToLocation(toLocEdText.getText().toString().trim());
        locationTransferObj.setUomid(uomEdText.getText().toString().trim());
        locationTransferObj.setItemManageType(itemManageType);

        if (itemManageType == 2) locationTransferObj.setGrpoSerialList(grpoSerialList);
        if (itemManageType == 3) locationTransferObj.setGrpoBatchList(grpoBatchList);

        // On a merge only the quantity and the serial or batch lists grow; the new object is
        // discarded, so its reference and locations do not replace those already stored. Example:
        // an existing line of 3 plus a new 2 becomes 5.
        if (locationTransferList.size() > 0) {
            LocationTransferBean locationTransfer = getExistedLocationTransfer(iCodeEDT.getText().toString().trim(), uomEdText.getText().toString().trim());
            if (locationTransfer != null) {
                locationTransfer.setQuantity(locationTransfer.getQuantity() + Double.parseDouble(qtyEDT.getText().toString().trim()));
                if (itemManageType == 2) {
                    // Copies the stored serials into a new list before appending, so the stored
                    // list object itself is not added to.
                    ArrayList<GRPOItem> existedGrpoItem = new ArrayList<>(locationTransfer.getGrpoSerialList());
                    existedGrpoItem.addAll(grpoSerialList);
                    locationTransfer.setGrpoSerialList(existedGrpoItem);
                }
                if (itemManageType == 3) {
                    ArrayList<GRPOItem> existedGrpoItem = new ArrayList<>(locationTransfer.getGrpoBatchList());
                    existedGrpoItem.addAll(grpoBatchList);
                    locationTransfer.setGrpoBatchList(existedGrpoItem);
                }
            } else {
                locationTransferList.add(locationTransferObj);
            }
        } else {
            locationTransferList.add(locationTransferObj);
        }

        // Stamps the current document code on every line, so all lines carry the latest code even
        // if it was edited after earlier adds.
        if (!codeEdTxt.getText().toString().equals("")) {
            for (int i = 0; i < locationTransferList.size(); i++) {
                locationTransferList.get(i).setId(codeEdTxt.getText().toString().trim());
            }
        }

        // With auto-add on and the add not started from the Add button, scan-driven adds clear the
        // item fields and refocus for the next item, and camera scans (103) reopen the camera at
        // once; when scanSource is -1 the list opens as usual.
        if (AppPreferences.getAutoAddItemChecked() && !isFromAddItem) {
            if (scanSource == -1) sendData();
            else {
                clearData();
                iCodeEDT.requestFocus();
                if (scanSource == 103) CommonUtils.startCaptureActivityForScan(this);
            }
        } else sendData();

        // Resets the add origin so the next add starts from the default.
        isFromAddItem = false;
        scanSource = -1;
    }

    /**
     * Opens the list with the current lines and clears the item fields; the returned list replaces
     * the working one through the launcher callback.
     */
    private void sendData() {
        Intent intent = new Intent(LocationTransferActivity.this, ShowDataActivity.class);
        intent.putParcelableArrayListExtra("data", locationTransferList);
        intent.putExtra("DataActivityType", 1008);
        showDataActivityResultLauncher.launch(intent);
        clearData();
    }

    /**
     * With a UOM, a line matches only when both the item code and the UOM are equal, ignoring
     * case. Without one, the first line with that item code matches whatever its UOM; for example
     * lines ABC/BOX and ABC/EA with a blank UOM return ABC/BOX.
     */
    private LocationTransferBean getExistedLocationTransfer(String itemCode, String uomId) {
        LocationTransferBean locationTransferBean = null;
        if (!StringUtils.isNullOrEmpty(uomId)) {
            for (int i = 0; i < locationTransferList.size(); i++) {
                if (locationTransferList.get(i).getItemCode().equalsIgnoreCase(itemCode) && locationTransferList.get(i).getUomid().equalsIgnoreCase(uomId)) {
                    locationTransferBean = locationTransferList.get(i);
                    return locationTransferBean;
                }
            }
        } else {
            for (int i = 0; i < locationTransferList.size(); i++) {
                if (locationTransferList.get(i).getItemCode().equalsIgnoreCase(itemCode)) {
                    locationTransferBean = locationTransferList.get(i);
                    break;
                }
            }

        }
        return locationTransferBean;
    }

    /**
     * get Item code List from server
     *
     * @param toString locationKey
     */
    private void getItemCodeData(String toString) {
        // Requests the item codes for the given location key; onItemCodeArrayReceived replaces
        // itemCodeList with the answer.
        ItemCodeRetrofitHandler itemCodeHandler = new ItemCodeRetrofitHandler(this);
        itemCodeHandler.registerInitializationListener(this);
        itemCodeHandler.getLocationTransferItemCodeData(toString);
    }

    /**
     * show list of location details
     */
    private void showLocationListDialog() {

        // The chosen row comes back through recyclerViewListClicked with the locContainer id.
        if (!CommonUtils.isListEmptyOrNull(locationList)) {
            LocationRecyclerAdapter locationListAdap = new LocationRecyclerAdapter(locationList, this);
            setAlertDialog(AlertUtils.showLocationSelectionAlert(this, locationListAdap, this));
        } else {
            showAlert(R.string.Location_Alert, R.string.Location_ErrorNotEnabled);
        }

    }

    /**
     * Show Item code list
     */
    private void showItemCodeListDialog() {
        // The adapter is also given the current item text, and a chosen row returns through
        // recyclerViewListClicked with ll_ILookupcontainer.
        if (!CommonUtils.isListEmptyOrNull(itemCodeList)) {
            ItemCodeAdapter4Stake itemCodeAdapter = new ItemCodeAdapter4Stake(itemCodeList, iCodeEDT.getText().toString().trim());
            itemCodeAdapter.registerRecyclerViewListener(this);
            setAlertDialog(AlertUtils.showItemSelectionAlert(this, itemCodeAdapter, this));
        } else {
            showAlert(R.string.Location_Alert, R.string.LocationTransfer_NoItemFound);
        }

    }

    /**
     * Get click listener of alert list
     *
     * @param view     clicked view
     * @param position for position of list
     */
    @Override
    public void recyclerViewListClicked(View view, int position) {
        // The id of the clicked row container tells which dialog it came from; the dialog is
        // dismissed after any click, including unmatched ids.
        switch (view.getId()) {

            case R.id.locContainer:
                onLocationRecyclerDataReceived(position);
                break;
            case R.id.ll_ILookupcontainer:
                onItemRecyclerDataReceived(position);
                break;

            case R.id.UomContainer:
                onUOMRecyclerDataReceived(position);
                break;

        }
        dismissCustomAlert();
    }

    private void onLocationRecyclerDataReceived(int position) {
        // Item codes are loaded per location, so a new source location clears the item and UOM and
        // reloads the codes; a destination pick only sets its field.
        if (whichLoc.equalsIgnoreCase("from")) {
            iCodeEDT.setText("");
            locEDT.setText(locationList.get(position).getId());
            clearUOM(true);
            getItemCodeData(locationList.get(position).getLocationKey());
        } else {
            toLocEdText.setText(locationList.get(position).getId());
        }
    }

    private void onUOMRecyclerDataReceived(int position) {
        // The clear button is shown only when the chosen unit has a non-empty id.
        if (uomList != null) {
            uomEdText.setText(uomList.get(position).getId());
            if (uomEdText.getText().toString().length() > 0) clearUOm.setVisibility(View.VISIBLE);
            else clearUOm.setVisibility(View.GONE);
        }
    }

    private void onItemRecyclerDataReceived(int position) {

        if (itemCodeList != null) {
            // Stops the focus-loss lookup from re-running on a code picked from the list. Focusing
            // the item field again, or onResume, turns it back on.
            isAutoAdd = false;
            // Marks the code as a list pick; the line is still added only when the user taps Add.
            scanSource = 105;
            String itemCodeText = itemCodeList.get(position).getId();
            Mylog.e("recyclerViewListClicked", itemCodeText);
            iCodeEDT.setText(itemCodeText);
            qtyEDT.setText("");
            qtyEDT.requestFocus();
            itemManageType = itemCodeList.get(position).getItemMange();

            descriptionValue = itemCodeList.get(position).getDescription();

            // A null group key or "0" means the item has no units, so a UOM becomes optional and
            // both UOM buttons are hidden.
            if (itemCodeList.get(position).getUomGroupk() != null
                    && !itemCodeList.get(position).getUomGroupk().equals(String.valueOf(0))) {
                iSUomIdAvailable = true;
                // The item's own unit is filled in as the default, while the group's units load
                // for the search dialog.
                uomEdText.setText(itemCodeList.get(position).getUomid());
                uomIView.setVisibility(View.VISIBLE);
                getUomData("" + itemCodeList.get(position).getUomGroupk());
            } else {
                iSUomIdAvailable = false;
                clearUOM(true);
            }

            // Fractional items accept digits plus the configured decimal separator, either "," or
            // "."; other items get numeric input only.
            if (itemCodeList.get(position).isAllowFractinalQuantity()) {
                if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                } else {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            } else qtyEDT.setInputType(InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces any earlier filter array, so only the decimal-digits filter
            // applies afterwards.
            qtyEDT.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(LocationTransferActivity.this)});
        }
    }

    private void getUomData(String uomGroupKey) {
        UomRetrofitHandler uomRetrofitHandler = new UomRetrofitHandler(this);
        uomRetrofitHandler.registerInitializationListener(this);
        uomRetrofitHandler.getUomData(uomGroupKey);
    }


    /**
     * to show the list of UOM details
     */
    private void showUomListDialog() {

        if (!CommonUtils.isListEmptyOrNull(uomList)) {
            UOMListAdapter uomListAdapter = new UOMListAdapter(uomList, this);
            setAlertDialog(AlertUtils.showUOMSelectionAlert(this, uomListAdapter, this));

        } else {
            showAlert(R.string.LocationTransfer_Alert, R.string.Error_NoData);
        }
    }


    /**
     * Listener callbacks with no effect on this screen.
     */
    @Override
    public void onStockTakeDataReceived(StockTakeRequest stockTakeObj) {

    }

    @Override
    public void onLocationStkTransferResponse(LocTransferRequest locTransferObj) {

    }

    @Override
    public void onLocationDetailsReceived(ArrayList<LocationDetailsBean> locationList) {
        // The first location flagged as default becomes the source and has its item codes loaded.
        // With no default, the source stays blank until the user picks one.
        this.locationList = locationList;
        for (int i = 0; i < this.locationList.size(); i++) {
            if (this.locationList.get(i).isDefualt()) {
                locEDT.setText(this.locationList.get(i).getId());
                getItemCodeData(this.locationList.get(i).getLocationKey());
                break;
            }
        }
    }

    @Override
    public void onUomArrayReceived(List<UomBean> uomBeans) {
        this.uomList = uomBeans;
    }

    @Override
    public void onItemCodeArrayReceived(List<ItemCodeBean> itemCodeArray) {
        this.itemCodeList = itemCodeArray;
    }

    @Override
    public void onProductReceived(ProductDetails productObj) {

    }

    // Serial/batch selection results and camera scan results
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 101 returns serials and 102 returns batches; an OK result with data completes
        // the pending add through setData.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // get the string data result
            grpoSerialList = data.getParcelableArrayListExtra("SerialList");
            setData();
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            // get the string data result
            grpoBatchList = data.getParcelableArrayListExtra("BatchList");
            setData();
        } else if (requestCode == 101 && resultCode == Activity.RESULT_CANCELED) {
            isFromAddItem = false;
            scanSource = -1;
        } else if (requestCode == 102 && resultCode == Activity.RESULT_CANCELED) {
            isFromAddItem = false;
            scanSource = -1;
        } else if (requestCode == 49374 && data == null) {
            scanSource = -1;
            clearData();
        } else {
            // Any other result is tried as a barcode scan. Empty contents reset the form with a
            // toast; otherwise the code is looked up as a camera scan (103).
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    scanSource = -1;
                    clearData();
                } else {
                    try {
                        scanSource = 103;
                        validateBarcode(result.getContents().trim());
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        Toast.makeText(this, result.getContents(), Toast.LENGTH_LONG).show();
                    }

                }
            } else {
                // Results that are not scans go to the base activity.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onItemPriceReceived(ItemPrice priceBean) {

    }

    @Override
    public void onBarcodeInfoReceived(ProductDetailsBean productObj, boolean isValidItem) {
        // Stored so that dialogHasEnded can clear the form after the invalid-item alert closes.
        this.isValidItem = isValidItem;
        if (isValidItem) {
            // Only stock items that are neither gift certificates nor matrix items are accepted;
            // anything else gets the same invalid alert as an unknown code.
            if (productObj.getIsNonStock() == 0 && productObj.getIsGiftCertificate() == 0 && productObj.getIsMatrixItem() == 0) {
                searchBarcode = productObj.getSearchBarcode();
                iCodeEDT.setText(productObj.getId());
                descriptionValue = productObj.getDescription();
                itemManageType = productObj.getItemManageType();
                // An empty quantity becomes the product's own quantity, or 1 when that is 0; a
                // quantity the user already typed is kept.
                if (productObj.getQty() == 0) {
                    if (qtyEDT.getText().toString().trim().equalsIgnoreCase(""))
                        qtyEDT.setText(String.valueOf(1));
                } else {
                    if (qtyEDT.getText().toString().trim().equalsIgnoreCase(""))
                        qtyEDT.setText(String.valueOf(productObj.getQty()));
                }

                if (StringUtils.isNullOrEmptyKey(productObj.getUomGroupkey())) {
                    iSUomIdAvailable = false;
                    clearUOM(true);
                } else {
                    iSUomIdAvailable = true;
                    uomIView.setVisibility(View.VISIBLE);
                    getUomData(productObj.getUomGroupkey());
                    // The product's unit is filled in only when it has a non-empty id; otherwise
                    // the user chooses one from the loaded group.
                    if (!StringUtils.isNullOrEmptyKey(productObj.getUomId()))
                        uomEdText.setText(productObj.getUomId());
                }

                if (productObj.isAllowFractionalQuantity()) {
                    if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                        qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                    } else {
                        qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    }
                } else {
                    qtyEDT.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // For whole-number items an existing quantity is truncated, so "2.5" becomes
                    // "2".
                    int qty = (int) Double.parseDouble(qtyEDT.getText().toString().trim());
                    qtyEDT.setText(String.valueOf(qty));
                }
                qtyEDT.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(LocationTransferActivity.this)});

                // Auto-add follows the same routing as addData but leaves isFromAddItem false, so
                // setData can keep the form ready for the next scan instead of opening the list.
                if (AppPreferences.getAutoAddItemChecked()) {
                    if (isDataValidated()) {
                        if (itemManageType == 2) {
                            int qtyValue = (int) Double.parseDouble(qtyEDT.getText().toString().trim());
                            CommonMethods.startSerialSelectionDialog(this, iCodeEDT.getText().toString(), qtyValue, index);
                        } else if (itemManageType == 3) {
                            double qtyValue = Double.parseDouble(qtyEDT.getText().toString().trim());
                            CommonMethods.startBatchSelectionDialog(this, iCodeEDT.getText().toString(), qtyValue, index);
                        } else {
                            setData();
                        }
                    }
                }
            } else {
                scanSource = -1;
                iCodeEDT.setText("");
                showAlert(R.string.GoodsReturn_Alert, R.string.Invalid_POid);
            }

        } else {
            scanSource = -1;
            iCodeEDT.setText("");
            showAlert(R.string.GoodsReturn_Alert, R.string.Invalid_POid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Socket reads are acted on only while the screen is in front, and the focus-loss lookup
        // is turned back on.
        isSocketScannerReadValue = true;
        isAutoAdd = true;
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

    //event by socket
    @Override
    public void onDataArrived(char[] value) {
        // The raw socket characters are trimmed into a code; reads that arrive while paused set
        // scanSource but start no lookup.
        String id = new String(value).trim();
        scanSource = 101;
        Mylog.e("GoodsReceipt", "id ==" + id);
        if (isSocketScannerReadValue) validateBarcode(id);
    }

    //event by scanner
    @Override
    public void onDataReceived(char[] value) {
        // Scanner reads need a reference, a destination and two different locations before any
        // lookup. The read is then forwarded to onDataArrived, which sets scanSource to 101, so
        // both scanner paths reach setData as 101.
        scanSource = 102;
        if (refEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.Location_Alert, R.string.Error_ref);
        } else if (toLocEdText.getText().toString().trim().equals("")) {
            showAlert(R.string.Location_Alert, R.string.Error_ToLocationBlank);
        } else if (locEDT.getText().toString().trim().equals(toLocEdText.getText().toString().trim())) {
            showAlert(R.string.Location_Alert, R.string.Error_sameLocation);
        } else {
            onDataArrived(value);
        }
    }

    @Override
    public void dialogHasEnded() {
        // After the invalid-item alert closes, the item fields are cleared and refocused, and the
        // flag is reset so later dialogs do not clear the form.
        Mylog.e(TAG, "dialogHasEnded isValidItem=" + isValidItem);
        if (!isValidItem) {
            clearData();
            iCodeEDT.requestFocus();
            isValidItem = true;
        }
    }

    @Override
    public void startSettingScreen() {
        // With lines pending, leaving for settings needs confirmation, and the true flag sends
        // onOKButtonClicked to settings.
        if (!CommonUtils.isListEmptyOrNull(locationTransferList)) {
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.LocationTransfer_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else CommonMethods.startSettingActivity(this);
    }

    @Override
    public void startTransactionSelectionScreen() {
        // With lines pending, leaving for transaction selection needs the void confirmation;
        // without any, the activity simply finishes.
        if (!CommonUtils.isListEmptyOrNull(locationTransferList)) {
            isFromSettingHamburger = false;
            showTransactionVoidAlert(R.string.LocationTransfer_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else finish();
    }

    @Override
    public void clearOnLogout() {
        // On logout the pending lines are dropped; the null check covers a list cleared to null by
        // an empty result from ShowDataActivity.
        if (locationTransferList != null) {
            locationTransferList.clear();
        }
    }

}
