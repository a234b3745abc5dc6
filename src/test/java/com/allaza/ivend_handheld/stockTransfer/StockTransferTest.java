/*
 * Runs stock transfer request, shipment and receipt through one StockTransferActivity, opened from
 * a submenu whose row is REQUEST, SHIPMENT or RECEIPT. The full test records a request and a
 * shipment from WH01 to WH02, then logs in again at WH02 to receive that shipment. It then checks
 * the stored documents and warehouse stock by SQL. Helpers pick warehouses and items from search
 * dialogs and add lines, each of which opens a list screen. From there a test either goes back to
 * the form with the lines or saves. Each alert is found through the dialog that was latest before
 * the click.
 */
package com.allaza.ivend_handheld.stockTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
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
public class StockTransferTest {

    /**
     * Positions in the stock transfer submenu, passed to open().
     */
    private static final int REQUEST = 0, SHIPMENT = 1, RECEIPT = 2;

    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void requestAndShipmentFromOneStoreAreReceivedInFullAtTheOther() throws Exception {
        MenuActivity menu = app.start("admin", "admin123", "WH01");

        StockTransferActivity request = open(menu, REQUEST);
        AppFlow.type(request, R.id.st_req_code_et, "RQ-100");
        AppFlow.type(request, R.id.et_stRefNo, "REQ-100");
        // The destination is WH02, different from the login warehouse WH01.
        pickWarehouse(request, "WH02");
        // One line of 5 P-1002 is saved straight from the list screen that the Add opened.
        save(addItem(request, "P-1002", "5"), R.string.ST_RequestSuccessMsg);
        // The check uses contains rather than equals, so XML around this fragment is not compared.
        assertTrue(app.query("SELECT R.RequestNumber, F.Id AS FromId, T.Id AS ToId, P.Id AS ProductId, D.Quantity"
                + " FROM InvStockTransferRequest R INNER JOIN InvStockTransferRequestDetail D ON D.StockTransferRequestKey = R.StockTransferRequestKey"
                + " INNER JOIN InvWarehouse F ON F.WarehouseKey = R.FromWarehouseKey INNER JOIN InvWarehouse T ON T.WarehouseKey = R.ToWarehouseKey"
                + " INNER JOIN InvProduct P ON P.ProductKey = D.ProductKey WHERE R.Id = 'RQ-100'")
                .contains("<RequestNumber>REQ-100</RequestNumber><FromId>WH01</FromId><ToId>WH02</ToId><ProductId>P-1002</ProductId>"
                        + "<Quantity>5.000000</Quantity>"));

        StockTransferActivity shipping = open(menu, SHIPMENT);
        AppFlow.type(shipping, R.id.st_req_code_et, "SH-100");
        pickWarehouse(shipping, "WH02");
        // The first line goes back to the form so that the second Add lists both, and the shipment
        // is saved with 2 P-1001 and 3 P-1002.
        back(shipping, addItem(shipping, "P-1001", "2"));
        save(addItem(shipping, "P-1002", "3"), R.string.ST_ShipmentSuccessMsg);

        // A second login at WH02, the shipment's destination, gives the menu from which the
        // receipt is done.
        MenuActivity menuB = app.login(app.configureServer(), "admin", "admin123", "WH02");
        StockTransferActivity receiving = open(menuB, RECEIPT);
        RecyclerView shipments = waitForList(receiving, R.id.img_STshipmentsearch, R.id.lv_shipment);
        // Exactly one shipment must be open for WH02.
        assertEquals(1, shipments.getAdapter().getItemCount());
        AppFlow.clickRow(shipments, 0);
        // Choosing the shipment puts its code SH-100 into the reference field.
        assertEquals("SH-100", AppFlow.text(receiving, R.id.et_stRefNo));
        AppFlow.type(receiving, R.id.st_req_code_et, "RC-100");
        // each pick fills in what is left on the shipment
        back(receiving, addItem(receiving, "P-1001", null));
        // With null quantities the receipt lines take the filled-in 2 and 3, the amounts shipped.
        ShowDataActivity receipt = addItem(receiving, "P-1002", null);
        Dialog before = ShadowDialog.getLatestDialog();
        receipt.findViewById(R.id.btn_save).performClick();
        // no labels
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The success alert is looked for only after the label question is answered, with the
        // dialog from before Save as the baseline.
        assertSuccess(receipt, before, R.string.ST_ReceiptSuccessMsg);

        // Each receipt line must record WH01 as source and WH02 as warehouse with the shipped
        // quantity, and 2 is the SourceType value this test requires.
        assertTrue(app.query("SELECT R.SourceType, F.Id AS FromId, W.Id AS ToId, P.Id AS ProductId, D.QuantityOrdered"
                + " FROM InvGoodReceipt R INNER JOIN InvGoodReceiptDetail D ON D.GoodsReceiptKey = R.GoodsReceiptKey"
                + " INNER JOIN InvWarehouse F ON F.WarehouseKey = R.FromWarehouseKey INNER JOIN InvWarehouse W ON W.WarehouseKey = R.WarehouseKey"
                + " INNER JOIN InvProduct P ON P.ProductKey = D.ProductKey WHERE R.Id = 'RC-100' ORDER BY P.Id")
                .contains("<SourceType>2</SourceType><FromId>WH01</FromId><ToId>WH02</ToId><ProductId>P-1001</ProductId>"
                        + "<QuantityOrdered>2.000000</QuantityOrdered></Table><Table><SourceType>2</SourceType><FromId>WH01</FromId>"
                        + "<ToId>WH02</ToId><ProductId>P-1002</ProductId><QuantityOrdered>3.000000</QuantityOrdered>"));
        // the pens went from WH01 through TRANSIT to WH02
        assertTrue(app.query("SELECT W.Id, I.OnHand FROM InvProductInventory I INNER JOIN InvWarehouse W ON W.WarehouseKey = I.WarehouseKey"
                + " WHERE I.ProductKey = 1 ORDER BY W.WarehouseKey")
                .contains("<Id>WH01</Id><OnHand>498.000000</OnHand></Table><Table><Id>WH02</Id><OnHand>202.000000</OnHand></Table>"
                        + "<Table><Id>TRANSIT</Id><OnHand>12.000000</OnHand>"));

        // the receipt screen no longer lists the shipment
        StockTransferActivity again = open(menuB, RECEIPT);
        // Settling lets the shipment lookup answer, so the search icon meets the finished, empty
        // result.
        AppFlow.settle();
        before = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.img_STshipmentsearch).performClick();
        // With nothing left to receive, the shipment search shows this alert.
        assertEquals(again.getString(R.string.Error_shipmentNotAvailable), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
    }

