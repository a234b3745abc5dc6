/*
 * Gson model of a goods issue posted as one document. The header holds branch, warehouse, user,
 * business date, partner, reference and comment, followed by a list of product lines. Each line
 * may carry serial numbers, or batch number and quantity pairs. The caller builds the document
 * with setters and nested inner-class instances, and after the post only Message is read back,
 * since getMessage is the only getter.
 */
package com.allaza.ivend_handheld.stockManagement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body and reply for a goods issue.
 *
 * Gson reads and writes the fields directly. Every property is a reference or boxed type, so
 * an unset value stays null and is left out of the JSON. The reply to the post is the same
 * document with Message "Success", or the reason the service refused it. Detail classes are
 * non-static inner classes, created as request.new X() and detail.new Y().
 */
public class GoodsIssueRequest {

    /**
     * Id is sent as set; there is no getter for it, so an Id in the reply cannot be read through
     * this class.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * The only value read from the reply; it stays null if the reply carries no Message key.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("BranchCode")
    @Expose
    private String branchCode;
    @SerializedName("WarehouseId")
    @Expose
    private String warehouseId;
    @SerializedName("DocumentUserId")
    @Expose
    private String documentUserId;
    /**
     * Header flag only; each line has its own GenerateIntegrationEvent, set separately, and a null
     * flag is left out rather than sent as false.
     */
    @SerializedName("GenerateIntegrationEvent")
    @Expose
    private Boolean generateIntegrationEvent;
    /**
     * SourceType and BusinessPartnerType go out as raw integers; no values for them are defined in
     * this class.
     */
    @SerializedName("SourceType")
    @Expose
    private Integer sourceType;
    /**
     * A plain String, so the date goes out in whatever format the caller wrote it.
     */
    @SerializedName("BusinessDate")
    @Expose
    private String businessDate;
    @SerializedName("BusinessPartnerType")
    @Expose
    private Integer businessPartnerType;
    @SerializedName("BusinessPartnerCode")
    @Expose
    private String businessPartnerCode;
    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("Comment")
    @Expose
    private String comment;
    /**
     * A null list is omitted, while an empty list is sent as [].
     */
    @SerializedName("GoodsIssueDetailList")
    @Expose
    private List<GoodsIssueDetailList> goodsIssueDetailList;

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setDocumentUserId(String documentUserId) {
        this.documentUserId = documentUserId;
    }

    public void setGenerateIntegrationEvent(Boolean generateIntegrationEvent) {
        this.generateIntegrationEvent = generateIntegrationEvent;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setBusinessPartnerType(Integer businessPartnerType) {
        this.businessPartnerType = businessPartnerType;
    }

    public void setBusinessPartnerCode(String businessPartnerCode) {
        this.businessPartnerCode = businessPartnerCode;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGoodsIssueDetailList(List<GoodsIssueDetailList> goodsIssueDetailList) {
        this.goodsIssueDetailList = goodsIssueDetailList;
    }

    public class GoodsIssueDetailList {

        /**
         * A String chosen by the caller; nothing here enforces that it is unique across lines.
         */
        @SerializedName("UniqueLineNumber")
        @Expose
        private String uniqueLineNumber;
        @SerializedName("ProductId")
        @Expose
        private String productId;
        /**
         * Quantity and UOMQuantity are independent Doubles; the class neither converts between
         * them nor checks them against UOMId.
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
         * LocationId is set per line; the header has no location, only WarehouseId.
         */
        @SerializedName("LocationId")
        @Expose
        private String locationId;
        @SerializedName("GenerateIntegrationEvent")
        @Expose
        private Boolean generateIntegrationEvent;
        /**
         * The serial and batch lists are both optional; either, both or neither may be set on one
         * line.
         */
        @SerializedName("GoodsIssueSerialDetailList")
        @Expose
        private List<GoodsIssueSerialDetailList> goodsIssueSerialDetailList;
        @SerializedName("GoodsIssueBatchDetailList")
        @Expose
        private List<GoodsIssueBatchDetailList> goodsIssueBatchDetailList;

        public void setUniqueLineNumber(String uniqueLineNumber) {
            this.uniqueLineNumber = uniqueLineNumber;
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

        public void setUOMId(String uOMId) {
            this.uOMId = uOMId;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public void setGenerateIntegrationEvent(Boolean generateIntegrationEvent) {
            this.generateIntegrationEvent = generateIntegrationEvent;
        }

        public void setGoodsIssueSerialDetailList(List<GoodsIssueSerialDetailList> goodsIssueSerialDetailList) {
            this.goodsIssueSerialDetailList = goodsIssueSerialDetailList;
        }

        public void setGoodsIssueBatchDetailList(List<GoodsIssueBatchDetailList> goodsIssueBatchDetailList) {
            this.goodsIssueBatchDetailList = goodsIssueBatchDetailList;
        }

        public class GoodsIssueSerialDetailList {

            @SerializedName("SerialNumber")
            @Expose
            private String serialNumber;

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }
        }

        public class GoodsIssueBatchDetailList {

            @SerializedName("BatchNumber")
            @Expose
            private String batchNumber;
            /**
             * Batch Quantity is separate from the line Quantity; nothing here makes the batch
             * quantities add up to it.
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
