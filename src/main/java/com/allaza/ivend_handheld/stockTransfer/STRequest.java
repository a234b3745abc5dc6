/*
 * Carries one stock-transfer request line between screens as an Android Parcelable: item,
 * description, quantity, location, destination warehouse, request number, unit of measure, keys
 * and search text. Instances are filled by setters or rebuilt by the parcel constructor through
 * CREATOR. writeToParcel must write the eleven fields in the same order and types that constructor
 * reads them.
 */
package com.allaza.ivend_handheld.stockTransfer;

import android.os.Parcel;
import android.os.Parcelable;

public class STRequest implements Parcelable {
    private String itemCode;
    private String description;
    /**
     * Requested quantity as a double; the request adapter prints it after a colon, so 5 appears as
     * 5.0.
     */
    private double qty;
    private String location;
    private String toWarehouse;
    private String requestedNo;
    private String uomId;
    /**
     * Held as text, unlike qty, and parcelled with writeString.
     */
    private String uomQuantity;
    private String groupDetailKey;
    private String id;
    /**
     * Text that the request adapter's filter checks before item code and description; null is
     * skipped.
     */
    private String searchBarcode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupDetailKey() {
        return groupDetailKey;
    }

    public void setGroupDetailKey(String groupDetailKey) {
        this.groupDetailKey = groupDetailKey;
    }

    /**
     * Builds an empty request for setters to fill; every field starts as null or zero.
     */
    public STRequest() {


    }


    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getToWarehouse() {
        return toWarehouse;
    }

    public void setToWarehouse(String toWarehouse) {
        this.toWarehouse = toWarehouse;
    }

    public String getRequestedNo() {
        return requestedNo;
    }

    public void setRequestedNo(String requestedNo) {
        this.requestedNo = requestedNo;
    }

    public String getUomQuantity() {
        return uomQuantity;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public void setUomQuantity(String uomQuantity) {
        this.uomQuantity = uomQuantity;
    }

    /**
     * Zero since no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are carried through. A new field needs the same slot here and in the parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.itemCode);
        parcel.writeString(this.description);
        parcel.writeDouble(this.qty);
        parcel.writeString(this.location);
        parcel.writeString(this.toWarehouse);
        parcel.writeString(this.requestedNo);
        parcel.writeString(this.uomId);
        parcel.writeString(this.uomQuantity);
        parcel.writeString(this.groupDetailKey);
        parcel.writeString(this.id);
        parcel.writeString(this.searchBarcode);

    }

    /**
     * Android looks up a static field with this name to recreate STRequest objects from a Parcel.
     */
    public static final Creator<STRequest> CREATOR = new Creator<STRequest>() {
        @Override
        public STRequest createFromParcel(Parcel parcel) {
            return new STRequest(parcel);
        }

        @Override
        public STRequest[] newArray(int i) {
            return new STRequest[i];
        }
    };

    /**
     * Reads in write order; moving one read shifts the meaning of every later field.
     */
    public STRequest(Parcel parcel) {
        this.itemCode = parcel.readString();
        this.description = parcel.readString();
        this.qty = parcel.readDouble();
        this.location = parcel.readString();
        this.toWarehouse = parcel.readString();
        this.requestedNo = parcel.readString();
        this.uomId = parcel.readString();
        this.uomQuantity = parcel.readString();
        this.groupDetailKey = parcel.readString();
        this.id = parcel.readString();
        this.searchBarcode = parcel.readString();
    }

    public void setSearchBarcode(String searchBarcode) {
        this.searchBarcode = searchBarcode;
    }

    public String getSearchBarcode() {
        return searchBarcode;
    }
}
