/*
 * An activity screen builds store pick lines. The user chooses a store pick id, then enters an
 * item by typing it, searching for it, scanning it with the camera or using a socket scanner, and
 * adds it with a quantity, a UoM and, when enabled, a location. StorePickLogic does the lookups,
 * validation and adding, and calls back into this screen through the StorePickUIListener methods
 * to fill fields and open lists. Every scan path sets a numeric scan source on the logic before
 * calling validateBarcode. Leaving, clearing or opening settings while lines exist shows a void
 * alert, and two flags decide what onOKButtonClicked does afterwards. Choices made in
 * ShowDataActivity come back through an activity result launcher.
 */
package com.allaza.ivend_handheld.storePick;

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
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.DecimalDigitsInputFilter;
import com.allaza.ivend_handheld.utility.ShowDataActivity;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

public class StorePickActivity extends ScanBaseActivity implements View.OnClickListener, StorePickLogic.StorePickUIListener, BaseDrawer.DrawerListener {

    //Views
    private EditText spIdEdTxt, spICEdTxt, spQtyEdTxt, spUOMEdTxt, spLocationEdTxt;
    private ImageView spIdSearchView, spIdClearView, spICSearchView, spICClearView, spUOMSearchView, spUOMClearView, spLocationView;
    private ImageButton spCameraIcBtn;
    private Button addBtn, viewListBtn;
    private LinearLayout locationLayout;

    /**
     * isFromSettingHamburger and isFromClearStorePick route the void alert's OK action.
     * isSocketScannerReadValue gates scanner input while the screen is resumed. isAutoAdd gates
     * validation when the item field loses focus.
     */
    private boolean isFromSettingHamburger, isSocketScannerReadValue, isFromClearStorePick, isAutoAdd;

    private StorePickLogic storePickLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonMethods.forceRTLIfSupported(this);

        setContentView(R.layout.store_pick_layout);

        // The logic must exist before initializeUIComponents, which calls it to load locations and
        // store pickings.
        storePickLogic = new StorePickLogic(this, this,this);

        initToolbar();

