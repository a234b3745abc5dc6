/*
 * Holds a warehouse's id, description, branch code, inventory store group key and warehouse key as
 * strings, and can be passed between Android components as a Parcelable. It keeps Object's
 * identity-based equals and hashCode, so two beans with the same id stay distinct in sets and
 * maps. Its text form is the description alone, and the Parcel constructor reads back the five
 * strings in the order writeToParcel writes them.
 */
package com.allaza.ivend_handheld.utility.commonDataModel;

import android.os.Parcel;
import android.os.Parcelable;

public class WareHouseBean implements Parcelable {
    private String id;
    private String description;
    private String branchCode;
    private String inventoryStoreGroupKey;
    private String warehouseKey;

    public WareHouseBean() {
    }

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

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getInventoryStoreGroupKey() {
        return inventoryStoreGroupKey;
    }

    public void setInventoryStoreGroupKey(String inventoryStoreGroupKey) {
        this.inventoryStoreGroupKey = inventoryStoreGroupKey;
    }

    public String getWarehouseKey() {
        return warehouseKey;
    }

    public void setWarehouseKey(String warehouseKey) {
        this.warehouseKey = warehouseKey;
    }
    /**
     * Anything that turns the bean into text, such as string concatenation or a list that shows
     * toString, displays only the description; a null description makes this return null, and
     * concatenation then prints "null".
     */
    @Override
    public String toString() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings in fixed order; the Parcel constructor reads them back by position, so both
        // sides must change together.
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(branchCode);
        dest.writeString(inventoryStoreGroupKey);
        dest.writeString(warehouseKey);
    }
    public WareHouseBean (Parcel parcel){
        id = parcel.readString();
        description = parcel.readString();
        branchCode = parcel.readString();
        inventoryStoreGroupKey = parcel.readString();
        warehouseKey = parcel.readString();
    }

    /**
     * Android uses this public static field to rebuild single beans and arrays of them from a
     * Parcel.
     */
    public static final Creator<WareHouseBean> CREATOR = new Creator<WareHouseBean>() {
        @Override
        public WareHouseBean createFromParcel(Parcel in) {
            return new WareHouseBean(in);
        }

        @Override
        public WareHouseBean[] newArray(int size) {
            return new WareHouseBean[size];
        }
    };
}
