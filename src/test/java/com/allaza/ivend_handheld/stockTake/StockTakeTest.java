/*
 * Exercises the stock take screen. Items are added by list pick, barcode, batch number or serial
 * dialog. Each Add opens a list screen or a serial or batch dialog, and the test builds that
 * screen and hands its result back by hand. The screen is built through the ActivityController
 * kept in screen, so a test can destroy it and reopen it from the menu to check that an unsaved
 * count survives as a draft. Saved counts are read back with SQL, and after a save the
 * StockTakeData draft must be left empty.
 */
package com.allaza.ivend_handheld.stockTake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.allaza.ivend_handheld.AppFlow;
import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.BatchSelectionDialogActivity;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.SerialSelectionDialogActivity;
import com.allaza.ivend_handheld.utility.MenuActivity;
import com.allaza.ivend_handheld.utility.ShowDataActivity;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StockTakeTest {

    @Rule
    public final AppFlow app = new AppFlow();
    private MenuActivity menu;
    /**
     * Controller of the current stock take screen, replaced by every open(); the lifecycle calls
     * in the tests go through it.
     */
    private ActivityController<StockTakeActivity> screen;
    /**
     * The activity held by screen, refreshed together with it in open().
     */
    private StockTakeActivity stake;

    @Before
    public void setUp() throws Exception {
        // Every test starts logged in at WH01 with the stock take screen already open and its
        // default location A-01 in place.
        menu = app.start("admin", "admin123", "WH01");
        open();
    }

    @Test
    public void countsTwoItemsKeepsTheDraftAndSavesTheCount() throws Exception {
        AppFlow.type(stake, R.id.stock_take_id_et, "CNT-1");
        // the pen from the item list
        stake.findViewById(R.id.STakeIcSearch).performClick();
        // Row 0 of the item list is picked by position, and the assertion below requires it to be
        // P-1001.
        AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi), 0);
        assertEquals("P-1001", AppFlow.text(stake, R.id.et_STakeIC));
        AppFlow.type(stake, R.id.et_STakeQty, "5");
        stake.findViewById(R.id.btn_STakeAddItem).performClick();
        // The Add opened the list screen. Returning from it is what stores the draft, so it has to
        // happen before the screen is destroyed.
        backFromList();
        // the notebook by its barcode
        AppFlow.type(stake, R.id.et_STakeIC, "4000000010035");
        // Leaving the field turns the typed barcode into the item code, which must then read
        // P-1002.
        AppFlow.leave(stake.findViewById(R.id.et_STakeIC));
        assertEquals("P-1002", AppFlow.text(stake, R.id.et_STakeIC));
        AppFlow.type(stake, R.id.et_STakeQty, "3");
        stake.findViewById(R.id.btn_STakeAddItem).performClick();
        backFromList();

        // leave the screen without voiding the count, and come back to it
        screen.pause().stop().destroy();
        open();
        assertEquals("CNT-1", AppFlow.text(stake, R.id.stock_take_id_et));
        stake.findViewById(R.id.btn_STakeViewList).performClick();
        // The list screen receives the lines as a parcelable list under the extra data, in the
        // order they were added.
        Intent listIntent = assertStarted(ShowDataActivity.class, nextStarted());
        ArrayList<StockTakeBean> draft = listIntent.getParcelableArrayListExtra("data");
        assertEquals(2, draft.size());
        assertEquals("P-1001", draft.get(0).getItemCode());
        // The pen's line must carry the EA unit.
        assertEquals("EA", draft.get(0).getUomid());
        assertEquals(5.0, draft.get(0).getQuantity(), 0);
        assertEquals("P-1002", draft.get(1).getItemCode());
        assertEquals(3.0, draft.get(1).getQuantity(), 0);

        save(listIntent);
        String stored = app.query("SELECT C.Id, W.Id AS WarehouseId, C.CountedBy, P.Id AS ProductId, D.CountedQuantity,"
                + " L.Id AS LocationId FROM InvInventoryCount C JOIN InvWarehouse W ON W.WarehouseKey = C.WarehouseKey"
                + " JOIN InvInventoryCountDetail D ON D.InventoryCountKey = C.InventoryCountKey"
                + " JOIN InvProduct P ON P.ProductKey = D.ProductKey JOIN InvLocation L ON L.LocationKey = D.LocationKey ORDER BY P.Id");
        // The (?s) flag lets .* span line breaks in the returned XML, and 5\\.0* accepts 5, 5. or
        // 5.000000. The second row's columns between Id and ProductId are skipped with .*, so only
        // the first row checks the warehouse and the counter.
        assertTrue(stored, stored.matches("(?s)<NewDataSet><Table><Id>CNT-1</Id><WarehouseId>WH01</WarehouseId><CountedBy>admin</CountedBy>"
                + "<ProductId>P-1001</ProductId><CountedQuantity>5\\.0*</CountedQuantity><LocationId>A-01</LocationId></Table>"
                + "<Table><Id>CNT-1</Id>.*<ProductId>P-1002</ProductId><CountedQuantity>3\\.0*</CountedQuantity><LocationId>A-01</LocationId>"
                + "</Table></NewDataSet>"));
        // After a save the draft is set to an empty string; with the null default, a removed key
        // would not equal the empty string.
        assertEquals("", AppSharedPreferences.getString("StockTakeData", null));
    }

    @Test
    public void aSerialOrBatchSelectionStaysWithItsItem() throws Exception {
        AppFlow.type(stake, R.id.stock_take_id_et, "CNT-2");
        // the serial-managed scanner, with one serial
        countSerialItem("P-2001", "SN-2001-0001");
        assertStarted(ShowDataActivity.class, nextStarted());

        // the milk by its batch number: that batch is preselected, and no serial comes along
        AppFlow.type(stake, R.id.et_STakeIC, "B-MILK-01");
        AppFlow.type(stake, R.id.et_STakeQty, "1");
        stake.findViewById(R.id.btn_STakeAddItem).performClick();
        ArrayList<StockTakeBean> lines = assertStarted(ShowDataActivity.class, nextStarted()).getParcelableArrayListExtra("data");
        // Index 1 is the milk, since the scanner's line sits at index 0.
        StockTakeBean milk = lines.get(1);
        assertEquals("P-3001", milk.getItemCode());
        assertEquals(1, milk.getGrpoBatchList().size());
        assertEquals("B-MILK-01", milk.getGrpoBatchList().get(0).getCode());
        assertTrue(milk.getGrpoSerialList().isEmpty());

        // the scanner again: its serials are asked for afresh, not taken from the last count
        countSerialItem("4000000020010", "SN-2001-0002");
        save(assertStarted(ShowDataActivity.class, nextStarted()));
        // Joins each detail to its serial or batch rows of document type InventoryCount, ordered
        // by product then serial, so a detail with two serials appears twice.
        String stored = app.query("SELECT P.Id AS ProductId, D.CountedQuantity, S.SerialNumber, S.BatchNumber, S.Quantity"
                + " FROM InvInventoryCountDetail D JOIN InvProduct P ON P.ProductKey = D.ProductKey"
                + " JOIN InvDocumentSerialBatch S ON S.DocumentType = 'InventoryCount' AND S.DetailKey = D.InventoryCountDetailKey"
                + " ORDER BY P.Id, S.SerialNumber");
        // P-2001 must show counted 2 on both rows, one per serial of quantity 1, where 1\\.?0*
        // also allows a bare 1. The milk row has a batch number but no serial number element.
        assertTrue(stored, stored.matches("(?s)<NewDataSet>"
                + "<Table><ProductId>P-2001</ProductId><CountedQuantity>2\\.0*</CountedQuantity><SerialNumber>SN-2001-0001</SerialNumber><Quantity>1\\.?0*</Quantity></Table>"
                + "<Table><ProductId>P-2001</ProductId><CountedQuantity>2\\.0*</CountedQuantity><SerialNumber>SN-2001-0002</SerialNumber><Quantity>1\\.?0*</Quantity></Table>"
                + "<Table><ProductId>P-3001</ProductId><CountedQuantity>1\\.0*</CountedQuantity><BatchNumber>B-MILK-01</BatchNumber><Quantity>1\\.0*</Quantity></Table>"
                + "</NewDataSet>"));
    }

    /** Opens the stock take from the menu and waits for its default location. */
    private void open() {
        ListView list = menu.findViewById(R.id.menuList);
        // Position 6 of the main menu opens the stock take. The intent is taken from the menu
        // rather than run, so the test can build the screen itself.
        list.performItemClick(list.getChildAt(6), 6, 6);
        Intent intent = AppFlow.nextStarted(menu, StockTakeActivity.class);
        // setup() runs create, start and resume, and keeping the controller lets tests pause, stop
        // or destroy the screen later.
        screen = Robolectric.buildActivity(StockTakeActivity.class, intent).setup();
        stake = screen.get();
        AppFlow.settle();
        // The default location A-01 must be in place before a test types into the screen.
        assertEquals("A-01", AppFlow.text(stake, R.id.et_grpoloc));
    }

    /** Returns from the list screen that the stock take opened (which stores the draft), as its Cancel does. */
    private void backFromList() {
        Intent listIntent = assertStarted(ShowDataActivity.class, nextStarted());
        ShowDataActivity listScreen = Robolectric.buildActivity(ShowDataActivity.class, listIntent).setup().get();
        listScreen.findViewById(R.id.btn_cancel).performClick();
        // Robolectric does not pass one activity's result to another, so the list's result intent
        // is delivered to the stake with RESULT_OK.
        shadowOf(stake).receiveResult(listIntent, Activity.RESULT_OK, shadowOf(listScreen).getResultIntent());
        // A pause and resume follows, as when the list screen closes and the stake returns to the
        // front.
        screen.pause().resume();
    }

    /** Adds one of a serial-managed item by its code; its serial dialog must open empty. */
    private void countSerialItem(String code, String serial) {
        AppFlow.type(stake, R.id.et_STakeIC, code);
        AppFlow.type(stake, R.id.et_STakeQty, "1");
        stake.findViewById(R.id.btn_STakeAddItem).performClick();
        Intent dialogIntent = assertStarted(SerialSelectionDialogActivity.class, nextStarted());
        // A null SerialList means the dialog opens with no earlier serials.
        assertNull(dialogIntent.getParcelableArrayListExtra("SerialList"));
        SerialSelectionDialogActivity serials = Robolectric.buildActivity(SerialSelectionDialogActivity.class, dialogIntent).setup().get();
        AppFlow.type(serials, R.id.et_grposerial, serial);
        // The serial is added to the dialog's list and then confirmed with Ok, which sets the
        // result intent read below.
        serials.findViewById(R.id.grpo_additem).performClick();
        serials.findViewById(R.id.grpo_serialOk).performClick();
        shadowOf(stake).receiveResult(dialogIntent, Activity.RESULT_OK, shadowOf(serials).getResultIntent());
    }

    /** Saves the count from its list screen and waits for the success alert. */
    private void save(Intent listIntent) {
        ShowDataActivity listScreen = Robolectric.buildActivity(ShowDataActivity.class, listIntent).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        listScreen.findViewById(R.id.btn_save).performClick();
        // waitForAlert is given the dialog from before the click, so it returns only the new
        // success alert.
        AlertDialog done = AppFlow.waitForAlert(before);
        assertEquals(listScreen.getString(R.string.StockTake_SuccessMsg), AppFlow.alertMessage(done));
        // Ok is clicked to close the alert and let the screen carry on after the success.
        AppFlow.clickOk(done);
    }

    /** The next list screen or serial/batch dialog started, waiting for it when a lookup comes first. */
    private Intent nextStarted() {
        // Any of the three targets counts, because an Add may open the list directly or first a
        // serial or batch dialog.
        return AppFlow.nextStarted(stake, ShowDataActivity.class, SerialSelectionDialogActivity.class, BatchSelectionDialogActivity.class);
    }

    private static Intent assertStarted(Class<? extends Activity> type, Intent intent) {
        // Compares the class name of the intent's component. Returning the intent lets a caller
        // read its extras in the same expression.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
