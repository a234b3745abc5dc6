package com.allaza.ivend_handheld.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;

/**
 * These helpers use the application context, so they work without an Activity. Strings resolve
 * against the app's current locale resources.
 */
public class AndroidUtils {

    /**
     * Function To Receive Resource String using Resource Id (For Multi-Language Support)
     *
     * @param resId string resource id
     * @return String Value
     */
    public static String getResourceString(int resId) {
        return HandHeldApplication.getAppContext().getResources().getString(resId);
    }

    /**
     * Hide keyboard
     *
     * @param view current view
     */
    public static void hideKeyBoard(View view) {
        // The view's window token tells the input method which window's keyboard to hide. The view
        // must be attached to a window.
        InputMethodManager imm = (InputMethodManager) HandHeldApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
