/*
 * Runs a goods-receipt-against-purchase-order screen. The user first picks a purchase order from a
 * list fetched at start, which loads that order's lines into itemCodeList. Items are then entered
 * by typing, list pick, camera scan or socket scanner. Every path except list pick goes through a
 * barcode lookup whose callback fills the per-item fields. Add checks the quantity against what is
 * left on the order, optionally collects serials or batches, and merges the entry into grpoList.
 * grpoList goes to ShowDataActivity and is replaced by the list it returns, and updateItemsList
 * recomputes the remaining quantities from it after each add.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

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
import com.allaza.ivend_handheld.listener.OnCommentUpdateListener;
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
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements one listener per retrofit handler, so every server request started here answers
 * asynchronously through a callback on this class. Those callbacks only store results in fields
 * (lists, keys, quantities), and the UI actions read those fields later, so a result must have
 * arrived before the matching dialog or check can use it.
 */
public class GoodsReceiptPOActivity extends ScanBaseActivity implements View.OnClickListener, RecyclerViewClickListener,
        PoInvoiceRetrofitHandler.POInVoiceRetrofitListener, ItemCodeRetrofitHandler.ItemCodeRetrofitListener,
        ProductRetrofitHandler.ProductRetrofitListener, UomRetrofitHandler.UomRetrofitListener,
        LocationRetrofitHandler.LocationRetrofitListener,
        BaseDrawer.DrawerListener, OnCommentUpdateListener {

    private final static String TAG = GoodsReceiptPOActivity.class.getName();

    private EditText codeEdTxt, poIdEdText, itemCodeEdTxt, qtyEdText;
    private ImageView itemCodeIView, clearItemCode, searchPOIdIView, clearPOId, refreshBtn;
    private ImageButton scanItemCode;
    private EditText uomEdText, locationEdText;
    private ImageView uomIView, clearUOm;

    /**
     * isFromAddItem is set by the Add button and cleared at the end of setData or when
     * serial/batch selection is cancelled; setData uses it to choose whether to open the list
     * screen. iSUomIdAvailable is true only for items with a UOM group; it makes the UOM field
     * mandatory and makes setData match PO lines by UOM too.
     */
    private boolean isFromAddItem, iSUomIdAvailable;
    /**
     * itemCodeList holds the order lines as the server sent them. updatedItemsList is rebuilt from
     * it by updateItemsList with quantities already in grpoList subtracted, and it is the list
     * that validation, lookup and the item dialog all read.
     */
    private List<ItemCodeBean> itemCodeList, updatedItemsList;
    private List<UomBean> uomList;
    private ArrayList<LocationDetailsBean> locationList;
    /**
     * duplicatePOInvoiceList holds the search matches while the PO dialog shows them, so
     * onPOSelection can map a clicked position back to the same filtered list rather than to
     * poInvoiceList.
     */
    private ArrayList<PoInvoiceBean> poInvoiceList, duplicatePOInvoiceList;
    /**
     * Entries received so far in this transaction; setData merges into it, and the result launcher
     * replaces it with the list ShowDataActivity hands back.
     */
    private ArrayList<GRPurchaseOrderBean> grpoList;
    private ArrayList<GRPOItem> grpoSerialList;
    private ArrayList<GRPOItem> grpoBatchList;

    private String comments;
    /**
     * Per-item context captured by a list pick or a barcode lookup and copied into the new entry
     * by setData. clearData does not reset them, so they keep their values until the next pick or
     * lookup overwrites them.
     */
    private String poDetailKey, uomKey, searchBarcode, descriptionValue;
    /**
     * Decides the Add path: 2 opens serial selection, 3 opens batch selection, and any other value
     * goes straight to setData.
     */
    private int itemManageType;

    /**
     * scanSource records what started the current lookup: 101 socket scanner, 103 camera, 104 item
     * field losing focus, 105 list pick, and -1 none. onDataReceived writes 102, but its call to
     * onDataArrived replaces it with 101. index is the position of the last picked item, passed on
     * to the serial and batch dialogs.
     */
    private int scanSource = -1, index;
    /**
     * isAutoAdd starts true and is reset in onResume. A list pick turns it off so the item field
     * losing focus does not look the code up a second time, until the field is focused again.
     */
    private boolean isFromDuplicatePOArray, isSocketScannerReadValue, isAutoAdd = true, isFromSettingHamburger, isFromClearPO;

    /**
     * Receives the updated GRPO list back from ShowDataActivity
     */
    ActivityResultLauncher<Intent> showDataActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only a RESULT_OK with data replaces grpoList, so any edits or deletions made on
                // the list screen take effect here. A cancel keeps the list exactly as it was
                // sent.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        grpoList = data.getParcelableArrayListExtra("Array");
                    }
                }
            });

    /**
     * The lists are created before the PO fetch is started, because callbacks write into
     * itemCodeList and check grpoList. poInvoiceList stays null until onPoInVoiceArrayReceived
     * runs, and every reader of it either guards with isListEmptyOrNull or runs only after a PO
     * was chosen from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.grposcreen);
        initToolbar();
        initWidget();
        grpoList = new ArrayList<>();
        itemCodeList = new ArrayList<>();
        getPOInvoiceData();
    }

    /**
     * Initialize Toolbar
     */
    private void initToolbar() {
        // The launching intent must carry extras, or getExtras() is null and this line throws; the
        // title shown in the toolbar is taken from its "Title" string.
        String title = getIntent().getExtras().getString("Title");

        //Toolbar
        Toolbar toolbar = findViewById(R.id.customer_edit_toolbar);
        TextView setTitle = findViewById(R.id.toolbar_title_txt);
        setTitle.setText(title);

        ImageButton saveBtn = findViewById(R.id.saveButton);
        // Save and back buttons are hidden, so leaving or switching screens goes through the
        // drawer callbacks and onBackPressed, each of which asks for confirmation while grpoList
        // has entries.
        saveBtn.setVisibility(View.INVISIBLE);
        saveBtn.setOnClickListener(this);

        ImageButton backBtn = findViewById(R.id.backButton);
        backBtn.setVisibility(View.INVISIBLE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nvView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.zy_hamburger_selector));
        // Passing this as the drawer listener routes the drawer's settings, transaction-selection
        // and logout actions to startSettingScreen, startTransactionSelectionScreen and
        // clearOnLogout below.
        BaseDrawer dr = new BaseDrawer(navigationView, drawerLayout, this, this);
        dr.setupDrawerContent(toolbar);
    }

    private void initWidget() {

        codeEdTxt = findViewById(R.id.grpo_code_et);
        poIdEdText = findViewById(R.id.et_grpo_poid);
        itemCodeEdTxt = findViewById(R.id.et_grpoitemCode);
        scanItemCode = findViewById(R.id.grpoICscan);

        qtyEdText = findViewById(R.id.et_qty);
        Button addBtn = findViewById(R.id.grpo_add);
        Button viewListBtn = findViewById(R.id.grpo_view_list);
        Button commentsBtn = findViewById(R.id.grpo_comments);

        itemCodeIView = findViewById(R.id.img_grposearchitemCode);
        searchPOIdIView = findViewById(R.id.img_grposearchPOId);
        clearPOId = findViewById(R.id.img_clear);
        clearItemCode = findViewById(R.id.img_clearIC);

        locationEdText = findViewById(R.id.et_grpoloc);
        ImageView locSearch = findViewById(R.id.grpoLocSearch);
        LinearLayout locationLayout = findViewById(R.id.ll_loction);

        refreshBtn = findViewById(R.id.grpo_refresh_btn);

        locSearch.setOnClickListener(this);
        searchPOIdIView.setOnClickListener(this);
        itemCodeIView.setOnClickListener(this);
        addBtn.setOnClickListener(this);
        viewListBtn.setOnClickListener(this);
        commentsBtn.setOnClickListener(this);
        scanItemCode.setOnClickListener(this);
        clearItemCode.setOnClickListener(this);
        clearPOId.setOnClickListener(this);
        refreshBtn.setOnClickListener(this);

        //UOM
        uomEdText = findViewById(R.id.et_uom);
        uomIView = findViewById(R.id.img_searchUom);
        clearUOm = findViewById(R.id.img_clearUOM);
        uomIView.setOnClickListener(this);
        clearUOm.setOnClickListener(this);

        // The location list is fetched only when locations are enabled; when it arrives,
        // onLocationDetailsReceived fills the field with the first location flagged as default.
        if (AppPreferences.isLocationEnabled()) {
            locationLayout.setVisibility(View.VISIBLE);
            getLocationList();
        } else {
            locationLayout.setVisibility(View.GONE);
        }

        itemCodeEdTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A typed code is looked up when the field loses focus, but only while auto-add is
                // on and the field is not blank. Coming back to the field after a list pick turns
                // auto-add on again.
                if (b) {
                    isAutoAdd = true;
                }
                if (isAutoAdd && !b && !itemCodeEdTxt.getText().toString().trim().equals("")) {
                    // A typed code follows the same lookup as a scan; onBarcodeInfoReceived
                    // accepts it only if the code is still open on the selected order.
                    scanSource = 104;
                    validateBarcode(itemCodeEdTxt.getText().toString().trim());
                }
            }
        });

        poIdEdText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the PO field with text in it runs the search. A single match is selected
                // at once, several matches open a picker, and no match shows an alert.
                if (!hasFocus && !poIdEdText.getText().toString().trim().equalsIgnoreCase("")) {
                    showPOListDialog();
                }
            }
        });

        // With a document series defined and manual entry not allowed, the code field is locked;
        // isDataValidated skips the blank-code check whenever a series is defined.
        if (AppPreferences.getDocumentSeriesDefined()) {
            if (!AppPreferences.isManualEntryDocumentSeriesAllowed()) {
                codeEdTxt.setEnabled(false);
            }
        }

        // When a scan is required for items, the item list button is hidden, so the list-pick path
        // is unavailable.
        if (AppPreferences.isScanRequiredForItem()) {
            itemCodeIView.setVisibility(View.GONE);
        }

    }

    /*Get initial PO list*/
    private void getPOInvoiceData() {
        // The answer arrives in onPoInVoiceArrayReceived, which sorts and stores it; the refresh
        // button calls this again to reload the order list.
        PoInvoiceRetrofitHandler retrofitHandler = new PoInvoiceRetrofitHandler(this);
        retrofitHandler.registerInitializationListener(this);
        retrofitHandler.getPOInvoiceData();
    }

    /* Check for all data validation before allowing to add data in list */
    private boolean isDataValidated() {

        //Check for document code/id
        if (!AppPreferences.getDocumentSeriesDefined()) {
            // The code is required only when no document series is defined.
            if (codeEdTxt.getText().toString().trim().equals("")) {
                showAlert(R.string.GRPO_Alert, R.string.Common__CodeIdBlankError);
                return false;
            }
        }

        //Check for PO id
        if (poIdEdText.getText().toString().trim().equals("")) {
            showAlert(R.string.GRPO_Alert, R.string.Error_POid);
            return false;
        }

        //Check for item code
        if (itemCodeEdTxt.getText().toString().trim().equals("")) {
            showAlert(R.string.GRPO_Alert, R.string.Common_ItemCodeBlankError);
            return false;
        }

        //Check for Qty
        if (qtyEdText.getText().toString().trim().equals("")) {
            showAlert(R.string.GRPO_Alert, R.string.Error_qty_po);
            return false;
        }

        // A lone "." is rejected here because the parseDouble on the next check would throw
        // NumberFormatException on it.
        if (qtyEdText.getText().toString().trim().equals(".")) {
            showAlert(R.string.GRPO_Alert, R.string.Error_qty_po);
            return false;
        }

        // Zero is rejected after parsing, so "0", "0.0" and "00" all fail.
        if (Double.parseDouble(qtyEdText.getText().toString().trim()) == 0) {
            showAlert(R.string.GRPO_Alert, R.string.Error_qty_po_0);
            return false;
        }

        if (!AppSharedPreferences.getBoolean("AllowOverReceivingInGRPO")) {
            // getGRPOQty returns 0 when the item and UOM are not among the open lines.
            // updateItemsList drops fully received lines, so 0 means the item has nothing left to
            // receive on this order.
            if (getGRPOQty(itemCodeEdTxt.getText().toString().trim(), uomEdText.getText().toString().trim()) == 0) {
                showAlert(R.string.GoodsReceipt_Alert, R.string.GRPO_OverReceivingNotAllowed);
                return false;
            }
        }

        // With over-receiving off, the entered quantity must not exceed the remaining one. For
        // example, with 5 remaining, 5 passes and 6 fails.
        if (!isValidQtyEntered()) {
            showAlert(R.string.GoodsReceipt_Alert, R.string.GRPO_QtyMoreThanTransferredError);
            return false;
        }

        //Check for UOM
        if (uomEdText.getText().toString().trim().equals("") && iSUomIdAvailable) {
            showAlert(R.string.GoodsReceipt_Alert, R.string.Error_uom);
            return false;
        }

        return true;
    }

    /**
     * Is Valid qty entered by user
     *
     * @return boolean
     */
    private boolean isValidQtyEntered() {

        // With over-receiving allowed, any quantity passes. Otherwise an empty or null open-lines
        // list makes every quantity invalid.
        if (!AppSharedPreferences.getBoolean("AllowOverReceivingInGRPO")) {
            double qty = Double.parseDouble(qtyEdText.getText().toString().trim());

            if (!CommonUtils.isListEmptyOrNull(updatedItemsList)) {
                double existedQty = getGRPOQty(itemCodeEdTxt.getText().toString().trim(), uomEdText.getText().toString().trim());

                // For example, with existedQty 4, a quantity of 4 passes and 4.5 fails; an
                // existedQty of 0 fails for any quantity.
                if (existedQty != 0 && existedQty >= qty) {
                    return true;
                } else {
                    return false;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Get quantity for item
     *
     * @param id    {@link String}
     * @param uomId {@link String}
     * @return qty {@link Double}
     */
    private double getGRPOQty(String id, String uomId) {

        // Looks up the remaining quantity in updatedItemsList, not the original order quantity.
        // The first line whose code matches, ignoring case, wins. The UOM must also match unless
        // uomId is empty; then an item listed under several UOMs returns its first line's
        // quantity.
        if (!CommonUtils.isListEmptyOrNull(updatedItemsList)) {
            for (ItemCodeBean itemCodeBean : updatedItemsList) {

                if (!StringUtils.isNullOrEmpty(uomId)) {
                    if (itemCodeBean.getId().equalsIgnoreCase(id) && itemCodeBean.getUomid().equalsIgnoreCase(uomId)) {
                        return itemCodeBean.getQty();
                    }
                } else {

                    if (itemCodeBean.getId().equalsIgnoreCase(id)) {
                        return itemCodeBean.getQty();
                    }
                }
            }
        }

        return 0;
    }

    /*Get Location List*/
    private void getLocationList() {
        LocationRetrofitHandler retrofitHandler = new LocationRetrofitHandler(this);
        retrofitHandler.registerInitializationListener(this);
        // Asks only for locations of the goods-receive type.
        retrofitHandler.getLocationData(Utility.LocationType.GoodsReceive.name());
    }

    /* Set data in arraylist and update views */
    private void setData() {

        /*add or update data in array*/
        GRPurchaseOrderBean grpoBean = new GRPurchaseOrderBean();
        // The entry takes searchBarcode, descriptionValue, poDetailKey, uomKey and itemManageType
        // from the last pick or lookup, so those fields must describe the item now shown in the
        // form.
        grpoBean.setSearchBarcode(searchBarcode);
        grpoBean.setId(codeEdTxt.getText().toString().trim());
        grpoBean.setPoid(poIdEdText.getText().toString().trim());
        grpoBean.setItemCode(itemCodeEdTxt.getText().toString().trim());
        grpoBean.setDescription(descriptionValue);
        // The quantity is set on the new bean only when StringUtils.isInvalidValue returns false
        // for the text.
        if (!StringUtils.isInvalidValue(qtyEdText.getText().toString().trim())) {
            grpoBean.setQuantity(Double.parseDouble(qtyEdText.getText().toString().trim()));
        }
        // Resolves the order key from the displayed PO id through poInvoiceList.
        grpoBean.setPurchaseOrderKey(getPurchaseOrderKey(poIdEdText.getText().toString().trim()));
        grpoBean.setPurchaseOrderDetailKey(poDetailKey);

        grpoBean.setUomId(uomKey);
        grpoBean.setItemManageType(itemManageType);
        grpoBean.setLocation(locationEdText.getText().toString().trim());

        //Set comments
        grpoBean.setComments(comments);

        // maxQtyAllowed comes from itemCodeList, the original order quantity, not the remaining
        // one. For example, a line of 10 with 4 already received still stores 10. With a UOM, the
        // first line with the same code and the UOM text is used; if none matches, it stays 0.
        if (!AppSharedPreferences.getBoolean("AllowOverReceivingInGRPO", false)) {

            double maxQty = 0;

            for (ItemCodeBean item : itemCodeList) {

                if (item.getId().equalsIgnoreCase(itemCodeEdTxt.getText().toString().trim())) {

                    if (!iSUomIdAvailable) {
                        maxQty = item.getQty();
                        break;
                    } else {

                        if (uomEdText.getText().toString().equalsIgnoreCase(item.getUomid())) {
                            maxQty = item.getQty();
                            break;
                        }
                    }
                }
            }

            grpoBean.setMaxQtyAllowed(maxQty);
        }

        //For Serial Numbers
        if (itemManageType == 2) {
            // grpoSerialList and grpoBatchList are filled by onActivityResult just before it calls
            // setData.
            grpoBean.setGrpoSerialList(grpoSerialList);
        }

        //For Batches
        if (itemManageType == 3) {
            grpoBean.setGrpoBatchList(grpoBatchList);
        }

        /*Check for duplicate item (item Id+UOM ID)*/
        //if item code already exist, update the entries accordingly
        if (grpoList.size() > 0) {

            GRPurchaseOrderBean grpoUpdateBean = getExistedGRPO(itemCodeEdTxt.getText().toString().trim(), uomKey);
            if (grpoUpdateBean != null) {
                grpoUpdateBean.setQuantity(grpoUpdateBean.getQuantity() + Double.parseDouble(qtyEdText.getText().toString().trim()));

                if (itemManageType == 2) {
                    ArrayList<GRPOItem> grpoItemUpdateList = new ArrayList<>(grpoUpdateBean.getGrpoSerialList());
                    grpoItemUpdateList.addAll(grpoSerialList);
                    grpoUpdateBean.setGrpoSerialList(grpoItemUpdateList);
                } else if (itemManageType == 3) {
                    ArrayList<GRPOItem> grpoBatchUpdateList = new ArrayList<>(grpoUpdateBean.getGrpoBatchList());
                    grpoBatchUpdateList.addAll(grpoBatchList);
                    grpoUpdateBean.setGrpoBatchList(grpoBatchUpdateList);
                }
            } else {

                grpoList.add(grpoBean);
            }

        } else {

            /*Add bean in array*/
            grpoList.add(grpoBean);
        }

        // Comments and the document code are written onto every entry, so a later change to either
        // is applied across the whole list on the next add.
        updateComments();
        if (!codeEdTxt.getText().toString().equals("")) {
            for (int i = 0; i < grpoList.size(); i++) {
                grpoList.get(i).setId(codeEdTxt.getText().toString().trim());
            }
        }

        /*Start barcode camera if it is enabled in settings*/
        if (AppPreferences.getAutoAddItemChecked()) {
            if (!isFromAddItem) {
                if (scanSource == -1) {
                    sendData();
                } else if (scanSource == 103) {
                    CommonUtils.startCaptureActivityForScan(this);
                }
            } else {
                sendData();
            }
        } else {
            sendData();
        }

        //Update flag again to false.
        isFromAddItem = false;
        scanSource = -1;
        updateItemsList();

    }

    /**
     * Apply the current comments to every GRPO entry
     */
    private void updateComments() {

        // Overwrites each entry's comments with the current text, including entries added before
        // the comment changed.
        if (grpoList.size() > 0) {
            for (int i = 0; i < grpoList.size(); i++) {
                grpoList.get(i).setComments(comments);
            }
        }
    }

    /**
     * Start ShowDataActivity
     */
    private void sendData() {
        // Sends the whole list with screen type 1002. Only the item, quantity and UOM fields are
        // cleared afterwards; the code, PO and location stay for the next item.
        Intent showDataIntent = new Intent(this, ShowDataActivity.class);
        showDataIntent.putParcelableArrayListExtra("data", grpoList);
        showDataIntent.putExtra("DataActivityType", 1002);
        showDataActivityResultLauncher.launch(showDataIntent);
        clearData();
    }

    /**
     * Returns the purchase order key for a PO id
     *
     * @param id = PO id {@link String}
     * @return poKey {@link String}
     */
    private String getPurchaseOrderKey(String id) {
        // Returns the key of the last PO whose id matches ignoring case, or "" when none does.
        String poKey = "";

        for (int i = 0; i < poInvoiceList.size(); i++) {
            if (poInvoiceList.get(i).getId().equalsIgnoreCase(id)) {
                poKey = poInvoiceList.get(i).getPurchaseOrderKey();
            }
        }

        return poKey;

    }

    /**
     * Get existed GRPO Item detail
     * Based on check for UOM enabled/disabled
     *
     * @param id    - Item code {@link String}
     * @param uomId - UOM Id {@link String}
     * @return grpoItemBean {@link GRPurchaseOrderBean}
     */
    private GRPurchaseOrderBean getExistedGRPO(String id, String uomId) {

        // Returns the first entry with the same item code (ignoring case). The UOM must also match
        // unless uomId is null or empty, in which case the code alone decides.
        if (!StringUtils.isNullOrEmpty(uomId)) {

            for (int i = 0; i < grpoList.size(); i++) {
                if (grpoList.get(i).getItemCode().equalsIgnoreCase(id) && grpoList.get(i).getUomId().equalsIgnoreCase(uomId)) {
                    return grpoList.get(i);
                }
            }
        } else {
            for (int i = 0; i < grpoList.size(); i++) {
                if (grpoList.get(i).getItemCode().equalsIgnoreCase(id)) {
                    return grpoList.get(i);
                }
            }
        }


        return null;
    }

    /**
     * Get existed Item from list
     *
     * @param id {@link String}
     * @return item bean {@link ItemCodeBean}
     */
    private ItemCodeBean getItemByCode(String id) {

        // Finds the first open line with the code, ignoring UOM. Null here means the item is not
        // on the selected order or is fully received, and onBarcodeInfoReceived then rejects it.
        if (updatedItemsList == null) {
            return null;
        }
        for (int i = 0; i < updatedItemsList.size(); i++) {
            if (updatedItemsList.get(i).getId().equalsIgnoreCase(id)) {
                return updatedItemsList.get(i);
            }
        }

        return null;
    }

    /**
     * Get quantity for existing item in list
     *
     * @param id - Item Code {@link String}
     * @return qty {@link Double}
     */
    private double getQtyForExistingItem(String id) {

        // Reads updatedItemsList without a null check; its only caller runs after getItemByCode
        // found the item, so the list exists by then.
        for (int i = 0; i < updatedItemsList.size(); i++) {
            if (updatedItemsList.get(i).getId().equalsIgnoreCase(id)) {
                return updatedItemsList.get(i).getQty();
            }
        }

        return 0;
    }

    /**
     * Clear Data after Data Insertion
     */
    private void clearData() {
        itemCodeEdTxt.setText("");
        qtyEdText.setText("");
        uomEdText.setText("");
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; each case hands off to one helper so the listener stays a router.
        switch (v.getId()) {
            case R.id.grpo_add:
                onAddBtnClick();
                break;
            case R.id.grpo_view_list:
                onViewListBtnClick();
                break;
            case R.id.grpo_comments:
                showCommentDialog();
                break;
            case R.id.img_grposearchitemCode:
                onItemSearchBtnClick();
                break;
            case R.id.img_grposearchPOId:
                showPOListDialog();
                break;
            case R.id.img_clear:
                onPOClearBtnClick();
                break;
            case R.id.img_clearUOM:
                onUOMClearBtnClick(uomEdText, clearUOm, View.GONE);
                break;
            case R.id.img_searchUom:
                showUomListDialog();
                break;
            case R.id.img_clearIC:
                onItemClearBtnClick();
                break;
            case R.id.grpoICscan:
                onItemCameraBtnClick();
                break;
            case R.id.grpoLocSearch:
                showLocationListDialog();
                break;
            case R.id.grpo_refresh_btn:
                getPOInvoiceData();
                break;
            case R.id.backButton:
                onBackPressed();
                break;
            case R.id.dummyToolbarBackButton:
                dismissCustomAlert();
                break;
            default:
                break;
        }
    }

    /**
     * Show Comment dialog
     */
    private void showCommentDialog() {
        // The entered text comes back through onUpdateComment.
        setAlertDialog(AlertUtils.showCommentDialog(this, comments, this, this));
    }

    /**
     * On View List btn click method
     */
    private void onViewListBtnClick() {
        if (!CommonUtils.isListEmptyOrNull(grpoList)) {
            Intent showDataIntent = new Intent(this, ShowDataActivity.class);
            // Opens the list with the same type and launcher as sendData, so edits made there come
            // back the same way; the form is not cleared on this path.
            showDataIntent.putExtra("data", grpoList);
            showDataIntent.putExtra("DataActivityType", 1002);
            showDataActivityResultLauncher.launch(showDataIntent);
        } else {
            showAlert(R.string.GRPO_Alert, R.string.Common_NoItemAdded);
        }
    }

    /**
     * Item Search Button on click listener
     */
    private void onItemSearchBtnClick() {
        // updateItemsList runs first so the dialog shows quantities net of the entries already
        // added.
        if (!poIdEdText.getText().toString().trim().equalsIgnoreCase("")) {
            updateItemsList();
            showItemCodeListDialog();
        } else {
            showAlert(R.string.GRPO_Alert, R.string.Error_POid);
        }
    }

    private void onPOClearBtnClick() {
        // With entries present, changing the PO needs confirmation. isFromClearPO tells
        // onOKButtonClicked to clear the PO rather than finish.
        if (grpoList != null && grpoList.size() > 0) {
            isFromClearPO = true;
            showTransactionVoidAlert(R.string.GRPO_Alert, R.string.GRPO_POChangeAlertMsg);
        } else {
            clearPODataOnChange();
        }
    }

    /**
     * UOM clear btn on click listener
     */
    private void onUOMClearBtnClick(EditText editText, ImageView clearBtn, int visibility) {
        // Clears any text field and sets the visibility of any button. PO selection also uses it
        // to empty the quantity field and show the PO clear button.
        editText.setText("");
        clearBtn.setVisibility(visibility);
    }

    /**
     * Item Clear btn on click listener
     */
    private void onItemClearBtnClick() {
        // Restores the item lookup buttons, keeping the list button hidden when a scan is required
        // for items.
        clearData();
        if (AppPreferences.isScanRequiredForItem()) {
            itemCodeIView.setVisibility(View.GONE);
        } else {
            itemCodeIView.setVisibility(View.VISIBLE);
        }
        clearItemCode.setVisibility(View.GONE);
        scanItemCode.setVisibility(View.VISIBLE);
        uomIView.setVisibility(View.VISIBLE);
    }

    /**
     * Item camera on click listener
     */
    private void onItemCameraBtnClick() {

        // A PO must be chosen first. Without camera permission, the permission request runs
        // instead of the scanner; the scan returns through onActivityResult.
        if (poIdEdText.getText().toString().trim().equals("")) {
            showAlert(R.string.GRPO_Alert, R.string.Error_POid);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            checkCameraPermission();
        } else {

            CommonUtils.startCaptureActivityForScan(this);
        }
    }

    /**
     * On Add btn click method
     */
    private void onAddBtnClick() {
        if (isDataValidated()) {
            isFromAddItem = true;
            if (itemManageType == 2) {
                // Serial selection takes a whole count, so the quantity is truncated, for example
                // 2.7 becomes 2. Both dialogs answer in onActivityResult with codes 101 and 102,
                // which then call setData.
                int qty = (int) Double.parseDouble(qtyEdText.getText().toString().trim());
                CommonMethods.startSerialSelectionDialog(this, itemCodeEdTxt.getText().toString(), qty, index);
            } else if (itemManageType == 3) {
                double qty = Double.parseDouble(qtyEdText.getText().toString().trim());
                CommonMethods.startBatchSelectionDialog(this, itemCodeEdTxt.getText().toString(), qty, index);
            } else {
                setData();
            }
        }
    }

    /**
     * Show Location list dialog
     */
    private void showLocationListDialog() {
        if (!CommonUtils.isListEmptyOrNull(locationList)) {
            LocationRecyclerAdapter adapter = new LocationRecyclerAdapter(locationList, this);
            setAlertDialog(AlertUtils.showLocationSelectionAlert(this, adapter, this));
        } else {
            showAlert(R.string.Location_Alert, R.string.Location_ErrorNotEnabled);
        }
    }

    /**
     * Show PO list dialog
     */
    private void showPOListDialog() {
        // A missing order list shows NoData. An empty search shows every order, a single match is
        // selected directly, several matches open a picker, and no match shows NoPOAvailable.
        if (!CommonUtils.isListEmptyOrNull(poInvoiceList)) {
            String searchText = poIdEdText.getText().toString().trim();
            if (!StringUtils.isNullOrEmpty(searchText)) {
                duplicatePOInvoiceList = getPOAsPerSearch(searchText);
                if (!CommonUtils.isListEmptyOrNull(duplicatePOInvoiceList)) {
                    if (duplicatePOInvoiceList.size() == 1) {
                        // A single match whose key is null or empty changes nothing and shows no
                        // alert.
                        if (!StringUtils.isNullOrEmptyKey(duplicatePOInvoiceList.get(0).getPurchaseOrderKey())) {
                            poIdEdText.setText(duplicatePOInvoiceList.get(0).getId());
                            poIdEdText.setEnabled(false);
                            getItemCodeData(duplicatePOInvoiceList.get(0).getPurchaseOrderKey());
                            itemCodeEdTxt.setText("");
                            // Empties the quantity field and shows the PO clear button; the PO
                            // field is locked until clearPODataOnChange re-enables it.
                            onUOMClearBtnClick(qtyEdText, clearPOId, View.VISIBLE);
                            searchPOIdIView.setVisibility(View.GONE);
                            refreshBtn.setVisibility(View.GONE);
                        }
                    } else {
                        isFromDuplicatePOArray = true;
                        PoInvoiceRecyclerAdapter poInvoiceRecyclerAdapter = new PoInvoiceRecyclerAdapter(duplicatePOInvoiceList, this);
                        setAlertDialog(AlertUtils.showVendorSelectionAlert(this, poInvoiceRecyclerAdapter, this, getString(R.string.GRPO_SelectPO), false));
                    }
                } else {
                    showAlert(R.string.GRPO_Alert, R.string.Error_NoPOAvailable);
                }
            } else {
                PoInvoiceRecyclerAdapter poInvoiceRecyclerAdapter = new PoInvoiceRecyclerAdapter(poInvoiceList, this);
                setAlertDialog(AlertUtils.showVendorSelectionAlert(this, poInvoiceRecyclerAdapter, this, getString(R.string.GRPO_SelectPO), false));
            }

        } else {
            showAlert(R.string.GRPO_Alert, R.string.Error_NoData);
        }
    }

    /**
     * @param searchString {@link String}
     */
    private ArrayList<PoInvoiceBean> getPOAsPerSearch(String searchString) {
        // Uses a case-sensitive substring test on both the purchase order id and the id. For
        // example, "12" matches "120" and "512". Matches keep the sorted order of poInvoiceList.
        ArrayList<PoInvoiceBean> arrayList = new ArrayList<>();
        for (int i = 0; i < poInvoiceList.size(); i++) {
            if (poInvoiceList.get(i).getPurchaseOrderId().contains(searchString) || poInvoiceList.get(i).getId().contains(searchString)) {

                arrayList.add(poInvoiceList.get(i));
            }
        }

        return arrayList;
    }

    /**
     * Show Item Code list dialog
     */
    private void showItemCodeListDialog() {
        // Lists only lines with quantity left to receive, as computed by updateItemsList.
        if (!CommonUtils.isListEmptyOrNull(updatedItemsList)) {
            MultiColumnItemCodeAdapter adapter = new MultiColumnItemCodeAdapter(updatedItemsList, this, true, false, itemCodeEdTxt.getText().toString().trim());
            setAlertDialog(AlertUtils.showItemSelectionAlert(this, adapter, this));
        } else {
            showAlert(R.string.GRPO_Alert, R.string.Error_NoItemLeftToAdd);
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Each position refers to the list bound to the dialog that was open. The dialog is
        // dismissed after any click, including unknown views.
        switch (v.getId()) {
            case R.id.ll_container:
                onItemRecyclerDataReceived(position);
                break;
            case R.id.UomContainer:
                onUOMRecyclerDataReceived(position);
                break;
            case R.id.ll_VendorListcontainer:
                onPOSelection(position);
                break;
            case R.id.locContainer:
                // The position indexes locationList, the same list the location dialog was built
                // from.
                locationEdText.setText(locationList.get(position).getId());
                break;
            default:
                break;
        }
        dismissCustomAlert();
    }

    /**
     * On UOM recycler view data received
     *
     * @param position {@link Integer}
     */
    private void onUOMRecyclerDataReceived(int position) {
        // Sets uomKey and the field to the chosen UOM id; the quantity field is not recalculated
        // for the new unit.
        if (uomList != null) {
            uomKey = uomList.get(position).getId();
            uomEdText.setText(uomList.get(position).getId());

            if (uomEdText.getText().toString().length() > 0) {
                clearUOm.setVisibility(View.VISIBLE);
            } else {
                clearUOm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On PO selection
     *
     * @param index {@link Integer}
     */
    private void onPOSelection(int index) {
        // The flag picks the list the dialog was built from and is cleared at once, so the next
        // dialog reads the full list unless a new search sets it again.
        ArrayList<PoInvoiceBean> poInvoiceBeanArrayList;
        if (isFromDuplicatePOArray) {
            isFromDuplicatePOArray = false;
            poInvoiceBeanArrayList = new ArrayList<>(duplicatePOInvoiceList.size());
            poInvoiceBeanArrayList.addAll(duplicatePOInvoiceList);
        } else {
            poInvoiceBeanArrayList = new ArrayList<>(poInvoiceList.size());
            poInvoiceBeanArrayList.addAll(poInvoiceList);
        }
        if (!CommonUtils.isListEmptyOrNull(poInvoiceBeanArrayList)) {
            // An out-of-range position is ignored. Unlike the single-match path in
            // showPOListDialog, the order key is not checked before items are fetched.
            if (index < poInvoiceBeanArrayList.size()) {
                poIdEdText.setText(poInvoiceBeanArrayList.get(index).getId());
                getItemCodeData(poInvoiceBeanArrayList.get(index).getPurchaseOrderKey());
                itemCodeEdTxt.setText("");
                poIdEdText.setEnabled(false);
                onUOMClearBtnClick(qtyEdText, clearPOId, View.VISIBLE);
                searchPOIdIView.setVisibility(View.GONE);
                refreshBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On Item recycler view data received
     *
     * @param index index {@link Integer}
     */
    private void onItemRecyclerDataReceived(int index) {
        if (updatedItemsList != null) {
            // Turning auto-add off stops the focus change caused by this pick from running a
            // second lookup. scanSource 105 marks a list pick, and index is kept for the serial or
            // batch dialog.
            isAutoAdd = false;
            scanSource = 105;
            this.index = index;
            String itemCode = updatedItemsList.get(index).getId();
            Mylog.e("recyclerViewListClicked", itemCode);
            itemCodeEdTxt.setText(itemCode);
            descriptionValue = updatedItemsList.get(index).getDescription();
            poDetailKey = updatedItemsList.get(index).getPurchaseOrderDetailKey();
            uomKey = updatedItemsList.get(index).getUomid();
            itemManageType = updatedItemsList.get(index).getItemMange();
            // The quantity is prefilled with the remaining amount. Fractional items get digits
            // plus the decimal separator from preferences; others show the whole part, for example
            // 7.5 remaining is shown as 7.
            double qty = updatedItemsList.get(index).getQty();
            if (updatedItemsList.get(index).isAllowFractinalQuantity()) {

                if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                    qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                } else {
                    qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
                qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
                qtyEdText.setText(String.valueOf(qty));
            } else {
                qtyEdText.setInputType(InputType.TYPE_CLASS_NUMBER);
                qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
                qtyEdText.setText(String.valueOf((int) qty));
            }

            if (itemCodeEdTxt.getText().toString().length() > 0) {
                clearItemCode.setVisibility(View.VISIBLE);
                itemCodeIView.setVisibility(View.GONE);
                scanItemCode.setVisibility(View.GONE);
            } else {
                clearItemCode.setVisibility(View.GONE);
                itemCodeIView.setVisibility(View.VISIBLE);
                scanItemCode.setVisibility(View.VISIBLE);
            }
            // A UOM group that is null or "0" means no UOM, and the field is blanked. Otherwise
            // the UOM is required and prefilled, and the UOM list is loaded for changing it only
            // when over-receiving is allowed.
            if (updatedItemsList.get(index).getUomGroupk() == null || updatedItemsList.get(index).getUomGroupk().equals(String.valueOf(0))) {
                uomEdText.setText("");
                iSUomIdAvailable = false;
                uomIView.setVisibility(View.GONE);
            } else {
                iSUomIdAvailable = true;
                uomEdText.setText(updatedItemsList.get(index).getUomid());
                if (AppSharedPreferences.getBoolean("AllowOverReceivingInGRPO")) {
                    uomIView.setVisibility(View.VISIBLE);
                    getUomData("" + updatedItemsList.get(index).getUomGroupk());
                } else {
                    uomIView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With entries present, leaving needs confirmation; onOKButtonClicked then finishes, since
        // neither PO-clear nor settings flag is set.
        if (!CommonUtils.isListEmptyOrNull(grpoList)) {
            showTransactionVoidAlert(R.string.GRPO_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    @Override
    public void onOKButtonClicked() {
        // One confirmation dialog serves three actions, and the flags set before showing it decide
        // which one runs; the flags are reset so the next dialog starts clean.
        if (isFromClearPO) {
            clearPODataOnChange();
            isFromClearPO = false;
        } else if (isFromSettingHamburger) {
            isFromSettingHamburger = false;
            // The transaction is discarded before opening settings.
            grpoList.clear();
            CommonMethods.startSettingActivity(this);
        } else {
            finish();
        }
    }

    /**
     * Clear PO data on change
     */
    private void clearPODataOnChange() {
        // The PO field and its buttons are made usable again, and both lists are emptied, so the
        // next PO starts with no entries.
        poIdEdText.setEnabled(true);
        searchPOIdIView.setVisibility(View.VISIBLE);
        searchPOIdIView.setOnClickListener(this);
        refreshBtn.setVisibility(View.VISIBLE);
        refreshBtn.setOnClickListener(this);
        itemCodeList.clear();
        grpoList.clear();
        clearPOId.setVisibility(View.GONE);
        poIdEdText.setText("");
        /*Clear Item*/
        onItemClearBtnClick();
    }

    @Override
    public void onCancelButtonClicked() {
        // Cancelling any confirmation clears both flags, so a later back press is not mistaken for
        // a PO clear or settings action.
        if (isFromClearPO) {
            isFromClearPO = false;
        }
        isFromSettingHamburger = false;
    }

    /**
     * Get Item code data according to PO key
     *
     * @param purchaseOrderKey {@link String}
     */
    private void getItemCodeData(String purchaseOrderKey) {
        ItemCodeRetrofitHandler retrofitHandler = new ItemCodeRetrofitHandler(this);
        retrofitHandler.registerInitializationListener(this);
        // The lines arrive in onItemCodeArrayReceived, which stores them and rebuilds the
        // remaining list.
        retrofitHandler.getGRPOItemCodeData(purchaseOrderKey);
    }

    @Override
    public void onPoInVoiceArrayReceived(ArrayList<PoInvoiceBean> poInvoiceBeans) {
        poInvoiceList = poInvoiceBeans;
        // Sorted by purchase order id with string order, so "PO10" comes before "PO9"; search
        // results and dialogs follow this order.
        Collections.sort(poInvoiceList, new CustomComparator());
    }

    @Override
    public void startSettingScreen() {
        // Same confirmation as back press. isFromSettingHamburger makes OK clear the list and open
        // settings instead of finishing.
        if (!CommonUtils.isListEmptyOrNull(grpoList)) {
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.GRPO_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            CommonMethods.startSettingActivity(this);
        }
    }

    @Override
    public void startTransactionSelectionScreen() {
        if (!CommonUtils.isListEmptyOrNull(grpoList)) {
            showTransactionVoidAlert(R.string.GRPO_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    @Override
    public void clearOnLogout() {
        // Drops the entries on logout; the null check covers a logout arriving before onCreate
        // created the list.
        if (grpoList != null) {
            grpoList.clear();
        }
    }

    /**
     * Comparator sorting POs by purchase order id
     */
    public class CustomComparator implements Comparator<PoInvoiceBean> {

        @Override
        public int compare(PoInvoiceBean poBean1, PoInvoiceBean poBean2) {
            // String compareTo orders case-sensitively by character code.
            return poBean1.getPurchaseOrderId().compareTo(poBean2.getPurchaseOrderId());
        }
    }

    @Override
    public void onUpdateComment(String comment) {
        // The comment is stored only; entries receive it on the next setData through
        // updateComments.
        comments = comment;
        showToast(AndroidUtils.getResourceString(R.string.Common_Updated));
        dismissCustomAlert();
    }

    @Override
    public void onItemCodeArrayReceived(List<ItemCodeBean> itemCodeList) {
        // Rebuilds the remaining quantities at once, so a PO chosen after entries were added still
        // shows what is left.
        this.itemCodeList = itemCodeList;
        updateItemsList();
    }

    /**
     * On Activity Result method
     * Add Serial list or Batch list
     *
     * @param requestCode {@link Integer}
     * @param resultCode  {@link Integer}
     * @param data        {@link Intent}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Serial (101) and batch (102) results are stored and then added. A cancel of either
        // resets the add flags. A camera result with no data is a backed-out scan. Everything else
        // is parsed as a scan, and a null parse means the result is not a scan, so it is passed to
        // super.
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
        } else if (requestCode == IntentIntegrator.REQUEST_CODE && data == null) {
            scanSource = -1;
            clearData();
        } else {
            final IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    scanSource = -1;
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    clearData();
                } else {
                    // handle scan result
                    try {
                        // Marks the camera as the source so setData can restart the camera instead
                        // of opening the list screen when that branch applies.
                        scanSource = 103;
                        validateBarcode(result.getContents().trim());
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
     * Validate barcode
     *
     * @param id {@link String}
     */
    private void validateBarcode(String id) {
        ProductRetrofitHandler retrofitHandler = new ProductRetrofitHandler(this);
        retrofitHandler.registerInitializationListener(this);
        // The answer arrives in onBarcodeInfoReceived, which fills the form or shows an alert.
        retrofitHandler.getBarcodeInfo(id);
    }

    /**
     * Rebuild the list of PO items with the quantities still left to receive
     */
    private void updateItemsList() {
        // Builds new beans so itemCodeList itself is never changed. Each line loses the quantity
        // already entered for its detail key and is dropped when nothing is left. uomQuantity is
        // scaled by the same ratio. For example, qty 10 and uomQuantity 20 with 4 received gives
        // qty 6 and uomQuantity 12. Lines with no entry are copied unchanged.
        updatedItemsList = new ArrayList<>();
        for (int i = 0; i < itemCodeList.size(); i++) {
            ItemCodeBean itemCodeBean = itemCodeList.get(i);
            ItemCodeBean updatedItemCodeBean = new ItemCodeBean();
            double detailKeyQtyInCustomer = getGRPOQtyForDetailKey(itemCodeBean.getPurchaseOrderDetailKey());
            if (detailKeyQtyInCustomer != -1) {
                if ((itemCodeBean.getQty() - detailKeyQtyInCustomer) > 0) {

                    updatedItemCodeBean.setId(itemCodeBean.getId());
                    updatedItemCodeBean.setDescription(itemCodeBean.getDescription());
                    updatedItemCodeBean.setItemMange(itemCodeBean.getItemMange());
                    updatedItemCodeBean.setPurchaseOrderDetailKey(itemCodeBean.getPurchaseOrderDetailKey());
                    updatedItemCodeBean.setUomid(itemCodeBean.getUomid());
                    updatedItemCodeBean.setUomGroupk(itemCodeBean.getUomGroupk());
                    updatedItemCodeBean.setItemsPerunit(itemCodeBean.getItemsPerunit());
                    updatedItemCodeBean.setAllowFractinalQuantity(itemCodeBean.isAllowFractinalQuantity());
                    updatedItemCodeBean.setBaseprice(itemCodeBean.getBaseprice());
                    double ratio = itemCodeBean.getUomQuantity() / itemCodeBean.getQty();
                    updatedItemCodeBean.setUomQuantity((itemCodeBean.getQty() - detailKeyQtyInCustomer) * ratio);
                    updatedItemCodeBean.setQty(itemCodeBean.getQty() - detailKeyQtyInCustomer);
                    updatedItemsList.add(updatedItemCodeBean);
                }
            } else {
                updatedItemCodeBean.setId(itemCodeBean.getId());
                updatedItemCodeBean.setDescription(itemCodeBean.getDescription());
                updatedItemCodeBean.setItemMange(itemCodeBean.getItemMange());
                updatedItemCodeBean.setPurchaseOrderDetailKey(itemCodeBean.getPurchaseOrderDetailKey());
                updatedItemCodeBean.setUomid(itemCodeBean.getUomid());
                updatedItemCodeBean.setUomGroupk(itemCodeBean.getUomGroupk());
                updatedItemCodeBean.setItemsPerunit(itemCodeBean.getItemsPerunit());
                updatedItemCodeBean.setUomQuantity(itemCodeBean.getUomQuantity());
                updatedItemCodeBean.setAllowFractinalQuantity(itemCodeBean.isAllowFractinalQuantity());
                updatedItemCodeBean.setQty(itemCodeBean.getQty());
                updatedItemCodeBean.setBaseprice(itemCodeBean.getBaseprice());
                updatedItemsList.add(updatedItemCodeBean);
            }
        }
    }

    /**
     * GEt GRPO Qty for detailkey
     *
     * @param detailKey {@link String}
     * @return qty {@link Double}, -1 if not found
     */
    private double getGRPOQtyForDetailKey(String detailKey) {
        // Returns the quantity of the first entry with the same detail key, ignoring case. -1
        // tells updateItemsList the line has no entry, which is different from a quantity of 0.
        if (!CommonUtils.isListEmptyOrNull(grpoList)) {
            for (int i = 0; i < grpoList.size(); i++) {
                if (grpoList.get(i) != null && grpoList.get(i).getPurchaseOrderDetailKey() != null
                        && grpoList.get(i).getPurchaseOrderDetailKey().equalsIgnoreCase(detailKey)) {
                    return grpoList.get(i).getQuantity();
                }
            }
        }

        return -1;
    }

    /**
     * Get UOM data if UOM enabled and UOM ID is available
     *
     * @param uomGroupId {@link String}
     */
    private void getUomData(String uomGroupId) {
        UomRetrofitHandler retrofitHandler = new UomRetrofitHandler(this);
        retrofitHandler.registerInitializationListener(this);
        // The units arrive in onUomArrayReceived and are used only by the UOM picker.
        retrofitHandler.getUomData(uomGroupId);
    }

    /**
     * Show Uom list dialog
     */
    private void showUomListDialog() {
        // The list is empty until getUomData returns, which happens only when over-receiving is
        // allowed.
        if (!CommonUtils.isListEmptyOrNull(uomList)) {
            UOMListAdapter adapter = new UOMListAdapter(uomList, this);

            setAlertDialog(AlertUtils.showUOMSelectionAlert(this, adapter, this));
        } else {
            showAlert(R.string.GRPO_Alert, R.string.Error_NoData);
        }
    }

    @Override
    public void onUomArrayReceived(List<UomBean> uomArrayList) {
        this.uomList = uomArrayList;
    }

    @Override
    public void onBarcodeInfoReceived(ProductDetailsBean productDetails, boolean response) {
        // A failed lookup resets scanSource and alerts. A found product whose code is not an open
        // line on this order alerts without resetting scanSource.
        if (response) {
            ItemCodeBean existingItem = getItemByCode(productDetails.getId());
            if (existingItem != null) {
                searchBarcode = productDetails.getSearchBarcode();
                itemCodeEdTxt.setText(productDetails.getId());
                descriptionValue = productDetails.getDescription();
                itemManageType = productDetails.getItemManageType();
                //Set Qty
                if (productDetails.getQty() == 0) {
                    if (qtyEdText.getText().toString().trim().equalsIgnoreCase("")) {
                        qtyEdText.setText(String.valueOf(1));
                    }
                } else {
                    if (qtyEdText.getText().toString().trim().equalsIgnoreCase("")) {
                        qtyEdText.setText(String.valueOf(productDetails.getQty()));
                    }
                }

                // When the product has a UOM group, the UOM becomes required. uomKey is first the
                // product's UOM, then replaced by the UOM of the first open line with this code,
                // so the order line's unit is used when it has one.
                if (!StringUtils.isNullOrEmptyKey(productDetails.getUomGroupkey())) {
                    iSUomIdAvailable = true;
                    uomKey = productDetails.getUomId();
                    if (!StringUtils.isNullOrEmptyKey(uomKey)) {
                        uomEdText.setText(uomKey);
                    }
                    if (AppSharedPreferences.getBoolean("AllowOverReceivingInGRPO")) {
                        uomIView.setVisibility(View.VISIBLE);
                        getUomData(productDetails.getUomGroupkey());
                    } else {
                        uomIView.setVisibility(View.GONE);
                    }

                    uomKey = existingItem.getUomid();
                    if (!StringUtils.isNullOrEmptyKey(uomKey)) {
                        uomEdText.setText(uomKey);
                    }
                } else {
                    uomKey = "";
                    uomEdText.setText("");
                    iSUomIdAvailable = false;
                }
                uomIView.setVisibility(View.GONE);

                // The detail key comes from the first open line with this code, which is the line
                // updateItemsList will later reduce.
                poDetailKey = existingItem.getPurchaseOrderDetailKey();

                // The quantity field ends up as the remaining quantity. For example, with 6.0 left
                // on a whole-number item the field shows 6.
                double qty = getQtyForExistingItem(productDetails.getId());
                if (productDetails.isAllowFractionalQuantity()) {

                    if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                        qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                    } else {
                        qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    }
                    qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
                    qtyEdText.setText(String.valueOf(qty));
                } else {
                    qtyEdText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
                    qtyEdText.setText(String.valueOf((int) qty));
                }
            } else {
                showAlert(R.string.GRPO_Alert, R.string.GRPO_ItemNotValid);
            }
        } else {
            scanSource = -1;
            showAlert(R.string.GRPO_Alert, R.string.GRPO_ItemNotValid);
        }
    }

    @Override
    public void onLocationDetailsReceived(ArrayList<LocationDetailsBean> locationArrayList) {
        // The list is stored for the picker, and the field takes the first location flagged as
        // default; with none flagged, the field keeps its text.
        locationList = locationArrayList;
        if (!CommonUtils.isListEmptyOrNull(locationList)) {
            for (int i = 0; i < locationList.size(); i++) {
                if (locationList.get(i).isDefualt()) {
                    locationEdText.setText(locationList.get(i).getId());
                    break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanner reads are acted on only while the screen is resumed. isAutoAdd is turned back
        // on, so a pick made before leaving does not keep the focus lookup off.
        isSocketScannerReadValue = true;
        isAutoAdd = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isSocketScannerReadValue = false;
    }

    /**
     * @param data = Id received from barcode scanner {@link String}
     */
    @Override
    public void onDataArrived(char[] data) {
        // scanSource is set before the resumed check, so a read that arrives while paused is
        // dropped but still changes scanSource.
        String id = new String(data).trim();
        scanSource = 101;
        Mylog.e(TAG, "id = " + id);
        if (isSocketScannerReadValue) {
            validateBarcode(id);
        }
    }

    @Override
    public void onDataReceived(char[] data) {
        scanSource = 102;
        // A scan without a chosen PO is refused with an alert before any lookup starts.
        if (poIdEdText.getText().toString().trim().equals("")) {
            showAlert(R.string.GRPO_Alert, R.string.Error_POid);
            return;
        }
        onDataArrived(data);
    }

    /*   --------- Overrides Section starts here ----------*/

    @Override
    public void onStockTakeDataReceived(StockTakeRequest request) {

    }


    /**
     * These listener callbacks are empty; this screen does not act on product, transfer or price
     * results.
     */
    @Override
    public void onProductReceived(ProductDetails productArrayList) {
    }

    @Override
    public void onLocationStkTransferResponse(LocTransferRequest transferRequest) {
    }

    @Override
    public void onItemPriceReceived(ItemPrice itemPrice) {
    }


}
