/*
 * Drives the purchase order screen end to end under Robolectric: log in through the AppFlow rule,
 * open a menu row, choose a vendor, add item lines and save from the list screen. The first test
 * reads the stored order back with SQL and then checks that the goods receipt screen for purchase
 * orders finds it. The second test checks two refusals: a non-purchasable item and an order with
 * no id. The private helpers wrap the repeated gestures, and most end with AppFlow.settle before
 * the caller reads fields.
 */
package com.allaza.ivend_handheld.purchaseOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.AppFlow;
import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GoodsReceiptPOActivity;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.MenuActivity;
import com.allaza.ivend_handheld.utility.ShowDataActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderTest {

    /**
     * app.start takes user, password and warehouse and returns the menu screen; app.query returns
     * matching rows as text with one element per column, which the assertions search.
     */
    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void orderForVendorIsStoredWithMergedLinesAndOpenForReceiving() throws Exception {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        PurchaseOrderActivity po = openRow(menu, 0, PurchaseOrderActivity.class);
        AppFlow.type(po, R.id.et_poid, "PO-T1");
        // V00 is a prefix of V001, so the search may list several vendors and pickVendor then has
        // to choose V001 from the selection screen.
        pickVendor(po, "V00", "V001");

        // typed code, the price filled in from the product, then 1 BOX and again 2 BOX: one line
        typeItem(po, "P-1001");
        // The expected price goes through CommonMethods.getDoubleFormat so it uses the app's own
        // number format; 1.50 is filled in from P-1001 once the code field is left.
        assertEquals(CommonMethods.getDoubleFormat(1.50), AppFlow.text(po, R.id.et_price));
        // Two adds of the same item and unit merge: 1 BOX then 2 BOX is stored below as one line
        // with UOMQuantity 3 and Quantity 36, so one BOX counts as 12 base units.
        add(po, "1", "BOX");
        typeItem(po, "P-1001");
        add(po, "2", "BOX");
        // picked from the vendor's item list
        AppFlow.type(po, R.id.et_itemCode, "P-1002");
        po.findViewById(R.id.img_searchitemCode).performClick();
        AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi), 0);
        AppFlow.settle();
        assertEquals(CommonMethods.getDoubleFormat(3.20), AppFlow.text(po, R.id.et_price));
        // A null unit skips the UOM list; the stored line then has no UOMId element, and Quantity
        // equals UOMQuantity at 5.
        add(po, "5", null);

        ShowDataActivity list = AppFlow.nextScreen(po, ShowDataActivity.class);
        AppFlow.settle();
        // There are two rows, not three: the merged P-1001 line and the P-1002 line.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // Keeping the latest dialog before Save lets waitForAlert tell the new success alert apart
        // from dialogs already shown, such as the item list.
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.btn_save).performClick();
        AlertDialog done = AppFlow.waitForAlert(before);
        assertEquals(list.getString(R.string.PO_SuccessMsg), AppFlow.alertMessage(done));
        AppFlow.clickOk(done);
        // Confirming the success alert leads back to the menu, not to the purchase order screen.
        assertEquals(MenuActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The LEFT OUTER JOIN on InvUOM keeps lines that have no unit; for those lines the UOMId
        // element is missing from the result, as the second assertion expects.
        String lines = app.query("SELECT P.Id AS ProductId, U.Id AS UOMId, CAST(D.Quantity AS INT) AS Quantity,"
                + " CAST(D.UOMQuantity AS INT) AS UOMQuantity FROM PurPurchaseOrderDetail D"
                + " INNER JOIN PurPurchaseOrder O ON D.PurchaseOrderKey = O.PurchaseOrderKey"
                + " INNER JOIN PurVendor V ON O.VendorKey = V.VendorKey INNER JOIN InvProduct P ON D.ProductKey = P.ProductKey"
                + " LEFT OUTER JOIN InvUOM U ON D.UOMKey = U.UOMKey WHERE O.Id = 'PO-T1' AND V.Id = 'V001' ORDER BY D.LineNumber");
        assertTrue(lines, lines.contains("<ProductId>P-1001</ProductId><UOMId>BOX</UOMId><Quantity>36</Quantity><UOMQuantity>3</UOMQuantity>"));
        assertTrue(lines, lines.contains("<ProductId>P-1002</ProductId><Quantity>5</Quantity><UOMQuantity>5</UOMQuantity>"));

        // the goods receipt screen's list of open orders has it: the typed id is its one match
        GoodsReceiptPOActivity grpo = openRow(menu, 1, GoodsReceiptPOActivity.class);
        AppFlow.type(grpo, R.id.et_grpo_poid, "PO-T1");
        grpo.findViewById(R.id.img_grposearchPOId).performClick();
        AppFlow.settle();
        // A disabled id field is how the test tells that the search found PO-T1 and loaded it.
        assertFalse(grpo.findViewById(R.id.et_grpo_poid).isEnabled());
    }

    @Test
    public void nonPurchasableItemAndOrderWithoutIdAreRefused() {
        PurchaseOrderActivity po = openRow(app.start("admin", "admin123", "WH01"), 0, PurchaseOrderActivity.class);
        // Here the filter and the id match exactly, so the search may fill the field without a
        // selection screen; pickVendor handles both cases.
        pickVendor(po, "V001", "V001");
        Dialog before = ShadowDialog.getLatestDialog();
        // P-4001 is refused as soon as its code field is left, before any quantity is typed.
        typeItem(po, "P-4001");
        AlertDialog refused = AppFlow.waitForAlert(before);
        assertEquals(po.getString(R.string.Error_NotPurchasable), AppFlow.alertMessage(refused));
        AppFlow.clickOk(refused);

        // no document series is defined, so the order needs an id
        typeItem(po, "P-1002");
        // No id was typed into et_poid, so Add is refused with Error_POid; passing the earlier
        // alert lets the wait pick up the next one.
        po.findViewById(R.id.btn_add).performClick();
        AlertDialog error = AppFlow.waitForAlert(refused);
        assertEquals(po.getString(R.string.Error_POid), AppFlow.alertMessage(error));
        // A refused Add must not open the list screen.
        assertNull(AppFlow.started(po, ShowDataActivity.class));
    }

    /**
     * Clicks a menu row by position (0 opens the purchase order screen, 1 the goods receipt
     * against an order), takes the screen the menu started and settles it so its loading finishes
     * before use.
     */
    private static <T extends Activity> T openRow(MenuActivity menu, int row, Class<T> type) {
        ListView rows = menu.findViewById(R.id.menuList);
        rows.performItemClick(rows.getChildAt(row), row, row);
        T screen = AppFlow.next(menu, type);
        AppFlow.settle();
        return screen;
    }

    /** Types a filter into the vendor field, searches and picks the vendor from the list shown (or the one match). */
    private static void pickVendor(PurchaseOrderActivity po, String filter, String vendorId) {
        AppFlow.type(po, R.id.et_povendor, filter);
        po.findViewById(R.id.img_searchVendor).performClick();
        // A null intent means the search filled the field itself. Otherwise the selection screen
        // is built from the started intent, the row whose vendorId text matches is clicked, and
        // the result is handed back to the order screen.
        Intent started = AppFlow.started(po, DialogVendorSelection.class);
        if (started != null) {
            DialogVendorSelection dialog = Robolectric.buildActivity(DialogVendorSelection.class, started).setup().get();
            AppFlow.clickRow(dialog.findViewById(R.id.lv_vendor), R.id.vendorId, vendorId);
            shadowOf(po).receiveResult(started, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        }
        AppFlow.settle();
        assertEquals(vendorId, AppFlow.text(po, R.id.et_povendor));
    }

    /** Types an item code and leaves the field, which looks it up. */
    private static void typeItem(PurchaseOrderActivity po, String code) {
        AppFlow.type(po, R.id.et_itemCode, code);
        AppFlow.leave(po.findViewById(R.id.et_itemCode));
    }

    /** Enters the quantity, picks the unit from the UOM list (none: leaves it) and adds the line. */
    private static void add(PurchaseOrderActivity po, String quantity, String uomId) {
        AppFlow.type(po, R.id.et_qty, quantity);
        if (uomId != null) {
            // The unit dialog's row is found by its uomID text, and the chosen unit must then show
            // in et_uom.
            po.findViewById(R.id.img_searchUom).performClick();
            AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_uom), R.id.uomID, uomId);
            assertEquals(uomId, AppFlow.text(po, R.id.et_uom));
        }
        po.findViewById(R.id.btn_add).performClick();
        AppFlow.settle();
    }
}
