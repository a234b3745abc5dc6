/*
 * Plain holder, filled through setters, for one looked-up product. It keeps the product's identity
 * and description, how the product is managed, its unit group and unit, purchase flags and tax
 * code, and the code that found it. No method computes anything.
 */
package com.allaza.ivend_handheld.utility.commonDataModel;

/**
 * The item a scanned or typed code stands for, with the code searched and what the code itself
 * carries: a quantity, or a serial or batch number.
 */
public class ProductDetailsBean {
    private String id;
    private String description;
    /**
     * Kept as a raw int code; this class gives no meaning to its values.
     */
    private int itemManageType;
    /**
     * Key of the product's UOM group, kept next to uomId, which is the unit's own id.
     */
    private String uomGroupkey;
    private String uomId;
    private boolean purchasable;
    /**
     * Whether quantities for this product may have a fractional part.
     */
    private boolean allowFractionalQuantity;
    private String purchaseTaxCodeId;
    /**
     * These three flags are ints rather than booleans, so callers compare them with a number
     * instead of testing them directly.
     */
    private int isNonStock;
    private int isGiftCertificate;
    private int isMatrixItem;
    private String searchBarcode;
    private double qty;
    /**
     * A single field holds either a serial or a batch number; this class does not record which of
     * the two it is.
     */
    private String serialBatchNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getItemManageType() {
        return itemManageType;
    }

    public void setItemManageType(int itemManageType) {
        this.itemManageType = itemManageType;
    }

    public String getUomGroupkey() {
        return uomGroupkey;
    }

    public void setUomGroupkey(String uomGroupkey) {
        this.uomGroupkey = uomGroupkey;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public boolean isPurchasable() {
        return purchasable;
    }

    public void setPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
    }

    public boolean isAllowFractionalQuantity() {
        return allowFractionalQuantity;
    }

    public void setAllowFractionalQuantity(boolean allowFractionalQuantity) {
        this.allowFractionalQuantity = allowFractionalQuantity;
    }

    public String getPurchaseTaxCodeId() {
        return purchaseTaxCodeId;
    }

    public void setPurchaseTaxCodeId(String purchaseTaxCodeId) {
        this.purchaseTaxCodeId = purchaseTaxCodeId;
    }

    public int getIsNonStock() {
        return isNonStock;
    }

    public void setIsNonStock(int isNonStock) {
        this.isNonStock = isNonStock;
    }

    public int getIsGiftCertificate() {
        return isGiftCertificate;
    }

    public void setIsGiftCertificate(int isGiftCertificate) {
        this.isGiftCertificate = isGiftCertificate;
    }

    public int getIsMatrixItem() {
        return isMatrixItem;
    }

    public void setIsMatrixItem(int isMatrixItem) {
        this.isMatrixItem = isMatrixItem;
    }

    public String getSearchBarcode() {
        return searchBarcode;
    }

    public void setSearchBarcode(String searchBarcode) {
        this.searchBarcode = searchBarcode;
    }

    public double getQty() {
        return qty;
    }

    public String getSerialBatchNumber() {
        return serialBatchNumber;
    }

    public void setSerialBatchNumber(String serialBatchNumber) {
        this.serialBatchNumber = serialBatchNumber;
    }
}
