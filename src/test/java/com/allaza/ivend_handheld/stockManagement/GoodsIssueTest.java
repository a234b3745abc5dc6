/*
 * Tests the goods issue screen, which setUp opens from the stock management submenu. The screen's
 * controller is kept in a field so a test can pause and resume it around other screens. The main
 * test picks a customer, adds the notebook and a serial-managed scanner with two serials, and
 * saves from the list screen. It then checks the stored issue, the serials and the lowered stock
 * with SQL. The other tests cover a cancelled settings prompt, a save with the server stopped, a
 * barcode typed over a picked item and a refused non-stock item; addNotebook builds the one-line
 * state that several of them share.
 */
package com.allaza.ivend_handheld.stockManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.AppFlow;
import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.SerialSelectionDialogActivity;
import com.allaza.ivend_handheld.setup.SettingsActivity;
import com.allaza.ivend_handheld.utility.MenuActivity;
import com.allaza.ivend_handheld.utility.ShowDataActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodsIssueTest {

    @Rule
    public final AppFlow app = new AppFlow();
    /**
     * Kept so a test can pause and resume the issue screen while a screen it started is running.
     */
    private ActivityController<GoodsIssueActivity> screen;
    private GoodsIssueActivity issue;

    @Before
    public void setUp() throws Exception {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        ListView list = menu.findViewById(R.id.menuList);
        list.performItemClick(list.getChildAt(3), 3, 3);
        ListView submenu = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        submenu.performItemClick(submenu.getChildAt(0), 0, 0);
        // The screen is built from the intent the submenu started, not through AppFlow.next, so
        // that its controller is available.
        screen = Robolectric.buildActivity(GoodsIssueActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        issue = screen.get();
        // the default "GoodsIssue" location arrives with the screen, and the item list
        AppFlow.settle();
        // A-01 in the location field shows that the default location has loaded; the stored
        // LocationId below depends on it.
        assertEquals("A-01", AppFlow.text(issue, R.id.et_grpoloc));
    }

    @Test
    public void issuesTwoItemsToACustomerAndLowersTheStock() throws Exception {
        AppFlow.type(issue, R.id.good_issue_id_et, "GI-T1");
        AppFlow.type(issue, R.id.et_giRefNo, "REF-9");

        issue.findViewById(R.id.GiBpserarch).performClick();
        Dialog partnerDialog = ShadowDialog.getLatestDialog();
        ((Spinner) partnerDialog.findViewById(R.id.sp_BpType)).setSelection(1);
        // Spinner index 1 lists customers: there are three partners, row 1 is C002, and the issue
        // is stored with BusinessPartnerType 1.
        RecyclerView partners = partnerDialog.findViewById(R.id.lv_BP);
        AppFlow.settle();
        assertEquals(3, partners.getAdapter().getItemCount());
        AppFlow.clickRow(partners, 1);
        assertEquals("C002", AppFlow.text(issue, R.id.et_GiBP));

        // the notebook from the item list
        issue.findViewById(R.id.GiIcSearch).performClick();
        // Row 1 of the item list is the notebook, P-1002.
        AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi), 1);
        assertEquals("P-1002", AppFlow.text(issue, R.id.et_GIitemCode));
        AppFlow.type(issue, R.id.et_GIqty, "4");
        issue.findViewById(R.id.GIadditem).performClick();
        // the list screen opens; back from it to add the next item
        Intent listStart = AppFlow.nextStarted(issue, ShowDataActivity.class);
        // The issue screen is paused while the list screen runs, as Android would do, and it is
        // resumed only after the cancel result has been delivered.
        screen.pause();
        ShowDataActivity firstList = Robolectric.buildActivity(ShowDataActivity.class, listStart).setup().get();
        firstList.findViewById(R.id.btn_cancel).performClick();
        shadowOf(issue).receiveResult(listStart, shadowOf(firstList).getResultCode(), shadowOf(firstList).getResultIntent());
        screen.resume();

        // the serial-managed scanner by its barcode, with its two serials
        AppFlow.type(issue, R.id.et_GIitemCode, "4000000020010");
        AppFlow.type(issue, R.id.et_GIqty, "2");
        // Leaving the code field looks up the barcode 4000000020010 and replaces it with the item
        // id P-2001.
        AppFlow.leave(issue.findViewById(R.id.et_GIitemCode));
        assertEquals("P-2001", AppFlow.text(issue, R.id.et_GIitemCode));
        issue.findViewById(R.id.GIadditem).performClick();
        SerialSelectionDialogActivity serials = AppFlow.nextScreen(issue, SerialSelectionDialogActivity.class);
        // There is one serial per unit: quantity 2 gets two serials, each added separately before
        // OK.
        for (String serial : new String[]{"SN-2001-0001", "SN-2001-0002"}) {
            AppFlow.type(serials, R.id.et_grposerial, serial);
            serials.findViewById(R.id.grpo_additem).performClick();
        }
        serials.findViewById(R.id.grpo_serialOk).performClick();
        // The serial dialog's result goes back with RESULT_OK, after which the issue screen opens
        // the list screen with both lines.
        shadowOf(issue).receiveResult(serials.getIntent(), Activity.RESULT_OK, shadowOf(serials).getResultIntent());

        ShowDataActivity listScreen = AppFlow.nextScreen(issue, ShowDataActivity.class);
        assertEquals(2, ((RecyclerView) listScreen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        Dialog before = ShadowDialog.getLatestDialog();
        listScreen.findViewById(R.id.btn_save).performClick();
        AlertDialog done = AppFlow.waitForAlert(before);
        assertEquals(listScreen.getString(R.string.GI_SuccessMsg), AppFlow.alertMessage(done));
        AppFlow.clickOk(done);

        String stored = app.query("SELECT G.Id, G.ReferenceNumber, G.BusinessPartnerType, G.BusinessPartnerCode, P.Id AS ProductId,"
                + " D.Quantity, L.Id AS LocationId FROM InvGoodsIssue G JOIN InvGoodsIssueDetail D ON D.GoodsIssueKey = G.GoodsIssueKey"
                + " JOIN InvProduct P ON P.ProductKey = D.ProductKey JOIN InvLocation L ON L.LocationKey = D.LocationKey ORDER BY P.Id");
        // (?s) lets .* cross line breaks, and 4\.0* accepts 4. followed by any number of zeros;
        // rows come in product id order, P-1002 before P-2001.
        assertTrue(stored, stored.matches("(?s).*<Id>GI-T1</Id><ReferenceNumber>REF-9</ReferenceNumber><BusinessPartnerType>1</BusinessPartnerType>"
                + "<BusinessPartnerCode>C002</BusinessPartnerCode><ProductId>P-1002</ProductId><Quantity>4\\.0*</Quantity><LocationId>A-01</LocationId>.*"
                + "<ProductId>P-2001</ProductId><Quantity>2\\.0*</Quantity><LocationId>A-01</LocationId>.*"));
        String serialRows = app.query("SELECT SerialNumber FROM InvDocumentSerialBatch WHERE DocumentType = 'GoodsIssue' ORDER BY SerialNumber");
        assertTrue(serialRows, serialRows.matches("(?s).*SN-2001-0001.*SN-2001-0002.*"));
        String stock = app.query("SELECT P.Id, I.OnHand FROM InvProductInventory I JOIN InvProduct P ON P.ProductKey = I.ProductKey"
                + " WHERE I.WarehouseKey = 1 AND P.Id IN ('P-1002', 'P-2001') ORDER BY P.Id");
        // OnHand of 76 after issuing 4 of P-1002, and 3 after issuing 2 of P-2001, means warehouse
        // 1 held 80 and 5 before the issue.
        assertTrue(stock, stock.matches("(?s).*<OnHand>76\\.0*</OnHand>.*<OnHand>3\\.0*</OnHand>.*"));
    }

    @Test
    public void backAfterACancelledSettingsPromptClosesTheScreen() {
        // With one line added, Settings in the drawer shows a prompt instead of opening the
        // settings screen.
        addNotebook("GI-T3");
        Dialog before = ShadowDialog.getLatestDialog();
        ((NavigationView) issue.findViewById(R.id.nvView)).getMenu().performIdentifierAction(R.id.setting, 0);
        AlertDialog settingsPrompt = AppFlow.waitForAlert(before);
        // The negative button cancels the prompt and leaves the screen and its line in place.
        settingsPrompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Back then asks again; confirming it with OK finishes the screen, and no settings
        // activity is started.
        issue.onBackPressed();
        AppFlow.clickOk(AppFlow.waitForAlert(settingsPrompt));
        assertTrue(issue.isFinishing());
        assertNull(AppFlow.started(issue, SettingsActivity.class));
    }

    @Test
    public void aSaveThatCannotReachTheServiceShowsTheAlert() {
        ShowDataActivity listScreen = Robolectric.buildActivity(ShowDataActivity.class, addNotebook("GI-T4")).setup().get();
        // The rule's server is stopped before Save, so the save cannot complete and must end in an
        // alert titled GoodsIssue_Alert.
        app.server.stop();
        Dialog before = ShadowDialog.getLatestDialog();
        listScreen.findViewById(R.id.btn_save).performClick();
        AlertDialog failed = AppFlow.waitForAlert(before);
        assertEquals(listScreen.getString(R.string.GoodsIssue_Alert), AppFlow.alertTitle(failed));
    }

    @Test
    public void aCodeTypedOverAPickedItemIsLookedUp() {
        issue.findViewById(R.id.GiIcSearch).performClick();
        AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi), 1);
        EditText itemCode = issue.findViewById(R.id.et_GIitemCode);
        // Focus is requested before the barcode is written, so that leaving the field is a real
        // focus change and the code picked earlier gets looked up again.
        itemCode.requestFocus();
        itemCode.setText("4000000020010");
        AppFlow.leave(itemCode);
        assertEquals("P-2001", AppFlow.text(issue, R.id.et_GIitemCode));
    }

    /** Adds 4 of the notebook; returns the start of the list screen that the add opens. */
    private Intent addNotebook(String code) {
        // Row 1 of the item list supplies the notebook, and the returned intent lets a caller
        // build the list screen itself.
        AppFlow.type(issue, R.id.good_issue_id_et, code);
        issue.findViewById(R.id.GiIcSearch).performClick();
        AppFlow.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_multi), 1);
        AppFlow.type(issue, R.id.et_GIqty, "4");
        issue.findViewById(R.id.GIadditem).performClick();
        return AppFlow.nextStarted(issue, ShowDataActivity.class);
    }

    @Test
    public void refusesANonStockItem() throws Exception {
        AppFlow.type(issue, R.id.good_issue_id_et, "GI-T2");
        // P-5001 is refused when its code field is left: the alert shows the Invalid_POid text and
        // the code field is cleared.
        AppFlow.type(issue, R.id.et_GIitemCode, "P-5001");
        AppFlow.type(issue, R.id.et_GIqty, "1");
        Dialog before = ShadowDialog.getLatestDialog();
        AppFlow.leave(issue.findViewById(R.id.et_GIitemCode));
        AlertDialog refused = AppFlow.waitForAlert(before);
        assertEquals(issue.getString(R.string.Invalid_POid), AppFlow.alertMessage(refused));
        assertEquals("", AppFlow.text(issue, R.id.et_GIitemCode));
        // With the code cleared, Add reports a blank item code instead of opening the list screen.
        issue.findViewById(R.id.GIadditem).performClick();
        assertEquals(issue.getString(R.string.Common_ItemCodeBlankError), AppFlow.alertMessage(AppFlow.waitForAlert(refused)));
    }
}
