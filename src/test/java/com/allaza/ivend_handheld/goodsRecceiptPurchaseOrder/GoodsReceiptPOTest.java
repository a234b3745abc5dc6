package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.AppFlow;
import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.utility.MenuActivity;
import com.allaza.ivend_handheld.utility.ShowDataActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodsReceiptPOTest {

    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void receivesPlainSerialAndBatchItemsOfAPurchaseOrder() throws Exception {
        GoodsReceiptPOActivity grpo = openScreen();
        ((EditText) grpo.findViewById(R.id.grpo_code_et)).setText("GRPO-T1");
        choosePurchaseOrder(grpo, "PO-0001");

        pickItem(grpo, "P-1001");
        grpo.findViewById(R.id.grpo_add).performClick();

        pickItem(grpo, "P-2001");
        ((EditText) grpo.findViewById(R.id.et_qty)).setText("2");
        grpo.findViewById(R.id.grpo_add).performClick();
        ShadowActivity.IntentForResult serialStart = started(grpo, SerialSelectionDialogActivity.class);
        SerialSelectionDialogActivity serials = Robolectric.buildActivity(SerialSelectionDialogActivity.class, serialStart.intent).setup().get();
        addSerial(serials, "SN-T-1");
        addSerial(serials, "SN-T-2");
        serials.findViewById(R.id.grpo_serialOk).performClick();
        returnResult(grpo, serialStart, serials);

        pickItem(grpo, "P-3001");
        grpo.findViewById(R.id.grpo_add).performClick();
        ShadowActivity.IntentForResult batchStart = started(grpo, BatchSelectionDialogActivity.class);
        BatchSelectionDialogActivity batches = Robolectric.buildActivity(BatchSelectionDialogActivity.class, batchStart.intent).setup().get();
        ((EditText) batches.findViewById(R.id.et_grpoBatch)).setText("B-T-1");
        ((EditText) batches.findViewById(R.id.et_grpoQty)).setText("10");
        ((EditText) batches.findViewById(R.id.et_grpoexp)).setText("31/12/2030");
        batches.findViewById(R.id.grpo_additem).performClick();
        batches.findViewById(R.id.grpoBatch_ok).performClick();
        returnResult(grpo, batchStart, batches);

        // Each add opens the list screen; the last one holds all three lines.
        Intent listIntent = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(grpo).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent().getClassName().equals(ShowDataActivity.class.getName())) {
                listIntent = next.intent;
            }
        }
        ShowDataActivity list = Robolectric.buildActivity(ShowDataActivity.class, listIntent).setup().get();
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        list.findViewById(R.id.btn_save).performClick();
        android.app.AlertDialog printLabels = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getString(R.string.Setup_PrintLabel), shadowOf(printLabels).getMessage().toString());
        printLabels.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AlertDialog done = AppFlow.waitForAlert(printLabels);
        assertEquals(list.getString(R.string.GRPO_SuccessMsg), AppFlow.alertMessage(done));

        String receipt = app.query("SELECT P.Id AS Product, U.Id AS UOM, D.QuantityOrdered, L.Id AS Location, S.SerialNumber,"
                + " S.BatchNumber, S.Quantity, CAST(CAST(S.ExpirationDate AS DATE) AS VARCHAR(10)) AS Expiry"
                + " FROM InvGoodReceipt R INNER JOIN InvGoodReceiptDetail D ON D.GoodsReceiptKey = R.GoodsReceiptKey"
                + " INNER JOIN InvProduct P ON P.ProductKey = D.ProductKey LEFT OUTER JOIN InvUOM U ON U.UOMKey = D.UOMKey"
                + " LEFT OUTER JOIN InvLocation L ON L.LocationKey = D.LocationKey"
                + " LEFT OUTER JOIN InvDocumentSerialBatch S ON S.DetailKey = D.GoodsReceiptDetailKey AND S.DocumentType = 'GoodsReceiptPO'"
                + " WHERE R.Id = 'GRPO-T1' AND R.SourceType = 1 ORDER BY P.Id, S.SerialNumber");
        assertEquals("<NewDataSet>"
                + row("P-1001", "BOX", "24.000000", null, null, null, null)
                + row("P-2001", null, "2.000000", "SN-T-1", null, "1.000000", null)
                + row("P-2001", null, "2.000000", "SN-T-2", null, "1.000000", null)
                + row("P-3001", null, "10.000000", null, "B-T-1", "10.000000", "2030-12-31")
                + "</NewDataSet>", receipt.replaceAll(">\\s+<", "><"));
        String open = app.query("SELECT Quantity - QuantityReceived AS OpenQuantity FROM PurPurchaseOrderDetail"
                + " WHERE PurchaseOrderKey = 1 ORDER BY LineNumber");
        assertEquals("<NewDataSet><Table><OpenQuantity>0.000000</OpenQuantity></Table>"
                + "<Table><OpenQuantity>1.000000</OpenQuantity></Table>"
                + "<Table><OpenQuantity>0.000000</OpenQuantity></Table></NewDataSet>", open.replaceAll(">\\s+<", "><"));
    }

    @Test
    public void refusesMoreThanTheOpenQuantity() {
        GoodsReceiptPOActivity grpo = openScreen();
        ((EditText) grpo.findViewById(R.id.grpo_code_et)).setText("GRPO-T2");
        choosePurchaseOrder(grpo, "PO-0001");
        pickItem(grpo, "P-1001");
        ((EditText) grpo.findViewById(R.id.et_qty)).setText("3");
        Dialog before = ShadowDialog.getLatestDialog();
        grpo.findViewById(R.id.grpo_add).performClick();
        assertEquals(grpo.getString(R.string.GRPO_QtyMoreThanTransferredError), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
    }

    @Test
    public void refusesASerialEnteredTwice() {
        GoodsReceiptPOActivity grpo = openScreen();
        ((EditText) grpo.findViewById(R.id.grpo_code_et)).setText("GRPO-T3");
        choosePurchaseOrder(grpo, "PO-0001");
        pickItem(grpo, "P-2001");
        ((EditText) grpo.findViewById(R.id.et_qty)).setText("2");
        grpo.findViewById(R.id.grpo_add).performClick();
        SerialSelectionDialogActivity serials = Robolectric.buildActivity(SerialSelectionDialogActivity.class,
                started(grpo, SerialSelectionDialogActivity.class).intent).setup().get();
        addSerial(serials, "SN-T-1");
        Dialog before = ShadowDialog.getLatestDialog();
        addSerial(serials, "sn-t-1");
        assertEquals(serials.getString(R.string.Common_SerialAlreadyExistError), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
        assertEquals(1, ((ListView) serials.findViewById(R.id.grpo_serialList)).getAdapter().getCount());
    }

    private GoodsReceiptPOActivity openScreen() {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        ListView rows = menu.findViewById(R.id.menuList);
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        return AppFlow.next(menu, GoodsReceiptPOActivity.class);
    }

    /** Types the PO and leaves the field, as a user would, until the PO list has come and the PO is taken. */
    private static void choosePurchaseOrder(GoodsReceiptPOActivity grpo, String id) {
        EditText po = grpo.findViewById(R.id.et_grpo_poid);
        AppFlow.waitFor(() -> {
            po.setText(id);
            po.getOnFocusChangeListener().onFocusChange(po, false);
            return !po.isEnabled();
        });
    }

    /** Picks the PO line of the item from the item list, once the PO's lines have come. */
    private static void pickItem(GoodsReceiptPOActivity grpo, String itemId) {
        EditText item = grpo.findViewById(R.id.et_grpoitemCode);
        AppFlow.waitFor(() -> {
            item.setText(itemId);
            grpo.findViewById(R.id.img_grposearchitemCode).performClick();
            return ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi) != null;
        });
        RecyclerView lines = ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi);
        shadowOf(Looper.getMainLooper()).idle();
        lines.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(itemId, item.getText().toString());
    }

    private static void addSerial(SerialSelectionDialogActivity serials, String serial) {
        ((EditText) serials.findViewById(R.id.et_grposerial)).setText(serial);
        serials.findViewById(R.id.grpo_additem).performClick();
    }

    private static ShadowActivity.IntentForResult started(Activity from, Class<? extends Activity> type) {
        for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static void returnResult(Activity to, ShadowActivity.IntentForResult start, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(start.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static String row(String product, String uom, String quantity, String serial, String batch, String batchQuantity,
                              String expiry) {
        return "<Table><Product>" + product + "</Product>" + (uom == null ? "" : "<UOM>" + uom + "</UOM>") + "<QuantityOrdered>" + quantity + "</QuantityOrdered>"
                + "<Location>A-01</Location>"
                + (serial == null ? "" : "<SerialNumber>" + serial + "</SerialNumber>")
                + (batch == null ? "" : "<BatchNumber>" + batch + "</BatchNumber>")
                + (batchQuantity == null ? "" : "<Quantity>" + batchQuantity + "</Quantity>")
                + (expiry == null ? "" : "<Expiry>" + expiry + "</Expiry>") + "</Table>";
    }
}
