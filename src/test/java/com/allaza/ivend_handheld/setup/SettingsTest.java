/*
 * Covers the settings screen in two tests. The first test goes from a logged-in goods receipt
 * screen to the General tab and pairs a Socket scanner against faked Bluetooth state. It then
 * saves decimal, currency and logging changes and logs in again. It checks that the goods receipt
 * screen uses those settings and takes item codes from the scanner, from a broadcast and from the
 * camera, then works the Log tab's send and clear actions. The second test starts at the login
 * screen's setup button, picks Arabic and checks the stored code, the right-to-left layout and the
 * translated menu.
 */
package com.allaza.ivend_handheld.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.allaza.ivend_handheld.AppFlow;
import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.login.LoginActivity;
import com.allaza.ivend_handheld.socketScanner.EZPairActivity;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.stockManagement.GoodsReceiptActivity;
import com.allaza.ivend_handheld.utility.CaptureActivityPortrait;
import com.allaza.ivend_handheld.utility.MenuActivity;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.google.android.material.navigation.NavigationView;
import com.socketmobile.scanapi.ScanApiStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final AppFlow app = new AppFlow();

    @Test
    public void generalSettingsReachTheScreensAndScansFillTheItem() {
        MenuActivity menu = app.start("admin", "admin123", "WH01");
        GoodsReceiptActivity receipt = openGoodsReceipt(menu);

        // The drawer's Settings opens on the General tab.
        ((NavigationView) receipt.findViewById(R.id.nvView)).getMenu().performIdentifierAction(R.id.setting, 0);
        // Settings in the drawer starts a new activity, and page index 1 of its pager is the
        // General tab.
        SettingsActivity settings = AppFlow.next(receipt, SettingsActivity.class);
        assertEquals(1, settings.getViewPager().getCurrentItem());
        View general = fragment(settings, HardwareSetting.class).getView();

        // Turning the Socket scanner on pairs it with a bonded device.
        pairSocketScanner(settings, general);
        // The switch's result, fed back from the pairing screen, has turned on the Socket scan
        // mode preference.
        assertTrue(AppPreferences.isSwitchSocketMobileScanMode());

        // Three decimals, the € symbol and logging are changed together and saved once; confirming
        // the alert leads to the login screen.
        general.findViewById(R.id.decimal_format_3_btn).performClick();
        ((EditText) general.findViewById(R.id.config_currency_symbol_ed_txt)).setText("€");
        general.findViewById(R.id.hardware_enable_logging_switch).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        general.findViewById(R.id.saveButton).performClick();
        AlertDialog alert = AppFlow.waitForAlert(before);
        assertEquals(settings.getString(R.string.Setting_Change_Message), AppFlow.alertMessage(alert));
        AppFlow.clickOk(alert);

        // Logged in again, a document screen shows its price with the symbol and 3 decimals.
        menu = app.login(AppFlow.next(settings, LoginActivity.class), "admin", "admin123", "WH01");
        ShadowBuild.setModel("TC52");
        // The screen opens the scanner API on a thread of its own; it says so with a broadcast.
        boolean[] scanApiOpen = new boolean[1];
        // The receiver is registered before the screen opens so the init-complete broadcast, sent
        // from the scanner thread, cannot be missed.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scanApiOpen[0] = true;
            }
        }, new IntentFilter(HandHeldApplication.NOTIFY_SCANAPI_INIT_COMPLETE));
        receipt = openGoodsReceipt(menu);
        assertEquals("€", AppFlow.text(receipt, R.id.grc_currency_label));
        EditText itemCode = receipt.findViewById(R.id.et_GRcitemCode);
        // The price field starts at 0.000, showing the three-decimal setting.
        assertEquals("0.000", AppFlow.text(receipt, R.id.et_GRcprice));

        // Socket scanner data, the Zebra broadcast and the camera each fill the item code.
        AppFlow.waitFor(() -> scanApiOpen[0]);
        ScanApiStandIn.feedDecodedData("Scanner S700", "4000000010035");
        AppFlow.waitFor(() -> "P-1002".equals(itemCode.getText().toString()));
        AppFlow.settle();
        // Clearing the field between sources means each wait can pass only on the value the next
        // source writes, for example P-1002 from the camera after P-1001 from the broadcast.
        itemCode.setText("");
        AppFlow.type(receipt, R.id.et_GRcRefNo, "REF-1");
        // The broadcast carries the barcode in the data_string extra under the action ivendpos;
        // 4000000010011 is expected to resolve to P-1001.
        receipt.sendBroadcast(new Intent("ivendpos").putExtra("com.motorolasolutions.emdk.datawedge.data_string", "4000000010011"));
        AppFlow.waitFor(() -> "P-1001".equals(itemCode.getText().toString()));
        AppFlow.settle();
        itemCode.setText("");
        // Camera permission is granted first so the scan button starts the capture screen
        // directly; its result is then handed back with the SCAN_RESULT extra.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        receipt.findViewById(R.id.GRcICscan).performClick();
        Intent camera = AppFlow.nextStarted(receipt, CaptureActivityPortrait.class);
        shadowOf(receipt).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "4000000010035"));
        AppFlow.waitFor(() -> "P-1002".equals(itemCode.getText().toString()));

        // The Log tab lists the logged lines, reports them and clears them.
        ((NavigationView) receipt.findViewById(R.id.nvView)).getMenu().performIdentifierAction(R.id.setting, 0);
        settings = AppFlow.next(receipt, SettingsActivity.class);
        LogFragment log = fragment(settings, LogFragment.class);
        ListView lines = log.getView().findViewById(R.id.listView);
        // The log list gets its adapter after loading, so the test waits before counting rows; an
        // Initialize Logging line is expected once logging was turned on.
        AppFlow.waitFor(() -> lines.getAdapter() != null);
        assertTrue(lines.getAdapter().getCount() > 0);
        assertTrue(contains(lines, "Initialize Logging"));

        log.getView().findViewById(R.id.save_button_log_toolbar).performClick();
        // The toolbar button opens a popup window, and popupButton reads its buttons from the most
        // recent one.
        popupButton(R.id.send_log).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sending wraps an ACTION_SEND intent that has an EXTRA_STREAM in a chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));

        log.getView().findViewById(R.id.save_button_log_toolbar).performClick();
        popupButton(R.id.clear_log).performClick();
        // Clearing empties both the shown list and the lines Mylog holds.
        assertEquals(0, lines.getAdapter().getCount());
        assertFalse(String.join("\n", Mylog.getLogs()).contains("Initialize Logging"));
    }

    @Test
    public void pickedLanguageIsSavedAndLaysTheScreenOutRightToLeft() {
        // This test reaches settings from the login screen, with no user logged in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_setup).performClick();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        SettingsActivity settings = controller.get();
        // Page 1 is the General tab, as the first test found.
        settings.setCurrentItem(1, false);
        View general = fragment(settings, HardwareSetting.class).getView();
        TextView language = general.findViewById(R.id.language_value_txt);
        assertEquals("English", language.getText().toString());

        language.performClick();
        LanguageSelection selection = AppFlow.nextScreen(settings, LanguageSelection.class);
        ListView list = selection.findViewById(R.id.language_recycler_view);
        // Only child rows that are laid out are searched, and the Arabic row is clicked through
        // its layout_language view.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Arabic".equals(((TextView) row.findViewById(R.id.tv_language)).getText().toString())) {
                row.findViewById(R.id.layout_language).performClick();
            }
        }
        selection.findViewById(R.id.backButton).performClick();
        // The selection screen's result is passed back by hand, which changes the shown language
        // to Arabic.
        shadowOf(settings).receiveResult(selection.getIntent(), shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        assertEquals("Arabic", language.getText().toString());

        // Saved outside a document screen, a new language recreates the screen in that language.
        general.findViewById(R.id.saveButton).performClick();
        // Saving a new language recreates the activity, so the controller then holds a new
        // instance; the old settings reference is stale and later reads go through
        // controller.get().
        AppFlow.waitFor(() -> controller.get() != settings);
        // Arabic is stored under the language code iw.
        assertEquals("iw", AppSharedPreferences.getString("LANGUAGE_CODE"));
        assertEquals(View.LAYOUT_DIRECTION_RTL, controller.get().getWindow().getDecorView().getLayoutDirection());

        // A new login shows the menu rows in that language (Arabic, from values-iw).
        ListView menu = app.start("admin", "admin123", "WH01").findViewById(R.id.menuList);
        assertEquals("أمر الشراء", AppFlow.text(menu.getChildAt(0).findViewById(R.id.tv_customer_selected_item)));
    }

    /**
     * Sets a fake phone Bluetooth address and one bonded device named Scanner S700, and grants
     * storage permission. It then drives the pairing screen that the socketscanner switch starts:
     * wait for the scanner API, select the device, pair, wait for the pairing dialog to close and
     * go back with RESULT_OK. That result is then handed to the settings screen.
     */
    private void pairSocketScanner(SettingsActivity settings, View general) {
        Settings.Secure.putString(settings.getContentResolver(), "bluetooth_address", "00:11:22:33:44:55");
        BluetoothDevice scanner = ShadowBluetoothDevice.newInstance("AA:BB:CC:DD:EE:FF");
        shadowOf(scanner).setName("Scanner S700");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(scanner));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        general.findViewById(R.id.socketscanner).performClick();
        Intent request = AppFlow.nextStarted(settings, EZPairActivity.class);
        ActivityController<EZPairActivity> controller = Robolectric.buildActivity(EZPairActivity.class, request).setup();
        EZPairActivity ezPair = controller.get();
        // Rows are used only after this toast reports that the scanner API is initialized.
        AppFlow.waitFor(() -> "Scan API Initialized".equals(ShadowToast.getTextOfLatestToast()));
        ListView scanners = ezPair.findViewById(R.id.listViewScanners);
        // Row 0 is the single bonded device, selected through its layout_surcharge view.
        scanners.getChildAt(0).findViewById(R.id.layout_surcharge).performClick();
        ezPair.findViewById(R.id.buttonPairToScanner).performClick();
        Dialog pairing = ShadowDialog.getLatestDialog();
        assertEquals(ezPair.getString(R.string.Ezpair_to_Scanner_Alert), shadowOf(pairing).getTitle().toString());
        // Going back only after the pairing dialog has closed gives the RESULT_OK that is checked
        // next.
        AppFlow.waitFor(() -> !pairing.isShowing());
        ezPair.findViewById(R.id.backButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(ezPair).getResultCode());
        shadowOf(settings).receiveResult(request, shadowOf(ezPair).getResultCode(), shadowOf(ezPair).getResultIntent());
        // The pairing screen is taken through pause, stop and destroy once its result is
        // delivered, so it does not stay resumed while the test goes on.
        controller.pause().stop().destroy();
    }

    /**
     * Menu row 3 opens a submenu dialog, and row 1 of that submenu is the goods receipt screen
     * (row 0 is goods issue in GoodsIssueTest).
     */
    private static GoodsReceiptActivity openGoodsReceipt(MenuActivity menu) {
        ListView list = menu.findViewById(R.id.menuList);
        list.performItemClick(list.getChildAt(3), 3, 3);
        ListView submenu = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        submenu.performItemClick(submenu.getChildAt(1), 1, 1);
        return AppFlow.next(menu, GoodsReceiptActivity.class);
    }

    /**
     * Returns the first attached fragment of the given class and fails the test with the class
     * name if there is none.
     */
    private static <T extends Fragment> T fragment(SettingsActivity settings, Class<T> type) {
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Reads from the most recently shown popup window, so call it right after the click that opens
     * the popup.
     */
    private static View popupButton(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /**
     * Checks adapter items rather than child views, so rows outside the visible ListView count
     * too; each item is matched by its toString.
     */
    private static boolean contains(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().contains(text)) {
                return true;
            }
        }
        return false;
    }
}
