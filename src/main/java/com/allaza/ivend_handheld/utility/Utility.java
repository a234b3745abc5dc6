/*
 * Shared helpers: a two-button permission dialog, conversion of server timestamp strings into a
 * local display format, and enums that carry fixed integer codes. Each enum exposes getValue, so
 * callers get the assigned number rather than the ordinal.
 */
package com.allaza.ivend_handheld.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.log.Mylog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utility {

    private static final String TAG = Utility.class.getName();
    public static final int DATAVALUE = 1000;

    /**
     * Builds and shows a dialog with localized title and button labels. The caller supplies the
     * message and both click handlers: positive for retry, negative for stop.
     */
    public static void showPermissionDialog(Context context, String message, DialogInterface.OnClickListener retryButton, DialogInterface.OnClickListener stopButton) {

        String title =  context.getString(R.string.Login_PermissionDenied);
        String retry =  context.getString(R.string.Login_PermissionRetry);
        String stop  =  context.getString(R.string.Login_PermissionDenySure);

        AlertDialog.Builder dialog;
        dialog = new AlertDialog.Builder(context).setMessage(message).setTitle(title).setPositiveButton(retry, retryButton).setNegativeButton(stop, stopButton);
        dialog.create().show();

    }

    /**
     * Converts a timestamp shaped like yyyy-MM-ddTHH:mm:ss+offset into dd-MMM-yyyy HH:mm in the
     * device time zone. Everything from the first '+' on is dropped and the remaining time is read
     * as UTC, so the offset is never applied. Any failure is logged and the input is returned
     * unchanged. Input without '+' fails at substring because indexOf returns -1, and null input
     * comes back as null.
     */
    public static String getUIDateFormat(String responseString){
        // Falls back to the input when it cannot be converted
        String sampleDate = responseString;
        try{
            String dateWithTEndRemoved = responseString.substring(0, responseString.indexOf("+"));
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat stringformat  = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH);
            simpledateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // parse may stop before the end of the text, so extra characters after the seconds and
            // before the '+' do not cause a failure.
            Date date  = simpledateformat.parse(dateWithTEndRemoved);
            // Output uses the device zone, so the same input shows different clock times on
            // devices set to different zones. Seconds are not shown.
            stringformat.setTimeZone(TimeZone.getDefault());
            sampleDate = stringformat.format(date);
        }catch(Exception e) {
            Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
        }

        return sampleDate;
    }

    /**
     * Codes 0 to 2 happen to equal the ordinals, but getValue returns the explicitly assigned
     * code.
     */
    public enum BusinessPartnerType{
        None(0),
        Customer(1),
        Vendor(2);
        private final int value;
        BusinessPartnerType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Codes start at 1, so getValue is one more than the ordinal: Sales is ordinal 0 but value 1,
     * and All is ordinal 8 but value 9.
     */
    public enum LocationType {

        Sales(1),
        Refund(2),
        Fulfilment(3),
        GoodsReceive(4),
        StockTransfer(5),
        LocationTransfer(6),
        GoodsIssue(7),
        GoodsReturn(8),
        All(9);

        private final int value;

        LocationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum TransferRequestStatus
    {
        OPEN(0),
        CLOSED(1);
        private final int value;
        TransferRequestStatus(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    public enum StockTransferRequestSourceType
    {
        NONE(0),
        MANUAL(1),
        MRP(2);
        private final int value;
        StockTransferRequestSourceType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Each code is set explicitly, so reordering constants changes their ordinals but not what
     * getValue returns.
     */
    public enum GoodReceiptSourceType
    {
        NONE(0),
        PURCHASEORDER(1),
        STOCKTRANSFER(2),
        GIFTCERTIFICATERECEIPT(3),
        GIFTCERTIFICATESTOCKTRANSFER(4),
        INVENTORYRECONCILIATION(5);
        private final int value;
        GoodReceiptSourceType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }

    }
}
