/*
 * Defines a stock transfer shipment line that Android can pass between components as a Parcelable.
 * It holds the item code, reference, description, quantity, location, destination warehouse and
 * unit id, plus lists of batch and serial entries. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order: the eight scalar fields first, then the batch list,
 * the serial list, groupDetailKey, id and searchBarcode. CREATOR ties that constructor into the
 * Parcelable mechanism.
 */
package com.allaza.ivend_handheld.stockTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;

import java.util.ArrayList;

public class STShipment implements Parcelable {
    private String id;
    private String groupDetailKey;
    private String itemCode;
    private String referenceNo;
    private String description;
    private double quantity;
    private String location;
    private String toWarehouse;
    private String uomid;
    private int ItemManageType;
    /**
     * Both lists start out as empty instances because the Parcel constructor reads into them with
     * readTypedList, which fills an existing list. The full constructor and the setters replace
     * them with the caller's lists.
     */
    private ArrayList<GRPOItem> grpoBatchList = new ArrayList<>();
    private ArrayList<GRPOItem> grpoSerialList = new ArrayList<>();
    private String searchBarcode;


    /**
     * The warehouse parameter is stored as toWarehouse. id, groupDetailKey and searchBarcode stay
     * null until their setters are called.
     */
    public STShipment(String itemCode, String referenceNo, String description, double quantity, String location, String warehouse, String uomid, int itemManageType, ArrayList<GRPOItem> grpoBatchList, ArrayList<GRPOItem> grpoSerialList) {
        this.itemCode = itemCode;
        this.referenceNo = referenceNo;
        this.description = description;
        this.quantity = quantity;
        this.location = location;
        this.toWarehouse = warehouse;
        this.uomid = uomid;
        ItemManageType = itemManageType;
        this.grpoBatchList = grpoBatchList;
        this.grpoSerialList = grpoSerialList;
    }

    /**
     * Leaves every string null, quantity 0.0, ItemManageType 0 and both lists empty.
     */
    public STShipment() {
    }

    /**
     * Each read must match the type and position of the matching write in writeToParcel.
     * Reordering, adding or dropping one without the other shifts every later field and corrupts
     * the object that is rebuilt.
     */
    public STShipment(Parcel in) {
        itemCode = in.readString();
        referenceNo = in.readString();
        description = in.readString();
        quantity = in.readDouble();
        location = in.readString();
        toWarehouse = in.readString();
        uomid = in.readString();
        ItemManageType = in.readInt();
        // The batch list is read before the serial list, matching the write order. Both use
        // GRPOItem.CREATOR to rebuild each element.
        in.readTypedList(grpoBatchList, GRPOItem.CREATOR);
        in.readTypedList(grpoSerialList, GRPOItem.CREATOR);
        // These three fields come after the lists in the parcel, so a new field added here must
        // also be written after searchBarcode.
        groupDetailKey = in.readString();
        id = in.readString();
        searchBarcode = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a shipment from a parcel and newArray to size
     * typed arrays.
     */
    public static final Creator<STShipment> CREATOR = new Creator<STShipment>() {
        @Override
        public STShipment createFromParcel(Parcel in) {
            return new STShipment(in);
        }

        @Override
        public STShipment[] newArray(int size) {
            return new STShipment[size];
        }
    };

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

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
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

    public String getUomid() {
        return uomid;
    }

    public void setUomid(String uomid) {
        this.uomid = uomid;
    }

    public int getItemManageType() {
        return ItemManageType;
    }

    public void setItemManageType(int itemManageType) {
        ItemManageType = itemManageType;
    }

    public ArrayList<GRPOItem> getGrpoBatchList() {
        return grpoBatchList;
    }

    public void setGrpoBatchList(ArrayList<GRPOItem> grpoBatchList) {
        this.grpoBatchList = grpoBatchList;
    }

    public ArrayList<GRPOItem> getGrpoSerialList() {
        return grpoSerialList;
    }

    public void setGrpoSerialList(ArrayList<GRPOItem> grpoSerialList) {
        this.grpoSerialList = grpoSerialList;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The write order here defines the parcel layout that the Parcel constructor reads back.
        dest.writeString(itemCode);
        dest.writeString(referenceNo);
        dest.writeString(description);
        dest.writeDouble(quantity);
        dest.writeString(location);
        dest.writeString(toWarehouse);
        dest.writeString(uomid);
        dest.writeInt(ItemManageType);
        dest.writeTypedList(grpoBatchList);
        dest.writeTypedList(grpoSerialList);
        dest.writeString(groupDetailKey);
        dest.writeString(id);
        dest.writeString(searchBarcode);
    }

    public void setSearchBarcode(String searchBarcode) {
        this.searchBarcode = searchBarcode;
    }

    public String getSearchBarcode() {
        return searchBarcode;
    }
}
