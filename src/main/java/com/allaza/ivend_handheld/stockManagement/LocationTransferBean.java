/*
 * Carries one location-transfer line: item, unit, quantity, from and to locations, source keys,
 * lookup keys, a search barcode, and separate batch and serial lists of GRPOItem. It is Parcelable
 * so it can pass between Android components. writeToParcel and the Parcel constructor share one
 * field order that must stay in step. LocationTransferAdapter displays these beans and filters
 * them by search barcode, item code and description.
 */
package com.allaza.ivend_handheld.stockManagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;

import java.util.ArrayList;

public class LocationTransferBean implements Parcelable {
    /**
     * Both constructors create the serial and batch lists empty, so they are non-null unless a
     * setter stores null.
     */
    private ArrayList<GRPOItem> grpoSerialList;
    private String refNo;
    private String itemCode;
    private String description;
    private String fromLocation;
    private String toLocation;
    private String uomid;
    private double quantity;
    private int ItemManageType;
    private ArrayList<GRPOItem> grpoBatchList;
    private String sourceKey;
    private String sourceDetailKey;
    private String groupDetailKey;
    private String id;
    private String searchBarcode;

    public LocationTransferBean() {
        grpoBatchList = new ArrayList<>();
        grpoSerialList = new ArrayList<>();
    }

    /**
     * Reads fields in writeToParcel's order. For example, sourceKey and sourceDetailKey come after
     * ItemManageType and before the two lists; moving either side alone would shift every later
     * read.
     */
    public LocationTransferBean(Parcel in) {
        refNo = in.readString();
        itemCode = in.readString();
        description = in.readString();
        fromLocation = in.readString();
        toLocation = in.readString();
        uomid = in.readString();
        quantity = in.readDouble();
        ItemManageType = in.readInt();
        sourceKey = in.readString();
        sourceDetailKey = in.readString();
        // The lists must exist before readTypedList, which fills a list it is given.
        grpoBatchList = new ArrayList<>();
        grpoSerialList = new ArrayList<>();
        in.readTypedList(grpoBatchList, GRPOItem.CREATOR);
        in.readTypedList(grpoSerialList, GRPOItem.CREATOR);
        groupDetailKey = in.readString();
        id = in.readString();
        searchBarcode = in.readString();
    }

    /**
     * The static CREATOR required by Parcelable. createFromParcel rebuilds one bean, and newArray
     * makes the arrays used when unparcelling.
     */
    public static final Creator<LocationTransferBean> CREATOR = new Creator<LocationTransferBean>() {
        @Override
        public LocationTransferBean createFromParcel(Parcel in) {
            return new LocationTransferBean(in);
        }

        @Override
        public LocationTransferBean[] newArray(int size) {
            return new LocationTransferBean[size];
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

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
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

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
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

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public String getSourceDetailKey() {
        return sourceDetailKey;
    }

    public void setSourceDetailKey(String sourceDetailKey) {
        this.sourceDetailKey = sourceDetailKey;
    }

    /**
     * Returns the live list, so a caller's changes are kept and later parcelled.
     */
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

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each typed list is written as its size followed by its items, and the constructor reads them
     * back at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refNo);
        dest.writeString(itemCode);
        dest.writeString(description);
        dest.writeString(fromLocation);
        dest.writeString(toLocation);
        dest.writeString(uomid);
        dest.writeDouble(quantity);
        dest.writeInt(ItemManageType);
        dest.writeString(sourceKey);
        dest.writeString(sourceDetailKey);
        dest.writeTypedList(grpoBatchList);
        dest.writeTypedList(grpoSerialList);
        dest.writeString(groupDetailKey);
        dest.writeString(id);
        dest.writeString(searchBarcode);
    }

    public void setSearchBarcode(String searchBarcode) {
        this.searchBarcode = searchBarcode;
    }

    /**
     * LocationTransferAdapter's filter checks this field first and skips it when it is null.
     */
    public String getSearchBarcode() {
        return searchBarcode;
    }
}
