/*
 * Drives the goods return screen through its UI: log in, open the menu row, choose vendor V001,
 * its receipt and that receipt's first line, then add a return line and save. Results are checked
 * with SQL against the return tables and against the receipt line's quantity still left to return.
 * A saved return must lower that quantity, and a refused one must leave it at 10. Picker dialogs
 * are read through pickList, which waits for a dialog newer than the one captured before the
 * click.
 */
package com.allaza.ivend_handheld.goodsReturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodsReturnTest {

    private static final String RECEIPT_LINE = "SELECT QuantityOrdered - QuantityReturned AS LeftToReturn FROM InvGoodReceiptDetail WHERE GoodsReceiptDetailKey = 1";

    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void returnsPartOfAReceiptLineAgainstTheReceipt() throws Exception {
        GoodsReturnActivity screen = openReturnOfFirstLine(app.start("admin", "admin123", "WH01"));
        assertEquals("10", AppFlow.text(screen, R.id.et_GRqty));
        assertEquals("EA", AppFlow.text(screen, R.id.et_uom));

        // Returns 4 of the 10 on the line.
        ShowDataActivity list = addLine(screen, "RET-T1", "4");
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.btn_save).performClick();
        assertEquals(list.getString(R.string.GR_SuccessMsg), AppFlow.alertMessage(AppFlow.waitForAlert(before)));

        String stored = app.query("SELECT R.Id, D.UOMQuantity, D.SourceKey, D.SourceDetailKey FROM PurGoodsReturn R"
                + " INNER JOIN PurGoodsReturnDetail D ON D.GoodsReturnKey = R.GoodsReturnKey");
        // SourceKey and SourceDetailKey of 1 tie the return line to the receipt and to its first
        // line.
        assertTrue(stored, stored.contains("<Id>RET-T1</Id><UOMQuantity>4.000000</UOMQuantity><SourceKey>1</SourceKey><SourceDetailKey>1</SourceDetailKey>"));
        // 10 - 4 = 6 left to return.
        assertTrue(app.query(RECEIPT_LINE).contains("<LeftToReturn>6.000000</LeftToReturn>"));
    }

    @Test
    public void returningMoreThanIsLeftOnTheReceiptLineIsRefused() throws Exception {
        GoodsReturnActivity screen = openReturnOfFirstLine(app.start("admin", "admin123", "WH01"));
        // 11 is one more than the 10 left, so the save must fail.
        ShowDataActivity list = addLine(screen, "RET-T2", "11");
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.btn_save).performClick();
        AlertDialog refusal = AppFlow.waitForAlert(before);

        // Compared by substring, since the message carries the item code within longer text.
        assertTrue(AppFlow.alertMessage(refusal), AppFlow.alertMessage(refusal).contains("Cannot return more of P-1001"));
        // An empty NewDataSet means no return header was stored.
        assertEquals("<NewDataSet />", app.query("SELECT Id FROM PurGoodsReturn"));
        assertTrue(app.query(RECEIPT_LINE).contains("<LeftToReturn>10.000000</LeftToReturn>"));
    }

    /**
     * Opens the goods return from the menu, chooses V001 by typing it, picks its receipt GR-0001
     * and the receipt's first line (10 of P-1001 in EA).
     */
    private static GoodsReturnActivity openReturnOfFirstLine(MenuActivity menu) {
        ListView rows = menu.findViewById(R.id.menuList);
        // Row 4 is clicked with the same position and id.
        rows.performItemClick(rows.getChildAt(4), 4, 4);
        GoodsReturnActivity screen = AppFlow.next(menu, GoodsReturnActivity.class);
        AppFlow.settle();

        AppFlow.type(screen, R.id.et_GRvendor, "V001");
        // Leaving the field makes the screen take the typed vendor, which the receipt search below
        // uses.
        AppFlow.leave(screen.findViewById(R.id.et_GRvendor));

        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.GRgrposearch).performClick();
        RecyclerView receipts = pickList(before, R.id.grpo_recycler_view);
        // V001 has exactly one receipt, GR-0001.
        assertEquals(1, receipts.getAdapter().getItemCount());
        AppFlow.clickRow(receipts, 0);
        assertEquals("GR-0001", AppFlow.text(screen, R.id.et_GRgrpo));

        before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.GRitemdetails).performClick();
        RecyclerView lines = pickList(before, R.id.lv_multi);
        AppFlow.clickRow(lines, 0);
        AppFlow.settle();
        return screen;
    }

    private static ShowDataActivity addLine(GoodsReturnActivity screen, String code, String quantity) {
        AppFlow.type(screen, R.id.goods_return_id_et, code);
        AppFlow.type(screen, R.id.et_GRqty, quantity);
        screen.findViewById(R.id.GRAdditem).performClick();
        return AppFlow.nextScreen(screen, ShowDataActivity.class);
    }

    private static RecyclerView pickList(Dialog previous, int recyclerId) {
        // The new dialog must be showing and already hold the list, not just be newer.
        AppFlow.waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(recyclerId) != null);
        // Runs the queued main-thread work so the list's adapter is filled before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().findViewById(recyclerId);
    }
}
