/*
 * Carries one stock-transfer receipt line between screens as an Android Parcelable. It holds the
 * item, shipment, quantity, unit of measure, warehouse and transfer keys, plus lists of batch and
 * serial entries for the item. Objects are filled through setters or rebuilt by the parcel
 * constructor, which CREATOR calls. writeToParcel and that constructor must handle the fields in
 * the same order and types, because a Parcel has no field names and one mismatch shifts every
 * later value.
 */
package com.allaza.ivend_handheld.stockTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;

import java.util.ArrayList;

public class STReceipt implements Parcelable {

    private String itemCode;
    private String shipmentNo;
    private String description;
    private double quantity;
    private String location;
    private String uomid;
    private String fromWarehouseId;
    private int ItemManageType;
    private String stockTransferKey;
    private String stockTransferDetailKey;
    private String toInTransitWarehouseid;
    /**
     * Created here because readTypedList fills an existing list and the parcel constructor reads
     * straight into these fields.
     */
    private ArrayList<GRPOItem> grpoBatchList = new ArrayList<>();
    private ArrayList<GRPOItem> grpoSerialList = new ArrayList<>();
    private String groupDetailKey;
    /**
     * Stored and parcelled only; nothing in this class compares quantity against it.
     */
    private double maxQtyAllowed;
    private String id;
    /**
     * Text that the receipt adapter's filter checks before item code and description; when it is
     * null, the filter skips it.
     */
    private String searchBarcode;

    public STReceipt() {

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


    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getShipmentNo() {
        return shipmentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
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

    public String getFromWarehouseId() {
        return fromWarehouseId;
    }

    public void setFromWarehouseId(String fromWarehouseId) {
        this.fromWarehouseId = fromWarehouseId;
    }

    public int getItemManageType() {
        return ItemManageType;
    }

    public void setItemManageType(int itemManageType) {
        ItemManageType = itemManageType;
    }

    public String getStockTransferKey() {
        return stockTransferKey;
    }

    public void setStockTransferKey(String stockTransferKey) {
        this.stockTransferKey = stockTransferKey;
    }

    public String getStockTransferDetailKey() {
        return stockTransferDetailKey;
    }

    public void setStockTransferDetailKey(String stockTransferDetailKey) {
        this.stockTransferDetailKey = stockTransferDetailKey;
    }

    public String getToInTransitWarehouseid() {
        return toInTransitWarehouseid;
    }

    public void setToInTransitWarehouseid(String toInTransitWarehouseid) {
        this.toInTransitWarehouseid = toInTransitWarehouseid;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public ArrayList<GRPOItem> getGrpoBatchList() {
        return grpoBatchList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here and are
     * parcelled.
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
     * Android looks up a static field with this name to rebuild STReceipt objects from a Parcel,
     * for example from an Intent extra.
     */
    public static final Creator<STReceipt> CREATOR = new Creator<STReceipt>() {
        @Override
        public STReceipt createFromParcel(Parcel parcel) {
            return new STReceipt(parcel);
        }

        @Override
        public STReceipt[] newArray(int i) {
            // Used for arrays of parcelled receipts; every slot starts as null.
            return new STReceipt[i];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: eleven single fields, then the batch list,
     * the serial list and the four remaining fields.
     */
    public STReceipt(Parcel parcel) {
        this.itemCode = parcel.readString();
        this.shipmentNo = parcel.readString();
        this.description = parcel.readString();
        this.quantity = parcel.readDouble();
        this.location = parcel.readString();
        this.uomid = parcel.readString();
        this.fromWarehouseId = parcel.readString();
        this.ItemManageType = parcel.readInt();
        this.stockTransferKey = parcel.readString();
        this.stockTransferDetailKey = parcel.readString();
        this.toInTransitWarehouseid = parcel.readString();
        // Both lists must already exist here; the field initialisers run before this constructor
        // body, so they do.
        parcel.readTypedList(grpoBatchList, GRPOItem.CREATOR);
        parcel.readTypedList(grpoSerialList, GRPOItem.CREATOR);
        this.groupDetailKey = parcel.readString();
        this.maxQtyAllowed = parcel.readDouble();
        this.id = parcel.readString();
        this.searchBarcode = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.itemCode);
        parcel.writeString(this.shipmentNo);
        parcel.writeString(this.description);
        parcel.writeDouble(this.quantity);
        parcel.writeString(this.location);
        parcel.writeString(this.uomid);
        parcel.writeString(this.fromWarehouseId);
        parcel.writeInt(this.ItemManageType);
        parcel.writeString(this.stockTransferKey);
        parcel.writeString(this.stockTransferDetailKey);
        parcel.writeString(this.toInTransitWarehouseid);
        // Each GRPOItem is written by its own writeToParcel and read back through
        // GRPOItem.CREATOR.
        parcel.writeTypedList(this.grpoBatchList);
        parcel.writeTypedList(this.grpoSerialList);
        parcel.writeString(this.groupDetailKey);
        parcel.writeDouble(this.maxQtyAllowed);
        parcel.writeString(this.id);
        parcel.writeString(this.searchBarcode);
    }

    public void setSearchBarcode(String searchBarcode) {
        this.searchBarcode = searchBarcode;
    }

    public String getSearchBarcode() {
        return searchBarcode;
    }
}
