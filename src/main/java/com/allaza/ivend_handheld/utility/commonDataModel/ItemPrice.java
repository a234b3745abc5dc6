package com.allaza.ivend_handheld.utility.commonDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The sales price of an item for a customer, as the service answers it.
 */
public class ItemPrice {

    @SerializedName("ItemPrice")
    @Expose
    private double itemPrice;

    public double getItemPrice() {
        return itemPrice;
    }
}
