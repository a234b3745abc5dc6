/*
 * Collects batch numbers and quantities for one item until they add up to a target quantity, then
 * hands the list back to the screen that launched it. onCreate reads the item code, target
 * quantity, index, sale flag, preset batch number and any existing batch list from the intent.
 * initializeUIComponents then shows that list, starts empty, or, for a sale item with a preset
 * batch, shows one locked entry. Entries come from the add button, and a scan only fills the batch
 * field. The adapter gets this activity as its listener, so edits come back through
 * updateBatchArrayList, which recomputes the remaining quantity. OK returns "BatchList" with
 * RESULT_OK, and the toolbar back button returns RESULT_CANCELED.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.allaza.ivend_handheld.utility.commonAdapter.BatchSelectionAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BatchSelectionDialogActivity extends ScanBaseActivity implements View.OnClickListener,
        SerialBatchListener {
    private Button okBtn, addItemBtn;
    private EditText batchEdTxt, batchQtyEdTxt, expDateEdTxt;
    private TextView itemTxt, scanBatchTxt;
    private ImageButton scanBatchBtn;
    private ArrayList<GRPOItem> batchItemArrayList;
    private BatchSelectionAdapter adapter;
    private ListView listView;
    private String itemCode, batchNumber;
    /**
     * Target quantity from the "Qty" extra. It caps each entry and is the base for every
     * remaining-quantity figure.
     */
    private double totalBatchQty;
    private boolean isSaleItem;
    /**
     * Value of the "Index" extra. Each entry added here gets line item key index + 1.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locks portrait orientation on every API level except 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.grpo_batchdialog);
        // The dialog window spans the screen width and wraps its height to the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        if (getIntent() != null) {
            itemCode = getIntent().getStringExtra("ItemCode");
            totalBatchQty = getIntent().getDoubleExtra("Qty", 0d);
            index = getIntent().getIntExtra("Index",0);
            isSaleItem = getIntent().getBooleanExtra("IsSaleItem", false);
            batchNumber = getIntent().getStringExtra("BatchNumber");
            // May be null when the extra is absent; initializeUIComponents treats null the same as
            // an empty list.
            batchItemArrayList = getIntent().getParcelableArrayListExtra("BatchList");
        }

        initializeUIComponents();
        intiToolBarAndNavDrawer();
        // Touching outside the window does not dismiss it, so OK and the toolbar back button are
        // the only exits.
        setFinishOnTouchOutside(false);
    }

    /**
     * initialize screen elements
     */
    private void initializeUIComponents() {
        itemTxt = findViewById(R.id.tv_item);
        scanBatchTxt = findViewById(R.id.tv_scanBatch);
        okBtn = findViewById(R.id.grpoBatch_ok);

        batchEdTxt = findViewById(R.id.et_grpoBatch);
        batchQtyEdTxt = findViewById(R.id.et_grpoQty);
        addItemBtn = findViewById(R.id.grpo_additem);
        listView = findViewById(R.id.grpo_batchList);
        expDateEdTxt = findViewById(R.id.et_grpoexp);
        scanBatchBtn = findViewById(R.id.img_scan_batch);
        scanBatchBtn.setOnClickListener(this);

        itemTxt.setText(getString(R.string.item) + ": " + itemCode);
        // With an incoming list, OK is visible at once even if its quantities do not reach the
        // target. The label shows the full target, not what remains.
        if (!CommonUtils.isListEmptyOrNull(batchItemArrayList)) {
            okBtn.setVisibility(View.VISIBLE);
            scanBatchTxt.setText(getResources().getString(R.string.Scan_Batch)
                    + " (" + getString(R.string.Po_Qty) + ": " + totalBatchQty + ")");
            adapter = new BatchSelectionAdapter(BatchSelectionDialogActivity.this, batchItemArrayList, this, isSaleItem);
            listView.setAdapter(adapter);

            addItemBtn.setOnClickListener(this);
            okBtn.setOnClickListener(this);
            expDateEdTxt.setOnClickListener(this);

        } else {
            // Starts with an empty list. The adapter is not attached to the ListView here; that
            // happens on the first successful add or in setBatchDetailsInSale.
            okBtn.setVisibility(View.INVISIBLE);
            batchItemArrayList = new ArrayList<GRPOItem>();

            scanBatchTxt.setText(getResources().getString(R.string.Scan_Batch) + " (" + getString(R.string.Po_Qty) + ": " + totalBatchQty + ")");
            adapter = new BatchSelectionAdapter(BatchSelectionDialogActivity.this, batchItemArrayList, this, isSaleItem);
            addItemBtn.setOnClickListener(this);
            okBtn.setOnClickListener(this);
            expDateEdTxt.setOnClickListener(this);
            setBatchDetailsInSale();
        }
    }

    /**
     * Applies only to a sale item that arrives with a batch number. Input is disabled and one
     * entry holding the whole target quantity with a blank expiry is shown, so the label reads 0
     * remaining and OK is offered.
     */
    private void setBatchDetailsInSale(){
        if (isSaleItem && !StringUtils.isNullOrEmpty(batchNumber)){
            addItemBtn.setVisibility(View.GONE);
            batchEdTxt.setEnabled(false);
            batchQtyEdTxt.setEnabled(false);
            expDateEdTxt.setEnabled(false);
            scanBatchTxt.setText(getResources().getString(R.string.Scan_Batch) + " (" + getString(R.string.Po_Qty)  + " 0)");
            batchItemArrayList = new ArrayList<>();
            GRPOItem item = new GRPOItem();
            item.setCode(batchNumber);
            item.setQty(totalBatchQty);
            item.setExp("");
            batchItemArrayList.add(item);
            adapter = new BatchSelectionAdapter(BatchSelectionDialogActivity.this, batchItemArrayList, this, isSaleItem);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            okBtn.setVisibility(View.VISIBLE);
        }
    }
    /**
     * initialize toolbar and header nav drawer
     */
    private void intiToolBarAndNavDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleText = findViewById(R.id.toolbar_title_txt);
        titleText.setText(getResources().getString(R.string.Common_AddBatch));

        ImageButton saveImgBtn = findViewById(R.id.saveButton);
        saveImgBtn.setVisibility(View.INVISIBLE);
        ImageButton backImgBtn = toolbar.findViewById(R.id.backButton);
        backImgBtn.setOnClickListener(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.grpoBatch_ok:
                onOkBtnClick();
                break;
            case R.id.grpo_additem:
                onAddBtnClick();
                break;
            case R.id.backButton:
                onBackBtnClick();
                break;
            case R.id.et_grpoexp:
                onDateRowClick(expDateEdTxt.getText().toString().trim());
                break;
            case R.id.img_scan_batch:
                onScanButtonClick();
                break;
            default:
                break;
        }
    }

    /**
     * Without the camera permission it only asks for it, and the scan does not start until the
     * button is pressed again.
     */
    private void onScanButtonClick() {

        if (ContextCompat.checkSelfPermission(BatchSelectionDialogActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            checkCameraPermission();

        } else {
            CommonUtils.startCaptureActivityForScan(BatchSelectionDialogActivity.this);
        }
    }

    /**
     * Onclick of Ok button
     */
    private void onOkBtnClick() {
        // Returns the list under the same "BatchList" key that the intent used to supply it.
        dismissCustomAlert();
        Intent serialIntent = new Intent();
        serialIntent.putParcelableArrayListExtra("BatchList", batchItemArrayList);
        setResult(Activity.RESULT_OK, serialIntent);
        finish();
    }

    /**
     * Onclick of add button
     */
    private void onAddBtnClick() {
        // Checks run in order: empty batch text, a quantity string StringUtils rejects, zero, then
        // a single entry larger than the whole target. The batch text is tested untrimmed, so
        // spaces alone pass.
        if (batchEdTxt.getText().toString().length() == 0) {
            showAlert(R.string.Batch_SelectionAlert, R.string.Common_BatchBlankError);
        } else if (StringUtils.isInvalidValue(batchQtyEdTxt.getText().toString().trim())) {
            showAlert(R.string.Batch_SelectionAlert, R.string.Error_qty_po);
        } else if (Double.parseDouble(batchQtyEdTxt.getText().toString().trim()) == 0) {
            showAlert(R.string.Batch_SelectionAlert, R.string.Error_qty_po_0);
        } else if (Double.parseDouble(batchQtyEdTxt.getText().toString().trim()) > totalBatchQty) {
            showAlert(R.string.Batch_SelectionAlert, R.string.Error_qty_more);
        } else {
            // Sums existing quantities through BigDecimal.valueOf so decimals add exactly, for
            // example 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004.
            double selectedQty = 0, remainingQty = 0;
            if (!CommonUtils.isListEmptyOrNull(batchItemArrayList)) {
                for (int i = 0; i < batchItemArrayList.size(); i++) {
                    selectedQty = BigDecimal.valueOf(selectedQty).add(BigDecimal.valueOf(batchItemArrayList.get(i).getQty())).doubleValue();
                }
            }
            // Remaining = target − already selected − entered. With target 10 and 4 selected,
            // entering 5 leaves 1 and is accepted, while entering 7 gives −1 and raises the
            // too-much alert.
            remainingQty = BigDecimal.valueOf(totalBatchQty).subtract(BigDecimal.valueOf(selectedQty))
                    .subtract(BigDecimal.valueOf(Double.parseDouble(batchQtyEdTxt.getText().toString().trim()))).doubleValue();
            if (remainingQty >= 0) {
                GRPOItem item = new GRPOItem();
                item.setLineItemKey(index+1);
                item.setCode(batchEdTxt.getText().toString());
                item.setQty(Double.parseDouble(batchQtyEdTxt.getText().toString()));
                if (!StringUtils.isNullOrEmpty(expDateEdTxt.getText().toString().trim()))
                    item.setExp(expDateEdTxt.getText().toString().trim().replace("/", ""));
                // A batch code already in the list, matched case-insensitively, only has its
                // quantity increased. The new item, including its expiry, is dropped.
                if (isBatchExist(batchEdTxt.getText().toString())) {
                    for (int i = 0; i < batchItemArrayList.size(); i++) {
                        if (batchItemArrayList.get(i).getCode().equalsIgnoreCase(batchEdTxt.getText().toString())) {
                            batchItemArrayList.get(i).setQty(batchItemArrayList.get(i).getQty() + Double.parseDouble(batchQtyEdTxt.getText().toString().trim()));
                        }
                    }
                } else {
                    batchItemArrayList.add(item);
                }

                scanBatchTxt.setText(getResources().getString(R.string.Scan_Batch) + " (" + getString(R.string.Po_Qty) + " " + remainingQty + ")");

                // Re-setting the adapter attaches it in the case where the list started empty and
                // it was never attached.
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Batch and quantity are cleared for the next entry; the expiry field keeps its
                // value.
                batchEdTxt.setText("");
                batchQtyEdTxt.setText("");
                // OK appears only when exactly nothing remains. This method never hides it again.
                if (remainingQty == 0) {
                    okBtn.setVisibility(View.VISIBLE);
                }
            } else {
                showAlert(R.string.Batch_SelectionAlert, R.string.Error_qty_more);
            }
        }
    }

    /**
     * Onclick of back button
     */
    private void onBackBtnClick() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The system back key is ignored, so the toolbar back button is the only way to leave without
     * a result.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    /**
     * Case-insensitive match on batch code. Returns false for a null or empty list.
     */
    private boolean isBatchExist(String batchNumber) {
        boolean isExist = false;
        if (!CommonUtils.isListEmptyOrNull(batchItemArrayList)) {
            for (int i = 0; i < batchItemArrayList.size(); i++) {
                if (batchItemArrayList.get(i).getCode().equalsIgnoreCase(batchNumber)) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

    /**
     * Serial-number updates are ignored on this screen.
     */
    @Override
    public void updateSerialArrayList(ArrayList<GRPOItem> serialList) {
        //do nothing
    }


    @Override
    public void updateBatchArrayList(ArrayList<GRPOItem> batchItem) {
        // Adopts the list the adapter reports and recomputes remaining = target − sum. With a
        // target of 10 and entries 6 and 4, remaining is 0 and OK shows. Removing the 4 leaves 4
        // remaining and hides OK; unlike onAddBtnClick, this method can hide it.
        batchItemArrayList = batchItem;
        double selectedQty = 0, remainingQty = 0;
        if (!CommonUtils.isListEmptyOrNull(batchItemArrayList)) {
            for (int i = 0; i < batchItemArrayList.size(); i++) {
                selectedQty = BigDecimal.valueOf(selectedQty).add(BigDecimal.valueOf(batchItemArrayList.get(i).getQty())).doubleValue();
            }
        }
        remainingQty = BigDecimal.valueOf(totalBatchQty).subtract(BigDecimal.valueOf(selectedQty)).doubleValue();
        scanBatchTxt.setText(getResources().getString(R.string.Scan_Batch) + " (" + getString(R.string.Po_Qty) + " " + remainingQty + ")");
        if (remainingQty== 0) {
            okBtn.setVisibility(View.VISIBLE);
        } else {
            okBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The picker opens on today unless oldDate holds text. Dates before the date from
     * CommonMethods.getUIDate cannot be picked. Any exception, such as oldDate not splitting into
     * three numbers, is logged and the dialog is not shown.
     */
    private void onDateRowClick(String oldDate) {
        final Calendar cal = Calendar.getInstance(Locale.ENGLISH);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener date12 = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int selectedYear,
                                  int selectedMonth, int selectedDay) {
                // Builds day/month/year text, adding 1 because the picker's month is zero-based.
                String dateText = CommonMethods.
                        checkDigit(selectedDay) + "/" + CommonMethods.checkDigit(
                        (selectedMonth + 1)) + "/" + selectedYear;

                expDateEdTxt.setText(dateText);
            }

        };
        //If a date was already entered, the date picker is defaulted to that date
        DatePickerDialog dt1 = new DatePickerDialog(this, R.style.DialogTheme, date12,
                year, month, day);
        try {
            SimpleDateFormat df = new SimpleDateFormat(
                    "MM/dd/yyyy", Locale.ENGLISH);
            Date toDate = null;
            try {
                // The UI date is parsed as MM/dd/yyyy. If that fails, no minimum date is set.
                toDate = df.parse(CommonMethods.getUIDate());
            } catch (ParseException pe) {
                Mylog.e("BatchSel", "Exception = " + pe.getMessage());
            }
            DatePicker datePicker = dt1.getDatePicker();
            if (toDate != null) {
                datePicker.setMinDate(toDate.getTime());
            }
            if (StringUtils.isNullOrEmpty(oldDate)) {
                //do nothing
            } else {
                // oldDate is read in the same day/month/year order the listener writes: index 0 is
                // the day, 1 the month (made zero-based again) and 2 the year.
                String[] fromArray = oldDate.split("/");
                int fyyyy = Integer.parseInt(fromArray[2]);
                int fmm = Integer.parseInt(fromArray[1]) - 1;
                int fdd = Integer.parseInt(fromArray[0]);
                datePicker.updateDate(fyyyy, fmm, fdd);
            }
            dt1.show();

        } catch (Exception e) {
            Mylog.e("BatchSel", "Exception = " + e.getMessage());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that are not a scan, so those results
        // go to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // A scan that returns no contents, such as a cancelled one, yields null contents.
            if (result.getContents() == null) {
                Toast.makeText(BatchSelectionDialogActivity.this, "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // The scanned text only fills the batch field; the user still enters a
                    // quantity and presses add.
                    batchEdTxt.setText(result.getContents());
                } catch (Exception e) {
                    Mylog.e("SCanSerialActivity", "Exception = " + e.getLocalizedMessage());
                    Toast.makeText(BatchSelectionDialogActivity.this, result.getContents(), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

}
