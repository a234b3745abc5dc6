/*
 * Drives the location transfer screen end to end under Robolectric. Each test logs in through the
 * AppFlow rule and reaches the screen through the main menu and a submenu dialog. It then fills
 * fields, clicks views and checks alerts, started screens and rows read back by SQL. openScreen
 * must run before pickToLocation and pickItem, because it waits for the default from-location A-01
 * and its items to arrive. Each alert is found by passing AppFlow.waitForAlert the dialog that was
 * latest before the click.
 */
package com.allaza.ivend_handheld.stockManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.ListView;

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
public class LocationTransferTest {

    /**
     * JUnit creates this rule once per test instance, so each test calls start itself before
     * touching any screen.
     */
    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void movesAQuantityBetweenTwoLocations() throws Exception {
        // Logging in at WH01 makes A-01 the default from-location, which openScreen checks, so
        // this transfer goes from A-01 to B-01.
        LocationTransferActivity transfer = openScreen(app.start("admin", "admin123", "WH01"));
        AppFlow.type(transfer, R.id.location_transfer_id_et, "LT-T1");
        AppFlow.type(transfer, R.id.et_ltRef, "REF-T1");
        pickToLocation(transfer, "B-01");
        pickItem(transfer, "P-1002");
        AppFlow.type(transfer, R.id.et_LTqty, "5");
        // Adding the line opens the list screen, which the next step takes as the following
        // screen.
        transfer.findViewById(R.id.LTAdditem).performClick();

        ShowDataActivity list = AppFlow.nextScreen(transfer, ShowDataActivity.class);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // The dialog that is latest before Save is the baseline, so waitForAlert returns only an
        // alert that appears after it.
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.btn_save).performClick();
        assertEquals(list.getString(R.string.LT_SuccessMsg), AppFlow.alertMessage(AppFlow.waitForAlert(before)));

