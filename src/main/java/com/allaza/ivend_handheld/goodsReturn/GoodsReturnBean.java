/*
 * Holds one goods return line: vendor, item, quantity, location, unit, management type, source
 * keys, batch and serial GRPOItem lists, maximum allowed quantity and search barcode. It is
 * Parcelable, and writeToParcel and the Parcel constructor move all fifteen values in one fixed
 * order. GoodsReturnAdapter displays item code, description, location, unit and quantity, and
 * searches on barcode, item code and description.
 */
package com.allaza.ivend_handheld.goodsReturn;

import android.os.Parcel;
import android.os.Parcelable;

import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;

import java.util.ArrayList;

public class GoodsReturnBean implements Parcelable {

    private String id;
    private String groupDetailKey;
    private String vendorid;
    private String itemCode;
    private String description;
    private double quantity;
    private String location;
    private String uomid;
    /**
     * Written to and read from the Parcel as an int.
     */
    private int ItemManageType;
    private String sourceKey;
    private String sourceDetailKey;
    /**
     * Starts as an empty list so the Parcel constructor has a list for readTypedList to fill; the
     * setter can replace it with any list, including null.
     */
    private ArrayList<GRPOItem> grpoBatchList = new ArrayList<>();
    private ArrayList<GRPOItem> grpoSerialList = new ArrayList<>();
    /**
     * Used only through its getter and setter and the Parcel round trip.
     */
    private double maxQtyAllowed;
    /**
     * Checked first by the adapter's search, which skips it when null.
     */
    private String searchBarcode;

    public GoodsReturnBean() {
    }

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

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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
     * Returns the live list, not a copy, so callers that add or remove entries change this bean.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, value for
        // value. A new field has to be added at the same point in both, or every later value is
        // read into the wrong field.
        parcel.writeString(vendorid);
        parcel.writeString(itemCode);
        parcel.writeString(description);
        parcel.writeString(location);
        parcel.writeString(uomid);
        parcel.writeDouble(quantity);
        parcel.writeInt(ItemManageType);
        parcel.writeString(sourceKey);
        parcel.writeString(sourceDetailKey);
        // writeTypedList writes each element through GRPOItem's own Parcelable code, and
        // GRPOItem.CREATOR reads them back in the constructor.
        parcel.writeTypedList(grpoBatchList);
        parcel.writeTypedList(grpoSerialList);
        parcel.writeString(groupDetailKey);
        parcel.writeDouble(maxQtyAllowed);
        parcel.writeString(id);
        parcel.writeString(searchBarcode);
    }

    /**
     * Public, unlike the Parcel constructor in GRPO4GoodsReturnBean.
     */
    public GoodsReturnBean(Parcel in) {
        vendorid = in.readString();
        itemCode = in.readString();
        description = in.readString();
        location = in.readString();
        uomid = in.readString();
        quantity = in.readDouble();
        ItemManageType = in.readInt();
        sourceKey = in.readString();
        sourceDetailKey = in.readString();
        // Field initializers run before this constructor body, so both lists already exist and
        // readTypedList fills them.
        in.readTypedList(grpoBatchList, GRPOItem.CREATOR);
        in.readTypedList(grpoSerialList, GRPOItem.CREATOR);
        groupDetailKey = in.readString();
        maxQtyAllowed = in.readDouble();
        id = in.readString();
        searchBarcode = in.readString();
    }

    public static final Creator<GoodsReturnBean> CREATOR = new Creator<GoodsReturnBean>() {

        @Override
        public GoodsReturnBean createFromParcel(Parcel in) {
            return new GoodsReturnBean(in);

        }

        @Override
        public GoodsReturnBean[] newArray(int size) {
            return new GoodsReturnBean[size];
        }
    };

    public void setMaxQtyAllowed(double maxQtyAllowed) {
        this.maxQtyAllowed = maxQtyAllowed;
    }

    public double getMaxQtyAllowed() {
        return maxQtyAllowed;
    }

    public void setSearchBarcode(String searchBarcode) {
        this.searchBarcode = searchBarcode;
    }

    public String getSearchBarcode() {
        return searchBarcode;
    }
}
