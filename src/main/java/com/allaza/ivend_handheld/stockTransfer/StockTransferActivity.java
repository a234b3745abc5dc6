/*
 * Runs a handheld stock transfer screen in one of three modes chosen by the "STType" intent extra:
 * request, shipment, or receipt against a shipment picked from a server list. Item codes arrive by
 * camera scan, socket scanner, typed entry or list pick; scans and typed codes go through
 * ProductRetrofitHandler, and onBarcodeInfoReceived fills the item, quantity and unit fields. The
 * Add button, or auto-add after a validated code, leads to setSTRequestData, setSTShipmentData or
 * setSTRcptData, which merge the line into that mode's in-memory list and may open
 * ShowDataActivity with the whole list. Serial- and batch-managed items first go through a
 * selection screen, and onActivityResult then feeds the result to the same builders. Fields such
 * as scanSource, isFromAddItem, isAutoAdd and the dialog flags carry the origin of the current
 * entry between these callbacks.
 */
package com.allaza.ivend_handheld.stockTransfer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.purchaseOrder.ItemCodeAdapter;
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
import com.allaza.ivend_handheld.utility.commonDataModel.WareHouseBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.ItemCodeRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.ProductRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.UomRetrofitHandler;
import com.allaza.ivend_handheld.utils.AlertUtils;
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
 * Implements the listener interface of each Retrofit handler it creates, so warehouse, shipment,
 * item, product, unit and location results all come back to methods on this activity. BaseDrawer
 * calls back into it through DrawerListener for the settings, transaction-switch and logout
 * actions.
 */