    @Test
    public void ownWarehouseIsRefusedAsDestinationAndTheDialogSearchNarrowsTheList() {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        StockTransferActivity request = open(menu, REQUEST);
        RecyclerView warehouses = waitForList(request, R.id.img_STWhsearch, R.id.lv_vendor);
        // Two warehouses are listed before any search.
        assertEquals(2, warehouses.getAdapter().getItemCount());

        // Searching for main must leave one row, and picking it is refused with the same-warehouse
        // error.
        search("main");
        assertEquals(1, warehouses.getAdapter().getItemCount());
        Dialog before = ShadowDialog.getLatestDialog();
        AppFlow.clickRow(warehouses, 0);
        assertEquals(request.getString(R.string.Error_SameWarehouse), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
        // The refused pick leaves the warehouse field empty.
        assertEquals("", AppFlow.text(request, R.id.et_stwarehouse));

        // A fresh dialog and list are fetched for the second search.
        warehouses = waitForList(request, R.id.img_STWhsearch, R.id.lv_vendor);
        // Lower-case wh02 must still find WH02.
        search("wh02");
        AppFlow.clickRow(warehouses, 0);
        assertEquals("WH02", AppFlow.text(request, R.id.et_stwarehouse));
    }

    @Test
    public void receivingMoreThanShippedIsRefused() {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        StockTransferActivity receiving = open(menu, RECEIPT);
        // The WH01 receipt screen must list ST-0001 as its first shipment.
        AppFlow.clickRow(waitForList(receiving, R.id.img_STshipmentsearch, R.id.lv_shipment), 0);
        assertEquals("ST-0001", AppFlow.text(receiving, R.id.et_stRefNo));
        AppFlow.type(receiving, R.id.st_req_code_et, "RC-200");
        pickItem(receiving, "P-1002");
        // Picking the item must propose 4 as the quantity to receive of P-1002 on that shipment.
        assertEquals("4", AppFlow.text(receiving, R.id.et_stQty));

        // 5 is more than those 4, so the Add is refused.
        AppFlow.type(receiving, R.id.et_stQty, "5");
        Dialog before = ShadowDialog.getLatestDialog();
        receiving.findViewById(R.id.btn_stAdd).performClick();
        assertEquals(receiving.getString(R.string.StockTransferReceipt_QtyMoreThanTransferredError),
                AppFlow.alertMessage(AppFlow.waitForAlert(before)));
        before = ShadowDialog.getLatestDialog();
        // Nothing was added, so Show list must answer with the no-item alert.
        receiving.findViewById(R.id.btn_stShowList).performClick();
        assertEquals(receiving.getString(R.string.Common_NoItemAdded), AppFlow.alertMessage(AppFlow.waitForAlert(before)));
    }

    private static StockTransferActivity open(MenuActivity menu, int subRow) {
        ListView list = menu.findViewById(R.id.menuList);
        // Position 2 of the main menu opens the stock transfer submenu dialog.
        list.performItemClick(list.getChildAt(2), 2, 2);
        ListView submenu = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        // subRow selects request, shipment or receipt, and each opens the same activity class.
        submenu.performItemClick(submenu.getChildAt(subRow), subRow, subRow);
        return AppFlow.next(menu, StockTransferActivity.class);
    }

    /**
     * Opens a list dialog with its search icon once the service has answered; the list has rows.
     */
    private static RecyclerView waitForList(Activity screen, int searchIcon, int listId) {
        // Settling first lets the data behind the list arrive before the icon is clicked. Idling
        // the main looper after the click lets the dialog show.
        AppFlow.settle();
        screen.findViewById(searchIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(listId);
        // An empty list fails here rather than later when row 0 is clicked.
        assertTrue(list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static void search(String text) {
        EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.et_search);
        // The text is set, the field clicked and the main looper idled before any caller reads the
        // list's row count.
        search.setText(text);
        search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickWarehouse(StockTransferActivity screen, String id) {
        RecyclerView warehouses = waitForList(screen, R.id.img_STWhsearch, R.id.lv_vendor);
        search(id);
        // The first row after the search is taken, so id has to narrow the list to the wanted
        // warehouse.
        AppFlow.clickRow(warehouses, 0);
    }

    private static void pickItem(StockTransferActivity screen, String id) {
        RecyclerView items = waitForList(screen, R.id.img_StIitemCodesearch, R.id.lv_multi);
        search(id);
        // As with warehouses, the first row left by the search is clicked.
        AppFlow.clickRow(items, 0);
        assertEquals(id, AppFlow.text(screen, R.id.et_stitemCode));
        // Settling lets the screen fill in values for the chosen item, such as the remaining
        // quantity on a receipt.
        AppFlow.settle();
    }

    /**
     * Picks the item, sets the quantity (null keeps the one filled in), adds it and returns the
     * list screen that opens.
     */
    private static ShowDataActivity addItem(StockTransferActivity screen, String id, String qty) {
        pickItem(screen, id);
        if (qty != null) {
            // null leaves whatever quantity the screen put in.
            AppFlow.type(screen, R.id.et_stQty, qty);
        }
        screen.findViewById(R.id.btn_stAdd).performClick();
        // Add opens the list screen with every line added so far.
        return AppFlow.nextScreen(screen, ShowDataActivity.class);
    }

    /**
     * Leaves the list screen with its back button, handing its lines back to the screen.
     */
    private static void back(StockTransferActivity screen, ShowDataActivity list) {
        // The back button sets the list's result. Robolectric does not pass it on, so the result
        // code and intent go to the form by hand and the main looper is idled to process them.
        list.findViewById(R.id.backButton).performClick();
        shadowOf(screen).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(ShowDataActivity list, int successMessage) {
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.btn_save).performClick();
        assertSuccess(list, before, successMessage);
    }

    private static void assertSuccess(ShowDataActivity list, Dialog before, int successMessage) {
        AlertDialog alert = AppFlow.waitForAlert(before);
        assertEquals(list.getString(successMessage), AppFlow.alertMessage(alert));
        AppFlow.clickOk(alert);
        // After Ok the list must start the menu again.
        AppFlow.next(list, MenuActivity.class);
    }
}
