/*
 * Gson model of a stock transfer between locations inside one warehouse. The header holds user,
 * branch, business date, warehouse, source and target location, and a reference. It is followed by
 * product lines that repeat their own source and target locations, and each line may carry serial
 * numbers or batch number and quantity pairs. The document is built with setters and inner-class
 * instances, and only Message is read back after the post.
 */
package com.allaza.ivend_handheld.stockManagement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body and reply for a stock transfer between two locations of one warehouse.
 *
 * Gson reads and writes the fields directly. Every property is a reference or boxed type, so
 * an unset value stays null and is left out of the JSON. The reply to the post is the same
 * document with Message "Success", or the reason the service refused it. Detail classes are
 * non-static inner classes, created as request.new X() and detail.new Y().
 */
public class LocTransferRequest {

    /**
     * Id is sent as set; the class offers no getter for it.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * The only value read from the reply; it stays null if the reply has no Message key.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("DocumentUserId")
    @Expose
    private String documentUserId;
    @SerializedName("BranchCode")
    @Expose
    private String branchCode;
    /**
     * A plain String, sent in whatever date format the caller wrote.
     */
    @SerializedName("BusinessDate")
    @Expose
    private String businessDate;
    @SerializedName("WarehouseId")
    @Expose
    private String warehouseId;
    /**
     * The header From and To locations are separate fields from the ones on each line; nothing
     * here keeps them equal.
     */
    @SerializedName("FromLocationId")
    @Expose
    private String fromLocationId;
    @SerializedName("ToLocationId")
    @Expose
    private String toLocationId;
    /**
     * Only the header carries GenerateIntegrationEvent; the lines of this request have none.
     */
    @SerializedName("GenerateIntegrationEvent")
    @Expose
    private Boolean generateIntegrationEvent;
    /**
     * Sent under the key ReferenceNumber1, unlike the ReferenceNumber key of the goods issue
     * request.
     */
    @SerializedName("ReferenceNumber1")
    @Expose
    private String referenceNumber1;
    /**
     * The key and setter name are singular though the value is a list; a null list is omitted and
     * an empty list is sent as [].
     */
    @SerializedName("LocationStockTransferDetail")
    @Expose
    private List<LocationStockTransferDetail> locationStockTransferDetail;

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setDocumentUserId(String documentUserId) {
        this.documentUserId = documentUserId;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setFromLocationId(String fromLocationId) {
        this.fromLocationId = fromLocationId;
    }

    public void setToLocationId(String toLocationId) {
        this.toLocationId = toLocationId;
    }

    public void setGenerateIntegrationEvent(Boolean generateIntegrationEvent) {
        this.generateIntegrationEvent = generateIntegrationEvent;
    }

    public void setReferenceNumber1(String referenceNumber1) {
        this.referenceNumber1 = referenceNumber1;
    }

    public void setLocationStockTransferDetail(List<LocationStockTransferDetail> locationStockTransferDetail) {
        this.locationStockTransferDetail = locationStockTransferDetail;
    }

    public class LocationStockTransferDetail {

        /**
         * Lines carry no line number and no single LocationId, only the From and To pair.
         */
        @SerializedName("ProductId")
        @Expose
        private String productId;
        /**
         * Quantity and UOMQuantity are independent Doubles, with no conversion or check against
         * UOMId here.
         */
        @SerializedName("Quantity")
        @Expose
        private Double quantity;
        @SerializedName("UOMQuantity")
        @Expose
        private Double uOMQuantity;
        @SerializedName("UOMId")
        @Expose
        private String uOMId;
        /**
         * A line's locations may differ from the header's, and the class sends both as given.
         */
        @SerializedName("FromLocationId")
        @Expose
        private String fromLocationId;
        @SerializedName("ToLocationId")
        @Expose
        private String toLocationId;
        /**
         * The serial and batch lists are optional and independent of each other.
         */
        @SerializedName("LocationStockTransferSerialDetailList")
        @Expose
        private List<LocationStockTransferSerialDetailList> locationStockTransferSerialDetailList;
        @SerializedName("LocationStockTransferBatchDetailList")
        @Expose
        private List<LocationStockTransferBatchDetailList> locationStockTransferBatchDetailList;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }

        public void setUOMQuantity(Double uOMQuantity) {
            this.uOMQuantity = uOMQuantity;
        }

        public void setUOMId(String uOMId) {
            this.uOMId = uOMId;
        }

        public void setFromLocationId(String fromLocationId) {
            this.fromLocationId = fromLocationId;
        }

        public void setToLocationId(String toLocationId) {
            this.toLocationId = toLocationId;
        }

        public void setLocationStockTransferSerialDetailList(List<LocationStockTransferSerialDetailList> locationStockTransferSerialDetailList) {
            this.locationStockTransferSerialDetailList = locationStockTransferSerialDetailList;
        }

        public void setLocationStockTransferBatchDetailList(List<LocationStockTransferBatchDetailList> locationStockTransferBatchDetailList) {
            this.locationStockTransferBatchDetailList = locationStockTransferBatchDetailList;
        }

        public class LocationStockTransferSerialDetailList {

            @SerializedName("SerialNumber")
            @Expose
            private String serialNumber;

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }
        }

        public class LocationStockTransferBatchDetailList {

            @SerializedName("BatchNumber")
            @Expose
            private String batchNumber;
            /**
             * Batch Quantity is not tied to the line Quantity here; the caller sets each one.
             */
            @SerializedName("Quantity")
            @Expose
            private Double quantity;

            public void setBatchNumber(String batchNumber) {
                this.batchNumber = batchNumber;
            }

            public void setQuantity(Double quantity) {
                this.quantity = quantity;
            }
        }
    }
}
