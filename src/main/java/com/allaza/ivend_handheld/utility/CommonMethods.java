/*
 * Static helpers shared by the screens. They apply the language stored in preferences to layout
 * direction and resources, prepare query replies for XML parsing, format numbers and today's date,
 * and open the settings screen or the serial and batch selection dialogs. Each dialog family
 * builds its intent through one private helper, and its result returns to the calling activity's
 * onActivityResult under a fixed request code.
 */
package com.allaza.ivend_handheld.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.BatchSelectionDialogActivity;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.SerialSelectionDialogActivity;
import com.allaza.ivend_handheld.setup.SettingsActivity;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens.
 */
public class CommonMethods {

    /**
     * Passed to startActivityForResult so the caller's onActivityResult can tell a serial
     * selection result (101) from a batch one (102).
     */
    private static final int SERIAL_SELECTION_REQUEST = 101;
    private static final int BATCH_SELECTION_REQUEST = 102;

    /**
     * Falls back to "en" when no LANGUAGE_CODE has been stored.
     */
    private static Locale getSelectedLocale() {
        return new Locale(AppSharedPreferences.getString("LANGUAGE_CODE", "en"));
    }

    /**
     * Lays the screen out right to left when the selected language is written that way.
     */
    public static void forceRTLIfSupported(Activity activity) {
        if (TextUtils.getLayoutDirectionFromLocale(getSelectedLocale()) == View.LAYOUT_DIRECTION_RTL) {
            // Both branches set the direction explicitly, so switching from a right to left
            // language to a left to right one also restores the layout.
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * Applies the selected language to the given context and to the application's resources.
     */
    public static void updateLanguage(Context context) {
        Locale locale = getSelectedLocale();
        // Updates both the given context's resources and the application's, so strings read
        // through either one use the same locale.
        for (Resources resources : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * The query result as the XML parser takes it: an empty data set when there is none, and the
     * text from its first tag on.
     */
    public static String replaceTextForSAXParser(String response) {
        if (response == null || response.trim().isEmpty()) {
            return "<NewDataSet />";
        }
        // indexOf returns -1 when the text has no '<', and Math.max turns that into 0, so the
        // whole text is returned. For "abc<a/>" the result is "<a/>".
        return response.substring(Math.max(response.indexOf('<'), 0));
    }

    /**
     * The value with 2 or 3 decimals as set in the general settings, and the app's decimal
     * separator.
     */
    public static String getDoubleFormat(double value) {
        // Any setting other than "3DecimalFormat" (compared ignoring case) gives 2 decimals.
        int decimals = AppSharedPreferences.getString("DecimalFormat", "2DecimalFormat").equalsIgnoreCase("3DecimalFormat") ? 3 : 2;
        // Formatting in English always produces '.' as the decimal point, which is then swapped
        // for the app's separator. For example, 3.14159 with 3 decimals gives "3.142", and with a
        // "," separator it becomes "3,142".
        return String.format(Locale.ENGLISH, "%." + decimals + "f", value).replace(".", AppPreferences.getDecimalSeparator());
    }

    /**
     * Today as MM/dd/yyyy.
     */
    public static String getUIDate() {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(new Date());
    }

    /**
     * A day or month with two digits, e.g. 5 gives "05".
     */
    public static String checkDigit(int number) {
        // Any number up to 9 gets a leading zero, so 0 gives "00"; 10 and above are returned
        // unchanged.
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    public static void startSettingActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        // Marks the launch with IsFromTransaction true for the settings screen to read.
        intent.putExtra("IsFromTransaction", true);
        activity.startActivity(intent);
    }

    public static void startSerialSelectionDialog(Activity activity, String itemCode, int qty, int index) {
        activity.startActivityForResult(getSerialIntent(activity, itemCode, qty, index), SERIAL_SELECTION_REQUEST);
    }

    public static void startSerialSelectionDialog(Activity activity, String itemCode, int qty, int index, ArrayList<GRPOItem> serialList) {
        Intent intent = getSerialIntent(activity, itemCode, qty, index);
        intent.putParcelableArrayListExtra("SerialList", serialList);
        activity.startActivityForResult(intent, SERIAL_SELECTION_REQUEST);
    }

    public static void startSerialSelectionDialog(Activity activity, String itemCode, int qty, int index, boolean isSaleItem,
                                                  String serialNumber, ArrayList<GRPOItem> serialList) {
        Intent intent = getSerialIntent(activity, itemCode, qty, index);
        // Adds the line's sale-item flag and serial number to the intent, on top of the serials
        // already chosen.
        intent.putExtra("IsSaleItem", isSaleItem);
        intent.putExtra("SerialNumber", serialNumber);
        intent.putParcelableArrayListExtra("SerialList", serialList);
        activity.startActivityForResult(intent, SERIAL_SELECTION_REQUEST);
    }

    public static void startBatchSelectionDialog(Activity activity, String itemCode, double qty, int index) {
        activity.startActivityForResult(getBatchIntent(activity, itemCode, qty, index), BATCH_SELECTION_REQUEST);
    }

    public static void startBatchSelectionDialog(Activity activity, String itemCode, double qty, int index, ArrayList<GRPOItem> batchList) {
        Intent intent = getBatchIntent(activity, itemCode, qty, index);
        intent.putParcelableArrayListExtra("BatchList", batchList);
        activity.startActivityForResult(intent, BATCH_SELECTION_REQUEST);
    }

    public static void startBatchSelectionDialog(Activity activity, String itemCode, double qty, int index, boolean isSaleItem,
                                                 String batchNumber) {
        // This sale-item variant carries the batch number but no BatchList.
        Intent intent = getBatchIntent(activity, itemCode, qty, index);
        intent.putExtra("IsSaleItem", isSaleItem);
        intent.putExtra("BatchNumber", batchNumber);
        activity.startActivityForResult(intent, BATCH_SELECTION_REQUEST);
    }

    private static Intent getSerialIntent(Activity activity, String itemCode, int qty, int index) {
        Intent intent = new Intent(activity, SerialSelectionDialogActivity.class);
        intent.putExtra("ItemCode", itemCode);
        // "Qty" is stored as an int for serials but as a double for batches, so each receiving
        // dialog must read it with the matching getter.
        intent.putExtra("Qty", qty);
        intent.putExtra("Index", index);
        return intent;
    }

    private static Intent getBatchIntent(Activity activity, String itemCode, double qty, int index) {
        Intent intent = new Intent(activity, BatchSelectionDialogActivity.class);
        intent.putExtra("ItemCode", itemCode);
        intent.putExtra("Qty", qty);
        intent.putExtra("Index", index);
        return intent;
    }
}
