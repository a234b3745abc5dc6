/*
 * Covers store pick. The test chooses a picking of the login warehouse and takes its items from a
 * list or from scans arriving as the ivendpos broadcast. Each Add opens a list screen, from which
 * the picked quantities are saved. The tests check that repeated scans merge, and that picking too
 * much is refused on the form, by the service and on the item edit screen. PICKED reads back the
 * picked quantities of PickingKey 1, and picked() builds the XML they are compared with.
 */
package com.allaza.ivend_handheld.storePick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.AppFlow;
import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.utility.ItemEditActivity;
import com.allaza.ivend_handheld.utility.MenuActivity;
import com.allaza.ivend_handheld.utility.ShowDataActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StorePickTest {

    private static final String PEN_BOX = "4000000010028";
    private static final String NOTEBOOK = "4000000010035";

    /**
     * Reads the picked quantity of each line of PickingKey 1 in detail-key order; picked() takes
     * the pens first and the notebooks second.
     */
    private static final String PICKED = "SELECT PickedQuantity FROM InvPickingDetail WHERE PickingKey = 1 ORDER BY PickingDetailKey";

    @Rule
    public final AppFlow app = new AppFlow();

    @Before
    public void setUp() throws Exception {
        // A handheld with a built-in scanner: its scans arrive as the "ivendpos" broadcast.
        ShadowBuild.setModel("TC52");
    }

    @Test
    public void pickingInFullWithAMergedLineClosesThePicking() throws Exception {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        StorePickActivity pick = open(menu);
        choosePicking(pick, "PK-0001");

        // The notebook from the item list, then 1 BOX of pens scanned twice: one line of 2 BOX.
        chooseItem(pick, "P-1002");
        // The screen proposes 2 for the notebook, and add checks that before clicking.
        add(pick, "2");
        // The 1 is typed before the scan, and add then requires that 1 is still in the field after
        // each scan.
        AppFlow.type(pick, R.id.et_sp_qty, "1");
        scan(pick, PEN_BOX, "P-1001");
        add(pick, "1");
        scan(pick, PEN_BOX, "P-1001");
        add(pick, "1");

        // Two rows mean the two pen scans were merged into one line beside the notebook line.
        ShowDataActivity list = lastList(pick);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals(2, rows.getAdapter().getItemCount());
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.btn_save).performClick();
        AlertDialog saved = AppFlow.waitForAlert(before);
        assertEquals(list.getString(R.string.StorePick_SuccessMsg), AppFlow.alertMessage(saved));
        AppFlow.clickOk(saved);
        AppFlow.next(list, MenuActivity.class);

        // 24 is stored against the 2 BOX pen line and 2 against the notebook, each with six
        // decimals.
        assertEquals(picked("24", "2"), app.query(PICKED));

        // Only PK-0002 is left to pick in WH01.
        RecyclerView pickings = pickingList(open(menu));
        // Reopening must list one picking, whose id is then read from the first row's vendorId
        // view.
        assertEquals(1, pickings.getAdapter().getItemCount());
        assertEquals("PK-0002", AppFlow.text(pickings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vendorId)));
    }

    @Test
    public void pickingMoreThanIsLeftIsRefused() throws Exception {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        StorePickActivity pick = open(menu);
        choosePicking(pick, "PK-0001");

        // 2 BOX of pens are left: 3 is refused on the screen and no line is added.
        chooseItem(pick, "P-1001");
        EditText qty = pick.findViewById(R.id.et_sp_qty);
        // 3 is more than what is left, so Add raises an alert.
        qty.setText("3");
        Dialog before = ShadowDialog.getLatestDialog();
        pick.findViewById(R.id.sp_add_btn).performClick();
        AlertDialog refused = AppFlow.waitForAlert(before);
        assertEquals(pick.getString(R.string.GRPO_QtyMoreThanTransferredError), AppFlow.alertMessage(refused));
        AppFlow.clickOk(refused);
        // The refused Add must not have started a list screen.
        assertNull(AppFlow.started(pick, ShowDataActivity.class));

        // 2 notebooks are picked here while 1 is picked elsewhere: the service refuses the save.
        qty.setText("");
        scan(pick, NOTEBOOK, "P-1002");
        // The screen proposes 2 for the notebook.
        add(pick, "2");
        // This runs after the line was added, so the form accepted 2 but the save meets a line
        // with only 1 left.
        app.query("UPDATE InvPickingDetail SET PickedQuantity = 1 WHERE PickingDetailKey = 2");
        ShowDataActivity list = lastList(pick);
        before = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.btn_save).performClick();
        refused = AppFlow.waitForAlert(before);
        assertEquals("Cannot pick more of P-1002 than is left on the picking", AppFlow.alertMessage(refused));
        AppFlow.clickOk(refused);
        // The refused save stores nothing: the pens stay at 0 and the notebook at the 1 written
        // above.
        assertEquals(picked("0", "1"), app.query(PICKED));

        // Editing the line: 3 is more than the picking had; 1, what is left, saves.
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Row 0 is the notebook, the only line added, and clicking its layout opens the item edit
        // screen.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_lin_layout).performClick();
        ItemEditActivity edit = AppFlow.nextScreen(list, ItemEditActivity.class);
        // The dialog that is latest before settling is the baseline, so the over-pick alert is the
        // one found next.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppFlow.settle();
        EditText editQty = edit.findViewById(R.id.item_qty_ed_txt);
        editQty.setText("3");
        edit.findViewById(R.id.ok_btn).performClick();
        refused = AppFlow.waitForAlert(loading);
        assertEquals(edit.getString(R.string.StorePick_OverPickError), AppFlow.alertMessage(refused));
        AppFlow.clickOk(refused);
        editQty.setText("1");
        edit.findViewById(R.id.ok_btn).performClick();
        // The edit screen's result is passed to the list by hand, setting the line to 1 before the
        // save.
        shadowOf(list).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        before = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.btn_save).performClick();
        assertEquals(list.getString(R.string.StorePick_SuccessMsg), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
        // The 1 picked earlier plus the 1 just saved gives 2 for the notebook.
        assertEquals(picked("0", "2"), app.query(PICKED));
    }

    /** The stand-in's answer to PICKED for PK-0001's two lines. */
    private static String picked(String pens, String notebooks) {
        // Quantities carry six decimals, so pens 24 gives 24.000000.
        return "<NewDataSet><Table><PickedQuantity>" + pens + ".000000</PickedQuantity></Table><Table><PickedQuantity>"
                + notebooks + ".000000</PickedQuantity></Table></NewDataSet>";
    }

    /** Opens store pick (menu row 7) and waits for the warehouse's pickings and locations. */
    private static StorePickActivity open(MenuActivity menu) {
        ListView rows = menu.findViewById(R.id.menuList);
        // Position 7 of the main menu opens store pick.
        rows.performItemClick(rows.getChildAt(7), 7, 7);
        StorePickActivity pick = AppFlow.next(menu, StorePickActivity.class);
        AppFlow.settle();
        // The picking search view must be visible once the screen has loaded.
        assertEquals(View.VISIBLE, pick.findViewById(R.id.sp_search_id_view).getVisibility());
        return pick;
    }

    private static RecyclerView pickingList(StorePickActivity pick) {
        pick.findViewById(R.id.sp_search_id_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the picking list of the dialog that the main looper has just shown.
        return ShadowDialog.getLatestDialog().findViewById(R.id.lv_vendor);
    }

    /** Chooses the picking and waits for its lines. */
    private static void choosePicking(StorePickActivity pick, String id) {
        // Rows are matched by the vendorId text, which holds the picking id.
        AppFlow.clickRow(pickingList(pick), R.id.vendorId, id);
        assertEquals(id, AppFlow.text(pick, R.id.et_sp_id));
        AppFlow.settle();
    }

    /** Picks from the item list of the picking's lines. */
    private static void chooseItem(StorePickActivity pick, String itemId) {
        pick.findViewById(R.id.sp_search_ic_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi);
        // Rows are checked in order, and the first whose item code text ends in a space and the id
        // is clicked. If none matches, nothing is clicked and the assertion below fails.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View row = items.findViewHolderForAdapterPosition(i).itemView;
            if (AppFlow.text(row.findViewById(R.id.rv_sp_item_code)).endsWith(" " + itemId)) {
                row.performClick();
                break;
            }
        }
        assertEquals(itemId, AppFlow.text(pick, R.id.et_sp_item_code));
        AppFlow.settle();
    }

    /** Scans with the built-in scanner and waits for the item to be filled in. */
    private static void scan(StorePickActivity pick, String barcode, String itemId) {
        // The barcode goes under the extra key that the screen reads from the ivendpos broadcast.
        pick.sendBroadcast(new Intent("ivendpos").putExtra("com.motorolasolutions.emdk.datawedge.data_string", barcode));
        AppFlow.settle();
        // Settling lets the barcode lookup finish before the item code is checked.
        assertEquals(itemId, AppFlow.text(pick, R.id.et_sp_item_code));
    }

    /** Adds the filled-in item, whose quantity the screen proposes or the user typed. */
    private static void add(StorePickActivity pick, String expectedQty) {
        // Checks the quantity already in the field before clicking Add.
        assertEquals(expectedQty, AppFlow.text(pick, R.id.et_sp_qty));
        pick.findViewById(R.id.sp_add_btn).performClick();
    }

    /** The list screen that the last Add opened, with all the lines. */
    private static ShowDataActivity lastList(StorePickActivity pick) {
        ShowDataActivity list = AppFlow.nextScreen(pick, ShowDataActivity.class);
        // The list's intent must carry DataActivityType 1012, and the default 0 makes a missing
        // extra fail.
        assertEquals(1012, list.getIntent().getIntExtra("DataActivityType", 0));
        return list;
    }
}
