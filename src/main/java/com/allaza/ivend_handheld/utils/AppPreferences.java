/*
 * Named read-only accessors over keys stored through AppSharedPreferences, so callers never spell
 * the key strings themselves. Missing string keys come back as the empty string, except the
 * decimal separator, which defaults to ".". Missing boolean keys come back false.
 */
package com.allaza.ivend_handheld.utils;

public class AppPreferences {
    /**
     * Returns "" when no base URL has been saved, so callers building request addresses get an
     * empty prefix rather than null.
     */
    public static String getBaseURL() {
        return AppSharedPreferences.getString("BASEURL");
    }

    public static String getAuthUserName() {
        return AppSharedPreferences.getString("AuthUserName");
    }

    public static String getAuthPwd() {
        return AppSharedPreferences.getString("AuthPwd");
    }

    public static String getSiteDetails() {
        return AppSharedPreferences.getString("siteDetails");
    }

    public static boolean isLocationEnabled() {
        return AppSharedPreferences.getBoolean("IsLocationEnabled", false);
    }

    public static boolean isSwitchSocketMobileScanMode() {
        return AppSharedPreferences.getBoolean("SwitchSocketMobileScanMode", false);
    }

    public static String getDecimalSeparator() {
        // The "." default applies only when the key was never saved; a stored empty string is
        // returned as it is.
        return AppSharedPreferences.getString("DecimalSeparator",".");
    }

    public static String getSubsidiaryKey() {
        return AppSharedPreferences.getString("SubsidiaryKey");
    }

    public static String getSelectedWarehouseId() {
        return AppSharedPreferences.getString("selectedWarehouseId");
    }

    /**
     * Function To Receive User Code
     *
     * @return code of logged in user
     */
    public static String getUserCode() {
        return AppSharedPreferences.getString("usercode");
    }

    public static String getSelectedWarehouseBranchCode() {
        return AppSharedPreferences.getString("selectedWarehouseBranchCode");
    }
    /**
     * The one-argument getBoolean defaults to false, so a setting that was never saved reads as
     * turned off.
     */
    public static boolean getAutoAddItemChecked() {
        return AppSharedPreferences.getBoolean("AutoAddItemScanning");
    }

    public static boolean getDocumentSeriesDefined() {
        return AppSharedPreferences.getBoolean("DocumentNumberSeriesDefined");
    }

    public static boolean isManualEntryDocumentSeriesAllowed() {
        return AppSharedPreferences.getBoolean("ManualEntryDocumentNumberSeries");
    }

    public static boolean isScanRequiredForItem() {
        return AppSharedPreferences.getBoolean("ScanRequiredForItem");
    }
}
