/*
 * Runs a goods-issue entry screen on a handheld device: the user picks or scans an item, sets a
 * quantity, an optional unit of measure, location and business partner, and adds the line to
 * goodsIssueList. Item, barcode, UOM, location, customer and vendor lookups go through retrofit
 * handlers, and their listener callbacks come back here to fill lists or fields. Adding a line
 * first passes isDataValidated. Serial- or batch-managed items then detour through a selection
 * screen whose result re-enters through onActivityResult before setData merges or appends the
 * line. Shared fields such as scanSource, isFromAddItem, isAutoAdd and isValidItem carry state
 * across these asynchronous steps.
 */
package com.allaza.ivend_handheld.stockManagement;

import android.Manifest;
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
import com.allaza.ivend_handheld.stockTake.ItemCodeAdapter4Stake;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.DecimalDigitsInputFilter;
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
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

public class GoodsIssueActivity extends ScanBaseActivity implements View.OnClickListener,
        RecyclerViewClickListener, ItemCodeRetrofitHandler.ItemCodeRetrofitListener,
        CustomerRetrofitHandler.CustomerRetrofitListener, VendorRetrofitHandler.VendorRetrofitListener,
        ProductRetrofitHandler.ProductRetrofitListener, UomRetrofitHandler.UomRetrofitListener,
        LocationRetrofitHandler.LocationRetrofitListener, BaseDrawer.DrawerListener, OnCommentUpdateListener {

    private static final String TAG = GoodsIssueActivity.class.getName();
    /**
     * Lines collected for this issue. setData merges into or appends to it, and the
     * ShowDataActivity result replaces it outright. While it is non-empty, leaving the screen asks
     * for confirmation before the lines are voided.
     */
    private ArrayList<GoodsIssueBean> goodsIssueList;
    /**
     * Filled by onItemCodeArrayReceived after the request sent from onCreate. It stays null until
     * that arrives, and until then the item search dialog simply does not open.
     */
    private List<ItemCodeBean> itemCodeList;
    private List<CustomerBean> customerList;
    private List<VendorBean> vendorList;
    private List<UomBean> uomList;
    private ArrayList<LocationDetailsBean> locationList;
    /**
     * Chosen serials returned under "SerialList". setData reads it only when itemManageType is 2.
     */
    private ArrayList<GRPOItem> grpoSerialList;
    /**
     * Chosen batches returned under "BatchList". setData reads it only when itemManageType is 3.
     */
    private ArrayList<GRPOItem> grpoBatchList;
    /**
     * Points at the list inside whichever business partner dialog was opened last. The customer
     * and vendor callbacks fill that list.
     */
    private RecyclerView bpListview;
    private EditText refnoEDT, iCodeEDT, bPTypeEDT, qtyEDT, locationEdText, codeEdTxt, uomEdText;
    private ImageView uomIView, clearUOm;
    /**
     * Spinner position from the business partner dialog (0, 1 or 2), stored on each new line as
     * its partner type.
     */
    private int bptype;
    private String selectedBp;
    private String title;
    /**
     * Set from the picked item or the barcode reply. A value of 2 routes through serial selection,
     * 3 through batch selection, and any other value goes straight to setData.
     */
    private int itemManageType;
    /**
     * Tells onOKButtonClicked whether the void confirmation came from the settings entry of the
     * drawer (clear and open settings) or from a back or exit path (just finish).
     */
    private boolean isFromSettingHamburger;
    /**
     * True only between onResume and onPause, so hardware scans that arrive while the screen is
     * paused are dropped.
     */
    private boolean isSocketScannerReadValue;
    /**
     * Records which input path started the current item; -1 means none. setData reads it to decide
     * whether to stay on the form, and it is reset to -1 after each add, cancel or failed lookup.
     */
    private int scanSource = -1;
    /**
     * Holds the validity flag of the last barcode reply. dialogHasEnded uses it to clear the form
     * after an invalid-item alert, then sets it back to true.
     */
    private boolean isValidItem = true;
    private String searchBarcode;
    private String descriptionValue;
    private int index;
    /**
     * isFromAddItem is true from an explicit Add press until setData finishes or the serial/batch
     * screen is cancelled. It makes setData open the list instead of staying on the form.
     * iSUomIdAvailable is true when the current item has a UOM group, which makes a UOM mandatory.
     */
    private boolean isFromAddItem, iSUomIdAvailable;
    /**
     * Set through onUpdateComment and copied onto each new line by setData. It is null until the
     * user saves a comment.
     */
    private String comments;
    /**
     * Gates the lookup in the item field's focus listener. onItemRecyclerDataReceived clears it,
     * and focusing the field or onResume sets it again.
     */
    private boolean isAutoAdd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in order: the toolbar, the widgets, then the item code request. The
        // request is asynchronous, so its list arrives later through onItemCodeArrayReceived.
        super.onCreate(savedInstanceState);
        CommonMethods.forceRTLIfSupported(this);//Its for RTL Language .
        setContentView(R.layout.goodsissuescreen);
        initToolbar();
        initWidget();
        getItemCodeData();
    }

    private void initToolbar() {
        // The launching intent must carry a "Title" extra. If getExtras() returned null here, this
        // line would throw before the screen is built.
        title = getIntent().getExtras().getString("Title");
        Toolbar toolbar = (Toolbar) findViewById(R.id.customer_edit_toolbar);
        TextView title_toolbar = (TextView) findViewById(R.id.toolbar_title_txt);
        title_toolbar.setText(title);
        ImageButton imageView = (ImageButton) findViewById(R.id.saveButton);
        imageView.setVisibility(View.INVISIBLE);
        imageView.setOnClickListener(this);
        ImageButton imageLeftButton = (ImageButton) findViewById(R.id.backButton);
        imageLeftButton.setVisibility(View.INVISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView nvDrawer = (NavigationView) findViewById(R.id.nvView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.zy_hamburger_selector));
        // The drawer reports its menu actions back through the DrawerListener methods of this
        // activity: startSettingScreen, startTransactionSelectionScreen and clearOnLogout.
        BaseDrawer baseDrawer = new BaseDrawer(nvDrawer, mDrawerLayout, this, this);
        baseDrawer.setupDrawerContent(toolbar);
    }

    private void initWidget() {
        // The list starts empty on every create, so lines do not survive the activity being
        // recreated.
        goodsIssueList = new ArrayList<>();
        refnoEDT = (EditText) findViewById(R.id.et_giRefNo);
        iCodeEDT = (EditText) findViewById(R.id.et_GIitemCode);
        ImageButton scan_ic = (ImageButton) findViewById(R.id.GiICscan);
        bPTypeEDT = (EditText) findViewById(R.id.et_GiBP);
        ImageView search_ic = (ImageView) findViewById(R.id.GiIcSearch);
        ImageView search_bp = (ImageView) findViewById(R.id.GiBpserarch);
        codeEdTxt = (EditText) findViewById(R.id.good_issue_id_et);
        qtyEDT = (EditText) findViewById(R.id.et_GIqty);
        Button addItem = (Button) findViewById(R.id.GIadditem);
        Button ShowList = (Button) findViewById(R.id.GIShowList);
        Button btnComments = (Button) findViewById(R.id.comments);
        addItem.setOnClickListener(this);
        ShowList.setOnClickListener(this);
        search_ic.setOnClickListener(this);
        scan_ic.setOnClickListener(this);
        search_bp.setOnClickListener(this);
        btnComments.setOnClickListener(this);
        uomEdText = (EditText) findViewById(R.id.et_uom);
        uomIView = (ImageView) findViewById(R.id.img_searchUom);
        clearUOm = (ImageView) findViewById(R.id.img_clearUOM);
        uomIView.setOnClickListener(this);
        clearUOm.setOnClickListener(this);
        iCodeEDT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving a non-blank item code field looks the code up as a barcode, but only
                // while isAutoAdd is true. Coming back to the field turns it on again, so a code
                // typed over a picked item is looked up.
                if (hasFocus) {
                    isAutoAdd = true;
                }
                if (isAutoAdd) {
                    if (!hasFocus) {
                        if (!iCodeEDT.getText().toString().trim().equals("")) {
                            scanSource = 104;//Source is from mobile Item Code EditText
                            validateBarcode(iCodeEDT.getText().toString().trim());
                        }
                    }
                }
            }
        });
        locationEdText = (EditText) findViewById(R.id.et_grpoloc);
        ImageView locSearchImg = (ImageView) findViewById(R.id.grpoLocSearch);
        LinearLayout ll_locContainer = (LinearLayout) findViewById(R.id.ll_loction);
        locSearchImg.setOnClickListener(this);
        // The location row is shown, and the location list requested, only when locations are
        // enabled. Otherwise locationEdText stays empty and new lines get an empty location.
        if (AppPreferences.isLocationEnabled()) {
            ll_locContainer.setVisibility(View.VISIBLE);
            getLocationList();
        } else {
            ll_locContainer.setVisibility(View.GONE);
        }
        // With a document series defined, the code field is locked unless manual entry into the
        // series is allowed. Without a series, isDataValidated requires the user to type the code.
        if (AppPreferences.getDocumentSeriesDefined()) {
            if (!AppPreferences.isManualEntryDocumentSeriesAllowed()) {
                codeEdTxt.setEnabled(false);
            }
        }
        // When scanning is required, the manual item search icon is hidden, so items can only come
        // from a scan or from typing the code.
        if (AppPreferences.isScanRequiredForItem()) {
            search_ic.setVisibility(View.GONE);
        }
    }

    private void getLocationList() {
        LocationRetrofitHandler locationRetrofitHandler = new LocationRetrofitHandler(this);
        locationRetrofitHandler.registerInitializationListener(this);
        // The reply arrives in onLocationDetailsReceived, which also fills in the default
        // location.
        locationRetrofitHandler.getLocationData(Utility.LocationType.GoodsIssue.name());
    }

    private void getItemCodeData() {
        ItemCodeRetrofitHandler itemCodeRetrofitHandler = new ItemCodeRetrofitHandler(this);
        itemCodeRetrofitHandler.registerInitializationListener(this);
        // Item codes are requested for the subsidiary stored in preferences. The reply lands in
        // onItemCodeArrayReceived.
        itemCodeRetrofitHandler.getItemCodeData(AppPreferences.getSubsidiaryKey());
    }

    private void getVendorList() {
        VendorRetrofitHandler vendorRetrofitHandler = new VendorRetrofitHandler(this);
        vendorRetrofitHandler.registerInitializationListener(this);
        // The reply reaches onVendorArrayReceived, which fills bpListview in the open dialog.
        vendorRetrofitHandler.getVendorData();
    }

    private void getUomData(String itemUomGroupKey) {
        UomRetrofitHandler uomRetrofitHandler = new UomRetrofitHandler(this);
        uomRetrofitHandler.registerInitializationListener(this);
        // The reply only stores the list in uomList. The user must open the UOM dialog to choose
        // from it.
        uomRetrofitHandler.getUomData(itemUomGroupKey);
    }

    private void getCustomerList() {
        CustomerRetrofitHandler cRheader = new CustomerRetrofitHandler(this);
        cRheader.registerInitializationListener(this);
        // The reply reaches onCustomerListReceived, which fills bpListview in the open dialog.
        cRheader.getCustomerData();
    }

    /**
     * Every input path funnels through here: the camera, hardware scanners and the item field
     * losing focus. The reply arrives in onBarcodeInfoReceived, which reads scanSource as set by
     * the caller.
     */
    private void validateBarcode(String barcode) {
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(this);
        productRetrofitHandler.registerInitializationListener(this);
        productRetrofitHandler.getBarcodeInfo(barcode);
    }

    private void populateCustomerList() {
        bpListview.setAdapter(new CustomerListAdapter(this, customerList, this));
        bpListview.setLayoutManager(new LinearLayoutManager(this));
        bpListview.setItemAnimator(new DefaultItemAnimator());
    }

    private void populateVendorList() {
        bpListview.setAdapter(new VendorListAdapter(vendorList, this));
        bpListview.setLayoutManager(new LinearLayoutManager(this));
        bpListview.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onBackPressed() {
        // A non-empty list asks for confirmation first. isFromSettingHamburger is cleared so that
        // OK only finishes the screen.
        if (!CommonUtils.isListEmptyOrNull(goodsIssueList)) {
            isFromSettingHamburger = false;
            showTransactionVoidAlert(R.string.GoodsIssue_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    @Override
    public void onOKButtonClicked() {
        // Runs after the user confirms voiding the lines. The flag set by the path that raised the
        // alert decides between opening settings and finishing.
        if (isFromSettingHamburger) {
            goodsIssueList.clear();
            CommonMethods.startSettingActivity(GoodsIssueActivity.this);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comments:
                showCommentDialog();
                break;
            case R.id.GiIcSearch:
                showItemCodeListDialog();
                break;
            case R.id.GiICscan:
                onCameraIconClick();
                break;
            case R.id.GIadditem:
                onAddData();
                break;
            case R.id.GiBpserarch:
                showBusinessPartnerDialog();
                break;
            case R.id.backButton:
                onBackPressed();
                break;
            case R.id.GIShowList:
                onViewListBtnClick();
                break;
            // The select button in the business partner dialog copies the last chosen partner into
            // the field. A row tap has already done this through recyclerViewListClicked.
            case R.id.btn_BpSelect:
                bPTypeEDT.setText(selectedBp);
                dismissCustomAlert();
                break;
            case R.id.dummyToolbarBackButton:
                dismissCustomAlert();
                break;
            case R.id.grpoLocSearch:
                showLocationListDialog();
                break;
            case R.id.img_clearUOM:
                clearUOM(false);
                break;
            case R.id.img_searchUom:
                showUomListDialog();
                break;
            default:
                break;
        }
    }

    private void showCommentDialog() {
        AlertDialog alertDialog = AlertUtils.showCommentDialog(this, comments, this, this);
        setAlertDialog(alertDialog);
    }

    private void onCameraIconClick() {
        // A reference number is required before scanning only when no document series is defined.
        if (!AppPreferences.getDocumentSeriesDefined()) {
            if (refnoEDT.getText().toString().trim().equals("")) {
                showAlert(R.string.GoodsIssue_Alert, R.string.Error_ref);
                return;
            }
        }
        // Without camera permission, only the permission check is started here. The scan has to be
        // started again once access is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            checkCameraPermission();
        } else {
            CommonUtils.startCaptureActivityForScan(this);
        }
    }

    /**
     * An empty list shows an alert instead of opening the list screen. The result comes back
     * through showDataActivityResultLauncher, like sendData.
     */
    private void onViewListBtnClick() {
        if (!CommonUtils.isListEmptyOrNull(goodsIssueList)) {
            Intent intent = new Intent(this, ShowDataActivity.class);
            intent.putExtra("data", goodsIssueList);
            intent.putExtra("DataActivityType", 1006);
            showDataActivityResultLauncher.launch(intent);
        } else {
            showAlert(R.string.GoodsIssue_Alert, R.string.Common_NoItemAdded);
        }
    }

    private void showBusinessPartnerDialog() {
        AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(this);
        View dialog_layout = getLayoutInflater().inflate(R.layout.businesspartnerdialog, null);
        alertdialogBuilder.setView(dialog_layout);
        TextView title_txt = (TextView) dialog_layout.findViewById(R.id.toolbar_title_txt);
        title_txt.setText(R.string.BusinessPartner_Select);
        View back_btn = dialog_layout.findViewById(R.id.dummyToolbarBackButton);
        back_btn.setOnClickListener(this);
        // The field is reassigned each time a dialog opens, so later customer or vendor replies
        // fill the list of the newest dialog.
        bpListview = (RecyclerView) dialog_layout.findViewById(R.id.lv_BP);
        Spinner bPTypesp = (Spinner) dialog_layout.findViewById(R.id.sp_BpType);
        ArrayAdapter<String> type_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.BPTypeArray));
        type_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bPTypesp.setAdapter(type_adapter);
        bPTypesp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first entry of BPTypeArray and stores that entry itself as the
                // partner, with an empty list. Positions 1 and 2 fetch customers or vendors, which
                // fill the list when they arrive.
                bptype = position;
                if (position == 0) {
                    selectedBp = getResources().getStringArray(R.array.BPTypeArray)[0];
                    bpListview.setAdapter(null);
                } else if (position == 1) {
                    getCustomerList();
                } else if (position == 2) {
                    getVendorList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Button btn = (Button) dialog_layout.findViewById(R.id.btn_BpSelect);
        btn.setOnClickListener(this);
        AlertDialog alertDialog = alertdialogBuilder.show();
        setAlertDialog(alertDialog);
    }

    private void showItemCodeListDialog() {
        if (!CommonUtils.isListEmptyOrNull(itemCodeList)) {
            // The current item field text is handed to the adapter together with the full code
            // list.
            ItemCodeAdapter4Stake adapter = new ItemCodeAdapter4Stake(itemCodeList, iCodeEDT.getText().toString().trim());
            adapter.registerRecyclerViewListener(this);
            AlertDialog alertDialog = AlertUtils.showItemSelectionAlert(this, adapter, this);
            setAlertDialog(alertDialog);
        }
    }

    @Override
    public void recyclerViewListClicked(View childView, int pos) {
        // Each row type is told apart by the id of its container view. Every branch, including
        // unknown ids, ends by dismissing the open dialog.
        switch (childView.getId()) {
            case R.id.ll_ILookupcontainer:
                onItemRecyclerDataReceived(pos);
                break;
            case R.id.ll_CustomerListcontainer:
                // A customer row stores its id as the partner, and a vendor row stores its vendor
                // id. The same selectedBp later goes onto each new line.
                selectedBp = customerList.get(pos).getId();
                bPTypeEDT.setText(selectedBp);
                break;
            case R.id.ll_VendorListcontainer:
                selectedBp = vendorList.get(pos).getVendorId();
                bPTypeEDT.setText(selectedBp);
                break;
            case R.id.locContainer:
                locationEdText.setText(locationList.get(pos).getId());
                break;
            case R.id.UomContainer:
                onUOMRecyclerDataReceived(pos);
                break;
            default:
                break;
        }
        dismissCustomAlert();
    }

    private void onUOMRecyclerDataReceived(int pos) {
        // Nothing happens before a UOM list has arrived. With a non-empty id, the search icon is
        // swapped for the clear icon so the user can reset the choice.
        if (uomList != null) {
            uomEdText.setText(uomList.get(pos).getId());
            if (uomEdText.getText().toString().length() > 0) {
                clearUOm.setVisibility(View.VISIBLE);
                uomIView.setVisibility(View.GONE);
            } else {
                clearUOm.setVisibility(View.GONE);
                uomIView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onItemRecyclerDataReceived(int pos) {
        if (itemCodeList != null) {
            // Turned off so that the item field losing focus (when qtyEDT takes focus below) does
            // not start a second barcode lookup for the picked code. Focusing the item field
            // again, or onResume, turns it back on.
            isAutoAdd = false;
            scanSource = 105;//Source is from mobile Item Code multi Recycler View List
            String idCheck = itemCodeList.get(pos).getId();
            Mylog.e("recyclerViewListClicked", idCheck);
            iCodeEDT.setText(idCheck);
            qtyEDT.setText("");
            qtyEDT.requestFocus();
            itemManageType = itemCodeList.get(pos).getItemMange();
            descriptionValue = itemCodeList.get(pos).getDescription();
            // A null UOM group, or one equal to "0", counts as no group. In that case the UOM
            // field is cleared, its icons hidden and no UOM is required. Otherwise the item's
            // default UOM is filled in and the group's UOM list is fetched.
            if (itemCodeList.get(pos).getUomGroupk() != null &&
                    !itemCodeList.get(pos).getUomGroupk().equals(String.valueOf(0))) {
                iSUomIdAvailable = true;
                uomEdText.setText(itemCodeList.get(pos).getUomid());
                uomIView.setVisibility(View.VISIBLE);
                getUomData(itemCodeList.get(pos).getUomGroupk() + "");
            } else {
                iSUomIdAvailable = false;
                clearUOM(true);
            }
            boolean isFractinalQty = itemCodeList.get(pos).isAllowFractinalQuantity();
            // Fractional items accept digits plus the separator set in preferences (',' or '.').
            // Other items get a whole-number keyboard. The DecimalDigitsInputFilter is applied
            // either way.
            if (isFractinalQty) {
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

    private void showUomListDialog() {
        if (!CommonUtils.isListEmptyOrNull(uomList)) {
            UOMListAdapter adapter = new UOMListAdapter(uomList, this);
            AlertDialog alertDialog = AlertUtils.showUOMSelectionAlert(this, adapter, this);
            setAlertDialog(alertDialog);
        } else {
            showAlert(R.string.GoodsIssue_Alert, R.string.Error_NoData);
        }
    }

    @Override
    public void onUomArrayReceived(List<UomBean> uomList) {
        this.uomList = uomList;
    }

    /**
     * isFromAddItem is set before branching, so the setData call at the end of this press
     * (directly or after serial or batch selection) opens the list screen.
     */
    private void onAddData() {
        if (isDataValidated()) {
            isFromAddItem = true;
            if (itemManageType == 2) {
                // Serial-managed quantities are cut to whole numbers before the serial screen
                // opens, for example 3.7 becomes 3. Batch quantities keep their fraction.
                int quantity = (int) Double.parseDouble(qtyEDT.getText().toString().trim());
                CommonMethods.startSerialSelectionDialog(this, iCodeEDT.getText().toString(), quantity, index);
            } else if (itemManageType == 3) {
                double quantity = Double.parseDouble(qtyEDT.getText().toString().trim());
                CommonMethods.startBatchSelectionDialog(this, iCodeEDT.getText().toString(), quantity, index);
            } else {
                setData();
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with its own alert: the code (only without
     * a document series), the item code, a blank quantity, a lone ".", a zero quantity, and a UOM
     * when the item has a UOM group.
     */
    private boolean isDataValidated() {
        if (!(AppPreferences.getDocumentSeriesDefined())) {
            if (codeEdTxt.getText().toString().trim().equals("")) {
                showAlert(R.string.GoodsIssue_Alert, R.string.Common__CodeIdBlankError);
                return false;
            }
        }
        if (iCodeEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsIssue_Alert, R.string.Common_ItemCodeBlankError);
            return false;
        }
        if (qtyEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsIssue_Alert, R.string.Error_qty_po);
            return false;
        }
        if (qtyEDT.getText().toString().trim().equals(".")) {
            showAlert(R.string.GoodsIssue_Alert, R.string.Error_qty_po);
            return false;
        }
        if (Double.parseDouble(qtyEDT.getText().toString().trim()) == 0) {
            showAlert(R.string.GoodsIssue_Alert, R.string.Error_qty_po_0);
            return false;
        }
        if (uomEdText.getText().toString().trim().equals("") && iSUomIdAvailable) {
            showAlert(R.string.GoodsIssue_Alert, R.string.Error_uom);
            return false;
        }
        return true;
    }

    /**
     * Builds a line from the current fields. When a line with the same item code (and UOM, if one
     * is set) exists, its quantity and serial or batch list are added to instead. For example,
     * A/EA with quantity 2, added again with 3, becomes one line with 5.
     */
    private void setData() {
        GoodsIssueBean goodsIssueBean = new GoodsIssueBean();
        goodsIssueBean.setSearchBarcode(searchBarcode);
        goodsIssueBean.setId(codeEdTxt.getText().toString().trim());
        goodsIssueBean.setReferenceNo(refnoEDT.getText().toString().trim());
        goodsIssueBean.setItemCode(iCodeEDT.getText().toString().trim());
        goodsIssueBean.setDescription(descriptionValue);
        if (!StringUtils.isInvalidValue(qtyEDT.getText().toString().trim())) {
            goodsIssueBean.setQuantity(Double.parseDouble(qtyEDT.getText().toString().trim()));
        }
        goodsIssueBean.setLocation(locationEdText.getText().toString().trim());
        goodsIssueBean.setBusinessPartnerType(bptype);
        goodsIssueBean.setbPCode(selectedBp);
        goodsIssueBean.setItemManageType(itemManageType);
        goodsIssueBean.setUomid(uomEdText.getText().toString().trim());
        goodsIssueBean.setComments(comments);
        if (itemManageType == 2) {
            goodsIssueBean.setGrpoSerialList(grpoSerialList);
        }
        if (itemManageType == 3) {
            goodsIssueBean.setGrpoBatchList(grpoBatchList);
        }
        // Matching is skipped on an empty list, because there can be no existing line to merge
        // into.
        if (goodsIssueList.size() > 0) {
            GoodsIssueBean existingGoodsIssues = getExistedGoodsIssue(iCodeEDT.getText().toString().trim(), uomEdText.getText().toString().trim());
            if (existingGoodsIssues != null) {
                existingGoodsIssues.setQuantity(existingGoodsIssues.getQuantity() + Double.parseDouble(qtyEDT.getText().toString().trim()));
                if (itemManageType == 2) {
                    // The serial list is copied into a new ArrayList before appending, and the
                    // copy is then stored on the existing line.
                    ArrayList<GRPOItem> tempList = new ArrayList<>(existingGoodsIssues.getGrpoSerialList());
                    tempList.addAll(grpoSerialList);
                    existingGoodsIssues.setGrpoSerialList(tempList);
                }
                if (itemManageType == 3) {
                    ArrayList<GRPOItem> tempList = new ArrayList<>(existingGoodsIssues.getGrpoBatchList());
                    tempList.addAll(grpoBatchList);
                    existingGoodsIssues.setGrpoBatchList(tempList);
                }
            } else {
                goodsIssueList.add(goodsIssueBean);
            }
        } else {
            goodsIssueList.add(goodsIssueBean);
        }
        // A non-empty code is written onto every line, so all lines share the code shown on the
        // form when the last item was added.
        if (!codeEdTxt.getText().toString().equals("")) {
            for (int i = 0; i < goodsIssueList.size(); i++) {
                goodsIssueList.get(i).setId(codeEdTxt.getText().toString().trim());
            }
        }
        // With auto-add on, and this add not coming from the Add button, a scanned item stays on
        // the form: the fields are cleared and focus returns to the item field. A camera scan
        // (103) reopens the camera straight away. A manual Add, or auto-add being off, opens the
        // list.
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
        // Both flags are reset so the next item starts as a fresh, non-button add with no scan
        // source.
        isFromAddItem = false;
        scanSource = -1;
    }

    private void clearData() {
        iCodeEDT.setText("");
        qtyEDT.setText("");
        // Passing true hides both UOM icons until the next item sets them again.
        clearUOM(true);
    }

    private void sendData() {
        if (goodsIssueList.size() > 0) {
            Intent intent = new Intent(this, ShowDataActivity.class);
            // The list is sent as parcelables, and the form is cleared right after launching.
            // Edits made in ShowDataActivity come back through showDataActivityResultLauncher.
            intent.putParcelableArrayListExtra("data", goodsIssueList);
            intent.putExtra("DataActivityType", 1006);
            showDataActivityResultLauncher.launch(intent);
            clearData();
        } else {
            showAlert(R.string.GoodsIssue_Alert, R.string.Error_ref);
        }
    }

    /**
     * Returns the first line whose item code matches without regard to case. When a UOM id is
     * given, the UOM must match too, so the same item in another UOM becomes its own line. Returns
     * null if nothing matches.
     */
    private GoodsIssueBean getExistedGoodsIssue(String itemCode, String uomId) {
        if (!StringUtils.isNullOrEmpty(uomId)) {
            for (int i = 0; i < goodsIssueList.size(); i++) {
                if (goodsIssueList.get(i).getItemCode().equalsIgnoreCase(itemCode) &&
                        goodsIssueList.get(i).getUomid().equalsIgnoreCase(uomId)) {
                    return goodsIssueList.get(i);
                }
            }
        } else {
            for (int i = 0; i < goodsIssueList.size(); i++) {
                if (goodsIssueList.get(i).getItemCode().equalsIgnoreCase(itemCode)) {
                    return goodsIssueList.get(i);
                }
            }
        }
        return null;
    }

    @Override
    public void onItemCodeArrayReceived(List<ItemCodeBean> itemCodeList) {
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
    public void onItemPriceReceived(ItemPrice itemPriceObj) {
    }

    @Override
    public void onProductReceived(ProductDetails productDetails) {
    }

    @Override
    public void onStockTakeDataReceived(StockTakeRequest stockTakeRequest) {
    }

    @Override
    public void onLocationStkTransferResponse(LocTransferRequest loctransferResponseObj) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes 101 and 102 carry the serial and batch selection results. A successful return
        // stores the chosen list and completes the add through setData. A cancel only resets the
        // add flags and leaves the form as it was.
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
            // All remaining results go to the ZXing parser. A null parse means the result was not
            // a scan and is passed to the superclass. A scan with no contents clears the form.
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (scanResult != null) {
                if (scanResult.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    scanSource = -1;
                    clearData();
                } else {
                    try {
                        scanSource = 103;//Source is from mobile Zxing barcode Reader
                        iCodeEDT.setText(scanResult.getContents());
                        validateBarcode(iCodeEDT.getText().toString().trim());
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
        this.isValidItem = isValidItem;
        if (isValidItem) {
            // Non-stock, gift certificate and matrix items are refused the same way as unknown
            // barcodes: the item field is cleared and an alert is shown. isValidItem stays true in
            // that case, so dialogHasEnded leaves the rest of the form alone.
            if ((productDetailsBean.getIsNonStock() == 0) && (productDetailsBean.getIsGiftCertificate() == 0) && (productDetailsBean.getIsMatrixItem() == 0)) {
                searchBarcode = productDetailsBean.getSearchBarcode();
                descriptionValue = productDetailsBean.getDescription();
                itemManageType = productDetailsBean.getItemManageType();
                // The field is overwritten with the item id from the reply, which may differ from
                // the scanned barcode text. The barcode itself is kept in searchBarcode for the
                // line.
                iCodeEDT.setText(productDetailsBean.getId());
                // A quantity the user already typed is kept. Otherwise the quantity defaults to
                // the reply's quantity, or to 1 when that is 0.
                if (productDetailsBean.getQty() == 0) {
                    if (qtyEDT.getText().toString().trim().equalsIgnoreCase("")) {
                        qtyEDT.setText(String.valueOf(1));
                    }
                } else {
                    if (qtyEDT.getText().toString().trim().equalsIgnoreCase("")) {
                        qtyEDT.setText(String.valueOf(productDetailsBean.getQty()));
                    }

                }
                // Mirrors the item picker: with no UOM group the UOM field is cleared and not
                // required. With a group, the UOM list is fetched and the reply's UOM id is filled
                // in when present.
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
                    qtyEDT.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // For whole-number items, the quantity is truncated to an integer. For
                    // example, a prefilled 2.5 becomes 2. The field is never blank at this point
                    // because of the defaults set above.
                    int qtyVal = (int) Double.parseDouble(qtyEDT.getText().toString().trim());
                    qtyEDT.setText(String.valueOf(qtyVal));
                }
                qtyEDT.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
                // With auto-add on and valid fields, the line is added at once, with the same
                // serial, batch or direct branching as onAddData. isFromAddItem is false here, so
                // setData stays on the form for scanned items.
                if (AppPreferences.getAutoAddItemChecked() && isDataValidated()) {
                    if (itemManageType == 2) {
                        int quantity = (int) Double.parseDouble(qtyEDT.getText().toString().trim());
                        CommonMethods.startSerialSelectionDialog(this, iCodeEDT.getText().toString(), quantity, index);
                    } else if (itemManageType == 3) {
                        double quantity = Double.parseDouble(qtyEDT.getText().toString().trim());
                        CommonMethods.startBatchSelectionDialog(this, iCodeEDT.getText().toString(), quantity, index);
                    } else {
                        setData();
                    }
                }
            } else {
                scanSource = -1;
                iCodeEDT.setText("");
                showAlert(R.string.GoodsIssue_Alert, R.string.Invalid_POid);
            }
        } else {
            scanSource = -1;
            iCodeEDT.setText("");
            showAlert(R.string.GoodsIssue_Alert, R.string.Invalid_POid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSocketScannerReadValue = true;
        // Turning isAutoAdd back on here means the item field's focus-loss lookup works again
        // after returning from another screen, such as a picker or the list.
        isAutoAdd = true;
    }

    /**
     * Always empties the UOM field and hides the clear icon. isClearView hides the search icon too
     * when the item has no UOM group. Passing false shows the search icon so a UOM can be picked
     * again.
     */
    private void clearUOM(boolean isClearView) {
        uomEdText.setText("");
        clearUOm.setVisibility(View.GONE);
        if (isClearView) {
            uomIView.setVisibility(View.GONE);
        } else {
            uomIView.setVisibility(View.VISIBLE);
        }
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
    public void onDataArrived(char[] scannedData) {
        // The raw scanner characters are trimmed and sent to the barcode lookup, but only while
        // the screen is resumed.
        String id = new String(scannedData).trim();
        scanSource = 101;//Source is from mobile Barcode Reader
        Mylog.e("GoodsIssue", "id ==" + id);
        if (isSocketScannerReadValue) {
            validateBarcode(id);
        }
    }

    private void showLocationListDialog() {
        if (!CommonUtils.isListEmptyOrNull(locationList)) {
            AlertDialog alertDialog = AlertUtils.showLocationSelectionAlert(this, new LocationRecyclerAdapter(locationList, this), this);
            setAlertDialog(alertDialog);
        } else {
            showAlert(R.string.Location_Alert, R.string.Location_ErrorNotEnabled);
        }
    }

    /**
     * The field is filled with the first location flagged as default. If none is flagged, the
     * field keeps whatever it held.
     */
    @Override
    public void onLocationDetailsReceived(ArrayList<LocationDetailsBean> locationList) {
        this.locationList = locationList;
        for (int i = 0; i < this.locationList.size(); i++) {
            if (this.locationList.get(i).isDefualt()) {
                locationEdText.setText(this.locationList.get(i).getId());
                break;
            }
        }
    }

    @Override
    public void onDataReceived(char[] scannedData) {
        scanSource = 102;//Source is from mobile Barcode Reader
        // A hardware scan is refused until a reference number is entered. Otherwise it is handled
        // like any other scanner read.
        if (refnoEDT.getText().toString().trim().equals("")) {
            showAlert(R.string.GoodsIssue_Alert, R.string.Error_ref);
        } else {
            onDataArrived(scannedData);
        }
    }

    @Override
    public void dialogHasEnded() {
        Mylog.e(TAG, "dialogHasEnded isValidItem=" + isValidItem);
        // Runs when an alert closes. After an invalid-item alert the form is cleared and focus
        // returns to the item field. The flag is then reset so later alerts do not clear the form.
        if (!isValidItem) {
            clearData();
            iCodeEDT.requestFocus();
            isValidItem = true;
        }
    }

    @Override
    public void startSettingScreen() {
        if (!CommonUtils.isListEmptyOrNull(goodsIssueList)) {
            // A non-empty list needs confirmation first. Setting the flag makes onOKButtonClicked
            // clear the lines and open settings.
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.GoodsIssue_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            CommonMethods.startSettingActivity(GoodsIssueActivity.this);
        }
    }

    @Override
    public void startTransactionSelectionScreen() {
        if (!CommonUtils.isListEmptyOrNull(goodsIssueList)) {
            isFromSettingHamburger = false;
            showTransactionVoidAlert(R.string.GoodsIssue_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    @Override
    public void clearOnLogout() {
        // A logout empties the list but keeps the activity, so a later back press will not ask to
        // void lines.
        if (goodsIssueList != null) {
            goodsIssueList.clear();
        }
    }

    @Override
    public void onUpdateComment(String comment) {
        // Stores the comment for lines added from now on, confirms with a toast and closes the
        // comment dialog.
        this.comments = comment;
        showToast(AndroidUtils.getResourceString(R.string.Common_Updated));
        dismissCustomAlert();
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. Both the list button and sendData launch through it.
     */
    ActivityResultLauncher<Intent> showDataActivityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data != null) {
                                // The list screen returns its possibly edited lines under "Array",
                                // and they replace the whole local list. A result without data
                                // leaves the list unchanged.
                                goodsIssueList = data.getParcelableArrayListExtra("Array");
                            }
                        }
                    });
}
