package com.allaza.ivend_handheld.storePick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * An open store picking of a warehouse, as the service lists it, with its lines. PickingDate
 * arrives as "/Date(<epoch ms>+0000)/" and is read by the client's JSONDateDeserializer.
 */
public class StorePickings {

    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("PickingDate")
    @Expose
    private Date pickingDate;
    @SerializedName("AssignedPickerId")
    @Expose
    private String assignedPickerId;
    @SerializedName("Details")
    @Expose
    private List<Detail> details;

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public Date getPickingDate() {
        return pickingDate;
    }

    public String getAssignedPickerId() {
        return assignedPickerId;
    }

    public List<Detail> getDetails() {
        return details;
    }

    /**
     * A line of the picking. Key is the picking detail key; SerialNumber, BatchNumber and
     * LocationId are set for lines that come from a sale.
     */
    public class Detail {

        @SerializedName("Key")
        @Expose
        private String key;
        @SerializedName("ProductId")
        @Expose
        private String productId;
        @SerializedName("SerialNumber")
        @Expose
        private String serialNumber;
        @SerializedName("BatchNumber")
        @Expose
        private String batchNumber;
        @SerializedName("IsSaleItem")
        @Expose
        private Boolean isSaleItem;
        @SerializedName("LocationId")
        @Expose
        private String locationId;

        public String getKey() {
            return key;
        }

        public String getProductId() {
            return productId;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getBatchNumber() {
            return batchNumber;
        }

        public Boolean isSaleItem() {
            return isSaleItem;
        }

        public String getLocationId() {
            return locationId;
        }
    }
}
