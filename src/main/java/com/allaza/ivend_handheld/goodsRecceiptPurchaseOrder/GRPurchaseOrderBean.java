/*
 * Holds one purchase-order line being received: item identity, received and ordered quantities,
 * location, order and detail keys, a management type, batch and serial lists, and a search
 * barcode. It implements Parcelable so it can be passed through an Android Parcel. writeToParcel
 * and the Parcel constructor handle the fields in the same fixed order, since values are read back
 * by position. Any field added to one must be added at the same place in the other.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.os.Parcel;
import android.os.Parcelable;

import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;

import java.util.ArrayList;

public class GRPurchaseOrderBean implements Parcelable {
    /**
     * Has a setter but no getter here; it is still carried through the parcel.
     */
    private String poid;
    private String itemCode;
    private String description;
    /**
     * The adapter displays this value as the received quantity.
     */
    private double quantity;
    private double orderQty;
    private String location;
    private String PurchaseOrderKey;
    private String PurchaseOrderDetailKey;
    private String uomId;
    private String comments;
    private int ItemManageType;
    /**
     * Both lists are created at declaration because the Parcel constructor fills these existing
     * lists through readTypedList instead of creating new ones.
     */
    private ArrayList<GRPOItem> grpoBatchList = new ArrayList<>();
    private ArrayList<GRPOItem> grpoSerialList = new ArrayList<>();
    private String groupDetailKey;
    private double maxQtyAllowed;
    private String id;
    /**
     * May be null; the adapter filter checks it first when matching search text.
     */
    private String searchBarcode;

    public String getSearchBarcode() {
        return searchBarcode;
    }

    public void setSearchBarcode(String searchBarcode) {
        this.searchBarcode = searchBarcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setPoid(String poid) {
        this.poid = poid;
    }

    /**
     * Used when a bean is built field by field; both lists start empty.
     */
    public GRPurchaseOrderBean() {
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPurchaseOrderKey() {
        return PurchaseOrderKey;
    }

    public void setPurchaseOrderKey(String purchaseOrderKey) {
        PurchaseOrderKey = purchaseOrderKey;
    }

    public String getPurchaseOrderDetailKey() {
        return PurchaseOrderDetailKey;
    }

    public void setPurchaseOrderDetailKey(String purchaseOrderDetailKey) {
        PurchaseOrderDetailKey = purchaseOrderDetailKey;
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
     * Reads fields in the order writeToParcel writes them. Location comes before the two quantity
     * doubles even though it is declared after them, so the read order follows the writer, not the
     * field list.
     */
    public GRPurchaseOrderBean(Parcel in) {
        poid = in.readString();
        itemCode = in.readString();
        description = in.readString();
        location = in.readString();
        quantity = in.readDouble();
        orderQty = in.readDouble();
        PurchaseOrderKey = in.readString();
        PurchaseOrderDetailKey = in.readString();
        uomId = in.readString();
        comments = in.readString();
        ItemManageType = in.readInt();
        // Each list is rebuilt with GRPOItem.CREATOR, so GRPOItem must itself be Parcelable.
        in.readTypedList(grpoBatchList, GRPOItem.CREATOR);
        in.readTypedList(grpoSerialList, GRPOItem.CREATOR);
        groupDetailKey = in.readString();
        maxQtyAllowed = in.readDouble();
        id = in.readString();
        searchBarcode = in.readString();
    }

    /**
     * Android locates this static field to rebuild beans from a Parcel and to create typed arrays
     * of them.
     */
    public static final Creator<GRPurchaseOrderBean> CREATOR = new Creator<GRPurchaseOrderBean>() {
        @Override
        public GRPurchaseOrderBean createFromParcel(Parcel in) {
            return new GRPurchaseOrderBean(in);
        }

        @Override
        public GRPurchaseOrderBean[] newArray(int size) {
            return new GRPurchaseOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly; moving one line shifts every
        // value read after it.
        dest.writeString(poid);
        dest.writeString(itemCode);
        dest.writeString(description);
        dest.writeString(location);
        dest.writeDouble(quantity);
        dest.writeDouble(orderQty);
        dest.writeString(PurchaseOrderKey);
        dest.writeString(PurchaseOrderDetailKey);
        dest.writeString(uomId);
        dest.writeString(comments);
        dest.writeInt(ItemManageType);
        // Each list is written as a size followed by its items.
        dest.writeTypedList(grpoBatchList);
        dest.writeTypedList(grpoSerialList);
        dest.writeString(groupDetailKey);
        dest.writeDouble(maxQtyAllowed);
        dest.writeString(id);
        dest.writeString(searchBarcode);
    }
}
