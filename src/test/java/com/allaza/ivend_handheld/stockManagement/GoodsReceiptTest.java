package com.allaza.ivend_handheld.stockManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodsReceiptTest {

    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void receivesTwoPricedItemsFromAVendorAndRaisesTheStock() throws Exception {
        GoodsReceiptActivity receipt = open();
        EditText price = receipt.findViewById(R.id.et_GRcprice);
        EditText qty = receipt.findViewById(R.id.et_GRcqty);
        ((EditText) receipt.findViewById(R.id.good_receipt_id_et)).setText("GR-T1");
        ((EditText) receipt.findViewById(R.id.et_GRcRefNo)).setText("REF-7");

        // Vendor V001 from the business partner dialog.
        receipt.findViewById(R.id.GRcBpserarch).performClick();
        Dialog partners = ShadowDialog.getLatestDialog();
        ((Spinner) partners.findViewById(R.id.sp_BpType)).setSelection(2);
        RecyclerView vendors = partners.findViewById(R.id.lv_BP);
        AppFlow.waitFor(() -> vendors.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        vendors.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("V001", ((EditText) receipt.findViewById(R.id.et_GRcBPCODE)).getText().toString());

        // A scanned box barcode: P-1001 in BOX of 12 at the store's price of 1.50 each.
        EditText itemCode = receipt.findViewById(R.id.et_GRcitemCode);
        itemCode.setText("4000000010028");
        itemCode.getOnFocusChangeListener().onFocusChange(itemCode, false);
        AppFlow.waitFor(() -> price.getText().toString().equals("18.00"));
        assertEquals("BOX", ((EditText) receipt.findViewById(R.id.et_uom)).getText().toString());
        qty.setText("2");
        receipt.findViewById(R.id.GRcAdditem).performClick();

        // An item picked from the list (P-1002, second row) gets its price from the stand-in.
        receipt.findViewById(R.id.GRcIcSearch).performClick();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi);
        shadowOf(Looper.getMainLooper()).idle();
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("P-1002", itemCode.getText().toString());
        AppFlow.waitFor(() -> price.getText().toString().equals("3.20"));
        qty.setText("4");
        receipt.findViewById(R.id.GRcAdditem).performClick();

        // The list screen shows both lines; Save asks about labels, then the stand-in stores it.
        ShowDataActivity list = Robolectric.buildActivity(ShowDataActivity.class, lastListIntent(receipt)).setup().get();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        list.findViewById(R.id.btn_save).performClick();
        android.app.AlertDialog print = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        print.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AlertDialog saved = AppFlow.waitForAlert(print);
        assertEquals(list.getString(R.string.GR_ReceiptSuccessMsg), AppFlow.alertMessage(saved));
        AppFlow.clickOk(saved);
        AppFlow.next(list, MenuActivity.class);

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
        assertTrue(stock, stock.contains("<Id>P-1001</Id><OnHand>524.000000</OnHand>"));
        assertTrue(stock, stock.contains("<Id>P-1002</Id><OnHand>84.000000</OnHand>"));
    }

    @Test
    public void zeroQuantityIsRefused() {
        GoodsReceiptActivity receipt = open();
        ((EditText) receipt.findViewById(R.id.good_receipt_id_et)).setText("GR-T2");
        receipt.findViewById(R.id.GRcIcSearch).performClick();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi);
        shadowOf(Looper.getMainLooper()).idle();
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        EditText price = receipt.findViewById(R.id.et_GRcprice);
        AppFlow.waitFor(() -> price.getText().toString().equals("3.20"));
        ((EditText) receipt.findViewById(R.id.et_GRcqty)).setText("0");
        Dialog before = ShadowDialog.getLatestDialog();
        receipt.findViewById(R.id.GRcAdditem).performClick();
        AlertDialog alert = AppFlow.waitForAlert(before);
        assertEquals(receipt.getString(R.string.Error_qty_po_0), AppFlow.alertMessage(alert));
        assertNull(lastListIntent(receipt));
    }

    /**
     * Stock management (menu row 3), submenu row 1, once its item list has loaded.
     */
    private GoodsReceiptActivity open() {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        ListView list = menu.findViewById(R.id.menuList);
        list.performItemClick(list.getChildAt(3), 3, 3);
        ListView submenu = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        submenu.performItemClick(submenu.getChildAt(1), 1, 1);
        GoodsReceiptActivity receipt = AppFlow.next(menu, GoodsReceiptActivity.class);
        Dialog progress = ShadowDialog.getLatestDialog();
        AppFlow.waitFor(() -> !progress.isShowing());
        return receipt;
    }

    /**
     * The list screen the receipt screen opened last, or null when it opened none.
     */
    private static Intent lastListIntent(GoodsReceiptActivity receipt) {
        Intent last = null;
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(receipt).getNextStartedActivityForResult()) != null) {
            if (ShowDataActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                last = started.intent;
            }
        }
        return last;
    }
}
