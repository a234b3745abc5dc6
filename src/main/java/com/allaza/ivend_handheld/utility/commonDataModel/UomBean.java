package com.allaza.ivend_handheld.utility.commonDataModel;

/**
 * A unit of measure of an item's UOM group, with its quantity in base units.
 */
public class UomBean {
    private String id;
    private String description;
    private String uOMKey;
    private double baseQty;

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

    public void setuOMKey(String uOMKey) {
        this.uOMKey = uOMKey;
    }

    public double getBaseQty() {
        return baseQty;
    }

    public void setBaseQty(double baseQty) {
        this.baseQty = baseQty;
    }
}
