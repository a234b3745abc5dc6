/*
 * Holds one store-pick line (item, quantities, location, unit of measure, keys, batch and serial
 * lists) and carries it between Android components as a Parcelable. Callers fill it through
 * setters or rebuild it from a Parcel through CREATOR, which calls the Parcel constructor.
 * writeToParcel and that constructor must handle the fields in the same order and with the same
 * types, because a Parcel stores values by position rather than by name. A bean made with the
 * default constructor starts with empty, non-null batch and serial lists.
 */
package com.allaza.ivend_handheld.storePick;

import android.os.Parcel;
import android.os.Parcelable;

import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;

import java.util.ArrayList;

public class StorePickBean implements Parcelable
{
    private String storePickId, itemCode, description, location, storePickKey, searchBarcode;
    private String storePickDetailKey, uomId, comments, groupDetailKey, AssignedPickerId, pickDate, key;
    private String UOMGroupDetailKey;
    private double quantity, orderQty, maxQtyAllowed;
    private ArrayList<GRPOItem> grpoBatchList, grpoSerialList;
    private int ItemManageType;
    /**
     * Kept as an int rather than a boolean, so its getter and setter pass an int flag and the
     * parcel code writes it with writeInt.
     */
    private int isFromSale;
    private double uomQty;

    public int isFromSale() {
        return isFromSale;
    }

    public void setFromSale(int fromSale) {
        isFromSale = fromSale;
    }

    public double getUomQty() {
        return uomQty;
    }

    public void setUomQty(double uomQty) {
        this.uomQty = uomQty;
    }

    public String getPickDate() {
        return pickDate;
    }

    public void setPickDate(String pickDate) {
        this.pickDate = pickDate;
    }

    public String getAssignedPickerId() {
        return AssignedPickerId;
    }

    public void setAssignedPickerId(String assignedPickerId) {
        AssignedPickerId = assignedPickerId;
    }

    public double getMaxQtyAllowed() {
        return maxQtyAllowed;
    }

    public void setMaxQtyAllowed(double maxQtyAllowed) {
        this.maxQtyAllowed = maxQtyAllowed;
    }

    public String getGroupDetailKey() {
        return groupDetailKey;
    }

    public void setGroupDetailKey(String groupDetailKey) {
        this.groupDetailKey = groupDetailKey;
    }

    /**
     * Creates both lists empty so callers can add batch or serial entries without a null check;
     * every other field keeps its Java default (null strings, 0 numbers) until set.
     */
    public StorePickBean() {

        grpoBatchList = new ArrayList<>();
        grpoSerialList = new ArrayList<>();
    }

    public void setStorePickId(String requestId) {
        this.storePickId = requestId;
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

    public double getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(double orderQty) {
        this.orderQty = orderQty;
    }

    public String getStorePickId() {
        return storePickId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location2) {
        location = location2;
    }

    public String getStorePickKey() {
        return storePickKey;
    }

    public void setStorePickKey(String orderKey) {
        this.storePickKey = orderKey;
    }

    public String getStorePickDetailKey() {
        return storePickDetailKey;
    }

    public void setStorePickDetailKey(String orderDetailKey)
    {
        this.storePickDetailKey = orderDetailKey;
    }


    public int getItemManageType() {
        return ItemManageType;
    }

    public void setItemManageType(int itemManageType) {
        ItemManageType = itemManageType;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Hands out the bean's own list object, not a copy, so entries a caller adds or removes change
     * this bean.
     */
    public ArrayList<GRPOItem> getGrpoBatchList() {
        return grpoBatchList;
    }


    /**
     * Replaces the list reference outright, so the bean then shares the caller's list.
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
     * Used by Android to rebuild beans from a Parcel; newArray only allocates an array of nulls of
     * the given size.
     */
    public static final Creator<StorePickBean> CREATOR = new Creator<StorePickBean>() {
        @Override
        public StorePickBean createFromParcel(Parcel in) {
            return new StorePickBean(in);
        }

        @Override
        public StorePickBean[] newArray(int size) {
            return new StorePickBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field here without the same change there shifts every later value, for example a string
     * being read where a double was written.
     */
    public StorePickBean(Parcel in) {
        storePickId = in.readString();
        itemCode = in.readString();
        description = in.readString();
        location = in.readString();
        quantity = in.readDouble();
        orderQty = in.readDouble();
        storePickKey = in.readString();
        storePickDetailKey = in.readString();
        uomId = in.readString();
        comments = in.readString();
        ItemManageType = in.readInt();
        // readTypedList fills an existing list, so a fresh one is made first; each entry is
        // rebuilt through GRPOItem.CREATOR.
        grpoBatchList = new ArrayList();
        in.readTypedList(grpoBatchList, GRPOItem.CREATOR);
        grpoSerialList = new ArrayList();
        in.readTypedList(grpoSerialList, GRPOItem.CREATOR);
        groupDetailKey = in.readString();
        maxQtyAllowed = in.readDouble();
        AssignedPickerId = in.readString();
        pickDate = in.readString();
        key = in.readString();
        uomQty = in.readDouble();
        UOMGroupDetailKey = in.readString();
        isFromSale = in.readInt();
        searchBarcode = in.readString();
    }

    /**
     * Writes the two lists as typed lists, each item through its own writeToParcel, between the
     * int item-manage type and groupDetailKey; searchBarcode, written last, must also stay the
     * last value read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(storePickId);
        dest.writeString(itemCode);
        dest.writeString(description);
        dest.writeString(location);
        dest.writeDouble(quantity);
        dest.writeDouble(orderQty);
        dest.writeString(storePickKey);
        dest.writeString(storePickDetailKey);
        dest.writeString(uomId);
        dest.writeString(comments);
        dest.writeInt(ItemManageType);
        dest.writeTypedList(grpoBatchList);
        dest.writeTypedList(grpoSerialList);
        dest.writeString(groupDetailKey);
        dest.writeDouble(maxQtyAllowed);
        dest.writeString(AssignedPickerId);
        dest.writeString(pickDate);
        dest.writeString(key);
        dest.writeDouble(uomQty);
        dest.writeString(UOMGroupDetailKey);
        dest.writeInt(isFromSale);
        dest.writeString(searchBarcode);
    }

    public void setKey(String key) {
        this.key = key;
    }


    public String getKey() {
        return key;
    }

    public void setUOMGroupDetailKey(String UOMGroupDetailKey) {
        this.UOMGroupDetailKey = UOMGroupDetailKey;
    }

    public String getUOMGroupDetailKey() {
        return UOMGroupDetailKey;
    }

    /**
     * This value is the first thing the list adapter's filter matches a query against, before item
     * code and description.
     */
    public void setSearchBarcode(String searchBarcode) {
        this.searchBarcode = searchBarcode;
    }

    public String getSearchBarcode() {
        return searchBarcode;
    }
}
