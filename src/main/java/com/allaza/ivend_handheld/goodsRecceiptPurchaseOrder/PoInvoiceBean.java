package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

/**
 * Header of a purchase order that is open for receiving. Strings start as "" because the screen
 * sorts and searches on them.
 */
public class PoInvoiceBean {

    private String id = "";
    private String purchaseOrderKey = "";
    private String purchaseOrderId = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPurchaseOrderKey() {
        return purchaseOrderKey;
    }

    public void setPurchaseOrderKey(String purchaseOrderKey) {
        this.purchaseOrderKey = purchaseOrderKey;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }
}
