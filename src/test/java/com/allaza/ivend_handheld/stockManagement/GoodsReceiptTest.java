/*
 * Tests the plain goods receipt screen reached from the stock management submenu. The first test
 * picks vendor V001, adds a box barcode and a listed item, and saves without printing labels. It
 * then checks the stored lines and the raised WH01 stock with SQL. The second test checks that a
 * zero quantity is refused. open logs in and reaches the screen, and pickSecondItem picks P-1002
 * and waits for its price.
 */
package com.allaza.ivend_handheld.stockManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.Spinner;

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
public class GoodsReceiptTest {

    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void receivesTwoPricedItemsFromAVendorAndRaisesTheStock() throws Exception {
        GoodsReceiptActivity receipt = open();
        AppFlow.type(receipt, R.id.good_receipt_id_et, "GR-T1");
        AppFlow.type(receipt, R.id.et_GRcRefNo, "REF-7");

        // Vendor V001 from the business partner dialog.
        receipt.findViewById(R.id.GRcBpserarch).performClick();
        Dialog partners = ShadowDialog.getLatestDialog();
        ((Spinner) partners.findViewById(R.id.sp_BpType)).setSelection(2);
        // Spinner index 2 lists vendors, which are stored with BusinessPartnerType 2; the list
        // fills after settle, and row 0 is V001.
        RecyclerView vendors = partners.findViewById(R.id.lv_BP);
        AppFlow.settle();
        AppFlow.clickRow(vendors, 0);
        assertEquals("V001", AppFlow.text(receipt, R.id.et_GRcBPCODE));

        // A scanned box barcode: P-1001 in BOX of 12 at the store's price of 1.50 each.
        AppFlow.type(receipt, R.id.et_GRcitemCode, "4000000010028");
        // The box barcode sets the unit to BOX and the price to a per-box price: 12 × 1.50 =
        // 18.00.
        AppFlow.leave(receipt.findViewById(R.id.et_GRcitemCode));
        assertEquals("18.00", AppFlow.text(receipt, R.id.et_GRcprice));
        assertEquals("BOX", AppFlow.text(receipt, R.id.et_uom));
        AppFlow.type(receipt, R.id.et_GRcqty, "2");
        // Two boxes are stored as UOMQuantity 2 and QuantityOrdered 24, which is 2 × 12 base
        // units.
        receipt.findViewById(R.id.GRcAdditem).performClick();

        // An item picked from the list (P-1002, second row) gets its price from the stand-in.
        pickSecondItem(receipt);
        AppFlow.type(receipt, R.id.et_GRcqty, "4");
        receipt.findViewById(R.id.GRcAdditem).performClick();

        // The list screen shows both lines; Save asks about labels, then the stand-in stores it.
        ShowDataActivity list = AppFlow.nextScreen(receipt, ShowDataActivity.class);
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // Save first asks in a framework AlertDialog whether to print labels; the negative button
        // declines, and the save goes on to the success alert.
        list.findViewById(R.id.btn_save).performClick();
        android.app.AlertDialog print = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        print.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AlertDialog saved = AppFlow.waitForAlert(print);
        assertEquals(list.getString(R.string.GR_ReceiptSuccessMsg), AppFlow.alertMessage(saved));
        AppFlow.clickOk(saved);
        AppFlow.next(list, MenuActivity.class);

        // Only receipts with SourceType 0 and id GR-T1 are read, in product id order.
        String stored = app.query("SELECT R.BusinessPartnerType, R.BusinessPartnerCode, R.ReferenceNumber1, P.Id, D.UOMQuantity,"
                + " D.QuantityOrdered, D.Price FROM InvGoodReceipt R INNER JOIN InvGoodReceiptDetail D ON D.GoodsReceiptKey = R.GoodsReceiptKey"
                + " INNER JOIN InvProduct P ON P.ProductKey = D.ProductKey WHERE R.Id = 'GR-T1' AND R.SourceType = 0 ORDER BY P.Id");
        assertTrue(stored, stored.contains("<BusinessPartnerType>2</BusinessPartnerType><BusinessPartnerCode>V001</BusinessPartnerCode>"
                + "<ReferenceNumber1>REF-7</ReferenceNumber1><Id>P-1001</Id><UOMQuantity>2.000000</UOMQuantity>"
                + "<QuantityOrdered>24.000000</QuantityOrdered><Price>18.000000</Price>"));
        assertTrue(stored, stored.contains("<Id>P-1002</Id><UOMQuantity>4.000000</UOMQuantity>"
                + "<QuantityOrdered>4.000000</QuantityOrdered><Price>3.200000</Price>"));
        String stock = app.query("SELECT P.Id, I.OnHand FROM InvProductInventory I INNER JOIN InvProduct P ON P.ProductKey = I.ProductKey"
                + " INNER JOIN InvWarehouse W ON W.WarehouseKey = I.WarehouseKey WHERE W.Id = 'WH01' AND P.Id IN ('P-1001', 'P-1002') ORDER BY P.Id");
        // 524 after receiving 24, and 84 after receiving 4, means WH01 held 500 of P-1001 and 80
        // of P-1002 before the receipt.
        assertTrue(stock, stock.contains("<Id>P-1001</Id><OnHand>524.000000</OnHand>"));
        assertTrue(stock, stock.contains("<Id>P-1002</Id><OnHand>84.000000</OnHand>"));
    }

    @Test
    public void zeroQuantityIsRefused() {
        GoodsReceiptActivity receipt = open();
        AppFlow.type(receipt, R.id.good_receipt_id_et, "GR-T2");
        pickSecondItem(receipt);
        // Zero is refused on Add with Error_qty_po_0, and the list screen is not started.
        AppFlow.type(receipt, R.id.et_GRcqty, "0");
        Dialog before = ShadowDialog.getLatestDialog();
        receipt.findViewById(R.id.GRcAdditem).performClick();
        AlertDialog alert = AppFlow.waitForAlert(before);
        assertEquals(receipt.getString(R.string.Error_qty_po_0), AppFlow.alertMessage(alert));
        assertNull(AppFlow.started(receipt, ShowDataActivity.class));
    }

    /**
     * Stock management (menu row 3), submenu row 1, once its item list and location have loaded.
     */
    private GoodsReceiptActivity open() {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        ListView list = menu.findViewById(R.id.menuList);
        list.performItemClick(list.getChildAt(3), 3, 3);
        ListView submenu = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        submenu.performItemClick(submenu.getChildAt(1), 1, 1);
        GoodsReceiptActivity receipt = AppFlow.next(menu, GoodsReceiptActivity.class);
        // Settling here lets the item list and the location finish loading before a test types
        // into the screen.
        AppFlow.settle();
        return receipt;
    }

    /**
     * Picks P-1002 (second row) from the item list; its price comes from the stand-in, and then its
     * special price.
     */
    private static void pickSecondItem(GoodsReceiptActivity receipt) {
        receipt.findViewById(R.id.GRcIcSearch).performClick();
        AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi), 1);
        assertEquals("P-1002", AppFlow.text(receipt, R.id.et_GRcitemCode));
        // The price is filled in after the pick, so settle runs before 3.20 is expected.
        AppFlow.settle();
        assertEquals("3.20", AppFlow.text(receipt, R.id.et_GRcprice));
    }
}
