/*
 * Holds one purchase-order line and can be passed between components as a Parcelable. The line
 * carries the order id, vendor, item, quantities, price, unit of measure and tax code.
 * writeToParcel and the Parcel constructor move all eleven fields in one fixed order, so the two
 * must change together.
 */
package com.allaza.ivend_handheld.purchaseOrder;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseOrderBean implements Parcelable {

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single beans and arrays of
     * beans from a parcel.
     */
    public static final Creator<PurchaseOrderBean> CREATOR = new Creator<PurchaseOrderBean>() {
        @Override
        public PurchaseOrderBean createFromParcel(Parcel in) {
            return new PurchaseOrderBean (in);
        }

        @Override
        public PurchaseOrderBean[] newArray(int size) {
            return new PurchaseOrderBean[size];
        }
    };
    /**
     * Optional barcode text that the purchase-order filter also matches on; it may be null.
     */
    private String searchBarcode;
    private String poid;
    private String vendor;
    private String itemCode;
    private String description;
    private double quantity;
    private double price;
    private String uomId;
    private String groupDetailKey;
    private double uomQuantity;
    private String purchaseTaxCodeId;



    public String getSearchBarcode() {
        return searchBarcode;
    }

    public void setSearchBarcode(String searchBarcode) {
        this.searchBarcode = searchBarcode;
    }

    public String getPurchaseTaxCodeId() {
        return purchaseTaxCodeId;
    }

    public void setPurchaseTaxCodeId(String purchaseTaxCodeId) {
        this.purchaseTaxCodeId = purchaseTaxCodeId;
    }

    public String getGroupDetailKey() {
        return groupDetailKey;
    }

    public void setGroupDetailKey(String groupDetailKey) {
        this.groupDetailKey = groupDetailKey;
    }

    public String getPoid() {
        return poid;
    }

    public void setPoid(String poid) {
        this.poid = poid;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public double getUomQuantity() {
        return uomQuantity;
    }

    public void setUomQuantity(double uomQuantity) {
        this.uomQuantity = uomQuantity;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order differs from the order the fields are declared in, and searchBarcode
        // goes last. The Parcel constructor must read in exactly this sequence, or values land in
        // the wrong fields; for example, a string would be read where a double was written.
        dest.writeString(poid);
        dest.writeString(vendor);
        dest.writeString(itemCode);
        dest.writeString(description);
        dest.writeDouble(quantity);
        dest.writeDouble(price);
        dest.writeString(uomId);
        dest.writeString(groupDetailKey);
        dest.writeDouble(uomQuantity);
        dest.writeString(purchaseTaxCodeId);
        dest.writeString(searchBarcode);
    }
    /**
     * Mirror of writeToParcel, reading each value in the same order.
     */
    public PurchaseOrderBean(Parcel in) {

        poid = in.readString();
        vendor = in.readString();
        itemCode = in.readString();
        description = in.readString();
        quantity = in.readDouble();
        price = in.readDouble();
        uomId = in.readString();
        groupDetailKey= in.readString();
        uomQuantity= in.readDouble();
        purchaseTaxCodeId = in.readString();
        searchBarcode = in.readString();
    }
    /**
     * Empty bean, to be filled field by field through the setters.
     */
    public PurchaseOrderBean() {
        super();
    }
}
