/*
 * Carries one goods-receipt line between screens: item, location, quantity, unit, price, partner
 * code and type, comments, lookup keys, a search barcode, and separate batch and serial lists of
 * GRPOItem. It implements Parcelable so it can travel in an Intent or Bundle. writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order. Any field added to
 * one must be added at the same position in the other.
 */
package com.allaza.ivend_handheld.stockManagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;

import java.util.ArrayList;

public class GoodsReceiptBean implements Parcelable {

    private String referenceNo;
    private String itemCode;
    private String description;
    private String location;
    private double quantity;
    private int ItemManageType;
    private int businessPartnerType;
    private String bPCode;
    private String uomid;
    private double price;
    private String comments;
    /**
     * Batch and serial entries are kept in separate lists. Both constructors create them empty, so
     * the getters return a non-null list unless a setter was given null.
     */
    private ArrayList<GRPOItem> grpoBatchList;
    private ArrayList<GRPOItem> grpoSerialList;
    private String groupDetailKey;
    private String id;
    private String searchBarcode;

    /**
     * Used when a line is built in code. Only the two lists are initialised; every other field
     * stays null or zero until it is set.
     */
    public GoodsReceiptBean() {
        grpoBatchList = new ArrayList<>();
        grpoSerialList = new ArrayList<>();
    }

    /**
     * Rebuilds a bean in exactly the order writeToParcel wrote it. For example, quantity must be
     * read with readDouble right after location, or every later value would be read from the wrong
     * place.
     */
    public GoodsReceiptBean(Parcel in) {
        referenceNo = in.readString();
        itemCode = in.readString();
        description = in.readString();
        location = in.readString();
        quantity = in.readDouble();
        ItemManageType = in.readInt();
        businessPartnerType = in.readInt();
        bPCode = in.readString();
        uomid = in.readString();
        price = in.readDouble();
        comments = in.readString();
        // readTypedList fills an existing list rather than returning one, so both lists must be
        // created before they are read.
        grpoBatchList = new ArrayList<>();
        grpoSerialList = new ArrayList<>();
        in.readTypedList(grpoBatchList, GRPOItem.CREATOR);
        in.readTypedList(grpoSerialList, GRPOItem.CREATOR);
        groupDetailKey = in.readString();
        id = in.readString();
        searchBarcode = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR. Android calls createFromParcel to rebuild one bean
     * and newArray when it unparcels an array of them.
     */
    public static final Creator<GoodsReceiptBean> CREATOR = new Creator<GoodsReceiptBean>() {
        @Override
        public GoodsReceiptBean createFromParcel(Parcel in) {
            return new GoodsReceiptBean(in);
        }

        @Override
        public GoodsReceiptBean[] newArray(int size) {
            return new GoodsReceiptBean[size];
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

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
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

    public int getItemManageType() {
        return ItemManageType;
    }

    public void setItemManageType(int itemManageType) {
        ItemManageType = itemManageType;
    }

    public int getBusinessPartnerType() {
        return businessPartnerType;
    }

    public void setBusinessPartnerType(int businessPartnerType) {
        this.businessPartnerType = businessPartnerType;
    }

    public String getbPCode() {
        return bPCode;
    }

    public void setbPCode(String bPCode) {
        this.bPCode = bPCode;
    }

    public String getUomid() {
        return uomid;
    }

    public void setUomid(String uomid) {
        this.uomid = uomid;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Returns the bean's own list. Items a caller adds become part of this line and are written
     * out by writeToParcel.
     */
    public ArrayList<GRPOItem> getGrpoBatchList() {
        return grpoBatchList;
    }

    /**
     * Stores the given list as is, without copying it.
     */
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the format that the Parcel constructor reads back. Each typed list
     * is written as its size followed by its items, so the reader knows how many GRPOItem records
     * follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referenceNo);
        dest.writeString(itemCode);
        dest.writeString(description);
        dest.writeString(location);
        dest.writeDouble(quantity);
        dest.writeInt(ItemManageType);
        dest.writeInt(businessPartnerType);
        dest.writeString(bPCode);
        dest.writeString(uomid);
        dest.writeDouble(price);
        dest.writeString(comments);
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
