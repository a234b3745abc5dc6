/*
 * Filled from the service's JSON: a product id and a list of inventory rows, each giving a
 * warehouse id and that warehouse's price.
 */
package com.allaza.ivend_handheld.utility.commonDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product as the service answers it, with its price per warehouse.
 */
public class ProductDetails {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("ProductInventoryList")
    @Expose
    private List<ProductInventory> productInventoryList;

    public String getId() {
        return id;
    }

    public List<ProductInventory> getProductInventoryList() {
        return productInventoryList;
    }

    /**
     * Static, so Gson can create rows without an enclosing ProductDetails instance.
     */
    public static class ProductInventory {

        @SerializedName("WarehouseId")
        @Expose
        private String warehouseId;

        /**
         * A primitive double, so a row with no Price reads as 0.0 rather than null.
         */
        @SerializedName("Price")
        @Expose
        private double price;

        public String getWarehouseId() {
            return warehouseId;
        }

        public double getPrice() {
            return price;
        }
    }
}
