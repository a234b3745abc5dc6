/*
 * Holds one goods-issue line: item code, description, location, quantity, unit, business partner,
 * comments, a search barcode and batch and serial sub-lists. It implements Parcelable, so the line
 * can be flattened into a Parcel by writeToParcel and rebuilt by the Parcel constructor through
 * CREATOR. The constructor and writeToParcel must handle the fields in exactly the same order.
 * GoodsIssueAdapter reads the item code, description and search barcode when filtering.
 */
package com.allaza.ivend_handheld.stockManagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;

import java.util.ArrayList;

public class GoodsIssueBean implements Parcelable {

    private String referenceNo;

    private String itemCode;

    private String description;

    private String location;

    private double quantity;

    private int ItemManageType;

    private int businessPartnerType;

    private String bPCode;

    private String uomid;

    /**
     * The batch and serial lists start empty, and the Parcel constructor fills these same list
     * objects.
     */
    private ArrayList<GRPOItem> grpoBatchList = new ArrayList<>();

    private ArrayList<GRPOItem> grpoSerialList = new ArrayList<>();

    private String groupDetailKey;

    private String id;

    private String comments;

    /**
     * Matched first by the adapter's search filter; it may be null, and that check is then
     * skipped.
     */
    private String searchBarcode;


    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    /**
     * Leaves all strings null and the numbers at 0; callers fill the fields through the setters.
     */
    public GoodsIssueBean() {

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
     * A Parcel stores no field names, so this read order must mirror writeToParcel exactly;
     * swapping the reads of itemCode and description, for example, would swap their values.
     */
    public GoodsIssueBean(Parcel in) {
        referenceNo = in.readString();
        itemCode = in.readString();
        description = in.readString();
        location = in.readString();
        quantity = in.readDouble();
        ItemManageType = in.readInt();
        businessPartnerType = in.readInt();
        bPCode = in.readString();
        uomid = in.readString();
        // The field initializers run before this body, so the target lists already exist when
        // readTypedList fills them.
        in.readTypedList(grpoBatchList, GRPOItem.CREATOR);
        in.readTypedList(grpoSerialList, GRPOItem.CREATOR);
        groupDetailKey = in.readString();
        id = in.readString();
        comments = in.readString();
        searchBarcode = in.readString();

    }

    @Override
    public int describeContents() {
        // 0 means the flattened contents carry no file descriptors.
        return 0;
    }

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
        // Each list is written as its length followed by its elements, so GRPOItem must also
        // implement Parcelable.
        dest.writeTypedList(grpoBatchList);
        dest.writeTypedList(grpoSerialList);
        dest.writeString(groupDetailKey);
        dest.writeString(id);
        dest.writeString(comments);
        dest.writeString(searchBarcode);
    }

    /**
     * Android finds this static field by name to rebuild beans from a Parcel; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Parcelable.Creator<GoodsIssueBean> CREATOR = new Parcelable.Creator<GoodsIssueBean>() {

        @Override
        public GoodsIssueBean createFromParcel(Parcel source) {
            return new GoodsIssueBean(source);
        }

        @Override
        public GoodsIssueBean[] newArray(int size) {
            return new GoodsIssueBean[size];
        }
    };

    /**
     * Set separately from the item code so the filter can match a barcode the item code does not
     * contain.
     */
    public void setSearchBarcode(String searchBarcode) {
        this.searchBarcode = searchBarcode;
    }

    public String getSearchBarcode() {
        return searchBarcode;
    }
}
