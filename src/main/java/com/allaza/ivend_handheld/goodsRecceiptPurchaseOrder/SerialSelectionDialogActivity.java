/*
 * Runs as a dialog-sized activity that collects serial numbers for one item until their count
 * reaches the requested quantity. It reads the item code, quantity, line index, sale flag, a
 * preset serial and any existing serial list from the launching intent. Serials are added by
 * typing into the text field or by a ZXing camera scan, and both paths go through the same
 * validation. The adapter reports removals through updateSerialArrayList. OK returns the list
 * under the same "SerialList" key it was read from, the toolbar back button returns
 * RESULT_CANCELED, and the hardware back button and outside touches are ignored.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.ScanBaseActivity;
import com.allaza.ivend_handheld.listener.SerialBatchListener;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonAdapter.SerialSelectionAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

public class SerialSelectionDialogActivity extends ScanBaseActivity implements View.OnClickListener,
        SerialBatchListener {
    private TextView scanSerialTxt;
    private ListView listView;
    private Button okBtn;
    private EditText serialEdTxt;
    private Button addItemBtn;
    private ImageButton scanSerialBtn;
    private ArrayList<GRPOItem> serialItemArrayList;
    private String itemCode;
    /**
     * Upper limit on the number of serials, from the "Qty" extra; when it is 0, every add is
     * rejected as over the limit.
     */
    private int totalSerialQty;
    private SerialSelectionAdapter serialSelectionAdapter;
    /**
     * Zero-based line index from the caller; each new serial stores it plus one as its line item
     * key.
     */
    private int index;
    private boolean isSaleItem;
    private String serialNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked to portrait on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.grpo_serialdialog);
        // Full width but only as tall as the content, so the activity is displayed like a dialog
        // over the previous screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (getIntent() != null) {
            itemCode = getIntent().getStringExtra("ItemCode");
            totalSerialQty = getIntent().getIntExtra("Qty", 0);
            index = getIntent().getIntExtra("Index", 0);
            isSaleItem = getIntent().getBooleanExtra("IsSaleItem", false);
            serialNumber = getIntent().getStringExtra("SerialNumber");
            serialItemArrayList = getIntent().getParcelableArrayListExtra("SerialList");
        }
        //initialize UIComponent
        initializeUIComponents();
        //toolbar
        intiToolBarAndNavDrawer();

        setFinishOnTouchOutside(false);
    }

    private void initializeUIComponents() {
        TextView itemTxt = findViewById(R.id.tv_item);
        scanSerialTxt = findViewById(R.id.tv_scanSerial);
        okBtn = findViewById(R.id.grpo_serialOk);
        serialEdTxt = findViewById(R.id.et_grposerial);
        addItemBtn = findViewById(R.id.grpo_additem);
        listView = findViewById(R.id.grpo_serialList);
        scanSerialBtn = findViewById(R.id.img_scan_serial);
        itemTxt.setText(getString(R.string.item) + ": " + itemCode);
        scanSerialBtn.setOnClickListener(this);
        // Existing serials show the OK button straight away, even if fewer than the quantity are
        // present. An empty list gets a fresh ArrayList and an adapter that is only attached to
        // the ListView on the first add.
        if (!CommonUtils.isListEmptyOrNull(serialItemArrayList)) {
            okBtn.setVisibility(View.VISIBLE);
            // The counter reads like "(3 of 5)": current list size against totalSerialQty; it is
            // rebuilt the same way after every change.
            scanSerialTxt.setText(getResources().getString(R.string.Scan_Serial) + " (" + serialItemArrayList.size() + " of " + totalSerialQty + ")");
            serialSelectionAdapter = new SerialSelectionAdapter(this, serialItemArrayList, this, isSaleItem);
            listView.setAdapter(serialSelectionAdapter);
            addItemBtn.setOnClickListener(this);
            okBtn.setOnClickListener(this);
        } else {
            okBtn.setVisibility(View.INVISIBLE);
            serialItemArrayList = new ArrayList<>();
            scanSerialTxt.setText(getResources().getString(R.string.Scan_Serial) + " (" + serialItemArrayList.size() + " of " + totalSerialQty + ")");
            serialSelectionAdapter = new SerialSelectionAdapter(this, serialItemArrayList, this, isSaleItem);
            addItemBtn.setOnClickListener(this);
            okBtn.setOnClickListener(this);
            setSerialDetailsInSale();
        }
    }

    /**
     * For a sale item that arrives with a preset serial and no existing list, the list is replaced
     * by that single serial with quantity 1. Typing is disabled, the add button is hidden and OK
     * is shown, so the user can only confirm it.
     */
    private void setSerialDetailsInSale() {
        if (isSaleItem && !StringUtils.isNullOrEmpty(serialNumber)) {
            addItemBtn.setVisibility(View.GONE);
            serialEdTxt.setEnabled(false);
            serialItemArrayList = new ArrayList<>();
            GRPOItem item = new GRPOItem();
            item.setCode(serialNumber);
            item.setQty(1.0);
            item.setExp("");
            serialItemArrayList.add(item);
            serialSelectionAdapter = new SerialSelectionAdapter(this, serialItemArrayList, this, isSaleItem);
            scanSerialTxt.setText(getResources().getString(R.string.Scan_Serial) + " (" + serialItemArrayList.size() + " of " + totalSerialQty + ")");
            listView.setAdapter(serialSelectionAdapter);
            serialSelectionAdapter.notifyDataSetChanged();
            okBtn.setVisibility(View.VISIBLE);
        }
    }

    private void intiToolBarAndNavDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title_txt);
        toolbarTitle.setText(getResources().getString(R.string.Common_AddSerial));
        ImageButton refreshBtn = findViewById(R.id.saveButton);
        refreshBtn.setVisibility(View.INVISIBLE);
        ImageButton backBtn = toolbar.findViewById(R.id.backButton);
        backBtn.setOnClickListener(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.backButton: {
                onBackBtnClick();
                break;
            }
            case R.id.grpo_additem: {
                onAddBtnClick(null);
                break;
            }
            case R.id.grpo_serialOk: {
                onOkBtnClick();
                break;
            }
            case R.id.img_scan_serial: {
                onScanBtnClick();
                break;
            }
        }
    }

    /**
     * The scan only starts when the camera permission is already granted; otherwise the inherited
     * checkCameraPermission handles the request and no scan is launched on this tap.
     */
    private void onScanBtnClick() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            checkCameraPermission();
        } else {
            CommonUtils.startCaptureActivityForScan(this);
        }
    }

    /**
     * Returns whatever is in serialItemArrayList at this point, including serials removed or
     * replaced through the adapter callback.
     */
    private void onOkBtnClick() {
        dismissCustomAlert();
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("SerialList", serialItemArrayList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * A null or empty argument means a manual add: the text field is read, trimmed and cleared. A
     * non-empty argument comes from a scan and leaves the field untouched. The checks run in a
     * fixed order: blank, then full, then duplicate. The first failing check shows an alert and
     * nothing is added.
     */
    private void onAddBtnClick(String serialCode) {
        // This local shadows the serialNumber field, which holds only the preset serial from the
        // intent.
        String serialNumber;
        if (StringUtils.isNullOrEmpty(serialCode)) {
            serialNumber = serialEdTxt.getText().toString().trim();
            serialEdTxt.setText("");
        } else {
            serialNumber = serialCode;
        }
        if (serialNumber.length() == 0) {
            showAlert(R.string.Serial_SelectionAlert, R.string.Common_SerialBlankError);
            return;
        }
        // For example, with totalSerialQty 2 and two serials already listed, a third is refused
        // even if it is unique.
        if (serialItemArrayList.size() >= totalSerialQty) {
            showAlert(R.string.Serial_SelectionAlert, R.string.Error_serialNotAllowed);
            return;
        }
        if (isSerialCodeExist(serialNumber)) {
            showAlert(R.string.Serial_SelectionAlert, R.string.Common_SerialAlreadyExistError);
            return;
        }
        GRPOItem item = new GRPOItem();
        item.setLineItemKey(index + 1);
        item.setCode(serialNumber);
        serialItemArrayList.add(item);
        scanSerialTxt.setText(getResources().getString(R.string.Scan_Serial) + " (" + serialItemArrayList.size() + " of " + totalSerialQty + ")");
        // OK appears only when the remaining count reaches zero; with a quantity of 3, the third
        // add gives 3 - 3 = 0 and shows it. The adapter is set again on both paths so that the
        // first add also attaches it.
        if (totalSerialQty - serialItemArrayList.size() > 0) {
            listView.setAdapter(serialSelectionAdapter);
            serialSelectionAdapter.notifyDataSetChanged();
            serialEdTxt.setText("");
        } else {
            listView.setAdapter(serialSelectionAdapter);
            serialSelectionAdapter.notifyDataSetChanged();
            okBtn.setVisibility(View.VISIBLE);
        }
    }

    private void onBackBtnClick() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Comparison ignores case, so "ab12" is treated as a duplicate of "AB12".
     */
    private boolean isSerialCodeExist(String codeNumber) {
        boolean result = false;
        if (!CommonUtils.isListEmptyOrNull(serialItemArrayList)) {
            for (int i = 0; i < serialItemArrayList.size(); i++) {
                if (serialItemArrayList.get(i).getCode().equalsIgnoreCase(codeNumber)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public void updateBatchArrayList(ArrayList<GRPOItem> itemArrayList) {
        //nothing to do here
    }

    /**
     * Called by the adapter after it edits the list. The field takes the adapter's list reference,
     * and OK is hidden again whenever the count drops below the quantity.
     */
    @Override
    public void updateSerialArrayList(ArrayList<GRPOItem> itemArrayList) {
        serialItemArrayList = itemArrayList;
        scanSerialTxt.setText(getResources().getString(R.string.Scan_Serial) + " (" + itemArrayList.size() + " of " + totalSerialQty + ")");
        if (totalSerialQty - itemArrayList.size() > 0) {
            okBtn.setVisibility(View.INVISIBLE);
        } else {
            okBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty on purpose of the contract here: the hardware back key does nothing, so the dialog
     * closes only via OK or the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        //nothing to DO here
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // ZXing returns null for request codes it did not start, and those results are passed on
        // to the superclass.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            // handle scan result
            if (scanResult.getContents() == null) {
                // Null contents means the scan was cancelled or nothing was read.
                Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // A scanned value goes through the same validation as typed input, so a
                    // duplicate or over-limit scan shows the same alerts.
                    onAddBtnClick(scanResult.getContents());
                } catch (Exception e) {
                    Mylog.e("SCanSerialActivity",
                            "Exception = " + e.getLocalizedMessage());
                    Toast.makeText(this, scanResult.getContents(), Toast.LENGTH_LONG).show();
                }
            }
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
