/*
 * Shared numeric and string codes: request codes for the serial and batch dialogs, item type and
 * scan mode values, user right ids, document type ids, and per-document error and success codes.
 * Values repeat across groups; 101 is both the serial dialog request and the socket scan mode. A
 * code therefore has meaning only within its own group.
 */
package com.allaza.ivend_handheld.utils;

public class CommonConstants {

    public static final String LOG_TAG = "iVendHandheld";



    public static final int SERIAL_DIALOG_SCREEN_REQUEST = 101;
    public static final int BATCH_DIALOG_SCREEN_REQUEST = 102;

    /**
     * Only the serial (2) and batch (3) item types are named here.
     */
    public static final int ITEM_TYPE_SERIAL = 2;
    public static final int ITEM_TYPE_BATCH = 3;


    public static final int SCAN_MODE_SOCKET = 101;
    public static final int SCAN_MODE_MOTOROLA = 102;
    public static final int SCAN_MODE_CAMERA = 103;
    public static final int SCAN_MODE_AUTO_ADD = 104;
    public static final int SCAN_MODE_ITEM_SELECTED = 105;


    /**
     * Rights are strings, not ints. Most fall between 801 and 812, but the stock transfer request
     * right is 1207 and the store pick right is 905.
     */
    public static final String PURCHASE_ORDER_RIGHT = "801";
    public static final String GOOD_RECEIPT_PO_RIGHT = "802";
    public static final String SM_GOOD_RECEIPT_RIGHT = "803";
    public static final String ST_SHIPMENT_RIGHT = "804";
    public static final String ST_RECEIPT_RIGHT = "805";
    public static final String SM_GOOD_ISSUE_RIGHT = "806";
    public static final String GOOD_RETURN_TO_VENDOR_RIGHT = "808";
    public static final String ST_REQUEST_RIGHT = "1207";
    public static final String SM_LOCATION_TRANSFER_RIGHT = "812";
    public static final String STOCK_TAKE_RIGHT = "809";
    public static final String STORE_PICK_RIGHT = "905";


    /**
     * Document ids run from 1001 to 1012. They follow the same order as the error and success
     * blocks below, except that item lookup (1010) has no error or success code.
     */
    public static final int PURCHASE_ORDER = 1001;
    public static final int GOOD_RECEIPT_PO = 1002;
    public static final int ST_REQUEST= 1003;
    public static final int ST_SHIPMENT = 1004;
    public static final int ST_RECEIPT = 1005;
    public static final int SM_GOOD_ISSUE = 1006;
    public static final int SM_GOOD_RECEIPT = 1007;
    public static final int SM_LOCATION_TRANSFER = 1008;
    public static final int GOOD_RETURN_TO_VENDOR = 1009;
    public static final int ITEM_LOOKUP = 1010;
    public static final int STOCK_TAKE = 1011;
    public static final int STORE_PICK = 1012;

    /**
     * Past item lookup, a result code cannot be found by matching the document id's last digits.
     * Stock take is 1011, yet its error is 210 and its success 310; store pick is 1012 and maps to
     * 211 and 311.
     */
    public static final int PO_ERROR = 201;
    public static final int GRPO_ERROR = 202;
    public static final int ST_REQUEST_ERROR = 203;
    public static final int ST_SHIPMENT_ERROR = 204;
    public static final int ST_RECEIPT_ERROR = 205;
    public static final int SM_GOOD_ISSUE_ERROR = 206;
    public static final int SM_GOOD_RECEIPT_ERROR = 207;
    public static final int SM_LOCATION_TRANSFER_ERROR = 208;
    public static final int GOOD_RETURN_TO_VENDOR_ERROR = 209;
    public static final int STOCK_TAKE_ERROR = 210;
    public static final int STORE_PICK_ERROR = 211;

    public static final int PO_SUCCESS = 301;
    public static final int GRPO_SUCCESS = 302;
    public static final int ST_REQUEST_SUCCESS = 303;
    public static final int ST_SHIPMENT_SUCCESS = 304;
    public static final int ST_RECEIPT_SUCCESS = 305;
    public static final int SM_GOOD_ISSUE_SUCCESS = 306;
    public static final int SM_GOOD_RECEIPT_SUCCESS = 307;
    public static final int SM_LOCATION_TRANSFER_SUCCESS = 308;
    public static final int GOOD_RETURN_TO_VENDOR_SUCCESS = 309;
    public static final int STOCK_TAKE_SUCCESS = 310;
    public static final int STORE_PICK_SUCCESS = 311;


}