        // Joins header, detail, product and both locations, so one row carries the stored
        // reference, from-location, to-location, item and quantity of LT-T1.
        String stored = app.query("SELECT T.ReferenceNumber1, F.Id AS FromLocation, L.Id AS ToLocation, P.Id AS Product, D.Quantity"
                + " FROM InvLocationStockTransfer T INNER JOIN InvLocationStockTransferDetail D ON D.LocationStockTransferKey = T.LocationStockTransferKey"
                + " INNER JOIN InvProduct P ON P.ProductKey = D.ProductKey INNER JOIN InvLocation F ON F.LocationKey = D.FromLocationKey"
                + " INNER JOIN InvLocation L ON L.LocationKey = D.ToLocationKey WHERE T.Id = 'LT-T1'");
        // Removing whitespace between tags makes the comparison ignore XML indentation. Quantities
        // come back with six decimals, so 5 reads as 5.000000.
        assertEquals("<NewDataSet><Table><ReferenceNumber1>REF-T1</ReferenceNumber1><FromLocation>A-01</FromLocation>"
                + "<ToLocation>B-01</ToLocation><Product>P-1002</Product><Quantity>5.000000</Quantity></Table></NewDataSet>",
                stored.replaceAll(">\\s+<", "><"));
        // Reads on-hand stock per location for ProductKey 2, sorted by location Id so that A-01
        // comes before B-01.
        String stock = app.query("SELECT L.Id, I.OnHand FROM InvLocationInventory I INNER JOIN InvLocation L ON L.LocationKey = I.LocationKey"
                + " WHERE I.ProductKey = 2 ORDER BY L.Id");
        // Both balances must match exactly, so the 5 has to leave A-01 and arrive at B-01 in the
        // same save.
        assertEquals("<NewDataSet><Table><Id>A-01</Id><OnHand>45.000000</OnHand></Table>"
                + "<Table><Id>B-01</Id><OnHand>35.000000</OnHand></Table></NewDataSet>", stock.replaceAll(">\\s+<", "><"));
    }

    @Test
    public void refusesASameOrBlankFromLocation() {
        LocationTransferActivity transfer = openScreen(app.start("admin", "admin123", "WH01"));
        AppFlow.type(transfer, R.id.location_transfer_id_et, "LT-T2");
        // A-01 is also the default from-location, so this transfer would go from a location to
        // itself.
        pickToLocation(transfer, "A-01");
        pickItem(transfer, "P-1002");
        AppFlow.type(transfer, R.id.et_LTqty, "5");
        Dialog before = ShadowDialog.getLatestDialog();
        transfer.findViewById(R.id.LTAdditem).performClick();
        assertEquals(transfer.getString(R.string.Error_sameLocation), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
        // The refusal must stop the flow, so no list screen may have been started.
        assertNull(AppFlow.started(transfer, ShowDataActivity.class));

        // With the from-location emptied, the item scan must ask for a location before anything
        // else.
        AppFlow.type(transfer, R.id.et_LTloc, "");
        before = ShadowDialog.getLatestDialog();
        transfer.findViewById(R.id.LTICscan).performClick();
        assertEquals(transfer.getString(R.string.Location_Select), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
    }

    @Test
    public void menuShowsAnAlertAtASiteWithoutLocations() {
        // At WH02 this test expects the location transfer entry to answer with a not-enabled
        // alert.
        MenuActivity menu = app.start("admin", "admin123", "WH02");
        Dialog before = openManagementRow(menu);
        // The submenu dialog returned by openManagementRow is the baseline, because it was the
        // latest dialog just before the row click.
        assertEquals(menu.getString(R.string.Location_ErrorNotEnabled), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
        assertNull(AppFlow.started(menu, LocationTransferActivity.class));
    }

    /** Opens the stock management submenu's location transfer row; returns the submenu dialog. */
    private static Dialog openManagementRow(MenuActivity menu) {
        ListView rows = menu.findViewById(R.id.menuList);
        // Position 3 of the main menu opens a submenu dialog, and position 2 of that dialog's list
        // is the location transfer row. Each click passes the row view, the position and an id
        // equal to the position.
        rows.performItemClick(rows.getChildAt(3), 3, 3);
        // The submenu is read as the latest dialog right after the click. Returning it lets
        // callers use it as the baseline for a later alert.
        Dialog submenu = ShadowDialog.getLatestDialog();
        ListView subRows = submenu.findViewById(R.id.listView1);
        subRows.performItemClick(subRows.getChildAt(2), 2, 2);
        return submenu;
    }

    /** Opens the screen and waits until the default location is the from-location and its items have come. */
    private static LocationTransferActivity openScreen(MenuActivity menu) {
        openManagementRow(menu);
        // AppFlow.next takes the screen that the menu started. settle then lets the default
        // location and its item list arrive before the assertion.
        LocationTransferActivity transfer = AppFlow.next(menu, LocationTransferActivity.class);
        AppFlow.settle();
        assertEquals("A-01", AppFlow.text(transfer, R.id.et_LTloc));
        return transfer;
    }

    private static void pickToLocation(LocationTransferActivity transfer, String id) {
        // The search icon opens a location dialog. The row whose locID text equals id is clicked,
        // and that must copy id into the to-location field.
        transfer.findViewById(R.id.LTtoLocsearch).performClick();
        AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.locList), R.id.locID, id);
        assertEquals(id, AppFlow.text(transfer, R.id.et_LTToloc));
    }

    /** Picks the item from the from-location's item list (openScreen waited for it). */
    private static void pickItem(LocationTransferActivity transfer, String id) {
        transfer.findViewById(R.id.LTIcsearch).performClick();
        // Rows are matched by their itemcode text, not by position.
        AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi), R.id.itemcode, id);
        assertEquals(id, AppFlow.text(transfer, R.id.et_LTitemCode));
        // Settling after the pick lets whatever the screen loads for the chosen item finish before
        // a quantity is typed.
        AppFlow.settle();
    }
}
