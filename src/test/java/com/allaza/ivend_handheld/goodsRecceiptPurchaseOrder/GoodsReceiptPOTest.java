/*
 * Drives the goods-receipt-against-purchase-order screen through its UI, from login and menu to
 * the saved document, then checks the stored rows with SQL through the AppFlow rule. Each test
 * opens the screen fresh, types a receipt code, chooses purchase order PO-0001 and picks items
 * from its lines. Serial and batch items open child screens, and returnResult must hand their
 * result back before the flow goes on. The helpers keep the order a user follows: a PO before an
 * item, an item before Add. Alerts are compared with string resources and query results with
 * expected XML.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodsReceiptPOTest {

    /**
     * Instance rule whose start logs in and reaches the menu, and whose query returns database
     * rows as an XML string.
     */
    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void receivesPlainSerialAndBatchItemsOfAPurchaseOrder() throws Exception {
        GoodsReceiptPOActivity grpo = openScreen();
        AppFlow.type(grpo, R.id.grpo_code_et, "GRPO-T1");
        choosePurchaseOrder(grpo, "PO-0001");

        // P-1001 needs no serial or batch, so Add takes the line's default quantity; the stored
        // row shows 24 in BOX.
        pickItem(grpo, "P-1001");
        grpo.findViewById(R.id.grpo_add).performClick();

        pickItem(grpo, "P-2001");
        // Quantity 2 means two serials, since each serial row below is stored with quantity 1.
        AppFlow.type(grpo, R.id.et_qty, "2");
        grpo.findViewById(R.id.grpo_add).performClick();
        SerialSelectionDialogActivity serials = AppFlow.nextScreen(grpo, SerialSelectionDialogActivity.class);
        addSerial(serials, "SN-T-1");
        addSerial(serials, "SN-T-2");
        serials.findViewById(R.id.grpo_serialOk).performClick();
        // Without this hand-back the activity result is not delivered, and the serial line never
        // reaches the receipt.
        returnResult(grpo, serials);

        // No quantity is typed for this batch item; the single batch of 10 makes up the line,
        // stored as QuantityOrdered 10.
        pickItem(grpo, "P-3001");
        grpo.findViewById(R.id.grpo_add).performClick();
        BatchSelectionDialogActivity batches = AppFlow.nextScreen(grpo, BatchSelectionDialogActivity.class);
        AppFlow.type(batches, R.id.et_grpoBatch, "B-T-1");
        AppFlow.type(batches, R.id.et_grpoQty, "10");
        // Typed day/month/year; the query reads it back as 2030-12-31 after the casts to DATE and
        // VARCHAR(10).
        AppFlow.type(batches, R.id.et_grpoexp, "31/12/2030");
        batches.findViewById(R.id.grpo_additem).performClick();
        batches.findViewById(R.id.grpoBatch_ok).performClick();
        returnResult(grpo, batches);

        // Each add opens the list screen; the last one holds all three lines.
        ShowDataActivity list = AppFlow.nextScreen(grpo, ShowDataActivity.class);
        // Three lines, one per item; the two serials of P-2001 do not count as separate lines.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        list.findViewById(R.id.btn_save).performClick();
        // The label prompt comes back as the framework AlertDialog, not the androidx one that
        // AppFlow waits for later.
        android.app.AlertDialog printLabels = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getString(R.string.Setup_PrintLabel), shadowOf(printLabels).getMessage().toString());
        // Declining label printing lets the save go on to the success alert.
        printLabels.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AlertDialog done = AppFlow.waitForAlert(printLabels);
        assertEquals(list.getString(R.string.GRPO_SuccessMsg), AppFlow.alertMessage(done));

        // Ordering by product and then serial fixes the row order, so SN-T-1 comes before SN-T-2;
        // the left joins keep P-1001 though it has no serial or batch row.
        String receipt = app.query("SELECT P.Id AS Product, U.Id AS UOM, D.QuantityOrdered, L.Id AS Location, S.SerialNumber,"
                + " S.BatchNumber, S.Quantity, CAST(CAST(S.ExpirationDate AS DATE) AS VARCHAR(10)) AS Expiry"
                + " FROM InvGoodReceipt R INNER JOIN InvGoodReceiptDetail D ON D.GoodsReceiptKey = R.GoodsReceiptKey"
                + " INNER JOIN InvProduct P ON P.ProductKey = D.ProductKey LEFT OUTER JOIN InvUOM U ON U.UOMKey = D.UOMKey"
                + " LEFT OUTER JOIN InvLocation L ON L.LocationKey = D.LocationKey"
                + " LEFT OUTER JOIN InvDocumentSerialBatch S ON S.DetailKey = D.GoodsReceiptDetailKey AND S.DocumentType = 'GoodsReceiptPO'"
                + " WHERE R.Id = 'GRPO-T1' AND R.SourceType = 1 ORDER BY P.Id, S.SerialNumber");
        // Whitespace between tags is stripped so the XML layout does not matter; row leaves out
        // every null column, as the query XML has no element for a null.
        assertEquals("<NewDataSet>"
                + row("P-1001", "BOX", "24.000000", null, null, null, null)
                + row("P-2001", null, "2.000000", "SN-T-1", null, "1.000000", null)
                + row("P-2001", null, "2.000000", "SN-T-2", null, "1.000000", null)
                + row("P-3001", null, "10.000000", null, "B-T-1", "10.000000", "2030-12-31")
                + "</NewDataSet>", receipt.replaceAll(">\\s+<", "><"));
        // Open quantity per PO line in line order: after this receipt the middle line still has 1
        // open and the other two have none.
        String open = app.query("SELECT Quantity - QuantityReceived AS OpenQuantity FROM PurPurchaseOrderDetail"
                + " WHERE PurchaseOrderKey = 1 ORDER BY LineNumber");
        assertEquals("<NewDataSet><Table><OpenQuantity>0.000000</OpenQuantity></Table>"
                + "<Table><OpenQuantity>1.000000</OpenQuantity></Table>"
                + "<Table><OpenQuantity>0.000000</OpenQuantity></Table></NewDataSet>", open.replaceAll(">\\s+<", "><"));
    }

    @Test
    public void refusesMoreThanTheOpenQuantity() {
        GoodsReceiptPOActivity grpo = openScreen();
        AppFlow.type(grpo, R.id.grpo_code_et, "GRPO-T2");
        choosePurchaseOrder(grpo, "PO-0001");
        pickItem(grpo, "P-1001");
        AppFlow.type(grpo, R.id.et_qty, "3");
        // Captured before the click so that waitForAlert is given the older dialog and waits for
        // the refusal that comes after it.
        Dialog before = ShadowDialog.getLatestDialog();
        grpo.findViewById(R.id.grpo_add).performClick();
        assertEquals(grpo.getString(R.string.GRPO_QtyMoreThanTransferredError), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
    }

    @Test
    public void refusesASerialEnteredTwice() {
        GoodsReceiptPOActivity grpo = openScreen();
        AppFlow.type(grpo, R.id.grpo_code_et, "GRPO-T3");
        choosePurchaseOrder(grpo, "PO-0001");
        pickItem(grpo, "P-2001");
        AppFlow.type(grpo, R.id.et_qty, "2");
        grpo.findViewById(R.id.grpo_add).performClick();
        SerialSelectionDialogActivity serials = AppFlow.nextScreen(grpo, SerialSelectionDialogActivity.class);
        addSerial(serials, "SN-T-1");
        Dialog before = ShadowDialog.getLatestDialog();
        // The lowercase form is refused as well, so the duplicate check ignores case.
        addSerial(serials, "sn-t-1");
        assertEquals(serials.getString(R.string.Common_SerialAlreadyExistError), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
        // The refused serial is not added; only SN-T-1 stays in the list.
        assertEquals(1, ((ListView) serials.findViewById(R.id.grpo_serialList)).getAdapter().getCount());
    }

    @Test
    public void anItemCodeLeftBeforeAnyPurchaseOrderIsRefused() {
        GoodsReceiptPOActivity grpo = openScreen();
        AppFlow.type(grpo, R.id.et_grpoitemCode, "P-1001");
        Dialog before = ShadowDialog.getLatestDialog();
        // Leaving the item field runs its check; with no PO chosen, any item code is refused.
        AppFlow.leave(grpo.findViewById(R.id.et_grpoitemCode));
        assertEquals(grpo.getString(R.string.GRPO_ItemNotValid), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
    }

    @Test
    public void batchesOfSevenAndThreeTenthsMakeUpOneAndAllowOk() {
        GoodsReceiptPOActivity grpo = openScreen();
        AppFlow.type(grpo, R.id.grpo_code_et, "GRPO-T4");
        choosePurchaseOrder(grpo, "PO-0001");
        pickItem(grpo, "P-3001");
        AppFlow.type(grpo, R.id.et_qty, "1");
        grpo.findViewById(R.id.grpo_add).performClick();
        BatchSelectionDialogActivity batches = AppFlow.nextScreen(grpo, BatchSelectionDialogActivity.class);
        // 0.7 + 0.3 make up the typed line quantity of 1 exactly.
        for (String[] batch : new String[][]{{"B-T-7", "0.7"}, {"B-T-3", "0.3"}}) {
            AppFlow.type(batches, R.id.et_grpoBatch, batch[0]);
            AppFlow.type(batches, R.id.et_grpoQty, batch[1]);
            batches.findViewById(R.id.grpo_additem).performClick();
        }
        assertEquals(View.VISIBLE, batches.findViewById(R.id.grpoBatch_ok).getVisibility());
    }

    /** Opens the screen (menu row 1) once its PO list and location have come. */
    private GoodsReceiptPOActivity openScreen() {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        ListView rows = menu.findViewById(R.id.menuList);
        // Row 1 is clicked with the same position and id, as a touch on that row would give.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        GoodsReceiptPOActivity grpo = AppFlow.next(menu, GoodsReceiptPOActivity.class);
        // Lets the screen's background loads finish before the test types into it.
        AppFlow.settle();
        return grpo;
    }

    /** Types the PO and leaves the field, as a user would: the PO is taken and its lines come. */
    private static void choosePurchaseOrder(GoodsReceiptPOActivity grpo, String id) {
        AppFlow.type(grpo, R.id.et_grpo_poid, id);
        AppFlow.leave(grpo.findViewById(R.id.et_grpo_poid));
        // The PO field turns disabled once the PO is accepted; that is the sign its lines were
        // loaded.
        assertFalse(grpo.findViewById(R.id.et_grpo_poid).isEnabled());
    }

    /** Picks the PO line of the item from the item list. */
    private static void pickItem(GoodsReceiptPOActivity grpo, String itemId) {
        AppFlow.type(grpo, R.id.et_grpoitemCode, itemId);
        grpo.findViewById(R.id.img_grposearchitemCode).performClick();
        // The search opens a dialog listing the matching PO lines; its first row is taken.
        AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi), 0);
        assertEquals(itemId, AppFlow.text(grpo, R.id.et_grpoitemCode));
        AppFlow.settle();
    }

    private static void addSerial(SerialSelectionDialogActivity serials, String serial) {
        AppFlow.type(serials, R.id.et_grposerial, serial);
        serials.findViewById(R.id.grpo_additem).performClick();
    }

    private static void returnResult(Activity to, Activity from) {
        // The child screen must already have called finish, or no result has been set yet.
        assertTrue(from.isFinishing());
        // Robolectric does not route results between activities by itself, so the child's result
        // code and intent are passed to the parent here.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static String row(String product, String uom, String quantity, String serial, String batch, String batchQuantity,
                              String expiry) {
        // Location is A-01 in every expected row; the other optional columns appear only when not
        // null.
        return "<Table><Product>" + product + "</Product>" + (uom == null ? "" : "<UOM>" + uom + "</UOM>") + "<QuantityOrdered>" + quantity + "</QuantityOrdered>"
                + "<Location>A-01</Location>"
                + (serial == null ? "" : "<SerialNumber>" + serial + "</SerialNumber>")
                + (batch == null ? "" : "<BatchNumber>" + batch + "</BatchNumber>")
                + (batchQuantity == null ? "" : "<Quantity>" + batchQuantity + "</Quantity>")
                + (expiry == null ? "" : "<Expiry>" + expiry + "</Expiry>") + "</Table>";
    }
}