        initializeUIComponents();
    }

    /* Initialize toolbar and Hamburger menu. */
    private void initToolbar() {
        ImageButton backButton;
        ImageButton saveButton;

        // Toolbar
        Toolbar toolbar = findViewById(R.id.customer_edit_toolbar);
        TextView titleTextView = findViewById(R.id.toolbar_title_txt);

        // The toolbar title comes from the "Title" extra of the starting intent.
        if (getIntent() != null)
            titleTextView.setText(getIntent().getExtras().getString("Title"));

        saveButton = findViewById(R.id.saveButton);
        // The custom save and back buttons are hidden; the home button with the hamburger icon
        // drives the drawer instead.
        saveButton.setVisibility(View.INVISIBLE);

        backButton = findViewById(R.id.backButton);
        backButton.setVisibility(View.INVISIBLE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        DrawerLayout mDrawer = findViewById(R.id.drawer_layout);
        NavigationView nvDrawer = findViewById(R.id.nvView);
        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.zy_hamburger_selector));

        // The drawer gets this activity as its DrawerListener, so drawer actions reach
        // startSettingScreen, startTransactionSelectionScreen and clearOnLogout.
        BaseDrawer drawerView = new BaseDrawer(nvDrawer, mDrawer, this, this);
        drawerView.setupDrawerContent(toolbar);
    }

    /* Initialize UI components (Adds listener and initialize UI components for the View). */
    private void initializeUIComponents() {

        // This must run first, because the listener calls below dereference the view fields it
        // assigns.
        findViewById();

        // View Listeners.
        addBtn.setOnClickListener(this);
        viewListBtn.setOnClickListener(this);
        spIdSearchView.setOnClickListener(this);
        spIdClearView.setOnClickListener(this);
        spICSearchView.setOnClickListener(this);
        spICClearView.setOnClickListener(this);
        spUOMSearchView.setOnClickListener(this);
        spUOMClearView.setOnClickListener(this);
        spLocationView.setOnClickListener(this);
        spCameraIcBtn.setOnClickListener(this);

        // The location row is shown and its list loaded only when locations are enabled; otherwise
        // the hidden location field's text is still passed on add.
        if (AppPreferences.isLocationEnabled()) {
            locationLayout.setVisibility(View.VISIBLE);
            storePickLogic.getLocationList();
        }

        // Auto add item.
        spICEdTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Validates typed text when focus leaves the field. setItemData turns this off so
                // a chosen item is not checked again; coming back to the field, or onResume, turns
                // it back on.
                if (hasFocus) {
                    isAutoAdd = true;
                }
                if (isAutoAdd && !hasFocus && !StringUtils.isEmpty(spICEdTxt)) {
                    // Each input path sets its own source before validating: 104 here, 103 for
                    // camera results, 101 and 102 for the socket scanner callbacks.
                    storePickLogic.setScanSource(104);
                    storePickLogic.validateBarcode(spICEdTxt.getText().toString().trim());
                }
            }
        });

        // The id search icon stays hidden until the logic calls enableSearchIcon.
        spIdSearchView.setVisibility(View.GONE);
        // get Store Pick id details.
        storePickLogic.getStorePickings();

        // When a document series is defined and manual entry is not allowed, the id can only come
        // from selection, not typing.
        if (AppPreferences.getDocumentSeriesDefined() && !AppPreferences.isManualEntryDocumentSeriesAllowed())
            spIdEdTxt.setEnabled(false);

        // check, Item can add from Search view or only from Scan
        if (AppPreferences.isScanRequiredForItem())
            spICSearchView.setVisibility(View.GONE);
    }

    /* Initialize Views. */
    private void findViewById() {
        addBtn = findViewById(R.id.sp_add_btn);
        viewListBtn = findViewById(R.id.sp_view_list_btn);

        spIdSearchView = findViewById(R.id.sp_search_id_view);
        spIdClearView = findViewById(R.id.sp_clear_id_view);
        spICSearchView = findViewById(R.id.sp_search_ic_view);
        spICClearView = findViewById(R.id.sp_clear_ic_view);

        spUOMSearchView = findViewById(R.id.sp_search_uom_view);
        spUOMClearView = findViewById(R.id.sp_clear_uom_view);

        spLocationView = findViewById(R.id.sp_search_location_view);
        locationLayout = findViewById(R.id.sp_location_layout);

        spIdEdTxt = findViewById(R.id.et_sp_id);
        spICEdTxt = findViewById(R.id.et_sp_item_code);
        spQtyEdTxt = findViewById(R.id.et_sp_qty);
        spUOMEdTxt = findViewById(R.id.et_sp_uom);
        spLocationEdTxt = findViewById(R.id.et_sp_location);

        spCameraIcBtn = findViewById(R.id.sp_camera_ic_btn);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.backButton:
                onBackBtnClick();
                break;

            case R.id.dummyToolbarBackButton:
                dismissCustomAlert();
                break;

            case R.id.sp_add_btn:
                onAddBtnClick();
                break;

            case R.id.sp_view_list_btn:
                onViewListBtnClick();
                break;

            case R.id.sp_camera_ic_btn:
                onItemCameraBtnClick();
                break;

            case R.id.sp_search_id_view:
                storePickLogic.onStorePickSearchBtnClick();
                break;

            case R.id.sp_clear_id_view:
                onStorePickClearBtnClick();
                break;

            case R.id.sp_search_ic_view:
                onItemSearchBtnClick();
                break;

            case R.id.sp_clear_ic_view:
                onClearItemBtnClick();
                break;

            case R.id.sp_search_uom_view:
                storePickLogic.onSearchUOMBtnClick();
                break;

            case R.id.sp_clear_uom_view:
                onClearUOMBtnClick();
                break;

            case R.id.sp_search_location_view:
                storePickLogic.onLocationSearchBtnClick();
                break;
        }
    }

    /* Check text fields are empty or not. And add values to the array. */
    private void onAddBtnClick() {
        // The raw text of all five fields is passed on unchecked; the empty-field checks and the
        // adding happen in StorePickLogic.
        storePickLogic.onAddBtnClicked(StringUtils.getValue(spIdEdTxt),
                StringUtils.getValue(spICEdTxt), StringUtils.getValue(spQtyEdTxt),
                StringUtils.getValue(spUOMEdTxt), StringUtils.getValue(spLocationEdTxt));
    }

    /* Search Item List Btn click on activity. Display List Pop up. */
    private void onItemSearchBtnClick() {
        // An item search needs a store pick id first; the current item text is passed so the logic
        // can narrow the list.
        if (!StringUtils.isEmpty(spIdEdTxt)) {
            storePickLogic.onItemSearchBtnClick(spICEdTxt.getText().toString().trim());
        } else
            showAlert(R.string.StorePick_Alert, R.string.StorePick_BlankError);
    }

    // Starts ShowDataActivity with store pick list details.
    @Override
    public void initiateDataActivity(ArrayList<StorePickBean> storePickList) {
        // The list travels under "data" with type 1012, the same type that onViewListBtnClick
        // uses. The form is cleared right after launch, so the next item starts blank.
        Intent intent = new Intent(this, ShowDataActivity.class);
        intent.putParcelableArrayListExtra("data", storePickList);
        intent.putExtra("DataActivityType", 1012);
        showDataActivityResultLauncher.launch(intent);
        clearData();
    }

    @Override
    public void setLocation(String locationCode) {
        spLocationEdTxt.setText(locationCode);
    }

    @Override
    public void setItemData(ItemCodeBean itemCode, boolean isFixAndFree, String location) {
        // Turned off before the text is set so that the focus listener does not validate the
        // chosen item again.
        isAutoAdd = false;
        Mylog.e("recyclerViewListClicked", itemCode.getId());
        spICEdTxt.setText(itemCode.getId());

        // The quantity defaults to the item's own quantity, but a valid number already typed wins;
        // for example, a typed "3" replaces an item quantity of 1.
        double qty = itemCode.getQty();

        if (!StringUtils.isInvalidValue(spQtyEdTxt.getText().toString().trim())) { // check qty is empty or not
            qty = Double.parseDouble(spQtyEdTxt.getText().toString().trim()); // use the qty already entered
        }

        // Fractional items accept digits plus the configured decimal separator. Otherwise the
        // field takes whole numbers and the value is cast down, so 2.7 shows as "2".
        if (itemCode.isAllowFractinalQuantity()) {

            if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                spQtyEdTxt.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
            } else {
                spQtyEdTxt.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            }

            spQtyEdTxt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
            spQtyEdTxt.setText(String.valueOf(qty));

        } else {
            spQtyEdTxt.setInputType(InputType.TYPE_CLASS_NUMBER);
            spQtyEdTxt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
            spQtyEdTxt.setText(String.valueOf((int) qty));
        }


        // The item code was just set, so this normally shows the clear icon. An empty id brings
        // back the search icon and the camera button.
        if (spICEdTxt.getText().toString().length() > 0) {
            spICClearView.setVisibility(View.VISIBLE);
            spICSearchView.setVisibility(View.GONE);
            spCameraIcBtn.setVisibility(View.GONE);
        } else {
            spICClearView.setVisibility(View.GONE);
            spICSearchView.setVisibility(View.VISIBLE);
            spCameraIcBtn.setVisibility(View.VISIBLE);
        }

        // For fix-and-free items, the location comes from the logic and cannot be searched;
        // otherwise the user can pick one.
        if (isFixAndFree) {
            spLocationEdTxt.setText(location);
            spLocationView.setVisibility(View.GONE);
        } else
            spLocationView.setVisibility(View.VISIBLE);

        // Items with a UoM group get their own UoM filled in. The UoM search is offered only when
        // the AllowOverReceivingInGRPO preference is true.
        if (!StringUtils.isNullOrEmptyKey(itemCode.getUomGroupk())) { // check item has UoM group or not.
            spUOMEdTxt.setText(itemCode.getUomid());
            if (AppSharedPreferences.getBoolean("AllowOverReceivingInGRPO")) {
                spUOMSearchView.setVisibility(View.VISIBLE);
            } else {
                spUOMSearchView.setVisibility(View.GONE);
            }
        } else {
            spUOMEdTxt.setText("");
            spUOMSearchView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUOM(String uom) {
        spUOMEdTxt.setText(uom);
        // The clear icon follows whether any UoM text is set, so an empty string hides it.
        if (spUOMEdTxt.getText().toString().length() > 0) {
            spUOMClearView.setVisibility(View.VISIBLE);
        } else {
            spUOMClearView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStorePickSelection(String selectedStorePickId) {
        // Choosing a new id blanks the item and quantity fields, so no item entry is carried over
        // from the previous pick.
        spIdEdTxt.setText(selectedStorePickId);
        spICEdTxt.setText("");
        spQtyEdTxt.setText("");
        spUOMClearView.setVisibility(View.GONE);

        spIdSearchView.setVisibility(View.GONE); // Disable search icon when Store Pick OrderID selected from the list.
        spIdClearView.setVisibility(View.VISIBLE); // show Clear icon.
    }

    @Override
    public void enableSearchIcon() {
        spIdSearchView.setVisibility(View.VISIBLE);
    }

    /* Clear text Data. */
    private void clearData() {
        // The quantity is cleared here, and onClearItemBtnClick then clears the item code, the
        // quantity again and the UoM.
        spQtyEdTxt.setText("");
        onClearItemBtnClick();
    }

    /* Store Pick details view list Btn click on activity. Create another activity and display details. */
    private void onViewListBtnClick() {
        // The same ShowDataActivity type 1012 is used, and its result comes back through
        // showDataActivityResultLauncher.
        if (!CommonUtils.isListEmptyOrNull(storePickLogic.getStorePickDetails())) {
            Intent intent = new Intent(this, ShowDataActivity.class);
            intent.putExtra("data", storePickLogic.getStorePickDetails());
            intent.putExtra("DataActivityType", 1012);
            showDataActivityResultLauncher.launch(intent);
        } else
            showAlert(R.string.StorePick_Alert, R.string.Common_NoItemAdded);
    }

    /* Store Pick Clear Btn click on activity. Check condition and clear the Store Pick. */
    private void onStorePickClearBtnClick() {
        // With lines present, the flag makes the alert's OK button call clearStorePick instead of
        // finishing.
        if (!CommonUtils.isListEmptyOrNull(storePickLogic.getStorePickDetails())) {
            isFromClearStorePick = true;
            showTransactionVoidAlert(R.string.StorePick_Alert, R.string.StorePick_ChangeAlert);
        } else
            clearStorePick();
    }

    /* Reset StorePick Values. */
    private void clearStorePick() {
        // Clear data.
        clearData();
        spIdEdTxt.setText("");

        spIdClearView.setVisibility(View.GONE); //makes Store Pick ID delete icon gone
        spIdSearchView.setVisibility(View.VISIBLE); // make Store Pick ID search icon visible

        // clear store pick options list and details list.
        storePickLogic.getStorePickDetails().clear();
        // The details list is emptied in place, and the logic is also asked to clear its pick
        // details.
        storePickLogic.clearPickDetails();
    }

    /* Item Cancel Btn click on activity. */
    private void onClearItemBtnClick() {
        // Clear item data.
        spICEdTxt.setText("");
        spQtyEdTxt.setText("");

        // Clear item views.
        if (AppPreferences.isScanRequiredForItem()) // check, Item can add from Search view or only from Scan
            spICSearchView.setVisibility(View.GONE);
        else
            spICSearchView.setVisibility(View.VISIBLE);

        spCameraIcBtn.setVisibility(View.VISIBLE);
        spICClearView.setVisibility(View.GONE);

        onClearUOMBtnClick();
    }

    /* Reset UoM Data and Views. */
    private void onClearUOMBtnClick() {
        // Clear UoM.
        spUOMEdTxt.setText("");
        spUOMSearchView.setVisibility(View.GONE);
        spUOMClearView.setVisibility(View.GONE);
    }

    /* Camera Btn click on activity. Scan Item with camera. */
    private void onItemCameraBtnClick() {

        // Camera scanning needs a store pick id, like item search.
        if (spIdEdTxt.getText().toString().trim().equals(""))
            showAlert(R.string.StorePick_Alert, R.string.StorePick_BlankError);
        else {
            // Scanning starts only when the camera permission is already granted; otherwise
            // checkCameraPermission is called instead.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                checkCameraPermission();
            } else {
                CommonUtils.startCaptureActivityForScan(this);
            }
        }
    }

    /* Store Pick Back Btn click on activity. Check condition and go back. */
    private void onBackBtnClick() {
        if (!CommonUtils.isListEmptyOrNull(storePickLogic.getStorePickDetails())) {
            // Clearing both flags makes OK on the alert finish the activity.
            isFromClearStorePick = isFromSettingHamburger = false;
            showTransactionVoidAlert(R.string.StorePick_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    /* Back press follows the same flow as the back button. */
    @Override
    public void onBackPressed() {
        onBackBtnClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Serial (101) and batch (102) results with data go through setData; a cancel from either
        // request goes to resetItemData.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) { // Serial activity
            setData(data.getParcelableArrayListExtra("SerialList"));

        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) { // Batch activity
            setData(data.getParcelableArrayListExtra("BatchList"));

        } else if (requestCode == 101 && resultCode == RESULT_CANCELED) {
            resetItemData();
        } else if (requestCode == 102 && resultCode == RESULT_CANCELED) {
            resetItemData();

        } else if (requestCode == 49374 && data == null) {
            storePickLogic.setScanSource(-1);
            clearData();

        } else { // getting scanned code details and setting data.
            // The integrator returns null for requests it does not handle, and those go to the
            // superclass.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    storePickLogic.setScanSource(-1);
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    clearData();
                } else {
                    // If validation throws, the raw scanned text is shown as a toast instead.
                    try {
                        storePickLogic.setScanSource(103);
                        storePickLogic.validateBarcode(result.getContents().trim());
                    } catch (Exception e) {
                        Toast.makeText(this, result.getContents(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * It clears the logic's add-in-progress flag and resets the scan source to -1, the same reset
     * as an empty camera scan.
     */
    private void resetItemData() {
        storePickLogic.setIsFromAddItem(false);
        storePickLogic.setScanSource(-1);
    }

    private void setData(ArrayList<GRPOItem> grpoItemList) {
        // The serial or batch list is handed to the logic before setData, which then receives the
        // current field values.
        storePickLogic.setItemData(grpoItemList);
        storePickLogic.setData(StringUtils.getValue(spIdEdTxt),
                StringUtils.getValue(spICEdTxt),
                StringUtils.getValue(spQtyEdTxt),
                StringUtils.getValue(spUOMEdTxt),
                StringUtils.getValue(spLocationEdTxt));
    }

    /* If Store Pick Details arraylist is not empty, Alert pops up. OK method implementation. */
    @Override
    public void onOKButtonClicked() {
        // The flags set before the void alert decide the action: clear the pick, open settings
        // after discarding lines, or finish.
        if (isFromClearStorePick) {
            clearStorePick();
            isFromClearStorePick = false;
        } else if (isFromSettingHamburger) { // hamburger button is clicked.
            storePickLogic.getStorePickDetails().clear(); // clear Store Pick details if there is any data.
            CommonMethods.startSettingActivity(this);
        } else { // back button is clicked or overridden
            finish(); // go to previous activity.
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen, whether from a scanner, a list or a serial or batch screen,
        // clears the item entry and re-enables socket reads and focus validation.
        onClearItemBtnClick();
        isSocketScannerReadValue = true;
        isAutoAdd = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Socket scanner data that arrives while the screen is paused is ignored.
        isSocketScannerReadValue = false;
    }

    @Override
    public void onDataArrived(char[] data) { // Handle the socket scanner data.
        String skuCodeValue = new String(data).trim();
        // The source is set even when the read is ignored, because the gate is checked afterwards.
        storePickLogic.setScanSource(101);
        if (isSocketScannerReadValue)
            storePickLogic.validateBarcode(skuCodeValue);
    }

    @Override
    public void onDataReceived(char[] data) {
        storePickLogic.setScanSource(102);

        // A store pick id is required before scanning. onDataArrived then sets the source to 101
        // before validating.
        if (spIdEdTxt.getText().toString().trim().equals(""))
            showAlert(R.string.StorePick_Alert, R.string.Error_POid);
        else
            onDataArrived(data);
    }

    @Override
    public void startSettingScreen() {
        if (!CommonUtils.isListEmptyOrNull(storePickLogic.getStorePickDetails())) {
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.StorePick_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else
            CommonMethods.startSettingActivity(this);
    }

    @Override
    public void startTransactionSelectionScreen() {
        // If lines exist, OK on the alert finishes the screen, because both flags are cleared.
        if (!CommonUtils.isListEmptyOrNull(storePickLogic.getStorePickDetails())) {
            isFromClearStorePick = isFromSettingHamburger = false;
            showTransactionVoidAlert(R.string.StorePick_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else
            finish();
    }

    @Override
    public void clearOnLogout() {
        // The details list is cleared only when the logic holds one.
        if (storePickLogic.getStorePickDetails() != null)
            storePickLogic.getStorePickDetails().clear();
    }

    // Intiates show data activity result launcher to view data and select Store Pick details.
    ActivityResultLauncher<Intent> showDataActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only OK results with data are used; the list returned under "Array" becomes the
                // logic's store pick details. The launcher is registered as a field initializer,
                // so it exists before onCreate runs.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        ArrayList<StorePickBean> storePickArrayList = data.getParcelableArrayListExtra("Array");
                        // pass selected Store Pick details.
                        storePickLogic.setStorePickDetails(storePickArrayList);
                    }
                }
            });
}
