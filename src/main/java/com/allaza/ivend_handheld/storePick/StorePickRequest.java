/*
 * Carries the picked lines of one store picking to the service and gets back the service's answer
 * in the same shape. The caller fills the header through setters and builds Detail lines. For each
 * line it can attach SerialList or BatchList entries. Message is the one field read back.
 */
package com.allaza.ivend_handheld.storePick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body and reply for picked lines of a store picking.
 *
 * Gson reads and writes the fields directly. Every property is a reference or boxed type, so
 * an unset value stays null and is left out of the JSON. The reply to the post is the same
 * document with Message "Success", or the reason the service refused it. Detail classes are
 * non-static inner classes, created as request.new X() and detail.new Y().
 *
 * A line's PickedQuantity is in the product's base unit and its UOMPickedQuantity in the unit
 * of UOMGroupDetailKey.
 */
public class StorePickRequest {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * The class has no setter for this field, so a request leaves it null and it stays out of the
     * posted JSON.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("AssignedPickerId")
    @Expose
    private String assignedPickerId;
    @SerializedName("WarehouseId")
    @Expose
    private String warehouseId;
    /**
     * Sent on the header and again on each Detail. The two are set independently, so a caller who
     * wants the same value in both places must set both.
     */
    @SerializedName("GenerateIntegrationEvent")
    @Expose
    private Boolean generateIntegrationEvent;
    /**
     * A null list leaves Details out of the body entirely, while an empty list is sent as [].
     */
    @SerializedName("Details")
    @Expose
    private List<Detail> details;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The only getter in the class. StorePickRetrofitHandler reads it to tell an accepted save
     * from a refused one.
     */
    public String getMessage() {
        return message;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setAssignedPickerId(String assignedPickerId) {
        this.assignedPickerId = assignedPickerId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setGenerateIntegrationEvent(Boolean generateIntegrationEvent) {
        this.generateIntegrationEvent = generateIntegrationEvent;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    /**
     * Non-static, so each Detail holds a hidden reference to its request. That reference is a
     * synthetic field, which Gson does not serialize.
     */
    public class Detail {

        @SerializedName("Key")
        @Expose
        private String key;
        /**
         * Names the picking this line belongs to. The line's own Key is a separate value.
         */
        @SerializedName("PickingKey")
        @Expose
        private String pickingKey;
        @SerializedName("ProductId")
        @Expose
        private String productId;
        /**
         * The two quantities differ by the size of the chosen unit: with a unit of 12 base units,
         * 2 in that unit is 24 in base units.
         */
        @SerializedName("PickedQuantity")
        @Expose
        private Double pickedQuantity;
        @SerializedName("UOMPickedQuantity")
        @Expose
        private Double uOMPickedQuantity;
        @SerializedName("PickingLocationId")
        @Expose
        private String pickingLocationId;
        @SerializedName("UOMGroupDetailKey")
        @Expose
        private String uOMGroupDetailKey;
        @SerializedName("GenerateIntegrationEvent")
        @Expose
        private Boolean generateIntegrationEvent;
        /**
         * Each entry names one serial and how many of it there are.
         */
        @SerializedName("SerialList")
        @Expose
        private List<SerialList> serialList;
        @SerializedName("BatchList")
        @Expose
        private List<BatchList> batchList;

        public void setKey(String key) {
            this.key = key;
        }

        public void setPickingKey(String pickingKey) {
            this.pickingKey = pickingKey;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setPickedQuantity(Double pickedQuantity) {
            this.pickedQuantity = pickedQuantity;
        }

        public void setUOMPickedQuantity(Double uOMPickedQuantity) {
            this.uOMPickedQuantity = uOMPickedQuantity;
        }

        public void setPickingLocationId(String pickingLocationId) {
            this.pickingLocationId = pickingLocationId;
        }

        public void setUOMGroupDetailKey(String uOMGroupDetailKey) {
            this.uOMGroupDetailKey = uOMGroupDetailKey;
        }

        public void setGenerateIntegrationEvent(Boolean generateIntegrationEvent) {
            this.generateIntegrationEvent = generateIntegrationEvent;
        }

        public void setSerialList(List<SerialList> serialList) {
            this.serialList = serialList;
        }

        public void setBatchList(List<BatchList> batchList) {
            this.batchList = batchList;
        }

        public class SerialList {

            @SerializedName("SerialNumber")
            @Expose
            private String serialNumber;
            /**
             * Integer, so a serial entry can carry only a whole count.
             */
            @SerializedName("Quantity")
            @Expose
            private Integer quantity;

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setQuantity(Integer quantity) {
                this.quantity = quantity;
            }
        }

        public class BatchList {

            @SerializedName("BatchNumber")
            @Expose
            private String batchNumber;
            /**
             * Double, unlike a serial's Quantity, so a batch entry can carry a fractional amount
             * such as 1.5.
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
