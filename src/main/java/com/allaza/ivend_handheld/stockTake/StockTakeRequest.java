/*
 * Gson model of an inventory count posted for one warehouse. The header names the warehouse and
 * who counted, followed by a list of counted product lines. Each line has its location and unit,
 * and optionally serial numbers or batch number and quantity pairs. Only Message is read back
 * after the post.
 */
package com.allaza.ivend_handheld.stockTake;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body and reply for a stock take count.
 *
 * Gson reads and writes the fields directly. Every property is a reference or boxed type, so
 * an unset value stays null and is left out of the JSON. The reply to the post is the same
 * document with Message "Success", or the reason the service refused it. Detail classes are
 * non-static inner classes, created as request.new X() and detail.new Y().
 */
public class StockTakeRequest {

    /**
     * Sent as set; there is no getter for it.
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
    @SerializedName("WarehouseId")
    @Expose
    private String warehouseId;
    /**
     * Taken as a plain String; it is the only user field in this header, which has no branch or
     * business date.
     */
    @SerializedName("CountedBy")
    @Expose
    private String countedBy;
    /**
     * Header flag, set separately from the flag on each line; a null flag is left out.
     */
    @SerializedName("GenerateIntegrationEvent")
    @Expose
    private Boolean generateIntegrationEvent;
    /**
     * A null list is omitted, and an empty list is sent as [].
     */
    @SerializedName("InventoryCountDetailList")
    @Expose
    private List<InventoryCountDetailList> inventoryCountDetailList;

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setCountedBy(String countedBy) {
        this.countedBy = countedBy;
    }

    public void setGenerateIntegrationEvent(Boolean generateIntegrationEvent) {
        this.generateIntegrationEvent = generateIntegrationEvent;
    }

    public void setInventoryCountDetailList(List<InventoryCountDetailList> inventoryCountDetailList) {
        this.inventoryCountDetailList = inventoryCountDetailList;
    }

    public class InventoryCountDetailList {

        @SerializedName("ProductId")
        @Expose
        private String productId;
        /**
         * The one quantity per line; this request has no UOMQuantity.
         */
        @SerializedName("CountedQuantity")
        @Expose
        private Double countedQuantity;
        /**
         * LocationId is set per line, so the lines of one count can name different locations.
         */
        @SerializedName("LocationId")
        @Expose
        private String locationId;
        /**
         * This field's setter is setUomId, not setUOMId as in the other request classes; the JSON
         * key is still UOMId.
         */
        @SerializedName("UOMId")
        @Expose
        private String uOMId;
        @SerializedName("GenerateIntegrationEvent")
        @Expose
        private Boolean generateIntegrationEvent;
        /**
         * The serial and batch lists are optional and may both be set on one line.
         */
        @SerializedName("InventoryCountSerialDetailList")
        @Expose
        private List<InventoryCountSerialDetailList> inventoryCountSerialDetailList;
        @SerializedName("InventoryCountBatchDetailList")
        @Expose
        private List<InventoryCountBatchDetailList> inventoryCountBatchDetailList;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setCountedQuantity(Double countedQuantity) {
            this.countedQuantity = countedQuantity;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public void setUomId(String uOMId) {
            this.uOMId = uOMId;
        }

        public void setGenerateIntegrationEvent(Boolean generateIntegrationEvent) {
            this.generateIntegrationEvent = generateIntegrationEvent;
        }

        public void setInventoryCountSerialDetailList(List<InventoryCountSerialDetailList> inventoryCountSerialDetailList) {
            this.inventoryCountSerialDetailList = inventoryCountSerialDetailList;
        }

        public void setInventoryCountBatchDetailList(List<InventoryCountBatchDetailList> inventoryCountBatchDetailList) {
            this.inventoryCountBatchDetailList = inventoryCountBatchDetailList;
        }

        public class InventoryCountSerialDetailList {

            @SerializedName("SerialNumber")
            @Expose
            private String serialNumber;

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }
        }

        public class InventoryCountBatchDetailList {

            @SerializedName("BatchNumber")
            @Expose
            private String batchNumber;
            /**
             * Batch Quantity is not tied to CountedQuantity here; the caller sets each one.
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
