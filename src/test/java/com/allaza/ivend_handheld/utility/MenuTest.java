/*
 * Checks under Robolectric that every menu row opens the right screen, with the right title. The
 * test logs in through the AppFlow rule and clicks each row of the menu. For the stock-transfer
 * and stock-management rows it also clicks a row of the dialog that opens. It then compares the
 * opened screen's toolbar title with the menu text. Every click starts from the same MenuActivity
 * returned by app.start, and AppFlow.next gets the screen that was opened.
 */
package com.allaza.ivend_handheld.utility;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.allaza.ivend_handheld.AppFlow;
import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GoodsReceiptPOActivity;
import com.allaza.ivend_handheld.goodsReturn.GoodsReturnActivity;
import com.allaza.ivend_handheld.itemLookUp.ItemLookupActivity;
import com.allaza.ivend_handheld.purchaseOrder.PurchaseOrderActivity;
import com.allaza.ivend_handheld.stockManagement.GoodsIssueActivity;
import com.allaza.ivend_handheld.stockManagement.GoodsReceiptActivity;
import com.allaza.ivend_handheld.stockManagement.LocationTransferActivity;
import com.allaza.ivend_handheld.stockTake.StockTakeActivity;
import com.allaza.ivend_handheld.stockTransfer.StockTransferActivity;
import com.allaza.ivend_handheld.storePick.StorePickActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void everyMenuRowOpensItsScreen() {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        String[] rows = menu.getResources().getStringArray(R.array.menuTypeArray);
        // Row 0's title comes from the PurchaseOrder string resource and not from menuTypeArray.
        // Rows 2 and 3 are left out here because they open a submenu dialog instead of a screen;
        // they are checked below.
        assertTitle(openRow(menu, 0, PurchaseOrderActivity.class), menu.getString(R.string.PurchaseOrder));
        assertTitle(openRow(menu, 1, GoodsReceiptPOActivity.class), rows[1]);
        assertTitle(openRow(menu, 4, GoodsReturnActivity.class), rows[4]);
        assertTitle(openRow(menu, 5, ItemLookupActivity.class), rows[5]);
        assertTitle(openRow(menu, 6, StockTakeActivity.class), rows[6]);
        assertTitle(openRow(menu, 7, StorePickActivity.class), rows[7]);

        String[] transfers = menu.getResources().getStringArray(R.array.StockTransferMenuArray);
        for (int i = 0; i < 3; i++) {
            StockTransferActivity screen = openSubmenuRow(menu, 2, i, StockTransferActivity.class);
            assertTitle(screen, transfers[i]);
            // The expected extra is 1003 for i = 0, 1004 for i = 1 and 1005 for i = 2. A missing
            // STType extra reads as the default 0 and fails the check.
            assertEquals(1003 + i, screen.getIntent().getIntExtra("STType", 0));
        }
        String[] management = menu.getResources().getStringArray(R.array.StockManagementMenuArray);
        assertTitle(openSubmenuRow(menu, 3, 0, GoodsIssueActivity.class), management[0]);
        assertTitle(openSubmenuRow(menu, 3, 1, GoodsReceiptActivity.class), management[1]);
        assertTitle(openSubmenuRow(menu, 3, 2, LocationTransferActivity.class), management[2]);
    }

    private static <T extends Activity> T openRow(MenuActivity menu, int row, Class<T> type) {
        ListView list = menu.findViewById(R.id.menuList);
        // getChildAt counts only the child views the list has laid out, so the row must be one of
        // those. The view, position and id passed to the click are all that row.
        list.performItemClick(list.getChildAt(row), row, row);
        return AppFlow.next(menu, type);
    }

    private static <T extends Activity> T openSubmenuRow(MenuActivity menu, int row, int subRow, Class<T> type) {
        ListView list = menu.findViewById(R.id.menuList);
        list.performItemClick(list.getChildAt(row), row, row);
        // The submenu list is taken from the most recent dialog ShadowDialog recorded, so the menu
        // click above must have opened a dialog.
        ListView submenu = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        submenu.performItemClick(submenu.getChildAt(subRow), subRow, subRow);
        return AppFlow.next(menu, type);
    }

    private static void assertTitle(Activity screen, String title) {
        // Each opened screen needs a TextView with id toolbar_title_txt; its text is compared as a
        // String.
        assertEquals(title, ((TextView) screen.findViewById(R.id.toolbar_title_txt)).getText().toString());
    }
}
