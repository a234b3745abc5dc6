/*
 * Typed get and set wrappers over one private SharedPreferences file named after the app's
 * package. The file is resolved through the application context on every call. One-argument
 * getters default to "", false or 0, and long has only the two-argument getter. Setters write with
 * apply.
 */
package com.allaza.ivend_handheld.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;

public class AppSharedPreferences {

    /**
     * Function used to get the instance of preferences
     * @return SharedPreferences
     */
    private static SharedPreferences getSharedPreferences() {
        // The file name is the package name, and MODE_PRIVATE keeps the file to this app. Nothing
        // is held in a field here, so each get or set looks the preferences up again.
        return HandHeldApplication.getAppContext().getSharedPreferences(HandHeldApplication.getAppContext().getPackageName(), Context.MODE_PRIVATE);
    }
    public static String getString(final String key, final String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }
    public static String getString(final String key) {
        return getString(key, "");
    }
    public static boolean getBoolean(final String key, final boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }
    public static boolean getBoolean(final String key) {
        return getBoolean(key, false);
    }
    public static int getInt(final String key, final int defaultValue) {
        return getSharedPreferences().getInt(key, defaultValue);
    }
    public static int getInt(final String key) {
        return getInt(key, 0);
    }
    public static long getLong(final String key, final long defaultValue) {
        return getSharedPreferences().getLong(key, defaultValue);
    }
    public static void setString(final String key, final String value) {
        // apply returns before the disk write finishes and reports no failure. Later reads in this
        // process already see the new value.
        getSharedPreferences().edit().putString(key, value).apply();
    }
    public static void setBoolean(final String key, final boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }
    public static void setInt(final String key, final int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }
    public static void setLong(final String key, final long value) {
        getSharedPreferences().edit().putLong(key, value).apply();
    }

}