public class StockTransferActivity extends ScanBaseActivity implements View.OnClickListener,

        RecyclerViewClickListener, StockTransferRetrofitHandler.STRetrofitListener, ItemCodeRetrofitHandler.ItemCodeRetrofitListener,

        ProductRetrofitHandler.ProductRetrofitListener, UomRetrofitHandler.UomRetrofitListener,
        LocationRetrofitHandler.LocationRetrofitListener, BaseDrawer.DrawerListener {


    private static final String TAG = StockTransferActivity.class.getName();

    // stockTransferType: 1003 = request, 1004 = shipment, 1005 = receipt
    private int stockTransferType, itemManageType;
    /**
     * stockTransferKey comes from the chosen shipment and stockTransferDetailKey from the chosen
     * or scanned shipment line; both are copied onto each new STReceipt.
     */
    private String title, stockTransferKey, stockTransferDetailKey;
    /**
     * Source and in-transit warehouse ids of the shipment selected in receipt mode. They are
     * written only onto receipt lines.
     */
    private String fromWarehouseId4Rcpt, inTransitWarehouseId4Rcpt;
    /**
     * Barcode text returned by the last successful validation. It is copied onto every line built
     * afterwards, including lines added from a list pick.
     */
    private String searchBarcode;
    /**
     * Description of the last validated or picked item. It is stored on the next line that the
     * builders create.
     */
    private String descriptionValue, uomId;
    /**
     * shipmentList holds every shipment fetched for receipt mode. duplicateShipmentList holds the
     * subset matching the typed reference, and a dialog row position points into it while
     * isFromDuplicateShipmentArray is set.
     */
    private ArrayList<ShipmentBean> shipmentList, duplicateShipmentList;
    private List<WareHouseBean> wareHouseList;
    /**
     * itemCodeList is the raw server list: warehouse items in request and shipment modes, shipment
     * lines in receipt mode. updatedItemListReceipt is rebuilt from it by updateItemsList and
     * holds only the quantity still left after the receipt lines already added.
     */
    private List<ItemCodeBean> itemCodeList, updatedItemListReceipt;
    private EditText codeEdTxt, refNoEdtext, warehouseEdtext, itemCodeEdtext, qtyEdText, locationEdText;
    private EditText uomEdText;
    private TextView shipment;
    private LinearLayout warehouse, locationRow;
    private ImageView uomIView, clearUOm,searchShipmentView,clearShipmentView;
    /**
     * Serial and batch picks returned by the selection screens. The shipment and receipt builders
     * read them when itemManageType is 2 or 3.
     */
    private ArrayList<GRPOItem> grpoSerialList, grpoBatchList;
    private ArrayList<STRequest> stRequestList;
    private ArrayList<STReceipt> stReceiptsList;
    private ArrayList<STShipment> stShipmentList;
    /**
     * Units of the current item's unit group, filled by onUomArrayReceived and shown by
     * showUomListDialog.
     */
    private List<UomBean> uomList;
    /**
     * iSUomIdAvailable makes a unit mandatory in isDataValidated. isSocketScannerReadValue lets
     * socket scanner reads through only while the activity is resumed. isFromAddItem marks an
     * entry started by the Add button, so the builders open the list screen instead of chaining
     * another scan.
     */
    private boolean iSUomIdAvailable, isSocketScannerReadValue, isAutoAdd = true,
            isFromDuplicateShipmentArray, isFromAddItem, isFromClearShipment, isFromSettingHamburger;
    // scanSource is -1 when no scan is pending; 103 marks a camera scan
    private int index, scanSource = -1;
    /**
     * Shared handler for the warehouse and shipment lookups. Its replies arrive in
     * onWareHouseArrayReceived and onShipmentArrayReceived.
     */
    private StockTransferRetrofitHandler stockTransferRetrofitHandler;
    /**
     * Locations for the location picker, filled by onLocationDetailsReceived.
     */
    private ArrayList<LocationDetailsBean> locationList;
    /**
     * Result of the last barcode validation. dialogHasEnded reads it to clear a rejected entry
     * once the alert closes.
     */
    private boolean isValidItem = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initToolbar must run before initWidget because it reads STType, which initWidget uses to
        // show the location row. updateUIAsPerSType needs the handler that initWidget creates.
        super.onCreate(savedInstanceState);
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.stocktransferscreen);
        initToolbar();
        initWidget();
        updateUIAsPerSType();
    }

    private void initToolbar() {

        // A missing STType extra gives 0, which matches none of the three modes, so
        // isDataValidated returns false and no line can be added.
        if (getIntent() != null) {
             stockTransferType=getIntent().getIntExtra("STType",0);
             title=getIntent().getExtras().getString("Title");

        }


        Toolbar toolbar = (Toolbar) findViewById(R.id.customer_edit_toolbar);

        TextView titleText = (TextView) findViewById(R.id.toolbar_title_txt);
        titleText.setText(getResources().getString(R.string.StockTransfer));
        // The default string set on the line before is replaced at once by the Title extra.
        titleText.setText(title);

        ImageButton saveButton = findViewById(R.id.saveButton);
        // The save and back toolbar buttons stay hidden; back navigation goes through
        // onBackPressed and the drawer.
        saveButton.setVisibility(View.INVISIBLE);
        saveButton.setOnClickListener(this);

        ImageButton backButton = findViewById(R.id.backButton);
        backButton.setVisibility(View.INVISIBLE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Find our drawer view
        final DrawerLayout mDrawer = findViewById(R.id.drawer_layout);
        NavigationView nvDrawer = (NavigationView) findViewById(R.id.nvView);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The home indicator is the hamburger drawable, so the up button opens the drawer set up
        // below.
        final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.zy_hamburger_selector);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // Passing this activity as the DrawerListener routes startSettingScreen,
        // startTransactionSelectionScreen and clearOnLogout back here.
        BaseDrawer drawerClass = new BaseDrawer(nvDrawer, mDrawer, this, this);
        drawerClass.setupDrawerContent(toolbar);
    }

    private void initWidget() {
        // The three line lists start empty, so the later size, clear and empty checks can run
        // before anything is added.
        stRequestList = new ArrayList<>();
        stShipmentList = new ArrayList<>();
        stReceiptsList = new ArrayList<>();
        // Registering this activity makes it the receiver of the handler's warehouse and shipment
        // callbacks.
        stockTransferRetrofitHandler = new StockTransferRetrofitHandler(StockTransferActivity.this);
        stockTransferRetrofitHandler.registerInitializationListener(StockTransferActivity.this);
        codeEdTxt = (EditText) findViewById(R.id.st_req_code_et);
        shipment = (TextView) findViewById(R.id.tv_shipment);
        warehouse = (LinearLayout) findViewById(R.id.warehouse);
        refNoEdtext = (EditText) findViewById(R.id.et_stRefNo);
        warehouseEdtext = (EditText) findViewById(R.id.et_stwarehouse);
        itemCodeEdtext = (EditText) findViewById(R.id.et_stitemCode);
        clearShipmentView=(ImageView) findViewById(R.id.stock_transfer_clear_img);
        ImageButton scanButton = (ImageButton) findViewById(R.id.StICScan);
        qtyEdText = (EditText) findViewById(R.id.et_stQty);
         searchShipmentView=(ImageView) findViewById(R.id.img_STshipmentsearch);
        ImageView searchImgW = (ImageView) findViewById(R.id.img_STWhsearch);
        ImageView itemCodeIView = (ImageView) findViewById(R.id.img_StIitemCodesearch);
        Button addBtn = (Button) findViewById(R.id.btn_stAdd);
        Button showBtn = (Button) findViewById(R.id.btn_stShowList);
        searchShipmentView.setOnClickListener(this);
        searchImgW.setOnClickListener(this);
        itemCodeIView.setOnClickListener(this);
        addBtn.setOnClickListener(this);
        showBtn.setOnClickListener(this);
        scanButton.setOnClickListener(this);

        uomEdText = (EditText) findViewById(R.id.et_uom);
        uomIView = (ImageView) findViewById(R.id.img_searchUom);
        clearUOm = (ImageView) findViewById(R.id.img_clearUOM);
        uomIView.setOnClickListener(this);
        clearUOm.setOnClickListener(this);
        clearShipmentView.setOnClickListener(this);
        // Typing a code and leaving the field validates it just as a scan would, except after a
        // list pick, which clears isAutoAdd until the field is focused again.
        itemCodeEdtext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus re-arms auto-validation after a list pick cleared it.
                if (b) {
                    isAutoAdd = true;
                }
                // Losing focus with a non-blank code starts validation, as a scan would. A list
                // pick sets isAutoAdd to false first, so the picked code is not validated again.
                if(isAutoAdd && !b && !itemCodeEdtext.getText().toString().trim().equals("")) {
                    validateBarcode(itemCodeEdtext.getText().toString().trim());
                }
            }
        });

        locationEdText = (EditText) findViewById(R.id.et_grpoloc);
        ImageView locSearchImg = (ImageView) findViewById(R.id.grpoLocSearch);
        locationRow = (LinearLayout) findViewById(R.id.ll_loction);
        locSearchImg.setOnClickListener(this);

        // The location row appears only for shipment and receipt, and only when locations are
        // enabled. The list is fetched at once so onLocationDetailsReceived can prefill the
        // default location.
        if(AppPreferences.isLocationEnabled()) {

            if(stockTransferType==1004 || stockTransferType==1005) {
                locationRow.setVisibility(View.VISIBLE);
                getLocationList();
            }else{
                locationRow.setVisibility(View.GONE);
            }
        }else{
            locationRow.setVisibility(View.GONE);
        }

        // When a document series is defined and manual entry is not allowed, the code field is
        // locked; isDataValidated then skips its blank check, because that check only runs when no
        // series is defined.
        if(AppPreferences.getDocumentSeriesDefined() && !AppPreferences.isManualEntryDocumentSeriesAllowed())
        {
            codeEdTxt.setEnabled(false);
        }
        // When an item must be scanned, the item list search is hidden, so codes come from the
        // scanners or typing only.
        if(AppPreferences.isScanRequiredForItem()){
            itemCodeIView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets labels and visibility for the chosen mode and starts the first server lookup. Request
     * and shipment load warehouses; receipt loads shipments.
     */
    private void updateUIAsPerSType() {
        if (getIntent() != null) {

            if (stockTransferType == 1004) {
                shipment.setText(getResources().getString(R.string.Common_RefNo));
                warehouse.setVisibility(View.VISIBLE);
                searchShipmentView.setVisibility(View.GONE);
                stockTransferRetrofitHandler.getWareHouseData();
            } else if (stockTransferType == 1003) {
                shipment.setText(getResources().getString(R.string.Common_RequestNo));
                warehouse.setVisibility(View.VISIBLE);
                searchShipmentView.setVisibility(View.GONE);
                // Request mode never uses a location, so the row is hidden here as well.
                locationRow.setVisibility(View.GONE);
                stockTransferRetrofitHandler.getWareHouseData();
            } else if (stockTransferType == 1005) {
                shipment.setText(getResources().getString(R.string.StockTransfer_Shipment) + "#");
                warehouse.setVisibility(View.GONE);
                searchShipmentView.setVisibility(View.VISIBLE);
                // Receipt takes its warehouse from the chosen shipment, so the warehouse row is
                // hidden and the shipment search icon is shown instead.
                stockTransferRetrofitHandler.getShipmentDataForSTReceipt();

                refNoEdtext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
// hasFocus == false on losing focus
                        if (!hasFocus) {
                            // Leaving the reference field with text runs the shipment search. A
                            // single match is selected directly, without a dialog.
                            if(!StringUtils.isNullOrEmpty(refNoEdtext.getText().toString().trim())){
                                showShipmentListDialog();
                            }
                        }
                    }
                });
            }
        }
    }


    /**
     * Checks the fields for the current mode in order and stops at the first failure, showing one
     * alert. The "" and "." checks run before parseDouble because parsing either string would
     * throw. A value such as "0" or "0.00" parses to zero and is rejected next.
     */
    private boolean isDataValidated() {
        if (stockTransferType==1004) {
            // The code is required only when no document series is defined.
            if (!AppPreferences.getDocumentSeriesDefined() && codeEdTxt.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common__CodeIdBlankError);
                return false;
            } else if (warehouseEdtext.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common_WarehouseBlankError);
                return false;
            } else if (itemCodeEdtext.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common_ItemCodeBlankError);
                return false;
            } else if (qtyEdText.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Error_qty_po);
                return false;
            } else if (qtyEdText.getText().toString().trim().equals(".")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Error_qty_po);
                return false;
            } else if (Double.parseDouble(qtyEdText.getText().toString().trim()) == 0) {
                showAlert(R.string.StockTransfer_Alert, R.string.Error_qty_po_0);
                return false;
            }else if (uomEdText.getText().toString().trim().equals("") && iSUomIdAvailable) {
                showAlert(R.string.GoodsReceipt_Alert, R.string.Error_uom);
                return false;
            }
        } else if (stockTransferType== 1003) {
            if (!AppPreferences.getDocumentSeriesDefined() && codeEdTxt.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common__CodeIdBlankError);
                return false;
            } else if (warehouseEdtext.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common_WarehouseBlankError);
                return false;
            } else if (itemCodeEdtext.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common_ItemCodeBlankError);
                return false;
            } else if (qtyEdText.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Error_qty_po);
                return false;
            } else if (qtyEdText.getText().toString().trim().equals(".")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Error_qty_po);
                return false;
            } else if (Double.parseDouble(qtyEdText.getText().toString().trim()) == 0) {
                showAlert(R.string.StockTransfer_Alert, R.string.Error_qty_po_0);
                return false;
            }else if (uomEdText.getText().toString().trim().equals("") && iSUomIdAvailable) {
                showAlert(R.string.GoodsReceipt_Alert, R.string.Error_uom);
                return false;
            }
        } else if (stockTransferType==1005) {

            // Receipt has no warehouse check, because its warehouses come from the selected
            // shipment.
            if (!AppPreferences.getDocumentSeriesDefined() && codeEdTxt.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common__CodeIdBlankError);
                return false;
            } else if (itemCodeEdtext.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Shipment_BlankError);
                return false;
            } else if (qtyEdText.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Error_qty_po);
                return false;
            } else if (qtyEdText.getText().toString().trim().equals(".")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Error_qty_po);
                return false;
            } else if (Double.parseDouble(qtyEdText.getText().toString().trim()) == 0) {
                showAlert(R.string.StockTransfer_Alert, R.string.Error_qty_po_0);
                return false;
            } else if (uomEdText.getText().toString().trim().equals("") && iSUomIdAvailable) {
                showAlert(R.string.GoodsReceipt_Alert, R.string.Error_uom);
                return false;
            }else if(!AppSharedPreferences.getBoolean("allowOverReceivingInStockTransfer") && getSTReceiptQty(itemCodeEdtext.getText().toString().trim()) == 0){
                showAlert(R.string.GoodsReceipt_Alert, R.string.StockTransferReceipt_OverReceivingNotAllowed);
                return false;
            }else if(!isValidQtyEntered()){
                showAlert(R.string.GoodsReceipt_Alert, R.string.StockTransferReceipt_QtyMoreThanTransferredError);
                return false;
            }
        } else {
            // An unrecognised mode never validates.
            return false;
        }
        return true;
    }

    /**
     * Returns true whenever over-receiving is allowed. Otherwise the typed quantity must not
     * exceed the remaining quantity. Example: with 5 remaining, 6 fails and 5 passes; with no
     * remaining list at all, every quantity fails.
     */
    private boolean isValidQtyEntered(){
        boolean isValidQty = true;
        if(!AppSharedPreferences.getBoolean("allowOverReceivingInStockTransfer")) {
            double enteredQty = Double.parseDouble(qtyEdText.getText().toString().trim());
            if (!CommonUtils.isListEmptyOrNull(updatedItemListReceipt)) {
                double qty = getSTReceiptQty(itemCodeEdtext.getText().toString().trim());
                isValidQty = qty != 0 && qty >= enteredQty;
            } else {
                isValidQty = false;
            }
        }
        return isValidQty;
    }

    /**
     * Returns the remaining quantity of the first remaining line whose item id matches
     * case-insensitively, or 0 when none does. Only the item id is compared, not the unit.
     */
    private double getSTReceiptQty(String id){
        if (!CommonUtils.isListEmptyOrNull(updatedItemListReceipt)){
            for (ItemCodeBean itemCodeBean : updatedItemListReceipt){
                if (itemCodeBean.getId().equalsIgnoreCase(id)){
                    return itemCodeBean.getQty();
                }
            }
        }
        return 0;
    }

    /**
     * A new handler is created on each call; the answer arrives in onBarcodeInfoReceived, which
     * decides whether the entry is accepted.
     */
    private void validateBarcode(String barcode) {
        ProductRetrofitHandler productRetrofitHandler = new ProductRetrofitHandler(StockTransferActivity.this);
        productRetrofitHandler.registerInitializationListener(StockTransferActivity.this);
        productRetrofitHandler.getBarcodeInfo(barcode);

    }

    /**
     * Builds a request line from the form and merges it into stRequestList. When a line with the
     * same item and unit exists, only its quantity grows. Example: an existing line for item A in
     * unit EA with 2, plus 3 typed, becomes 5, and the new object is dropped.
     */
    private void setSTRequestData() {
        STRequest stReq = new STRequest();
        stReq.setSearchBarcode(searchBarcode);
        stReq.setId(codeEdTxt.getText().toString().trim());
        stReq.setRequestedNo(refNoEdtext.getText().toString().trim());
        stReq.setItemCode(itemCodeEdtext.getText().toString().trim());
        stReq.setDescription(descriptionValue);
        stReq.setQty(Double.parseDouble(qtyEdText.getText().toString().trim()));
        stReq.setToWarehouse(warehouseEdtext.getText().toString().trim());
        stReq.setUomId(uomEdText.getText().toString().trim());

        if (stRequestList.size() > 0) {
            STRequest stRequest = (STRequest) getExistedStockTransfer(1003, itemCodeEdtext.getText().toString().trim(), uomEdText.getText().toString().trim());
            if(stRequest != null){
                double qty = stRequest.getQty() + Double.parseDouble(qtyEdText.getText().toString().trim());
                stRequest.setQty(qty);
            }else{
                stRequestList.add(stReq);
            }
        } else {
            stRequestList.add(stReq);
        }

        // Every line carries the current document code, so editing the code changes all earlier
        // lines too.
        if (!codeEdTxt.getText().toString().equals("")) {
            for (int i = 0; i < stRequestList.size(); i++) {
                stRequestList.get(i).setId(codeEdTxt.getText().toString().trim());
            }
        }

        // Auto-add without the Add button routes by scanSource. With -1 (a typed code) the list
        // screen opens. Any other source clears the form and focuses the item field for the next
        // entry. With 103 (camera) the camera reopens as well.
        if(AppPreferences.getAutoAddItemChecked() && !isFromAddItem) {
            if (scanSource == -1) {
                sendRequestData();
            } else {
                clearData();
                itemCodeEdtext.requestFocus();
                if (scanSource == 103) {
                    CommonUtils.startCaptureActivityForScan(this);
                }
            }
        }else{
            sendRequestData();
        }
        // Reset so the next entry starts without a pending scan or Add-button mark.
        scanSource = -1;
        isFromAddItem = false;
    }

    /**
     * Opens ShowDataActivity with the whole request list. The form is cleared right away, and the
     * result launcher replaces the list with whatever the screen returns.
     */
    private void sendRequestData(){
        Intent startShowActivity = new Intent(StockTransferActivity.this, ShowDataActivity.class);
        startShowActivity.putParcelableArrayListExtra("data", stRequestList);
        startShowActivity.putExtra("DataActivityType", 1003);
        showDataActivityResultLauncher.launch(startShowActivity);
        clearData();
    }

    /**
     * Builds a shipment line with the chosen location and any serial or batch picks, then merges
     * it by item and unit like the request builder.
     */
    private void setSTShipmentData() {
        STShipment stShipment = new STShipment();
        stShipment.setSearchBarcode(searchBarcode);
        stShipment.setId(codeEdTxt.getText().toString().trim());
        stShipment.setReferenceNo(refNoEdtext.getText().toString().trim());
        stShipment.setItemCode(itemCodeEdtext.getText().toString().trim());
        stShipment.setDescription(descriptionValue);
        stShipment.setQuantity(Double.parseDouble(qtyEdText.getText().toString().trim()));
        stShipment.setLocation(locationEdText.getText().toString().trim());
        stShipment.setUomid(uomEdText.getText().toString().trim());

        /////// for serialise and btach ///////

        stShipment.setToWarehouse(warehouseEdtext.getText().toString().trim());
        stShipment.setItemManageType(itemManageType);
        // Type 2 carries serial picks and type 3 carries batch picks; other types carry neither.
        if (itemManageType == 2) stShipment.setGrpoSerialList(grpoSerialList);
        if(itemManageType == 3) stShipment.setGrpoBatchList(grpoBatchList);

        if (stShipmentList.size() > 0) {
            STShipment stShipmentTemp = (STShipment) getExistedStockTransfer(1004, itemCodeEdtext.getText().toString().trim(), uomEdText.getText().toString().trim());

            if(stShipmentTemp != null){
                // On a merge the quantities add, and the serial or batch picks are concatenated
                // into a new list instead of being appended to the existing line's list object.
                double qty = stShipmentTemp.getQuantity() + Double.parseDouble(qtyEdText.getText().toString().trim());
                stShipmentTemp.setQuantity(qty);
                if (itemManageType == 2) {
                    ArrayList<GRPOItem> serialList = new ArrayList<>(stShipmentTemp.getGrpoSerialList());
                    serialList.addAll(grpoSerialList);
                    stShipmentTemp.setGrpoSerialList(serialList);
                }
                if(itemManageType == 3){
                    ArrayList<GRPOItem> batchList = new ArrayList<>(stShipmentTemp.getGrpoBatchList());
                    batchList.addAll(grpoBatchList);
                    stShipmentTemp.setGrpoBatchList(batchList);
                }
            }else {
                stShipmentList.add(stShipment);
            }
        } else {
            stShipmentList.add(stShipment);
        }

        if (!codeEdTxt.getText().toString().equals("")) {
            for (int i = 0; i < stShipmentList.size(); i++) {
                stShipmentList.get(i).setId(codeEdTxt.getText().toString().trim());
            }
        }

        // Uses the same auto-add routing as the request builder; see setSTRequestData.
        if(AppPreferences.getAutoAddItemChecked() && !isFromAddItem) {
            if (scanSource == -1) {
                sendShpmntData();
            } else {
                clearData();
                itemCodeEdtext.requestFocus();
                if (scanSource == 103) {
                    CommonUtils.startCaptureActivityForScan(this);
                }
            }
        }else{
            sendShpmntData();
        }
        scanSource = -1;
        isFromAddItem = false;

    }

    /**
     * Opens ShowDataActivity with the shipment list and clears the form. The edited list comes
     * back through showDataActivityResultLauncher.
     */
    private void sendShpmntData(){
        Intent startShowActivity = new Intent(StockTransferActivity.this, ShowDataActivity.class);
        startShowActivity.putParcelableArrayListExtra("data", stShipmentList);
        startShowActivity.putExtra("DataActivityType", 1004);
        showDataActivityResultLauncher.launch(startShowActivity);
        clearData();
    }

    /**
     * Builds a receipt line that carries the shipment's keys and warehouses. It sets a quantity
     * cap when over-receiving is off, merges by item and unit, and then refreshes the
     * remaining-quantity list.
     */
    private void setSTRcptData() {
        STReceipt stReceipt = new STReceipt();
        stReceipt.setSearchBarcode(searchBarcode);
        stReceipt.setId(codeEdTxt.getText().toString().trim());
        stReceipt.setShipmentNo(refNoEdtext.getText().toString().trim());
        stReceipt.setItemCode(itemCodeEdtext.getText().toString().trim());
        stReceipt.setDescription(descriptionValue);
        stReceipt.setQuantity(Double.parseDouble(qtyEdText.getText().toString().trim()));
        stReceipt.setLocation(locationEdText.getText().toString());
        stReceipt.setFromWarehouseId(fromWarehouseId4Rcpt);
        stReceipt.setToInTransitWarehouseid(inTransitWarehouseId4Rcpt);
        stReceipt.setStockTransferKey(stockTransferKey);
        stReceipt.setStockTransferDetailKey(stockTransferDetailKey);
        stReceipt.setUomid(uomEdText.getText().toString().trim());
        /////// for serialise and btach ///////

        stReceipt.setItemManageType(itemManageType);
        if (itemManageType == 2) stReceipt.setGrpoSerialList(grpoSerialList);
        if(itemManageType == 3) stReceipt.setGrpoBatchList(grpoBatchList);

        // The cap is taken from the first raw shipment line with the same item and, when units
        // apply, the same unit. It stays 0 when nothing matches. Example: a shipment line of 10 EA
        // gives a cap of 10, read from itemCodeList, not from the reduced list.
        if(!AppSharedPreferences.getBoolean("allowOverReceivingInStockTransfer",false)) {
            double maxQty = 0.0;
            for (ItemCodeBean itemCodeBean : itemCodeList) {
                if (itemCodeBean.getId().equalsIgnoreCase(itemCodeEdtext.getText().toString().trim())) {
                    if (!iSUomIdAvailable) {
                        maxQty = itemCodeBean.getQty();
                        break;
                    } else {
                        if (uomEdText.getText().toString().equalsIgnoreCase(itemCodeBean.getUomid())) {
                            maxQty = itemCodeBean.getQty();
                            break;
                        }
                    }

                }
            }
            stReceipt.setMaxQtyAllowed(maxQty);
        }

        // Merging works as in the shipment builder: the quantities add and the serial or batch
        // picks are concatenated into a new list.
        if (stReceiptsList.size() > 0) {
            STReceipt stReceiptTemp = (STReceipt) getExistedStockTransfer(1005, itemCodeEdtext.getText().toString().trim(), uomEdText.getText().toString().trim());
            if(stReceiptTemp != null){
                double qty = stReceiptTemp.getQuantity() + Double.parseDouble(qtyEdText.getText().toString().trim());
                stReceiptTemp.setQuantity(qty);
                if (itemManageType == 2){
                    ArrayList<GRPOItem> serialList = new ArrayList<>(stReceiptTemp.getGrpoSerialList());
                    serialList.addAll(grpoSerialList);
                    stReceiptTemp.setGrpoSerialList(serialList);
                }
                if(itemManageType == 3){
                    ArrayList<GRPOItem> batchList = new ArrayList<>(stReceiptTemp.getGrpoBatchList());
                    batchList.addAll(grpoBatchList);
                    stReceiptTemp.setGrpoBatchList(batchList);
                }
            }else {
                stReceiptsList.add(stReceipt);
            }
        } else {
            stReceiptsList.add(stReceipt);
        }

        if (!codeEdTxt.getText().toString().equals("")) {
            for (int i = 0; i < stReceiptsList.size(); i++) {
                stReceiptsList.get(i).setId(codeEdTxt.getText().toString().trim());
            }
        }

        if(AppPreferences.getAutoAddItemChecked() && !isFromAddItem) {
            if (scanSource == -1) {
                sendReceiptData();
            } else {
                clearData();
                itemCodeEdtext.requestFocus();
                if (scanSource == 103) {
                    CommonUtils.startCaptureActivityForScan(this);
                }
            }
        }else{
            sendReceiptData();
        }
        scanSource = -1;
        isFromAddItem = false;
        // Runs after the line is stored, so the remaining quantities shown in the item list
        // already take off this line.
        updateItemsList();
    }

    /**
     * Opens ShowDataActivity with the receipt list and clears the form. On return the launcher
     * replaces the list and recomputes the remaining quantities.
     */
    private void sendReceiptData(){
        Intent startShowActivity = new Intent(StockTransferActivity.this, ShowDataActivity.class);
        startShowActivity.putParcelableArrayListExtra("data", stReceiptsList);
        startShowActivity.putExtra("DataActivityType", 1005);
        showDataActivityResultLauncher.launch(startShowActivity);
        clearData();
    }

    /**
     * Finds the existing line for the mode's list. With a unit, the item code and the unit must
     * both match; with an empty unit, the item code alone decides. Comparisons ignore case, the
     * first hit wins, and null means no line, as it does for any other type.
     */
    private Object getExistedStockTransfer(int type, String itemCode, String uomid){
        if (type == 1003){
            if (!StringUtils.isNullOrEmpty(uomid)) {
                for (int i = 0; i < stRequestList.size(); i++) {
                    if (stRequestList.get(i).getItemCode().equalsIgnoreCase(itemCode) && stRequestList.get(i).getUomId().equalsIgnoreCase(uomid)) {
                        return stRequestList.get(i);
                    }
                }
            }else{
                for (int i = 0; i < stRequestList.size(); i++) {
                    if (stRequestList.get(i).getItemCode().equalsIgnoreCase(itemCode)) {
                        return stRequestList.get(i);
                    }
                }
                return null;
            }

            return null;

        }else if (type == 1004){

            if (!StringUtils.isNullOrEmpty(uomid)) {
                for (int i = 0; i < stShipmentList.size(); i++) {
                    if (stShipmentList.get(i).getItemCode().equalsIgnoreCase(itemCode) && stShipmentList.get(i).getUomid().equalsIgnoreCase(uomid)) {
                        return stShipmentList.get(i);
                    }
                }
            }else{
                for (int i = 0; i < stShipmentList.size(); i++) {
                    if (stShipmentList.get(i).getItemCode().equalsIgnoreCase(itemCode)) {
                        return stShipmentList.get(i);
                    }
                }
                return null;
            }


            return null;

        }else if (type == 1005){

            if (!StringUtils.isNullOrEmpty(uomid)) {
                for (int i = 0; i < stReceiptsList.size(); i++) {
                    if (stReceiptsList.get(i).getItemCode().equalsIgnoreCase(itemCode) && stReceiptsList.get(i).getUomid().equalsIgnoreCase(uomid)) {
                        return stReceiptsList.get(i);
                    }
                }
            }else{
                for (int i = 0; i < stReceiptsList.size(); i++) {
                    if (stReceiptsList.get(i).getItemCode().equalsIgnoreCase(itemCode)) {
                        return stReceiptsList.get(i);
                    }
                }
            }

            return null;

        }else{
            return null;
        }
    }

    /**
     * Clears the item, quantity and unit fields; passing true also hides the unit search icon
     * until the next item sets it again.
     */
    private void clearData() {
        qtyEdText.setText("");
        itemCodeEdtext.setText("");
        clearUOM(true);
    }

    /**
     * Leaving with lines in the mode's list asks for confirmation first; OK then finishes through
     * the default branch of onOKButtonClicked. Other type values match no branch, so nothing
     * happens.
     */
    public void onBackPressed() {
        if (stockTransferType == 1003) {
            if(!CommonUtils.isListEmptyOrNull(stRequestList))
            {
                showTransactionVoidAlert(R.string.StockTransfer_Alert,R.string.Common_TransactionVoidAlertMsg);
            }else {
                finish();
            }
        } else if (stockTransferType == 1005) {
            if(!CommonUtils.isListEmptyOrNull(stReceiptsList))
            {
                showTransactionVoidAlert(R.string.StockTransfer_Alert,R.string.Common_TransactionVoidAlertMsg);
            }else {
                finish();
            }
        }
        else if (stockTransferType == 1004) {
            if(!CommonUtils.isListEmptyOrNull(stShipmentList))
            {
                showTransactionVoidAlert(R.string.StockTransfer_Alert,R.string.Common_TransactionVoidAlertMsg);
            }else {
                finish();
            }
        }
    }

    /**
     * One confirmation alert serves several actions, and the flags decide which one was confirmed:
     * changing the shipment, opening settings, or, when neither flag is set, finishing after a
     * back press or a transaction switch.
     */
    @Override
    public void onOKButtonClicked() {
        if (isFromClearShipment) {
            isFromClearShipment = false;
            clearShipment();
        }else if(isFromSettingHamburger){
            isFromSettingHamburger = false;
            // Opening settings drops the lines of the current mode before the settings activity
            // starts.
            if (stockTransferType == 1003) {
                stRequestList.clear();
            } else if (stockTransferType == 1004) {
                stShipmentList.clear();
            } else {
                stReceiptsList.clear();
            }
            CommonMethods.startSettingActivity(this);

        }else {
            finish();
        }
    }

    /**
     * Cancel clears both flags, so a later OK from another alert cannot act on an old request.
     */
    @Override
    public void onCancelButtonClicked() {
        if (isFromClearShipment) {
            isFromClearShipment = false;
        }
        isFromSettingHamburger = false;
    }

    /**
     * Routes clicks by view id. dummyToolbarBackButton is the close button of the shipment
     * selection dialog.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.StICScan:
                startCameraScanning();
                break;
            case R.id.backButton:
                onBackPressed();
                break;
            case R.id.dummyToolbarBackButton:
                dismissCustomAlert();
                break;
            case R.id.btn_stAdd:
                onAddBtnClick();
                break;
            case R.id.btn_stShowList:
                onShowListBtnClick();
                break;
            case R.id.img_StIitemCodesearch:
                onSearchBtnClick();
                break;
            case R.id.img_STWhsearch:
                showWareHouseListDialog();
                break;
            case R.id.stock_transfer_clear_img:
                onClearShipmentData();
                break;
            case R.id.img_STshipmentsearch:
                showShipmentListDialog();
                break;
            case R.id.img_searchUom:
                showUomListDialog();
                break;
            case R.id.img_clearUOM:
                clearUOM(false);
                break;
            case R.id.grpoLocSearch:
                showLocationListDialog();
                break;
        }
    }

    /**
     * Changing the shipment would throw away the receipt lines, so it asks first when any exist;
     * otherwise it clears at once.
     */
    private void onClearShipmentData(){
        if (!CommonUtils.isListEmptyOrNull(stReceiptsList)){
            isFromClearShipment = true;
            showTransactionVoidAlert(R.string.StockTransfer_Alert,R.string.StockTransfer_ChangeShipmentAlert);
        }else {
            clearShipment();
        }
    }

    /**
     * Resets receipt state: the form fields, the added lines and both item lists. The search icon
     * returns and the clear icon hides, so another shipment can be chosen.
     */
    private void clearShipment(){
        refNoEdtext.setText("");
        qtyEdText.setText("");
        uomEdText.setText("");
        itemCodeEdtext.setText("");
        if (!CommonUtils.isListEmptyOrNull(stReceiptsList)){
            stReceiptsList.clear();
        }
        if (!CommonUtils.isListEmptyOrNull(itemCodeList)){
            itemCodeList.clear();
        }
        if (!CommonUtils.isListEmptyOrNull(updatedItemListReceipt)){
            updatedItemListReceipt.clear();
        }
        searchShipmentView.setVisibility(View.VISIBLE);
        clearShipmentView.setVisibility(View.GONE);
        uomIView.setVisibility(View.VISIBLE);
    }

    /**
     * A visible warehouse row means request or shipment mode, which needs a warehouse before
     * listing items. Otherwise this is receipt mode, which refreshes the remaining quantities
     * first and needs a selected shipment.
     */
    private void onSearchBtnClick() {
        if(warehouse.getVisibility() == View.VISIBLE) {
            if((stockTransferType==1003 || stockTransferType==1004) && warehouseEdtext.getText().toString().trim().length() > 0){
                showItemCodeListDialog();
            }else {
                showAlert(R.string.StockTransfer_Alert, R.string.Common_WarehouseBlankError);
            }
        } else {
            updateItemsList();
            if(stockTransferType == 1005 && refNoEdtext.getText().toString().trim().length() > 0)
                showItemCodeListDialog();
            else {
                showAlert(R.string.StockTransfer_Alert, R.string.Shipment_BlankError);
            }
        }
    }

    /**
     * Passing true hides the unit search icon as well, as after a clear with no item; passing
     * false leaves it visible, so the user can pick another unit.
     */
    private void clearUOM(boolean isVisibleImgAfterClear) {
        uomEdText.setText("");
        clearUOm.setVisibility(View.GONE);
        if (isVisibleImgAfterClear) {
            uomIView.setVisibility(View.GONE);
        } else {
            uomIView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the list screen for the current mode, or shows an alert when the list is empty. The
     * screen's result comes back through showDataActivityResultLauncher.
     */
    private void onShowListBtnClick() {
        Intent startShowActivity = new Intent(StockTransferActivity.this, ShowDataActivity.class);

        if (stockTransferType == 1004) {
            if (CommonUtils.isListEmptyOrNull(stShipmentList)) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common_NoItemAdded);
                return;
            }
            startShowActivity.putParcelableArrayListExtra("data", stShipmentList);
            startShowActivity.putExtra("DataActivityType", 1004);

        } else if (stockTransferType == 1003) {
            if (CommonUtils.isListEmptyOrNull(stRequestList)) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common_NoItemAdded);
                return;
            }
            startShowActivity.putParcelableArrayListExtra("data", stRequestList);
            startShowActivity.putExtra("DataActivityType", 1003);
        } else if (stockTransferType == 1005) {
            if (CommonUtils.isListEmptyOrNull(stReceiptsList)) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common_NoItemAdded);
                return;
            }
            startShowActivity.putParcelableArrayListExtra("data", stReceiptsList);
            startShowActivity.putExtra("DataActivityType", 1005);
        }
        showDataActivityResultLauncher.launch(startShowActivity);
    }

    /**
     * Marks the entry as Add-driven, so the builder opens the list screen afterwards. Serial- and
     * batch-managed items in shipment and receipt modes go to a selection screen first, and
     * onActivityResult builds the line once picks return. The serial count truncates the quantity,
     * so 2.7 asks for 2 serials.
     */
    private void onAddBtnClick() {
        if (isDataValidated()) {
            isFromAddItem = true;
            if (stockTransferType==1004) {

                if(itemManageType == 2){
                    int count = (int) Double.parseDouble(qtyEdText.getText().toString().trim());
                    CommonMethods.startSerialSelectionDialog(this, itemCodeEdtext.getText().toString(), count, index);
                }else if(itemManageType == 3){
                    CommonMethods.startBatchSelectionDialog(this, itemCodeEdtext.getText().toString(), Double.parseDouble(qtyEdText.getText().toString().trim()), index);

                }else {
                    setSTShipmentData();
                }

            } else if (stockTransferType==1003) {
                setSTRequestData();
            } else if (stockTransferType==1005){

                if(itemManageType == 2){
                    int count = (int) Double.parseDouble(qtyEdText.getText().toString().trim());
                    CommonMethods.startSerialSelectionDialog(this, itemCodeEdtext.getText().toString(), count, index);
                }else if(itemManageType == 3){
                    CommonMethods.startBatchSelectionDialog(this, itemCodeEdtext.getText().toString(), Double.parseDouble(qtyEdText.getText().toString().trim()), index);
                }else {
                    setSTRcptData();
                }

            }
        }
    }

    /**
     * Scanning needs a reference or shipment number unless a document series is defined; the alert
     * text depends on the mode. Request and shipment also need a warehouse before the camera
     * opens.
     */
    private void startCameraScanning() {
        if (!AppPreferences.getDocumentSeriesDefined() && refNoEdtext.getText().toString().trim().equals("")) {
            if (stockTransferType== 1004) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common_ReferenceNoBlankError);
            } else if (stockTransferType== 1003) {
                showAlert(R.string.StockTransfer_Alert, R.string.Common_RequestNoBlankError);
            } else {
                showAlert(R.string.StockTransfer_Alert, R.string.Shipment_BlankError);
            }
        } else if (stockTransferType == 1004 || stockTransferType== 1003) {
            if (warehouseEdtext.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert,  R.string.Common_WarehouseBlankError);
                return;
            }else{
                startcameraView();
            }
        } else {
            startcameraView();
        }
    }

    /**
     * Without camera permission the permission check runs; otherwise the capture activity opens
     * directly.
     */
    private void startcameraView(){

        int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            checkCameraPermission();
        }else {
            CommonUtils.startCaptureActivityForScan(this);
        }

    }

    /**
     * Shows the warehouses loaded at startup; a pick comes back through recyclerViewListClicked.
     */
    private void showWareHouseListDialog() {
        WareHouseRecyclerAdapter wareHouseRecyclerAdapter = new WareHouseRecyclerAdapter(wareHouseList, this);
        setAlertDialog(AlertUtils.showVendorSelectionAlert(this, wareHouseRecyclerAdapter, this, getString(R.string.Warehouse_Select), true));

    }

    /**
     * Loads the item list for the chosen warehouse; the reply lands in onItemCodeArrayReceived.
     */
    private void getItemCodeData(String warehouseCode) {
        ItemCodeRetrofitHandler itemCodeRetrofitHandler = new ItemCodeRetrofitHandler(StockTransferActivity.this);
        itemCodeRetrofitHandler.registerInitializationListener(StockTransferActivity.this);
        itemCodeRetrofitHandler.getItemCodeDataRequest(warehouseCode);
    }

    /**
     * Loads the lines of the selected shipment; the reply lands in the same
     * onItemCodeArrayReceived callback.
     */
    private void getSTReceiptItemCodeData(String stkTranskey) {
        ItemCodeRetrofitHandler itemCodeRetrofitHandler = new ItemCodeRetrofitHandler(StockTransferActivity.this);
        itemCodeRetrofitHandler.registerInitializationListener(StockTransferActivity.this);
        itemCodeRetrofitHandler.getSTReceiptItemCodeData(stkTranskey);
    }

    /**
     * Both item lookups reply here. In receipt mode the remaining-quantity list is rebuilt at once
     * from the new shipment lines.
     */
    @Override
    public void onItemCodeArrayReceived(List<ItemCodeBean> itemCodeArray) {
        itemCodeList = itemCodeArray;
        if (stockTransferType== 1005) {
            updateItemsList();
        }
    }

    /**
     * Receipt mode lists only the lines with quantity left, while the other modes list the whole
     * warehouse list. The current item text is passed to the adapter, and an empty list shows the
     * no-items alert instead.
     */
    private void showItemCodeListDialog() {
        if (stockTransferType == 1005) {
            if(!CommonUtils.isListEmptyOrNull(updatedItemListReceipt)) {
                ItemCodeAdapter4StoreReceipt itemCodeAdapter = new ItemCodeAdapter4StoreReceipt(updatedItemListReceipt, this,itemCodeEdtext.getText().toString().trim());
                setAlertDialog(AlertUtils.showItemSelectionAlert(this, itemCodeAdapter, this));
            }else{
                showAlert(R.string.StockTransfer_Alert, R.string.Error_NoItemLeftToAdd);
            }
        } else {
            if(!CommonUtils.isListEmptyOrNull(itemCodeList)) {
                ItemCodeAdapter itemCodeAdapter = new ItemCodeAdapter(itemCodeList, this, itemCodeEdtext.getText().toString().trim());
                setAlertDialog(AlertUtils.showItemSelectionAlert(this, itemCodeAdapter, this));
            }else{
                showAlert(R.string.StockTransfer_Alert, R.string.Error_NoItemLeftToAdd);
            }
        }
    }

    /**
     * With a reference typed, the shipments are filtered by it. One match is chosen without a
     * dialog, several matches open a dialog over the filtered list, and none shows an alert. With
     * nothing typed, every shipment is offered.
     */
    private void showShipmentListDialog() {
        if(shipmentList != null && shipmentList.size()>0) {
            String searchText = refNoEdtext.getText().toString().trim();
            if(!StringUtils.isNullOrEmpty(searchText)) {
                duplicateShipmentList = getShipmentAsPerSearch(searchText);
                if (!CommonUtils.isListEmptyOrNull(duplicateShipmentList)) {
                    if (duplicateShipmentList.size() == 1) {
                        onShipmentRecyclerDataReceived(duplicateShipmentList.get(0));
                    } else {
                        // Tells onShipmentRecyclerDataReceived that the dialog's row positions
                        // point into duplicateShipmentList, not shipmentList.
                        isFromDuplicateShipmentArray = true;
                        showSelectShipmentDialog(duplicateShipmentList);
                    }
                }else{
                    showAlert(R.string.StockTransfer_Alert, R.string.StockTransferReceipt_ShipmentNotAvailable);
                }
            }else {
                showSelectShipmentDialog(shipmentList);
            }
        }else{
            showAlert(R.string.StockTransfer_Alert, R.string.Error_shipmentNotAvailable);
        }

    }

    /**
     * Selects a shipment: its lines are requested, the item and quantity fields are reset, and its
     * keys and warehouses are stored. The reference field shows the transfer id, or the request
     * number when the id is empty.
     */
    private void onShipmentRecyclerDataReceived(ShipmentBean shipment){
        getSTReceiptItemCodeData(shipment.getStockTransferKey());
        itemCodeEdtext.setText("");
        qtyEdText.setText("");
        stockTransferKey = shipment.getStockTransferKey();
        if(!StringUtils.isNullOrEmptyKey(shipment.getStockTransferId())){
            refNoEdtext.setText(""+shipment.getStockTransferId());
        }else{
            refNoEdtext.setText(""+shipment.getRequestNumber());
        }
        fromWarehouseId4Rcpt = shipment.getId();
        inTransitWarehouseId4Rcpt =shipment.getToInTransitWarehouseId();
        searchShipmentView.setVisibility(View.GONE);
        clearShipmentView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the shipment picker dialog around a RecyclerView; row taps reach
     * recyclerViewListClicked through the adapter.
     */
    private void showSelectShipmentDialog(ArrayList<ShipmentBean> shipmentArrayList){
        AlertDialog.Builder selectionDialog = new AlertDialog.Builder(StockTransferActivity.this);
        View selectionLayout = getLayoutInflater().inflate(R.layout.shipmentlistdialog, null);
        selectionDialog.setView(selectionLayout);
        selectionLayout.findViewById(R.id.dummyToolbarBackButton).setOnClickListener(StockTransferActivity.this);
        TextView selectionDialogTitle = (TextView) selectionLayout.findViewById(R.id.toolbar_title_txt);
        selectionDialogTitle.setText(getResources().getString(R.string.Shipment_SelectShipment));
        RecyclerView selectionRecyclerView = (RecyclerView) selectionLayout.findViewById(R.id.lv_shipment);
        selectionRecyclerView.setAdapter(new ShipmentAdapter(shipmentArrayList, StockTransferActivity.this));
        selectionRecyclerView.setLayoutManager(new LinearLayoutManager(StockTransferActivity.this));
        selectionRecyclerView.setItemAnimator(new DefaultItemAnimator());
        AlertDialog alertDialog = selectionDialog.show();
        setAlertDialog(alertDialog);
    }

    /**
     * Keeps each shipment whose transfer id or request number contains the text, matching
     * case-sensitively. Example: "12" matches both "S-1203" and "REQ-112".
     */
    private ArrayList<ShipmentBean> getShipmentAsPerSearch(String searchText){
        ArrayList<ShipmentBean> filteredShipmentList = new ArrayList<>();
        for(int i =0; i< shipmentList.size(); i++){
            if(shipmentList.get(i).getStockTransferId().contains(searchText) || shipmentList.get(i).getRequestNumber().contains(searchText))
                filteredShipmentList.add(shipmentList.get(i));
        }
        return filteredShipmentList;
    }

    /**
     * Routes a row tap by the id of the row view, which tells which picker was open. The open
     * dialog is dismissed after any tap.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {

        switch (v.getId()) {
            case R.id.warehouse_list_lin_layout:
                onWarehouseRecyclerDataReceived(position);
                break;
            case R.id.ll_container:
                onItemRecyclerDataReceived(position);
                break;
            case R.id.ll_container1:
                onShipmentRecyclerDataReceived(position);
                break;
            case R.id.UomContainer:
                onUOMRecyclerDataReceived(position);
                break;
            case R.id.locContainer:
                locationEdText.setText(locationList.get(position).getId());
                break;

        }
        dismissCustomAlert();
    }

    /**
     * A pick from the item list marks the entry as a non-scan (105), so auto-add does not chain
     * into the camera. isAutoAdd is cleared so that the focus-loss listener on the item field does
     * not validate the code again. Focusing the item field again, or onResume, sets it back.
     */
    private void onItemRecyclerDataReceived(int position) {
        scanSource = 105;
        isAutoAdd = false;
        if (stockTransferType == 1005) {
            if(updatedItemListReceipt != null) {
                // The row position is kept as index and passed to the serial and batch selection
                // screens.
                index = position;
                String id = updatedItemListReceipt.get(position).getId();
                Mylog.e("recyclerViewListClicked",id);
                itemCodeEdtext.setText(id);
                // Fractional items show the remaining quantity as is; others show it as a whole
                // number, so 3.0 becomes "3".
                if(updatedItemListReceipt.get(position).isAllowFractinalQuantity()){
                    qtyEdText.setText(String.valueOf(updatedItemListReceipt.get(position).getQty()));
                }else {
                    qtyEdText.setText(String.valueOf((int) updatedItemListReceipt.get(position).getQty()));
                }

                descriptionValue = updatedItemListReceipt.get(position).getDescription();
                itemManageType = updatedItemListReceipt.get(position).getItemMange();
                descriptionValue = updatedItemListReceipt.get(position).getDescription();
                // The detail key ties the receipt line to this shipment line, and updateItemsList
                // uses it to subtract the quantity already added.
                stockTransferDetailKey = updatedItemListReceipt.get(position).getStockTransferDetailKey();

                uomId = updatedItemListReceipt.get(position).getUomid();
                if (StringUtils.isNullOrEmptyKey(uomId)) {
                    iSUomIdAvailable = false;
                    uomEdText.setText("");
                    uomIView.setVisibility(View.GONE);
                } else {
                    iSUomIdAvailable = true;
                    uomEdText.setText(updatedItemListReceipt.get(position).getUomid());

                    // With over-receiving allowed, the user may choose another unit from the
                    // group; otherwise the unit stays fixed to the shipment line's.
                    if (AppSharedPreferences.getBoolean("allowOverReceivingInStockTransfer")) {
                        uomIView.setVisibility(View.VISIBLE);
                        getUomData("" + updatedItemListReceipt.get(position).getUomGroupk());
                    } else {
                        uomIView.setVisibility(View.GONE);
                        clearUOm.setVisibility(View.GONE);
                    }
                }

                if (updatedItemListReceipt.get(position).isAllowFractinalQuantity()) {
                    if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                        qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                    } else {
                        qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    }
                    qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
                    qtyEdText.setText(String.valueOf(updatedItemListReceipt.get(position).getQty()));
                }else{
                    // Whole-number items get a numeric-only input type; fractional items accept
                    // digits plus the locale's decimal separator.
                    qtyEdText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
                }
            }
        } else {
            if (itemCodeList != null) {
                index = position;
                String id = itemCodeList.get(position).getId();
                Mylog.e("recyclerViewListClicked",id);
                itemCodeEdtext.setText(id);
                descriptionValue = itemCodeList.get(position).getDescription();
                itemManageType = itemCodeList.get(position).getItemMange();
                qtyEdText.setText("");
                descriptionValue = itemCodeList.get(position).getDescription();
                stockTransferDetailKey = itemCodeList.get(position).getStockTransferDetailKey();
                uomId = itemCodeList.get(position).getUomid();

                // A unit group key that is null or "0" means the item has no units, so the unit is
                // not required.
                if (itemCodeList.get(position).getUomGroupk() == null || itemCodeList.get(position).getUomGroupk().equals(String.valueOf(0))) {
                    uomEdText.setText("");
                    iSUomIdAvailable = false;
                    uomIView.setVisibility(View.GONE);
                } else {
                    iSUomIdAvailable = true;
                    uomEdText.setText(itemCodeList.get(position).getUomid());
                    uomIView.setVisibility(View.VISIBLE);
                    getUomData("" + itemCodeList.get(position).getUomGroupk());
                }

                if (itemCodeList.get(position).isAllowFractinalQuantity()) {
                    if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                        qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                    } else {
                        qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    }
                }else{
                    qtyEdText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
            }
        }
    }

    /**
     * Selects the shipment at the tapped row, reading from the filtered list when the dialog was
     * opened for a search. The flag is cleared first, so the next dialog reads the full list.
     */
    private void onShipmentRecyclerDataReceived(int position) {
        ArrayList<ShipmentBean> shipmentBeanArray;
        if (isFromDuplicateShipmentArray) {
            isFromDuplicateShipmentArray = false;
            shipmentBeanArray = duplicateShipmentList;
        } else {
            shipmentBeanArray = shipmentList;
        }
        if(shipmentBeanArray != null) {
            getSTReceiptItemCodeData(shipmentBeanArray.get(position).getStockTransferKey());
            itemCodeEdtext.setText("");
            qtyEdText.setText("");
            stockTransferKey = shipmentBeanArray.get(position).getStockTransferKey();
            if (!StringUtils.isNullOrEmptyKey(shipmentBeanArray.get(position).getStockTransferId())) {
                refNoEdtext.setText("" + shipmentBeanArray.get(position).getStockTransferId());
            } else {
                refNoEdtext.setText("" + shipmentBeanArray.get(position).getRequestNumber());
            }
            fromWarehouseId4Rcpt = shipmentBeanArray.get(position).getId();
            inTransitWarehouseId4Rcpt = shipmentBeanArray.get(position).getToInTransitWarehouseId();
            searchShipmentView.setVisibility(View.GONE);
            clearShipmentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refuses the warehouse stored as "selectedWarehouseId", since a transfer needs a different
     * warehouse, and returns true in that case. An accepted pick loads that warehouse's items and
     * resets the item entry.
     */
    private boolean onWarehouseRecyclerDataReceived(int position) {
        if(AppSharedPreferences.getString("selectedWarehouseId", "").equals(wareHouseList.get(position).getId())){
            showAlert(R.string.StockTransfer_Alert, R.string.Error_SameWarehouse);
            return true;
        }
        warehouseEdtext.setText(wareHouseList.get(position).getId());
        getItemCodeData(wareHouseList.get(position).getId());
        itemCodeEdtext.setText("");
        qtyEdText.setText("");
        itemCodeEdtext.requestFocus();
        return false;
    }

    /**
     * Shows the picked unit and swaps the search icon for the clear icon when the unit text is
     * non-empty.
     */
    private void onUOMRecyclerDataReceived(int position) {
        if (uomList != null) {
            uomEdText.setText(uomList.get(position).getId());
            if(uomEdText.getText().toString().length()>0)
            {
                clearUOm.setVisibility(View.VISIBLE);
                uomIView.setVisibility(View.GONE);
            }else
            {
                clearUOm.setVisibility(View.GONE);
                uomIView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Loads the units of the given group; the reply replaces uomList in onUomArrayReceived.
     */
    private void getUomData(String uomid) {
        UomRetrofitHandler uomRetrofitHandler = new UomRetrofitHandler(StockTransferActivity.this);
        uomRetrofitHandler.registerInitializationListener(StockTransferActivity.this);
        uomRetrofitHandler.getUomData(uomid);
    }

    /**
     * The unit picker needs the unit list to have arrived; until then an alert shows instead.
     */
    private void showUomListDialog() {
        if(!CommonUtils.isListEmptyOrNull(uomList)) {
            final UOMListAdapter uomListAdapter = new UOMListAdapter(uomList, this);
            setAlertDialog(AlertUtils.showUOMSelectionAlert(this, uomListAdapter, this));
        }else {
            showAlert(R.string.StockTransfer_Alert, R.string.Error_NoData);
        }

    }

    @Override
    public void onUomArrayReceived(List<UomBean> uomArray) {
        uomList = uomArray;
    }

    @Override
    public void onSTReqResponseReceived(StockTransferRequest stockTransferRequest) {
    }

    @Override
    public void onSTReqErrorReceived(String errorMessage) {
    }

    @Override
    public void onSTShipmentResponseReceived(StockTransferShipment stockTransferShipment) {
    }

    @Override
    public void onSTReceiptResponseReceived(StockTransferReceipt stockTransferReceipt) {

    }

    @Override
    public void onItemPriceReceived(ItemPrice itemPrice) {
    }

    @Override
    public void onProductReceived(ProductDetails productDetails) {

    }

    /**
     * Stores the warehouses for the picker; until they arrive, the picker has no list to show.
     */
    @Override
    public void onWareHouseArrayReceived(List<WareHouseBean> wareHouseArray) {
        wareHouseList = wareHouseArray;
    }

    /**
     * Stores the shipments that showShipmentListDialog filters.
     */
    @Override
    public void onShipmentArrayReceived(ArrayList<ShipmentBean> shipmentArray) {
        shipmentList = shipmentArray;
    }

    @Override
    public void onStockTakeDataReceived(StockTakeRequest stockTakeRequest) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101: serial selection, 102: batch selection
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // The serial picks are stored before the builder runs, because the builder reads
            // grpoSerialList.
            grpoSerialList = data.getParcelableArrayListExtra("SerialList");
            if(stockTransferType==1004) {
                setSTShipmentData();
            }
            else if(stockTransferType==1005) {
                setSTRcptData();
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            // The batch picks are stored in the same way before the builder reads grpoBatchList.
            grpoBatchList = data.getParcelableArrayListExtra("BatchList");
            if(stockTransferType==1004) {
                setSTShipmentData();
            }
            else if(stockTransferType==1005) {
                setSTRcptData();
            }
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

            // parseActivityResult returns null for request codes it does not handle, and those
            // fall through to the superclass.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

            if (result != null) {
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    scanSource = -1;
                    clearData();
                } else {

                    try {
                        // Marks the entry as a camera scan before validation, so an auto-added
                        // line reopens the camera.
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
     * Rebuilds the remaining receipt list from the shipment lines, as fresh copies that leave
     * itemCodeList untouched. For each line, the quantity of the receipt line with the same detail
     * key is subtracted, and lines with nothing left are dropped. Example: 10 shipped with 4 added
     * leaves 6, and 10 added drops the line.
     */
    private void updateItemsList(){
        updatedItemListReceipt = new ArrayList<>();
        if(itemCodeList != null) {
            for (int i = 0; i < itemCodeList.size(); i++) {
                ItemCodeBean tempItemCodeBean = itemCodeList.get(i);
                ItemCodeBean itemCodeBean = new ItemCodeBean();
                double qty = getItemCodeQtyForStockTransferKey(tempItemCodeBean.getStockTransferDetailKey());
                if (qty != -1) {
                    if (tempItemCodeBean.getQty() - qty > 0) {
                        itemCodeBean.setId(tempItemCodeBean.getId());
                        itemCodeBean.setDescription(tempItemCodeBean.getDescription());
                        itemCodeBean.setItemMange(tempItemCodeBean.getItemMange());
                        itemCodeBean.setStockTransferDetailKey(tempItemCodeBean.getStockTransferDetailKey());
                        itemCodeBean.setUomid(tempItemCodeBean.getUomid());
                        itemCodeBean.setSourceKey(tempItemCodeBean.getSourceKey());
                        itemCodeBean.setUomQuantity(tempItemCodeBean.getUomQuantity());
                        itemCodeBean.setUomGroupk(tempItemCodeBean.getUomGroupk());
                        itemCodeBean.setAllowFractinalQuantity(tempItemCodeBean.isAllowFractinalQuantity());
                        itemCodeBean.setUomid(tempItemCodeBean.getUomid());
                        double availableQty = tempItemCodeBean.getQty() - qty;
                        itemCodeBean.setQty(availableQty);
                        updatedItemListReceipt.add(itemCodeBean);
                    }
                } else {
                    itemCodeBean.setId(tempItemCodeBean.getId());
                    itemCodeBean.setDescription(tempItemCodeBean.getDescription());
                    itemCodeBean.setItemMange(tempItemCodeBean.getItemMange());
                    itemCodeBean.setStockTransferDetailKey(tempItemCodeBean.getStockTransferDetailKey());
                    itemCodeBean.setUomid(tempItemCodeBean.getUomid());
                    itemCodeBean.setSourceKey(tempItemCodeBean.getSourceKey());
                    itemCodeBean.setUomGroupk(tempItemCodeBean.getUomGroupk());
                    itemCodeBean.setAllowFractinalQuantity(tempItemCodeBean.isAllowFractinalQuantity());
                    itemCodeBean.setUomQuantity(tempItemCodeBean.getUomQuantity());
                    itemCodeBean.setUomid(tempItemCodeBean.getUomid());
                    itemCodeBean.setQty(tempItemCodeBean.getQty());
                    updatedItemListReceipt.add(itemCodeBean);
                }
            }
        }
    }

    /**
     * Returns the quantity of the first receipt line with this detail key, ignoring case, or -1
     * when none has it. Lines with a null detail key, such as over-received items that are not on
     * the shipment, are skipped.
     */
    private double getItemCodeQtyForStockTransferKey(String stransferkey){
        if (!CommonUtils.isListEmptyOrNull(stReceiptsList)){
            for (int i=0; i<stReceiptsList.size(); i++){
                if (stReceiptsList.get(i) != null) {
                    if (stReceiptsList.get(i).getStockTransferDetailKey() != null) {
                        if (stReceiptsList.get(i).getStockTransferDetailKey().equalsIgnoreCase(stransferkey)) {
                            return stReceiptsList.get(i).getQuantity();
                        }
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public void onBarcodeInfoReceived(ProductDetailsBean productDetailsBean, boolean isValidItem) {
        Mylog.e(TAG,"onBarcodeInfoReceived isValidItem="+isValidItem);
        // Stored for dialogHasEnded, which clears the rejected entry after the alert closes.
        this.isValidItem = isValidItem;
        if(isValidItem) {
            searchBarcode = productDetailsBean.getSearchBarcode();
            if (stockTransferType == 1005) {
                handleCodeForSTReceipt(productDetailsBean);
            } else {
                handleCodeForRequestAndShipment(productDetailsBean);
            }
        }else {
            // A rejected code cancels the pending scan, so no later auto-add path chains from it.
            scanSource = -1;
            showAlert(R.string.StockTransfer_Alert, R.string.Invalid_POid);
        }
    }

    /**
     * Fills the form from a validated code in receipt mode when the item may be received. The
     * quantity is filled only when the field is empty: first with the shipment's remaining
     * quantity, then with the product's quantity, and 1 when either is 0. Unlike the request and
     * shipment path, no line is added here.
     */
    private void handleCodeForSTReceipt(ProductDetailsBean productDetailsBean) {
        if(isItemAllowToAdd(productDetailsBean.getId())) {

            ItemCodeBean qtyBean = getItemByCode(productDetailsBean.getId());

            itemCodeEdtext.setText(productDetailsBean.getId());
            descriptionValue = productDetailsBean.getDescription();
            itemManageType = productDetailsBean.getItemManageType();



            if (qtyBean != null) {
                if (qtyBean.getQty() == 0.0) {
                    if (qtyEdText.getText().toString().trim().equalsIgnoreCase("")) {
                        qtyEdText.setText(String.valueOf(1));
                    }
                } else {
                    if (qtyEdText.getText().toString().trim().equalsIgnoreCase("")) {
                        qtyEdText.setText(String.valueOf(qtyBean.getQty()));
                    }
                }
            } else {
                if (productDetailsBean.getQty() == 0.0) {
                    if (qtyEdText.getText().toString().trim().equalsIgnoreCase("")) {
                        qtyEdText.setText(String.valueOf(1));
                    }
                } else {
                    if (qtyEdText.getText().toString().trim().equalsIgnoreCase("")) {
                        qtyEdText.setText(String.valueOf(productDetailsBean.getQty()));
                    }
                }
            }

            if (StringUtils.isNullOrEmptyKey(productDetailsBean.getUomGroupkey())) {
                iSUomIdAvailable = false;
                clearUOM(true);
            } else {
                iSUomIdAvailable = true;
                String uomId = productDetailsBean.getUomId();
                // An item on the shipment keeps the shipment line's unit with no picker; an item
                // outside it loads its unit group and offers the picker.
                if (qtyBean != null) {
                    uomIView.setVisibility(View.GONE);
                    uomId = qtyBean.getUomid();
                }else {
                    uomIView.setVisibility(View.VISIBLE);
                    getUomData(productDetailsBean.getUomGroupkey());
                }
                if (!StringUtils.isNullOrEmptyKey(uomId)) {
                    uomEdText.setText(uomId);
                }
            }

            if(productDetailsBean.isAllowFractionalQuantity()) {
                if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                    qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                } else {
                    qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }else{
                qtyEdText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Whole-number items cut the prefilled quantity to an integer, so "2.5" becomes
                // "2".
                int val  = (int) Double.parseDouble(qtyEdText.getText().toString().trim());
                qtyEdText.setText(String.valueOf(val));
            }
            qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});
            // The detail key is null for an item that is not on the shipment, so its receipt line
            // matches no shipment line in updateItemsList.
            if (qtyBean != null){
                stockTransferDetailKey = qtyBean.getStockTransferDetailKey();
            } else {
                stockTransferDetailKey = null;
            }
        }else {
            showAlert(R.string.StockTransfer_Alert, R.string.StockTransferReceipt_InvalidItemReceipt);
        }
    }

    /**
     * Fills the form from a validated code in request or shipment mode, filling the quantity only
     * when the field is empty and using 1 when the product gives 0. With auto-add on, it then
     * builds the line directly, or opens the serial or batch selection for shipment items that
     * need it.
     */
    private void handleCodeForRequestAndShipment(ProductDetailsBean productDetailsBean) {

            itemCodeEdtext.setText(productDetailsBean.getId());
            descriptionValue = productDetailsBean.getDescription();

            itemManageType = productDetailsBean.getItemManageType();
            if (productDetailsBean.getQty() == 0.0) {
                if (qtyEdText.getText().toString().trim().equalsIgnoreCase("")) {
                    qtyEdText.setText(String.valueOf(1));
                }
            } else {
                if (qtyEdText.getText().toString().trim().equalsIgnoreCase("")) {
                    qtyEdText.setText(String.valueOf(productDetailsBean.getQty()));
                }
            }

            if (StringUtils.isNullOrEmptyKey(productDetailsBean.getUomGroupkey())) {
                iSUomIdAvailable = false;
                clearUOM(true);
            } else {
                iSUomIdAvailable = true;
                uomIView.setVisibility(View.VISIBLE);
                if (!StringUtils.isNullOrEmptyKey(productDetailsBean.getUomId()))
                    uomEdText.setText(productDetailsBean.getUomId());
                getUomData(productDetailsBean.getUomGroupkey());
            }

            if(productDetailsBean.isAllowFractionalQuantity()) {
                if (AppPreferences.getDecimalSeparator().equalsIgnoreCase(",")) {
                    qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                } else {
                    qtyEdText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }else{
                qtyEdText.setInputType(InputType.TYPE_CLASS_NUMBER);
                int val  = (int) Double.parseDouble(qtyEdText.getText().toString().trim());
                qtyEdText.setText(String.valueOf(val));
            }
            qtyEdText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(this)});


            if (stockTransferType==1004) {
                if (AppPreferences.getAutoAddItemChecked()) {
                    if (itemManageType == 2) {
                        int count = (int) Double.parseDouble(qtyEdText.getText().toString().trim());
                        CommonMethods.startSerialSelectionDialog(this, itemCodeEdtext.getText().toString(), count,index);
                    } else if (itemManageType == 3) {
                        CommonMethods.startBatchSelectionDialog(this, itemCodeEdtext.getText().toString(), Double.parseDouble(qtyEdText.getText().toString().trim()),index);
                    } else {
                        setSTShipmentData();
                    }
                }
            } else if (stockTransferType==1003) {
                if (AppPreferences.getAutoAddItemChecked()) {
                    setSTRequestData();
                }
            }
    }

    /**
     * Every code is allowed outside receipt mode. In receipt mode a code needs over-receiving to
     * be allowed or a line with quantity left on the shipment.
     */
    private boolean isItemAllowToAdd(String itemCode){
        return stockTransferType != 1005 || AppSharedPreferences.getBoolean("allowOverReceivingInStockTransfer") || getItemByCode(itemCode) != null;
    }

    /**
     * Returns the first remaining line whose item id matches case-insensitively, or null when none
     * matches or the list has not been built.
     */
    private ItemCodeBean getItemByCode(String id){
        ItemCodeBean itemCodeBean = null;
        if (updatedItemListReceipt == null) {
            return null;
        }
        for (int i=0; i<updatedItemListReceipt.size(); i++){
            if (updatedItemListReceipt.get(i).getId().equalsIgnoreCase(id)){
                itemCodeBean = updatedItemListReceipt.get(i);
                break;
            }
        }
        return itemCodeBean;
    }

    /**
     * Despite the parameter name, the argument is matched against item ids, and that item's detail
     * key is returned; null when no item matches.
     */
    private String getStockTransferDetailKey(String stckTransferKey) {

        for (int i = 0; i < itemCodeList.size(); i++) {
            if (itemCodeList.get(i).getId().equalsIgnoreCase(stckTransferKey)) {
                return itemCodeList.get(i).getStockTransferDetailKey();
            }
        }
        return null;
    }

    /**
     * Shipment mode asks for stock-transfer locations and receipt mode for goods-receive
     * locations.
     */
    private void getLocationList(){
        LocationRetrofitHandler locationRetrofitHandler = new LocationRetrofitHandler(StockTransferActivity.this);
        locationRetrofitHandler.registerInitializationListener(StockTransferActivity.this);
        if(stockTransferType==1004) {
            locationRetrofitHandler.getLocationData(Utility.LocationType.StockTransfer.name());
        }else {
            locationRetrofitHandler.getLocationData(Utility.LocationType.GoodsReceive.name());
        }

    }

    /**
     * The location picker needs the location list to have arrived; otherwise it shows the
     * not-enabled alert.
     */
    private void showLocationListDialog() {
        if(!CommonUtils.isListEmptyOrNull(locationList)) {
            LocationRecyclerAdapter locationRecyclerAdapter = new LocationRecyclerAdapter(locationList, this);
            setAlertDialog(AlertUtils.showLocationSelectionAlert(this, locationRecyclerAdapter, this));
        }else {
            showAlert(R.string.Location_Alert, R.string.Location_ErrorNotEnabled);
        }
    }

    /**
     * Prefills the first location flagged as default; the loop stops there, so a later default is
     * ignored.
     */
    @Override
    public void onLocationDetailsReceived(ArrayList<LocationDetailsBean> locationArray) {
        locationList=locationArray;
        for(int i=0;i<locationList.size();i++){
            if(locationList.get(i).isDefualt()) {
                locationEdText.setText(locationList.get(i).getId());
                break;
            }
        }
    }

    @Override
    public void onLocationStkTransferResponse(LocTransferRequest locTransferRequest) {

    }


    @Override
    protected void onResume() {
        // Resuming re-enables socket scanner reads and focus-loss validation.
        super.onResume();
        isSocketScannerReadValue = true;
        isAutoAdd = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reads arriving while the activity is paused are not validated.
        isSocketScannerReadValue = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles one socket scanner read: the chars become a trimmed code that is validated like a
     * typed one.
     */
    @Override
    public void onDataArrived(char[] chars) {
        String id = new String(chars);
        id = id.trim();
        Mylog.e("GoodsReceipt", "id ==" + id);
        scanSource = 101;
        if (isSocketScannerReadValue) {
            validateBarcode(id);
        }
    }

    /**
     * Checks that the current mode's header fields are filled before passing the read on; a
     * missing field shows an alert and drops the read.
     */
    @Override
    public void onDataReceived(char[] chars) {
        scanSource = 102;
        if (stockTransferType== 1004) {
            if (refNoEdtext.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Error_ref);
                return;
            } else if (warehouseEdtext.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert,  R.string.Common_WarehouseBlankError);
                return;
            } else {
                onDataArrived(chars);
            }
        } else if (stockTransferType== 1003) {
            if (warehouseEdtext.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert,  R.string.Common_WarehouseBlankError);
                return;
            } else {
                onDataArrived(chars);
            }
        }else if (stockTransferType== 1005) {
            if (refNoEdtext.getText().toString().trim().equals("")) {
                showAlert(R.string.StockTransfer_Alert, R.string.Shipment_BlankError);
            } else {
                onDataArrived(chars);
            }
        }else {
            onDataArrived(chars);
        }
    }

    /**
     * After the alert for a rejected code closes, clears the form and refocuses the item field,
     * then re-arms the flag.
     */
    @Override
    public void dialogHasEnded() {
        Mylog.e(TAG,"dialogHasEnded isValidItem="+isValidItem);
        if(!isValidItem) {
            clearData();
            itemCodeEdtext.requestFocus();
            isValidItem = true;
        }
    }

    /**
     * With lines in the current mode, asks first and sets isFromSettingHamburger, so OK clears the
     * lines and opens settings; otherwise settings opens at once.
     */
    @Override
    public void startSettingScreen() {
        if (stockTransferType== 1003 && !CommonUtils.isListEmptyOrNull(stRequestList)) {
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.StockTransfer_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else if (stockTransferType== 1004 && !CommonUtils.isListEmptyOrNull(stShipmentList)) {
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.StockTransfer_Alert, R.string.Common_TransactionVoidAlertMsg);
        }else if (stockTransferType== 1005 && !CommonUtils.isListEmptyOrNull(stReceiptsList)) {
            isFromSettingHamburger = true;
            showTransactionVoidAlert(R.string.StockTransfer_Alert, R.string.Common_TransactionVoidAlertMsg);
        }else {
            CommonMethods.startSettingActivity(this);
        }
    }

    /**
     * With lines in the current mode, asks first, and OK then finishes through the default branch
     * of onOKButtonClicked; otherwise it finishes at once.
     */
    @Override
    public void startTransactionSelectionScreen() {
        if (stockTransferType== 1003 && !CommonUtils.isListEmptyOrNull(stRequestList)) {
            showTransactionVoidAlert(R.string.StockTransfer_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else if (stockTransferType == 1004 && !CommonUtils.isListEmptyOrNull(stShipmentList)) {
            showTransactionVoidAlert(R.string.StockTransfer_Alert, R.string.Common_TransactionVoidAlertMsg);
        }else if (stockTransferType == 1005 && !CommonUtils.isListEmptyOrNull(stReceiptsList)) {
            showTransactionVoidAlert(R.string.StockTransfer_Alert, R.string.Common_TransactionVoidAlertMsg);
        } else {
            finish();
        }
    }

    /**
     * Logout drops the lines of all three modes; the null checks cover calls made before
     * initWidget has created the lists.
     */
    @Override
    public void clearOnLogout() {
        if(stRequestList != null)
            stRequestList.clear();
        if(stReceiptsList != null)
            stReceiptsList.clear();
        if(stShipmentList != null)
            stShipmentList.clear();

    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> showDataActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        if (stockTransferType == 1004) {
                            // ShowDataActivity returns the edited list under "Array", and it
                            // replaces the current mode's list wholesale.
                            stShipmentList = data.getParcelableArrayListExtra("Array");
                        } else if (stockTransferType == 1003) {
                            stRequestList = data.getParcelableArrayListExtra("Array");
                        } else if (stockTransferType == 1005) {
                            stReceiptsList = data.getParcelableArrayListExtra("Array");
                            // Receipt mode recomputes the remaining quantities, because lines may
                            // have been edited or removed on the list screen.
                            updateItemsList();
                        }
                    }
                }
            });
}
