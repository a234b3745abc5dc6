/*
 * Holds one item row with its description, base price, uom group and uom ids, several quantity
 * figures and a set of detail, source and tax code keys, and can be passed between Android
 * components as a Parcelable. Fields are plain mutable values, usually set one at a time after the
 * no-argument constructor. Identity rests on id alone, as equals and hashCode ignore the other
 * fields. writeToParcel and the Parcel constructor share a fixed field order that CREATOR relies
 * on to rebuild instances.
 */
package com.allaza.ivend_handheld.utility.commonDataModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemCodeBean implements Parcelable {
    private String id;
    private String description;
    private int itemMange;
    private double baseprice;
    private String uomGroupDetailKey;
    private String uomGroupk;
    /**
     * Starts as an empty string rather than null for beans made with the no-argument constructor;
     * the Parcel constructor overwrites it with whatever value was written, null included.
     */
    private String uomid = "";
    private boolean allowFractinalQuantity;

    private String purchaseOrderDetailKey;
    private double itemsPerunit;
    private double qty;
    private double uomQuantity;
    private String stockTransferDetailKey;
    private String sourceKey;
    private double quantityReceived;
    private double uOMQuantityReceived;
    private String GoodsReceiptDetailKey;
    /**
     * Kept as text, unlike the double quantities around it, so any arithmetic on it needs a parse
     * by the caller.
     */
    private String inStockQuantity;
    private String storePickDetailKey;
    private String purchaseTaxCodeId;

    public String getPurchaseTaxCodeId() {
        return purchaseTaxCodeId;
    }

    public void setPurchaseTaxCodeId(String purchaseTaxCodeId) {
        this.purchaseTaxCodeId = purchaseTaxCodeId;
    }

    public String getUomGroupDetailKey() {
        return uomGroupDetailKey;
    }

    public void setUomGroupDetailKey(String uomGroupDetailKey) {
        this.uomGroupDetailKey = uomGroupDetailKey;
    }

    public ItemCodeBean() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getItemMange() {
        return itemMange;
    }

    public void setItemMange(int itemMange) {
        this.itemMange = itemMange;
    }

    public double getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(double baseprice) {
        this.baseprice = baseprice;
    }

    public String getUomGroupk() {
        return uomGroupk;
    }

    public void setUomGroupk(String uomGroupk) {
        this.uomGroupk = uomGroupk;
    }

    public String getUomid() {
        return uomid;
    }

    public void setUomid(String uomid) {
        this.uomid = uomid;
    }

    public boolean isAllowFractinalQuantity() {
        return allowFractinalQuantity;
    }

    public void setAllowFractinalQuantity(boolean allowFractinalQuantity) {
        this.allowFractinalQuantity = allowFractinalQuantity;
    }

    public String getPurchaseOrderDetailKey() {
        return purchaseOrderDetailKey;
    }

    public void setPurchaseOrderDetailKey(String purchaseOrderDetailKey) {
        this.purchaseOrderDetailKey = purchaseOrderDetailKey;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getItemsPerunit() {
        return itemsPerunit;
    }

    public void setItemsPerunit(double itemsPerunit) {
        this.itemsPerunit = itemsPerunit;
    }

    public double getUomQuantity() {
        return uomQuantity;
    }

    public void setUomQuantity(double uomQuantity) {
        this.uomQuantity = uomQuantity;
    }

    public String getStockTransferDetailKey() {
        return stockTransferDetailKey;
    }

    public void setStockTransferDetailKey(String stockTransferDetailKey) {
        this.stockTransferDetailKey = stockTransferDetailKey;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public double getQuantityReceived() {
        return quantityReceived;
    }

    public void setQuantityReceived(double quantityReceived) {
        this.quantityReceived = quantityReceived;
    }


    public double getuOMQuantityReceived() {
        return uOMQuantityReceived;
    }

    public void setuOMQuantityReceived(double uOMQuantityReceived) {
        this.uOMQuantityReceived = uOMQuantityReceived;
    }

    public String getGoodsReceiptDetailKey() {
        return GoodsReceiptDetailKey;
    }

    public void setGoodsReceiptDetailKey(String goodsReceiptDetailKey) {
        GoodsReceiptDetailKey = goodsReceiptDetailKey;
    }

    public String getInStockQuantity() {
        return inStockQuantity;
    }

    public void setInStockQuantity(String inStockQuantity) {
        this.inStockQuantity = inStockQuantity;
    }

    public String getStorePickDetailKey() {
        return storePickDetailKey;
    }

    public void setStorePickDetailKey(String storePickDetailKey) {
        this.storePickDetailKey = storePickDetailKey;
    }


    /**
     * Two beans are equal when their ids match or both ids are null, and the exact class check
     * makes a subclass instance unequal to a plain one. Example: two beans with id "A" and qty 1
     * and 5 are equal, so a HashSet keeps only the first one added.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ItemCodeBean that = (ItemCodeBean) o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Derived from id only, matching equals so equal beans share a hash; a null id hashes to 0.
     * Changing id while the bean is in a HashSet or is a HashMap key leaves it filed under its old
     * hash and unreachable by lookup.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Zero reports that the parceled data carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format, with strings, one int and doubles interleaved exactly as
        // the Parcel constructor reads them. Example: id, description, itemMange and baseprice
        // come first, so inserting a write before baseprice without the matching read would decode
        // baseprice from the wrong bytes.
        dest.writeString(id);
        dest.writeString(description);
        dest.writeInt(itemMange);
        dest.writeDouble(baseprice);
        dest.writeString(uomGroupk);
        dest.writeString(uomid);
        dest.writeString(purchaseOrderDetailKey);
        dest.writeDouble(qty);
        dest.writeDouble(itemsPerunit);
        dest.writeDouble(uomQuantity);
        dest.writeString(stockTransferDetailKey);
        dest.writeString(sourceKey);
        dest.writeDouble(quantityReceived);
        dest.writeDouble(uOMQuantityReceived);
        dest.writeString(GoodsReceiptDetailKey);
        dest.writeString(inStockQuantity);
        dest.writeString(storePickDetailKey);
        dest.writeString(purchaseTaxCodeId);
    }

    /**
     * Rebuilds a bean by reading values in the order writeToParcel wrote them; Parcel reads are
     * positional, with no field names to match on, so the type of each read must line up with the
     * write at the same position.
     */
    public ItemCodeBean(Parcel parcel){
        id = parcel.readString();
        description = parcel.readString();
        itemMange = parcel.readInt();
        baseprice = parcel.readDouble();
        uomGroupk = parcel.readString();
        uomid = parcel.readString();
        purchaseOrderDetailKey = parcel.readString();
        qty = parcel.readDouble();
        itemsPerunit = parcel.readDouble();
        uomQuantity = parcel.readDouble();
        stockTransferDetailKey = parcel.readString();
        sourceKey = parcel.readString();
        quantityReceived = parcel.readDouble();
        uOMQuantityReceived = parcel.readDouble();
        GoodsReceiptDetailKey = parcel.readString();
        inStockQuantity = parcel.readString();
        storePickDetailKey = parcel.readString();
        purchaseTaxCodeId = parcel.readString();
    }

    /**
     * Android finds this public static field by name when unmarshalling; createFromParcel
     * delegates to the Parcel constructor, and newArray supplies typed arrays when a list or array
     * of beans is read back.
     */
    public static final Creator<ItemCodeBean> CREATOR = new Creator<ItemCodeBean>() {
        @Override
        public ItemCodeBean createFromParcel(Parcel in) {
            return new ItemCodeBean(in);
        }

        @Override
        public ItemCodeBean[] newArray(int size) {
            return new ItemCodeBean[size];
        }
    };
}
