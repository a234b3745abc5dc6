/*
 * Runs a goods receipt entry screen. The user identifies an item by hardware scanner, camera,
 * typing or a pick from a list, fills in quantity, price, UOM, location and business partner, and
 * adds lines to goodsReceiptList. Each way of identifying an item goes through a server lookup,
 * validateBarcode or getProductInfo, whose callbacks fill the fields, set itemManageType and the
 * UOM state, and fetch a price. Adding runs isDataValidated and then goes either straight to
 * setData or through a serial or batch selection screen whose result returns through
 * onActivityResult. setData merges lines that share an item and UOM, then either opens
 * ShowDataActivity or clears the fields for the next scan, depending on auto add and scanSource.
 * The list screen's result replaces goodsReceiptList, and leaving with a non-empty list asks for a
 * void confirmation first.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.allaza.ivend_handheld.listener.OnCommentUpdateListener;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.login.SiteBean;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.socketScanner.OnSocketDataArrivalListener;
import com.allaza.ivend_handheld.stockTake.ItemCodeAdapter4Stake;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.DecimalDigitsInputFilter;
import com.allaza.ivend_handheld.utility.PriceDecimalDigitsInputFilter;
import com.allaza.ivend_handheld.utility.ShowDataActivity;
import com.allaza.ivend_handheld.utility.Utility;
import com.allaza.ivend_handheld.utility.commonAdapter.CustomerListAdapter;
import com.allaza.ivend_handheld.utility.commonAdapter.LocationRecyclerAdapter;
import com.allaza.ivend_handheld.utility.commonAdapter.UOMListAdapter;
import com.allaza.ivend_handheld.utility.commonAdapter.VendorListAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.CustomerBean;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemPrice;
import com.allaza.ivend_handheld.utility.commonDataModel.LocationDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetails;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.UomBean;
import com.allaza.ivend_handheld.utility.commonDataModel.VendorBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.CustomerRetrofitHandler;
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
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

public class GoodsReceiptActivity extends ScanBaseActivity implements View.OnClickListener,RecyclerViewClickListener,ItemCodeRetrofitHandler.ItemCodeRetrofitListener,CustomerRetrofitHandler.CustomerRetrofitListener, VendorRetrofitHandler.VendorRetrofitListener, ProductRetrofitHandler.ProductRetrofitListener, UomRetrofitHandler.UomRetrofitListener, LocationRetrofitHandler.LocationRetrofitListener, OnSocketDataArrivalListener, BaseDrawer.DrawerListener, OnCommentUpdateListener {

    private final static String TAG = GoodsReceiptActivity.class.getCanonicalName();
    /**
     * Index picked in the business partner type spinner: 0 is the first BPTypeArray entry, 1 loads
     * customers and 2 loads vendors. It is stored on each line, and onProductReceived checks it so
     * that only 1 passes the partner code to the price request.
     */
    private int bptype;
    private EditText refnoEDT, iCodeEDT, bPTypeEDT, qtyEDT, priceEDT, codeEdTxt;
    private RecyclerView bpListView;
    /**
     * Partner code that the Select button writes into the BP field. Position 0 sets it to the
     * first BPTypeArray text, and a click on a customer or vendor row sets it to that row's id.
     */
    private String selectedBp;
    /**
     * Lines added so far. It is created empty in initWidget, replaced by the list screen's result,
     * and cleared on logout or before opening settings from the void alert. While it is non-empty,
     * back and drawer navigation ask for confirmation first.
     */
    private ArrayList<GoodsReceiptBean> goodsReceiptList;
    private String descriptionValue, comments;
    private List<UomBean> uomList;
    private List<ItemCodeBean> itemCodeList;
    private List<VendorBean> vendorList;
    private List<CustomerBean> customerList;
    /**
     * scanSource records which path started the current item: 101 onDataArrived, 102
     * onDataReceived, 103 camera result, 104 the item code field losing focus, 105 a list pick,
     * and -1 for none. setData reads it to decide what follows an add and then resets it to -1.
     * itemManageType is 2 for serial items and 3 for batch items, and index is handed to the
     * serial and batch selection dialogs.
     */
    private int scanSource = -1, itemManageType, index;
    /**
     * Barcode text reported by the last successful barcode lookup, copied onto each new line in
     * setData.
     */
    private String searchBarcode;
    /**
     * isAutoAdd stops the item code field's focus listener from doing a barcode lookup. It is
     * cleared when an item is picked from the list and set again when the field is focused or in
     * onResume.
     */
    private boolean isFromAddItem, isSocketScannerReadValue, iSUomIdAvailable, isFromSettingHamburger, isValidItem = true, isAutoAdd = true;
    /**
     * Serial and batch entries returned by the selection screens under request codes 101 and 102.
     * setData attaches the matching list to a new line or appends it to an existing one.
     */
    private ArrayList<GRPOItem> grpoSerialList;
    private ArrayList<GRPOItem> grpoBatchList;
    private EditText uomEdText;
    /**
     * uomIView opens the UOM picker and clearUOm empties the field; after a pick or a clear,
     * onUOMRecyclerDataReceived and clearUOM leave at most one of them visible.
     */
    private ImageView uomIView, clearUOm;
    /**
     * Filled by onLocationDetailsReceived and requested only when locations are enabled; while it
     * is null or empty, the location dialog shows a not-enabled alert instead.
     */
    private ArrayList<LocationDetailsBean> locationList;
    private EditText locationEdText;

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Both the View List button and sendData launch it; a result other than
     * RESULT_OK, or one without data, leaves goodsReceiptList as it was.
     */
    ActivityResultLauncher<Intent> showDataActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // Take over the list as edited on the list screen
                goodsReceiptList = data.getParcelableArrayListExtra("Array");
            }
        }
    });

    /**
     * The item list for the search dialog is requested once here. Until onItemCodeArrayReceived
     * stores it, showItemCodeListDialog shows a no-data alert.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        CommonMethods.forceRTLIfSupported(this);

        setContentView(R.layout.goodsreceiptscreen);

        initToolbar();
        initWidget();
        getItemCodeData();
    }

    /**
     * Reads the Title string from the launching intent's extras, so the intent must carry an
     * extras bundle. The save and back buttons are hidden, and the home button shows the hamburger
     * icon, with this activity passed to BaseDrawer as its listener.
     */
    private void initToolbar() {
        Bundle extra = getIntent().getExtras();
        String Title = extra.getString("Title");

        Toolbar toolbar = (Toolbar) findViewById(R.id.customer_edit_toolbar);
        TextView toolbarTitleTxt = findViewById(R.id.toolbar_title_txt);
        toolbarTitleTxt.setText(Title);
        ImageButton saveButton = findViewById(R.id.saveButton);
        saveButton.setVisibility(View.INVISIBLE);
        saveButton.setOnClickListener(this);
        ImageButton backBtn = findViewById(R.id.backButton);
        backBtn.setVisibility(View.INVISIBLE);

        setSupportActionBar(toolbar); // Setting toolbar as the ActionBar
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        DrawerLayout mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView nvDrawer = (NavigationView) findViewById(R.id.nvView);

        // Allow for seamless context switching
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.zy_hamburger_selector));

        BaseDrawer baseDrawer = new BaseDrawer(nvDrawer, mDrawer, this, this);
        baseDrawer.setupDrawerContent(toolbar);
    }

    private void initWidget() {
        goodsReceiptList = new ArrayList<>();

        codeEdTxt = findViewById(R.id.good_receipt_id_et);
        refnoEDT = findViewById(R.id.et_GRcRefNo);
        iCodeEDT = findViewById(R.id.et_GRcitemCode);
        ImageButton iCodeScanBtn = findViewById(R.id.GRcICscan);
        bPTypeEDT = findViewById(R.id.et_GRcBPCODE);
        qtyEDT = findViewById(R.id.et_GRcqty);
        priceEDT = findViewById(R.id.et_GRcprice);
        Button addItem = findViewById(R.id.GRcAdditem);
        Button showList = findViewById(R.id.GRcShowList);
        ImageView icSearch = findViewById(R.id.GRcIcSearch);
        ImageView bpSearch = findViewById(R.id.GRcBpserarch);
        Button commentsBtn = findViewById(R.id.comments);
        TextView currencySymbolTV = findViewById(R.id.grc_currency_label);

        currencySymbolTV.setText(HandHeldApplication.getSingletonObject().getCurrencySymbol());
        // The price field starts at a formatted zero, and clearData restores that same value after
        // every add.
        priceEDT.setText(CommonMethods.getDoubleFormat(0.0));

        addItem.setOnClickListener(this);
        showList.setOnClickListener(this);
        icSearch.setOnClickListener(this);
        iCodeScanBtn.setOnClickListener(this);
        bpSearch.setOnClickListener(this);
        commentsBtn.setOnClickListener(this);

        uomEdText = findViewById(R.id.et_uom);
        uomIView = findViewById(R.id.img_searchUom);
        clearUOm = findViewById(R.id.img_clearUOM);
        uomIView.setOnClickListener(this);
        clearUOm.setOnClickListener(this);

        // When the item code field loses focus with text in it, the text is treated as a barcode.
        // This runs only while isAutoAdd is true, so moving focus to quantity after a list pick
        // does not look the code up again. Coming back to the field turns it on again.
        iCodeEDT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    isAutoAdd = true;
                }
                if (GoodsReceiptActivity.this.isAutoAdd) {
                    if (!b && !iCodeEDT.getText().toString().trim().equalsIgnoreCase("")) {
                        scanSource = 104;
                        validateBarcode(iCodeEDT.getText().toString().trim());
                    }
                }
            }
        });

        //Added for Location
        locationEdText = findViewById(R.id.et_grpoloc);
        ImageView locationSearchIcon = findViewById(R.id.grpoLocSearch);
        LinearLayout locationOptionLinearLayout = findViewById(R.id.ll_loction);
        locationSearchIcon.setOnClickListener(this);

        // Locations are fetched only when enabled. Otherwise the row is hidden, locationEdText
        // stays empty, and lines are stored with an empty location.
        if (AppPreferences.isLocationEnabled()) {
            locationOptionLinearLayout.setVisibility(View.VISIBLE);
            getLocationList();
        } else {
            locationOptionLinearLayout.setVisibility(View.GONE);
        }

        // The accepted separator follows the app's decimal separator setting, so a comma setting
        // types 12,50 and a dot setting 12.50; PriceDecimalDigitsInputFilter is applied on top of
        // that.
        if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
            priceEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            priceEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }
        priceEDT.setFilters(new InputFilter[]{new PriceDecimalDigitsInputFilter(this)});

        // With a document series defined, the code may be left blank because isDataValidated skips
        // it; the field is locked unless manual entry is also allowed.
        if (AppPreferences.getDocumentSeriesDefined()) {
            if (!AppPreferences.isManualEntryDocumentSeriesAllowed()) {
                codeEdTxt.setEnabled(false);
            }
        }

        // When scanning is required, the search icon is hidden, so the item list cannot be opened
        // from this screen.
        if (AppPreferences.isScanRequiredForItem()) {
            icSearch.setVisibility(View.GONE);
        }

    }

    /**
     * Method for Get Business Partner code
     */
    private void showBusinessPartnerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alertDialogView = getLayoutInflater().inflate(R.layout.businesspartnerdialog, null);
        builder.setView(alertDialogView);

        View toolbarBackButton = alertDialogView.findViewById(R.id.dummyToolbarBackButton);
        toolbarBackButton.setOnClickListener(this);

        bpListView = alertDialogView.findViewById(R.id.lv_BP);
        Spinner spinner = alertDialogView.findViewById(R.id.sp_BpType);
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.BPTypeArray));
        listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(listAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 sets selectedBp here. For customers and vendors it changes when
                // a row is clicked in recyclerViewListClicked, which also writes it to the BP
                // field and closes the dialog.
                bptype = position;
                switch (position) {
                    case 0:
                        selectedBp = getResources().getStringArray(R.array.BPTypeArray)[0];
                        bpListView.setAdapter(null);
                        break;
                    case 1:
                        getCustomerList();
                        break;
                    case 2:
                        getVendorList();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Button selectBP = alertDialogView.findViewById(R.id.btn_BpSelect);
        selectBP.setOnClickListener(this);
        setAlertDialog(builder.show());
    }

    /**
     * Method for Get Vendor List from server
     */
    private void getVendorList() {
        // Each call builds a new handler, and the reply arrives in onVendorArrayReceived, which
        // fills the list in the open partner dialog.
        VendorRetrofitHandler vendorRetrofitHandler = new VendorRetrofitHandler(this);
        vendorRetrofitHandler.registerInitializationListener(this);
        vendorRetrofitHandler.getVendorData();
    }

    /**
     * Method for Get Customer List from server
     */
    private void getCustomerList() {
        // Same pattern as getVendorList; the reply arrives in onCustomerListReceived.
        CustomerRetrofitHandler customerRetrofitHandler = new CustomerRetrofitHandler(this);
        customerRetrofitHandler.registerInitializationListener(this);
        customerRetrofitHandler.getCustomerData();
    }

    /**
     * Method to populate Customer List
     */
    private void populateCustomerList() {
        // bpListView belongs to the dialog built in showBusinessPartnerDialog, so both populate
        // methods assume that dialog was created first. The adapter gets this activity as its
        // click listener.
        bpListView.setAdapter(new CustomerListAdapter(this, customerList, this));
        bpListView.setLayoutManager(new LinearLayoutManager(this));
        bpListView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Method to populate Vendor List
     */
    private void populateVendorList() {

        bpListView.setAdapter(new VendorListAdapter(vendorList, this));
        bpListView.setLayoutManager(new LinearLayoutManager(this));
        bpListView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Method to show Item Code id List
     */
    private void showItemCodeListDialog() {
        // The adapter is given the current item code text, and the chosen row comes back through
        // recyclerViewListClicked as ll_ILookupcontainer.
        if (itemCodeList != null && itemCodeList.size() > 0) {
            ItemCodeAdapter4Stake itemCodeListAdapter = new ItemCodeAdapter4Stake(itemCodeList, iCodeEDT.getText().toString().trim());
            itemCodeListAdapter.registerRecyclerViewListener(this);
            setAlertDialog(AlertUtils.showItemSelectionAlert(this, itemCodeListAdapter, this));
        } else {
            showAlert(R.string.GoodsReceipt_Alert, R.string.Error_NoData);
        }
    }

    private void validateBarcode(String qrcodeNo) {
        // The reply comes back in onBarcodeInfoReceived. Callers set scanSource before calling, so
        // that handler and setData know which path started the lookup.
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        productRetrofitHandler.getBarcodeInfo(qrcodeNo);
    }

    /**
     * Use library for start camera and get result
     */
    private void onCameraIconClick() {
        // Without a document series, the reference number must be filled in before scanning.
        if (!AppPreferences.getDocumentSeriesDefined()) {
            if (refnoEDT.getText().toString().trim().equals("")) {
                showAlert(R.string.GoodsReceipt_Alert, R.string.Error_ref);
                return;
            }
        }
        // If camera permission is not granted yet, checkCameraPermission is called and no scan is
        // started on this tap.
        if (ContextCompat.checkSelfPermission(GoodsReceiptActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            checkCameraPermission();
        } else {
            CommonUtils.startCaptureActivityForScan(this);
        }
    }

    /**
     * Method to open the list of added items *
     */
    private void onViewListBtnClick() {
        // Both this method and sendData launch the list screen with type 1007, but this one opens
        // it only when there are lines.
        if (!CommonUtils.isListEmptyOrNull(goodsReceiptList)) {
            Intent intent = new Intent(this, ShowDataActivity.class);
            intent.putExtra("data", goodsReceiptList);
            intent.putExtra("DataActivityType", 1007);
            showDataActivityResultLauncher.launch(intent);
        } else {
            showAlert(R.string.GoodsReceipt_Alert, R.string.Common_NoItemAdded);
        }

    }


    @Override
    public void onUpdateComment(String comment) {
        // One comment applies to the whole receipt. It is copied onto every line added afterwards,
        // while lines already in the list keep their old text.
        comments = comment;
        showToast(AndroidUtils.getResourceString(R.string.Common_Updated));
        dismissCustomAlert();
    }


    /**
     * Method to show a dialog for adding comments *
     */
    private void showCommentDialog() {
        setAlertDialog(AlertUtils.showCommentDialog(this, comments, this, this));
    }

    /**
     * Method for Get Item Code Data
     */
    private void getItemCodeData() {
        ItemCodeRetrofitHandler itemCodeRetrofitHandler = new ItemCodeRetrofitHandler(this);
        itemCodeRetrofitHandler.registerInitializationListener(this);
        itemCodeRetrofitHandler.getItemLookupItemCodeData();
    }

    @Override
    public void onItemCodeArrayReceived(List<ItemCodeBean> itemCodeList) {
        // Only stored here; the search dialog builds a new adapter from it each time it opens.
        this.itemCodeList = itemCodeList;
    }

    @Override
    public void onCustomerListReceived(List<CustomerBean> customerList) {
        this.customerList = customerList;
        populateCustomerList();
    }

    @Override
    public void onVendorArrayReceived(ArrayList<VendorBean> vendorList) {
        this.vendorList = vendorList;
        populateVendorList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.GRcIcSearch:
                showItemCodeListDialog();
                break;
            case R.id.GRcBpserarch:
                showBusinessPartnerDialog();
                break;
            case R.id.GRcAdditem:
                onAddData();
                break;
            case R.id.GRcShowList:
                onViewListBtnClick();
                break;
            // Copies whatever selectedBp holds, which for spinner position 0 is the type label
            // rather than a partner code.
            case R.id.btn_BpSelect:
                bPTypeEDT.setText(selectedBp);
                dismissCustomAlert();
                break;
            case R.id.GRcICscan:
                onCameraIconClick();
                break;
            case R.id.backButton:
                onBackPressed();
                break;
            case R.id.dummyToolbarBackButton:
                dismissCustomAlert();
                break;
            case R.id.comments:
                showCommentDialog();
                break;
            case R.id.img_searchUom:
                showUomListDialog();
                break;
            case R.id.img_clearUOM:
                // Passing false keeps the search icon visible so another UOM can be picked.
                clearUOM(false);
                break;
            case R.id.grpoLocSearch:
                showLocationListDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        switch (v.getId()) {
            case R.id.ll_ILookupcontainer:
                onItemRecyclerDataReceived(position);
                break;
            case R.id.ll_CustomerListcontainer:
                // position indexes the list the dialog was built from, so customerList must still
                // be the list on screen.
                selectedBp = customerList.get(position).getId();
                bPTypeEDT.setText(selectedBp);
                break;
            case R.id.ll_VendorListcontainer:
                selectedBp = vendorList.get(position).getVendorId();
                bPTypeEDT.setText(selectedBp);
                break;
            case R.id.UomContainer:
                onUOMRecyclerDataReceived(position);
                break;
            case R.id.locContainer:
                locationEdText.setText(locationList.get(position).getId());
                break;
            default:
                break;
        }
        dismissCustomAlert();
    }

    /**
     * After a pick, the clear icon replaces the search icon; if the chosen id is empty, the search
     * icon stays instead.
     */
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

    /**
     * Handles a pick from the item list; scanSource 105 marks this path. The fields below are set
     * from the picked row rather than from a barcode lookup.
     */
    private void onItemRecyclerDataReceived(int position) {
        if (itemCodeList != null) {
            isAutoAdd = false;
            scanSource = 105;
            String itemCode = itemCodeList.get(position).getId();
            Mylog.e("recyclerViewListClicked", itemCode);
            iCodeEDT.setText(itemCode);
            // Quantity is emptied and focused so the user enters it for the picked item.
            qtyEDT.setText("");
            qtyEDT.requestFocus();
            itemManageType = itemCodeList.get(position).getItemMange();
            descriptionValue = itemCodeList.get(position).getDescription();
            // An item whose UOM group is null or "0" needs no UOM: the field is emptied, both
            // icons are hidden, and isDataValidated won't require one. Otherwise the item's
            // default UOM is preset and the group's UOM list is loaded for the picker.
            if (itemCodeList.get(position).getUomGroupk() == null || itemCodeList.get(position).getUomGroupk().equals(String.valueOf(0))) {
                iSUomIdAvailable = false;
                clearUOM(true);
            } else {
                iSUomIdAvailable = true;
                uomEdText.setText(itemCodeList.get(position).getUomid());
                uomIView.setVisibility(View.VISIBLE);
                getUomData("" + itemCodeList.get(position).getUomGroupk());
            }
            // Fractional items accept digits plus the configured separator, while other items
            // switch to a plain number input type. In both cases the DecimalDigitsInputFilter
            // replaces any filters set earlier.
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
            // Fetches the product so that onProductReceived can fill in the price.
            getProductInfo(itemCode);
        }
    }


    /**
     * Method for Get Product Info from pass product id in param
     */
    private void getProductInfo(String productId) {
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        productRetrofitHandler.getProductDetails(productId);
    }

    private void getUomData(String uomGroupKey) {
        // The list arrives in onUomArrayReceived, and only then can showUomListDialog offer
        // choices.
        UomRetrofitHandler uomrRetrofitHandler = new UomRetrofitHandler(this);
        uomrRetrofitHandler.registerInitializationListener(this);
        uomrRetrofitHandler.getUomData(uomGroupKey);
    }

    private void showUomListDialog() {
        if (!CommonUtils.isListEmptyOrNull(uomList)) {
            UOMListAdapter uomListAdapter = new UOMListAdapter(uomList, this);
            setAlertDialog(AlertUtils.showUOMSelectionAlert(this, uomListAdapter, this));
        } else {
            showAlert(R.string.GoodsReceipt_Alert, R.string.Error_NoData);
        }
    }

    /**
     * Request the special price from server
     */
    private void getSpecialPriceList(String itemId, String businessPartnerId, String uomId) {

        // Site details are kept in preferences as JSON and parsed here for the store id. The price
        // reply arrives in onItemPriceReceived.
        SiteBean siteBean = new Gson().fromJson(AppPreferences.getSiteDetails(), SiteBean.class);

        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        productRetrofitHandler.getItemSalesPrice(itemId, businessPartnerId, siteBean.getStoreId(), uomId, 0.0);
    }

    @Override
    public void onUomArrayReceived(List<UomBean> uomBeanList) {
        uomList = uomBeanList;
    }

    /**
     * Method to add data to a local arraylist
     */
    private void onAddData() {
        // isFromAddItem marks a manual add, so that setData opens the list screen afterwards.
        // Serial items need a whole count, so the quantity is truncated: 3.0 gives 3 and 2.5 gives
        // 2. Serial and batch items reach setData only once their selection screen returns in
        // onActivityResult.
        if (isDataValidated()) {
            isFromAddItem = true;
            if (itemManageType == 2) { // For Serial Item Manage type
                int quantity = ((int) Double.parseDouble(qtyEDT.getText().toString().trim()));
                CommonMethods.startSerialSelectionDialog(this, iCodeEDT.getText().toString(), quantity, index);
            } else if (itemManageType == 3) {// For Batch Item Manage type
                CommonMethods.startBatchSelectionDialog(this, iCodeEDT.getText().toString(), Double.parseDouble(qtyEDT.getText().toString().trim()), index);
            } else {    //For other Item Manage types
                setData(); /*Directly Add data*/
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own alert: document code
     * (only without a document series), item code, quantity empty or just ".", quantity equal to
     * zero, and finally UOM, but only when the item has a UOM group. For example, "0.0" passes the
     * earlier quantity checks but fails the zero check.
     */
    private boolean isDataValidated() {
        if (!AppPreferences.getDocumentSeriesDefined()) {
            if (codeEdTxt.getText().toString().trim().equals("")) {
                showAlert(R.string.GoodsReceipt_Alert, R.string.Common__CodeIdBlankError);
                return false;
            }
        }
        if (iCodeEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsReceipt_Alert, R.string.Common_ItemCodeBlankError);
            return false;
        }
        if (qtyEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsReceipt_Alert, R.string.Error_qty_po);
            return false;
        }
        if (qtyEDT.getText().toString().trim().equals(".")) {
            showAlert(R.string.GoodsReceipt_Alert, R.string.Error_qty_po);
            return false;
        }
        if (Double.parseDouble(qtyEDT.getText().toString().trim()) == 0) {
            showAlert(R.string.GoodsReceipt_Alert, R.string.Error_qty_po_0);
            return false;
        }
        if (uomEdText.getText().toString().trim().equals("") && iSUomIdAvailable) {
            showAlert(R.string.GoodsReceipt_Alert, R.string.Error_uom);
            return false;
        }
        return true;
    }

    private void setData() {

        GoodsReceiptBean goodsReceiptBean = new GoodsReceiptBean();

        goodsReceiptBean.setSearchBarcode(searchBarcode);
        goodsReceiptBean.setId(codeEdTxt.getText().toString().trim());
        goodsReceiptBean.setReferenceNo(refnoEDT.getText().toString().trim());
        goodsReceiptBean.setItemCode(iCodeEDT.getText().toString().trim());
        goodsReceiptBean.setDescription(descriptionValue);

        // Quantity and price are set only when their text passes StringUtils.isInvalidValue;
        // otherwise they are left unset on the new bean.
        if (!StringUtils.isInvalidValue(qtyEDT.getText().toString().trim())) {
            goodsReceiptBean.setQuantity(Double.parseDouble(qtyEDT.getText().toString().trim()));
        }

        goodsReceiptBean.setLocation(locationEdText.getText().toString().trim());
        goodsReceiptBean.setBusinessPartnerType(bptype);
        goodsReceiptBean.setbPCode(selectedBp);

        if (!StringUtils.isInvalidValue(priceEDT.getText().toString().trim())) {
            goodsReceiptBean.setPrice(Double.parseDouble(priceEDT.getText().toString().trim()));
        }

        goodsReceiptBean.setComments(comments);
        goodsReceiptBean.setUomid(uomEdText.getText().toString().trim());

        goodsReceiptBean.setItemManageType(itemManageType);
        // The serial or batch list comes from the last selection screen result.
        if (itemManageType == 2) {
            goodsReceiptBean.setGrpoSerialList(grpoSerialList);
        }
        if (itemManageType == 3) {
            goodsReceiptBean.setGrpoBatchList(grpoBatchList);
        }

        // A line with the same item code and UOM as an existing one, as found by
        // getExistedGoodsReceipt, is merged into that line rather than added twice, and the new
        // bean is then dropped.
        if (goodsReceiptList.size() > 0) {

            GoodsReceiptBean existedGoodsReceiptBean = getExistedGoodsReceipt(iCodeEDT.getText().toString().trim(), uomEdText.getText().toString().trim());

            if (existedGoodsReceiptBean != null) {

                // Quantities add up, so an existing 2 plus a new 3 gives 5. The price is not
                // averaged: it becomes the current price field, or 0 when that text is invalid.
                existedGoodsReceiptBean.setQuantity((existedGoodsReceiptBean.getQuantity()) + Double.parseDouble(qtyEDT.getText().toString().trim()));

                if (!StringUtils.isInvalidValue(priceEDT.getText().toString().trim())) {
                    existedGoodsReceiptBean.setPrice(Double.parseDouble(priceEDT.getText().toString().trim()));
                } else {
                    existedGoodsReceiptBean.setPrice(0);
                }

                if (itemManageType == 2) {
                    // The stored list is copied and the new entries appended, so a merged line
                    // carries the serials of both adds.
                    ArrayList<GRPOItem> serialNOData = new ArrayList<>(existedGoodsReceiptBean.getGrpoSerialList());
                    serialNOData.addAll(grpoSerialList);
                    existedGoodsReceiptBean.setGrpoSerialList(serialNOData);
                }
                if (itemManageType == 3) {
                    ArrayList<GRPOItem> serialNOData = new ArrayList<>(existedGoodsReceiptBean.getGrpoBatchList());
                    serialNOData.addAll(grpoBatchList);
                    existedGoodsReceiptBean.setGrpoBatchList(serialNOData);
                }
            } else {    // Item is not present in the list
                goodsReceiptList.add(goodsReceiptBean);
            }
        } else {    // If List is Empty
            goodsReceiptList.add(goodsReceiptBean);
        }


        // Decides what follows the add. A manual add (isFromAddItem), or auto add being off,
        // always opens the list screen through sendData. With auto add on and the add coming from
        // a scan lookup, a scanSource of -1 still opens the list. Any other source clears the
        // fields and refocuses the item code, and a camera scan (103) also reopens the camera for
        // the next item.
        if (AppPreferences.getAutoAddItemChecked()) {
            if (!isFromAddItem) {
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
        } else {
            sendData();
        }
        // Both flags are reset after every add so the next path starts from the default state.
        isFromAddItem = false;
        scanSource = -1;
    }

    /**
     * Sending data to next activity
     */
    private void sendData() {
        // The fields are cleared right after launching, so returning from the list screen shows an
        // empty item section. Document code, reference, partner, location and comments are kept.
        Intent intent = new Intent(this, ShowDataActivity.class);
        intent.putParcelableArrayListExtra("data", goodsReceiptList);
        intent.putExtra("DataActivityType", 1007);
        showDataActivityResultLauncher.launch(intent);
        clearData();
    }

    /*
     * Clear all the fields on UI after adding the data.
     * */
    private void clearData() {
        // Resets only item-level fields: price returns to a formatted zero, and the UOM field is
        // emptied with both of its icons hidden.
        iCodeEDT.setText("");
        qtyEDT.setText("");
        priceEDT.setText(CommonMethods.getDoubleFormat(0.0));
        clearUOM(true);
    }

    /**
     * Get exited goods receipt
     *
     * @param itemCode : current item code
     * @param uomId    : current uom id
     * @return : <b>GoodsReceiptBean</b> object.
     * If value is null than further new entry will be added other wise existing data perform update task.
     */
    private GoodsReceiptBean getExistedGoodsReceipt(String itemCode, String uomId) {

        // Matching ignores case. With a UOM, both item code and UOM must match, so item A in PCS
        // and item A in BOX stay separate lines. Without a UOM, the first line with that item code
        // is taken, whatever its UOM.
        GoodsReceiptBean existedGoodsReceiptBean = null;

        if (!StringUtils.isNullOrEmpty(uomId)) {
            for (int i = 0; i < goodsReceiptList.size(); i++) {
                if (goodsReceiptList.get(i).getItemCode().equalsIgnoreCase(itemCode) && goodsReceiptList.get(i).getUomid().equalsIgnoreCase(uomId)) {
                    existedGoodsReceiptBean = goodsReceiptList.get(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < goodsReceiptList.size(); i++) {
                if (goodsReceiptList.get(i).getItemCode().equalsIgnoreCase(itemCode)) {
                    existedGoodsReceiptBean = goodsReceiptList.get(i);
                    break;
                }
            }
        }

        return existedGoodsReceiptBean;
    }

    //Handle button back

    @Override
    public void onBackPressed() {

        // Setting isFromSettingHamburger to false makes onOKButtonClicked finish the screen once
        // the user confirms voiding.
        if (!CommonUtils.isListEmptyOrNull(goodsReceiptList)) {
            isFromSettingHamburger = false;
            showTransactionVoidAlert(R.string.GoodsReceipt_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    @Override
    public void onProductReceived(ProductDetails productDetails) {

        // bpCode stays empty unless the partner type is customer (position 1) and the BP field has
        // text.
        String bpCode = "";

        if (productDetails != null && !CommonUtils.isListEmptyOrNull(productDetails.getProductInventoryList())) {    // Check product available

            // Takes the price of the inventory row whose warehouse matches the stored
            // selectedWarehouseId. The loop doesn't stop at a match, so if several rows match the
            // last one wins, and if none match the field keeps its value.
            for (int i = 0; i < productDetails.getProductInventoryList().size(); i++) {
                if (productDetails.getProductInventoryList().get(i).getWarehouseId().equalsIgnoreCase(AppSharedPreferences.getString("selectedWarehouseId", ""))) {
                    priceEDT.setText(CommonMethods.getDoubleFormat(productDetails.getProductInventoryList().get(i).getPrice()));
                }
            }
        }

        if (bptype == 1) {
            if (!StringUtils.isNullOrEmpty(bPTypeEDT.getText().toString())) {
                bpCode = bPTypeEDT.getText().toString();
            }
        }

        // The special price request is sent even when no inventory row matched. A non-null reply
        // in onItemPriceReceived overwrites the price set above.
        if (productDetails != null) {
            getSpecialPriceList(productDetails.getId(), bpCode, uomEdText.getText().toString().trim());
        }
    }

    @Override
    public void onItemPriceReceived(ItemPrice itemPrice) {
        if (itemPrice != null) {
            priceEDT.setText(CommonMethods.getDoubleFormat(itemPrice.getItemPrice()));
        }
    }

    /**
     * Fill the item fields from the scanned barcode and add the item when auto add is on
     */
    @Override
    public void onBarcodeInfoReceived(ProductDetailsBean productDetailsBean, boolean isValidItem) {
        // The flag is kept for dialogHasEnded, which clears the form once the invalid-item alert
        // closes.
        this.isValidItem = isValidItem;
        // Non-stock, gift certificate and matrix items are rejected the same way as unknown codes,
        // through the alert in the else branch.
        if (isValidItem && productDetailsBean.getIsNonStock() == 0 && productDetailsBean.getIsGiftCertificate() == 0 && productDetailsBean.getIsMatrixItem() == 0) {
            searchBarcode = productDetailsBean.getSearchBarcode();
            iCodeEDT.setText(productDetailsBean.getId());
            descriptionValue = productDetailsBean.getDescription();
            itemManageType = productDetailsBean.getItemManageType();

            // Quantity is filled only when the field is empty, so a quantity typed before scanning
            // wins. An empty field gets the barcode's quantity, or 1 when that quantity is 0.
            if (productDetailsBean.getQty() == 0) {
                if (qtyEDT.getText().toString().trim().equalsIgnoreCase("")) {
                    qtyEDT.setText(String.valueOf(1));
                }
            } else if (qtyEDT.getText().toString().trim().equalsIgnoreCase("")) {
                qtyEDT.setText(String.valueOf(productDetailsBean.getQty()));
            }

            // Same UOM handling as a list pick, except that the default UOM id is set only when
            // one is present.
            if (StringUtils.isNullOrEmptyKey(productDetailsBean.getUomGroupkey())) {
                iSUomIdAvailable = false;
                clearUOM(true);
            } else {
                iSUomIdAvailable = true;
                uomIView.setVisibility(View.VISIBLE);
                getUomData(productDetailsBean.getUomGroupkey());
                if (!StringUtils.isNullOrEmptyKey(productDetailsBean.getUomId())) {
                    uomEdText.setText(productDetailsBean.getUomId());
                }
            }

            if (productDetailsBean.isAllowFractionalQuantity()) {
                if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                } else {
                    qtyEDT.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            } else {
                // For whole-number items, a fractional quantity is truncated, so 2.5 becomes 2.
                qtyEDT.setInputType(InputType.TYPE_CLASS_NUMBER);
                int quantity = ((int) Double.parseDouble(qtyEDT.getText().toString().trim()));
                qtyEDT.setText(String.valueOf(quantity));
            }
            qtyEDT.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});

            // With auto add on, a valid form is added right away, going through the serial or
            // batch screen when needed. On that path no price lookup runs, so the line takes
            // whatever the price field holds. Otherwise, including when isDataValidated fails and
            // shows its alert, only the product is fetched so that onProductReceived fills in the
            // price.
            if (AppPreferences.getAutoAddItemChecked() && isDataValidated()) {
                if (itemManageType == 2) { // For Serial Item Manage type
                    int quantity = ((int) Double.parseDouble(qtyEDT.getText().toString().trim()));
                    CommonMethods.startSerialSelectionDialog(this, iCodeEDT.getText().toString(), quantity, index);
                } else if (itemManageType == 3) {// For Batch Item Manage type
                    CommonMethods.startBatchSelectionDialog(this, iCodeEDT.getText().toString(), Double.parseDouble(qtyEDT.getText().toString().trim()), index);
                } else {
                    setData();
                }
            } else {
                getProductInfo(productDetailsBean.getId());
            }
        } else {
            // A rejected lookup resets scanSource and empties the code field before the alert is
            // shown.
            scanSource = -1;
            iCodeEDT.setText("");
            showAlert(R.string.GoodsReceipt_Alert, R.string.Invalid_POid);
        }
    }

    /**
     * Scan Result of All Scanner
     *
     * @param requestCode : Request code
     * @param resultCode  : Result Code
     * @param data        : All Result Data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles three kinds of result: serial (101) and batch (102) selections, which complete
        // an add through setData; their cancellations, which reset the add state; and camera
        // scans. A result under 49374 with no data is treated as a cancelled scan. Anything else
        // goes through IntentIntegrator and falls back to the superclass when it is not a scan
        // result.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            grpoSerialList = data.getParcelableArrayListExtra("SerialList");
            setData();
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            grpoBatchList = data.getParcelableArrayListExtra("BatchList");
            setData();
        } else if (requestCode == 101 && resultCode == RESULT_CANCELED) {
            isFromAddItem = false;
            scanSource = -1;
        } else if (requestCode == 102 && resultCode == RESULT_CANCELED) {
            isFromAddItem = false;
            scanSource = -1;
        } else if (requestCode == 49374 && data == null) {
            scanSource = -1;
            clearData();
        } else {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    scanSource = -1;
                    clearData();
                } else {
                    try {
                        // scanSource 103 lets setData reopen the camera after an auto add, so
                        // scanning can continue item after item.
                        scanSource = 103;
                        iCodeEDT.setText(result.getContents());

                        validateBarcode(iCodeEDT.getText().toString().trim());

                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        Toast.makeText(this, result.getContents(), Toast.LENGTH_LONG).show();
                    }

                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Get Location List
     */
    private void getLocationList() {
        // Requests locations of the goods receive type; the reply goes to
        // onLocationDetailsReceived.
        LocationRetrofitHandler locationRetrofitHandler = new LocationRetrofitHandler(this);
        locationRetrofitHandler.registerInitializationListener(this);
        locationRetrofitHandler.getLocationData(Utility.LocationType.GoodsReceive.name());
    }

    /**
     * Method to show Location List
     */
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
        this.locationList = locationList;
        // Presets the field with the first location flagged as default; if none is flagged, the
        // field is left as it is.
        for (int i = 0; i < this.locationList.size(); i++) {
            if (this.locationList.get(i).isDefualt()) {
                locationEdText.setText(this.locationList.get(i).getId());
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isSocketScannerReadValue gates onDataArrived, so scanner input that arrives between
        // onPause and the next onResume is dropped.
        isSocketScannerReadValue = true;
        isAutoAdd = true;
    }

    /**
     * Method to clear UOM value
     */
    private void clearUOM(boolean makeViewDisappear) {
        // The clear icon is always hidden. makeViewDisappear true also hides the search icon, for
        // items without a UOM and after an add; false leaves the search icon available after the
        // user clears a choice.
        uomEdText.setText("");
        clearUOm.setVisibility(View.GONE);
        if (makeViewDisappear) {
            uomIView.setVisibility(View.GONE);
        } else {
            uomIView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pause
     */
    @Override
    protected void onPause() {
        super.onPause();
        isSocketScannerReadValue = false;
    }

    /**
     * Default OnDestroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Socket Scan and Bar Scan Method
     */
    @Override
    public void onDataArrived(char[] value) {
        // The raw characters are trimmed before the lookup. scanSource is set even when the value
        // is dropped because the screen is paused.
        String id = new String(value);
        id = id.trim();
        scanSource = 101;
        Mylog.e("GoodsReceipt", "id ==" + id);
        if (isSocketScannerReadValue) {
            validateBarcode(id);
        }
    }

    @Override
    public void onDataReceived(char[] value) {
        scanSource = 102;
        // This path requires a reference number first: without one, an alert is shown and the
        // value is not looked up. Delegating to onDataArrived then sets scanSource to 101.
        if (refnoEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsReceipt_Alert, R.string.Error_ref);
        } else {
            onDataArrived(value);
        }
    }

    /**
     * Handle Data when dialog is end
     */
    @Override
    public void dialogHasEnded() {
        Mylog.e(TAG, "dialogHasEnded isValidItem=" + isValidItem);
        // After an alert closes following a rejected lookup, the item fields are reset and focus
        // returns to the item code. The flag goes back to true so that later alerts don't clear
        // the form.
        if (!isValidItem) {
            clearData();
            iCodeEDT.requestFocus();
            isValidItem = true;
        }
    }

    @Override
    public void startSettingScreen() {
        // Drawer request for settings. With lines pending, the void alert asks first, and
        // isFromSettingHamburger tells onOKButtonClicked to clear the list and then open settings.
        if (!CommonUtils.isListEmptyOrNull(goodsReceiptList)) {
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.GoodsReceipt_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            CommonMethods.startSettingActivity(this);
        }
    }

    @Override
    public void startTransactionSelectionScreen() {
        // Same confirmation as for settings, but confirming here finishes the screen.
        if (!CommonUtils.isListEmptyOrNull(goodsReceiptList)) {
            isFromSettingHamburger = false;
            showTransactionVoidAlert(R.string.GoodsReceipt_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    @Override
    public void clearOnLogout() {
        // Null-checked because goodsReceiptList can be replaced by the list screen's result.
        if (goodsReceiptList != null) {
            goodsReceiptList.clear();
        }
    }

    //Handle OK click of alert
    @Override
    public void onOKButtonClicked() {
        // Only the settings path clears the list explicitly; finishing discards it together with
        // the activity.
        if (isFromSettingHamburger) {
            goodsReceiptList.clear();
            CommonMethods.startSettingActivity(this);
        } else {
            finish();
        }
    }

    /**
     * Both callbacks have empty bodies, so a call to either has no effect on this screen.
     */
    @Override
    public void onLocationStkTransferResponse(LocTransferRequest request) {
    }

    @Override
    public void onStockTakeDataReceived(StockTakeRequest request) {
    }

}
