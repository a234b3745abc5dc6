package com.allaza.ivend_handheld.purchaseOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body and reply for a purchase order.
 *
 * Gson reads and writes the fields directly. Every property is a reference or boxed type, so
 * an unset value stays null and is left out of the JSON. The reply to the post is the same
 * document with Message "Success", or the reason the service refused it. Detail classes are
 * non-static inner classes, created as request.new X() and detail.new Y().
 *
 * A line's Quantity is in the product's base unit and its UOMQuantity in the unit UOMId;
 * DeliveryDate is "/Date(<epoch ms>)/".
 */
public class PurchaseOrderRequest {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("DocumentUserId")
    @Expose
    private String documentUserId;
    @SerializedName("PurchaseOrderId")
    @Expose
    private String purchaseOrderId;
    @SerializedName("VendorId")
    @Expose
    private String vendorId;
    @SerializedName("StoreId")
    @Expose
    private String storeId;
    @SerializedName("DeliveryDate")
    @Expose
    private String deliveryDate;
    @SerializedName("OrderStatus")
    @Expose
    private Integer orderStatus;
    @SerializedName("GenerateIntegrationEvent")
    @Expose
    private Boolean generateIntegrationEvent;
    @SerializedName("PurchaseOrderDetails")
    @Expose
    private List<PurchaseOrderDetail> purchaseOrderDetails;

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setDocumentUserId(String documentUserId) {
        this.documentUserId = documentUserId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setGenerateIntegrationEvent(Boolean generateIntegrationEvent) {
        this.generateIntegrationEvent = generateIntegrationEvent;
    }

    public void setPurchaseOrderDetails(List<PurchaseOrderDetail> purchaseOrderDetails) {
        this.purchaseOrderDetails = purchaseOrderDetails;
    }

    public class PurchaseOrderDetail {

        @SerializedName("WarehouseId")
        @Expose
        private String warehouseId;
        @SerializedName("ProductId")
        @Expose
        private String productId;
        @SerializedName("Quantity")
        @Expose
        private Double quantity;
        @SerializedName("UOMQuantity")
        @Expose
        private Double uOMQuantity;
        @SerializedName("Price")
        @Expose
        private Double price;
        @SerializedName("UOMId")
        @Expose
        private String uOMId;
        @SerializedName("TaxCodeId")
        @Expose
        private String taxCodeId;
        @SerializedName("OrderStatus")
        @Expose
        private Integer orderStatus;
        @SerializedName("LineNumber")
        @Expose
        private Integer lineNumber;

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }

        public void setUOMQuantity(Double uOMQuantity) {
            this.uOMQuantity = uOMQuantity;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setUOMId(String uOMId) {
            this.uOMId = uOMId;
        }

        public void setTaxCodeId(String taxCodeId) {
            this.taxCodeId = taxCodeId;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setLineNumber(Integer lineNumber) {
            this.lineNumber = lineNumber;
        }
    }
}
