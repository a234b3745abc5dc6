/*
 * Listener for a language choice, passed as a string, plus a parameterless change notification.
 */
package com.allaza.ivend_handheld.socketScanner;

public interface OnConfigurationSettingListener {

    void onLanguageSelectionClick(String language);
    void onSocketMobileScannerCheckChanges();
}
