/*
 * A plain holder that RFSettingXMLHandler fills, one instance per Table row. Each flag stays
 * false, and the tax code stays null, when its column is missing from the reply.
 */
package com.allaza.ivend_handheld.login;

/**
 * The enterprise settings the handheld works by.
 */
public class RFSetting {
    /**
     * Each flag is true only when the column text was "true" in some letter case;
     * Boolean.parseBoolean turns "1" or "yes" into false.
     */
    private boolean allowOverReceivingInGRPO;
    private boolean showProductListByVendor;
    private boolean allowOverReceivingInStockTransfer;
    private boolean allowAddItemInGoodReturnForGRPO;
    /**
     * Kept as the raw column text, with no trimming or checking.
     */
    private String purchaseTaxCode;

    public boolean isAllowOverReceivingInGRPO() {
        return allowOverReceivingInGRPO;
    }

    public void setAllowOverReceivingInGRPO(boolean allowOverReceivingInGRPO) {
        this.allowOverReceivingInGRPO = allowOverReceivingInGRPO;
    }

    public boolean isShowProductListByVendor() {
        return showProductListByVendor;
    }

    public void setShowProductListByVendor(boolean showProductListByVendor) {
        this.showProductListByVendor = showProductListByVendor;
    }

    public boolean isAllowOverReceivingInStockTransfer() {
        return allowOverReceivingInStockTransfer;
    }

    public void setAllowOverReceivingInStockTransfer(boolean allowOverReceivingInStockTransfer) {
        this.allowOverReceivingInStockTransfer = allowOverReceivingInStockTransfer;
    }

    public boolean isAllowAddItemInGoodReturnForGRPO() {
        return allowAddItemInGoodReturnForGRPO;
    }

    public void setAllowAddItemInGoodReturnForGRPO(boolean allowAddItemInGoodReturnForGRPO) {
        this.allowAddItemInGoodReturnForGRPO = allowAddItemInGoodReturnForGRPO;
    }

    public String getPurchaseTaxCode() {
        return purchaseTaxCode;
    }

    public void setPurchaseTaxCode(String purchaseTaxCode) {
        this.purchaseTaxCode = purchaseTaxCode;
    }
}
