package com.allaza.ivend_handheld.utils;

import android.widget.EditText;

/**
 * String checks shared by the screens and the service handlers.
 */
public class StringUtils {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * A key is empty when it is missing, blank or "0", the value the service and the requests use
     * for no key.
     */
    public static boolean isNullOrEmptyKey(String key) {
        return isNullOrEmpty(key) || key.trim().equals("0");
    }

    /**
     * True when the text is not a number.
     */
    public static boolean isInvalidValue(String value) {
        if (isNullOrEmpty(value)) {
            return true;
        }
        try {
            Double.parseDouble(value);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * True when the service's reply message tells of success.
     */
    public static boolean isSuccess(String message) {
        return message != null && message.trim().equalsIgnoreCase("Success");
    }

    public static String getValue(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isEmpty(EditText editText) {
        return getValue(editText).isEmpty();
    }
}
