package com.allaza.ivend_handheld.stockManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LocationTransferTest {

    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void movesAQuantityBetweenTwoLocations() throws Exception {
        LocationTransferActivity transfer = openScreen(app.start("admin", "admin123", "WH01"));
        ((EditText) transfer.findViewById(R.id.location_transfer_id_et)).setText("LT-T1");
        ((EditText) transfer.findViewById(R.id.et_ltRef)).setText("REF-T1");
        pickToLocation(transfer, "B-01");
        pickItem(transfer, "P-1002");
        ((EditText) transfer.findViewById(R.id.et_LTqty)).setText("5");
        transfer.findViewById(R.id.LTAdditem).performClick();

        Intent listIntent = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(transfer).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent().getClassName().equals(ShowDataActivity.class.getName())) {
                listIntent = next.intent;
            }
        }
        ShowDataActivity list = Robolectric.buildActivity(ShowDataActivity.class, listIntent).setup().get();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.btn_save).performClick();
        assertEquals(list.getString(R.string.LT_SuccessMsg), AppFlow.alertMessage(AppFlow.waitForAlert(before)));

        String stored = app.query("SELECT T.ReferenceNumber1, F.Id AS FromLocation, L.Id AS ToLocation, P.Id AS Product, D.Quantity"
                + " FROM InvLocationStockTransfer T INNER JOIN InvLocationStockTransferDetail D ON D.LocationStockTransferKey = T.LocationStockTransferKey"
                + " INNER JOIN InvProduct P ON P.ProductKey = D.ProductKey INNER JOIN InvLocation F ON F.LocationKey = D.FromLocationKey"
                + " INNER JOIN InvLocation L ON L.LocationKey = D.ToLocationKey WHERE T.Id = 'LT-T1'");
        assertEquals("<NewDataSet><Table><ReferenceNumber1>REF-T1</ReferenceNumber1><FromLocation>A-01</FromLocation>"
                + "<ToLocation>B-01</ToLocation><Product>P-1002</Product><Quantity>5.000000</Quantity></Table></NewDataSet>",
                stored.replaceAll(">\\s+<", "><"));
        String stock = app.query("SELECT L.Id, I.OnHand FROM InvLocationInventory I INNER JOIN InvLocation L ON L.LocationKey = I.LocationKey"
                + " WHERE I.ProductKey = 2 ORDER BY L.Id");
        assertEquals("<NewDataSet><Table><Id>A-01</Id><OnHand>45.000000</OnHand></Table>"
                + "<Table><Id>B-01</Id><OnHand>35.000000</OnHand></Table></NewDataSet>", stock.replaceAll(">\\s+<", "><"));
    }

    @Test
    public void refusesASameOrBlankFromLocation() {
        LocationTransferActivity transfer = openScreen(app.start("admin", "admin123", "WH01"));
        ((EditText) transfer.findViewById(R.id.location_transfer_id_et)).setText("LT-T2");
        pickToLocation(transfer, "A-01");
        pickItem(transfer, "P-1002");
        ((EditText) transfer.findViewById(R.id.et_LTqty)).setText("5");
        Dialog before = ShadowDialog.getLatestDialog();
        transfer.findViewById(R.id.LTAdditem).performClick();
        assertEquals(transfer.getString(R.string.Error_sameLocation), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
        assertNotStarted(transfer, ShowDataActivity.class);

        ((EditText) transfer.findViewById(R.id.et_LTloc)).setText("");
        before = ShadowDialog.getLatestDialog();
        transfer.findViewById(R.id.LTICscan).performClick();
        assertEquals(transfer.getString(R.string.Location_Select), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
    }

    @Test
    public void menuShowsAnAlertAtASiteWithoutLocations() {
        MenuActivity menu = app.start("admin", "admin123", "WH02");
        Dialog before = openManagementRow(menu);
        assertEquals(menu.getString(R.string.Location_ErrorNotEnabled), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
        assertNotStarted(menu, LocationTransferActivity.class);
    }

    /** Opens the stock management submenu's location transfer row; returns the submenu dialog. */
    private static Dialog openManagementRow(MenuActivity menu) {
        ListView rows = menu.findViewById(R.id.menuList);
        rows.performItemClick(rows.getChildAt(3), 3, 3);
        Dialog submenu = ShadowDialog.getLatestDialog();
        ListView subRows = submenu.findViewById(R.id.listView1);
        subRows.performItemClick(subRows.getChildAt(2), 2, 2);
        return submenu;
    }

    /** Opens the screen and waits until the default location is the from-location and its items have come. */
    private static LocationTransferActivity openScreen(MenuActivity menu) {
        openManagementRow(menu);
        LocationTransferActivity transfer = AppFlow.next(menu, LocationTransferActivity.class);
        AppFlow.waitFor(() -> ((EditText) transfer.findViewById(R.id.et_LTloc)).getText().toString().equals("A-01"));
        return transfer;
    }

    private static void pickToLocation(LocationTransferActivity transfer, String id) {
        transfer.findViewById(R.id.LTtoLocsearch).performClick();
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.locList), R.id.locID, id);
        assertEquals(id, ((EditText) transfer.findViewById(R.id.et_LTToloc)).getText().toString());
    }

    /** Picks the item from the from-location's item list, once that list has come. */
    private static void pickItem(LocationTransferActivity transfer, String id) {
        AppFlow.waitFor(() -> {
            transfer.findViewById(R.id.LTIcsearch).performClick();
            return ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi) != null;
        });
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi), R.id.itemcode, id);
        assertEquals(id, ((EditText) transfer.findViewById(R.id.et_LTitemCode)).getText().toString());
    }

    private static void assertNotStarted(Activity from, Class<? extends Activity> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            assertNotEquals(type.getName(), next.getComponent().getClassName());
        }
    }

    private static void clickRow(RecyclerView list, int textId, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (((TextView) row.itemView.findViewById(textId)).getText().toString().equals(text)) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError(text + " is not in the list");
    }
}
