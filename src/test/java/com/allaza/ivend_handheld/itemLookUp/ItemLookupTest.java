/*
 * Checks item lookup through its UI. A typed item code fills description, stock and price.
 * Choosing a customer replaces the price with that customer's special price, and the label dialog
 * stores a print-label row. An unknown code raises an alert and clears the code field once the
 * alert is confirmed.
 */
package com.allaza.ivend_handheld.itemLookUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.allaza.ivend_handheld.AppFlow;
import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.utility.MenuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ItemLookupTest {

    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void typedCodeShowsItemAndCustomerPriceAndPrintsLabels() throws Exception {
        ItemLookupActivity lookup = open();
        typeCode(lookup, "P-1001");
        assertEquals("Blue pen", AppFlow.text(lookup, R.id.et_itemlookupDes));
        // Stock and list price shown before any customer is chosen.
        assertEquals("500.00", AppFlow.text(lookup, R.id.et_itemlookupINV));
        assertEquals("1.50", AppFlow.text(lookup, R.id.et_itemlookupPrice));

        // Anna Berg (C002, second in the list) has a special price on the item.
        lookup.findViewById(R.id.customerSearch).performClick();
        AppFlow.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi), 1);
        AppFlow.settle();
        // Price drops from the list price 1.50 to the customer's 1.20.
        assertEquals("1.20", AppFlow.text(lookup, R.id.et_itemlookupPrice));
        assertEquals("C002", AppFlow.text(lookup, R.id.et_customerId));

        lookup.findViewById(R.id.btn_printlabel).performClick();
        Dialog print = ShadowDialog.getLatestDialog();
        // The label dialog starts with the looked-up code and the current customer price.
        assertEquals("P-1001", ((EditText) print.findViewById(R.id.et_itemlookupIC)).getText().toString());
        assertEquals("1.20", ((EditText) print.findViewById(R.id.et_itemlookupPrice)).getText().toString());
        ((EditText) print.findViewById(R.id.et_itemlookupqty)).setText("3");
        print.findViewById(R.id.btn_print).performClick();
        AppFlow.settle();
        // Printing closes the dialog and writes the label row with the typed quantity of 3.
        assertFalse(print.isShowing());
        String labels = app.query("SELECT P.Id, L.Quantity FROM InvPrintLabel L INNER JOIN InvProduct P ON P.ProductKey = L.ProductKey");
        assertTrue(labels, labels.contains("<Id>P-1001</Id><Quantity>3.000000</Quantity>"));
    }

    @Test
    public void unknownCodeShowsTheErrorAlert() {
        ItemLookupActivity lookup = open();
        Dialog before = ShadowDialog.getLatestDialog();
        typeCode(lookup, "NO-SUCH");
        AlertDialog alert = AppFlow.waitForAlert(before);
        assertEquals(lookup.getString(R.string.ItemLookup_Alert), AppFlow.alertTitle(alert));
        assertEquals(lookup.getString(R.string.Invalid_POid), AppFlow.alertMessage(alert));
        AppFlow.clickOk(alert);
        // Confirming the alert empties the code field, ready for a new code.
        assertEquals("", AppFlow.text(lookup, R.id.et_itemlookupIC));
    }

    /**
     * Menu row 5, once its item list has loaded.
     */
    private ItemLookupActivity open() {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        ListView list = menu.findViewById(R.id.menuList);
        // Row 5 is clicked with the same position and id.
        list.performItemClick(list.getChildAt(5), 5, 5);
        ItemLookupActivity lookup = AppFlow.next(menu, ItemLookupActivity.class);
        AppFlow.settle();
        return lookup;
    }

    private static void typeCode(ItemLookupActivity lookup, String code) {
        AppFlow.type(lookup, R.id.et_itemlookupIC, code);
        // Leaving the field, not typing, starts the lookup.
        AppFlow.leave(lookup.findViewById(R.id.et_itemlookupIC));
    }
}
