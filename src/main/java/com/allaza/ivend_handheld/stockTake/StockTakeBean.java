/*
 * Holds one stock take line, with its item identity, counted quantity, location and batch and
 * serial details, as a Parcelable so it can be passed between Android components. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order and types, or every
 * later read is shifted. Equality is inherited from Object, so two beans with the same data count
 * as different entries in list lookups.
 */
package com.allaza.ivend_handheld.stockTake;

import android.os.Parcel;
import android.os.Parcelable;

import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;

import java.util.ArrayList;

public class StockTakeBean implements Parcelable {
  
  /**
   * Android uses this static CREATOR to rebuild beans, and arrays of them, from a Parcel; it
   * delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<StockTakeBean> CREATOR = new Parcelable.Creator<StockTakeBean>() {
    public StockTakeBean createFromParcel(Parcel parcel) {
      return new StockTakeBean(parcel);
    }
    
    public StockTakeBean[] newArray(int size) {
      return new StockTakeBean[size];
    }
  };
  private String itemCode, description, location, uomid;
  private double quantity;
  private int ItemManageType;
  /**
   * Both lists start empty, so readTypedList in the Parcel constructor has lists to fill and the
   * getters return empty lists until a setter replaces them.
   */
  private ArrayList<GRPOItem> grpoBatchList = new ArrayList<>();
  private ArrayList<GRPOItem> grpoSerialList = new ArrayList<>();
  private String groupDetailKey, id;
  private String searchBarcode;
  
  public StockTakeBean() {
  }
  
  /**
   * Reads in writeToParcel's order: four strings, the quantity double, the management type int,
   * the batch list, the serial list, then three more strings.
   */
  public StockTakeBean(Parcel in) {
    itemCode = in.readString();
    description = in.readString();
    location = in.readString();
    uomid = in.readString();
    quantity = in.readDouble();
    ItemManageType = in.readInt();
    in.readTypedList(grpoBatchList, GRPOItem.CREATOR);
    in.readTypedList(grpoSerialList, GRPOItem.CREATOR);
    groupDetailKey = in.readString();
    id = in.readString();
    searchBarcode = in.readString();
  }
  
  /**
   * StkTakeAdapter's search checks this field first and skips it when it is null.
   */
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
  
  /**
   * Returns the stored list itself, so a caller that adds to it changes this bean.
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
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(itemCode);
    dest.writeString(description);
    dest.writeString(location);
    dest.writeString(uomid);
    dest.writeDouble(quantity);
    dest.writeInt(ItemManageType);
    // The batch and serial lists are written in GRPOItem's own Parcelable form and read back
    // through GRPOItem.CREATOR.
    dest.writeTypedList(grpoBatchList);
    dest.writeTypedList(grpoSerialList);
    dest.writeString(groupDetailKey);
    dest.writeString(id);
    dest.writeString(searchBarcode);
  }
}
