/*
 * Holds the store and site row read by SiteDetailsXMLHandler. A field whose column is missing from
 * the reply stays null, or false for locationEnabled.
 */
package com.allaza.ivend_handheld.login;

/**
 * The store and site of the selected warehouse. Saved as JSON in the preference siteDetails.
 */
public class SiteBean {
    private String siteId;
    /**
     * True only when the column text is "true" in some letter case.
     */
    private boolean locationEnabled;
    private String wSubsidiaryKey;
    /**
     * Filled from the CashCustomerKey column; defaultCustomerId and defaultCustomerName come from
     * the CustomerId and Name columns.
     */
    private String defautCustomerKey;
    private String storeKey;
    private String storeId;
    /**
     * This is the site row's own purchase tax code, kept apart from the one in RFSetting.
     */
    private String purchaseTaxCode;
    private String defaultCustomerId;
    private String defaultCustomerName;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    /**
     * The warehouse belongs to a subsidiary when it has a subsidiary key.
     */
    public boolean isSubsidiaryEnabled() {
        // Null, empty and "0" all mean no subsidiary: "0" gives false and "12" gives true, while "
        // " or "00" would count as a key.
        return wSubsidiaryKey != null && !wSubsidiaryKey.isEmpty() && !wSubsidiaryKey.equals("0");
    }

    public String getwSubsidiaryKey() {
        return wSubsidiaryKey;
    }

    public void setwSubsidiaryKey(String wSubsidiaryKey) {
        this.wSubsidiaryKey = wSubsidiaryKey;
    }

    public String getDefautCustomerKey() {
        return defautCustomerKey;
    }

    public void setDefautCustomerKey(String defautCustomerKey) {
        this.defautCustomerKey = defautCustomerKey;
    }

    public String getStoreKey() {
        return storeKey;
    }

    public void setStoreKey(String storeKey) {
        this.storeKey = storeKey;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getPurchaseTaxCode() {
        return purchaseTaxCode;
    }

    public void setPurchaseTaxCode(String purchaseTaxCode) {
        this.purchaseTaxCode = purchaseTaxCode;
    }

    public String getDefaultCustomerId() {
        return defaultCustomerId;
    }

    public void setDefaultCustomerId(String defaultCustomerId) {
        this.defaultCustomerId = defaultCustomerId;
    }

    public String getDefaultCustomerName() {
        return defaultCustomerName;
    }

    public void setDefaultCustomerName(String defaultCustomerName) {
        this.defaultCustomerName = defaultCustomerName;
    }
}
