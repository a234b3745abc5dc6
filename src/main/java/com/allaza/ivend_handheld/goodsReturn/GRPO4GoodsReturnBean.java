/*
 * Holds four string fields for one goods receipt entry: id, key, date and number. It writes them
 * to an Android Parcel so instances can be passed between components. writeToParcel and the
 * private Parcel constructor must agree on field order, and Android rebuilds instances through
 * CREATOR.
 */
package com.allaza.ivend_handheld.goodsReturn;

import android.os.Parcel;
import android.os.Parcelable;

public class GRPO4GoodsReturnBean implements Parcelable {

    private String id;
    private String goodsReceiptKey;
    private String receiptDate;
    private String goodsReceiptNumber;

    public GRPO4GoodsReturnBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsReceiptKey() {
        return goodsReceiptKey;
    }

    public void setGoodsReceiptKey(String goodsReceiptKey) {
        this.goodsReceiptKey = goodsReceiptKey;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getGoodsReceiptNumber() {
        return goodsReceiptNumber;
    }

    public void setGoodsReceiptNumber(String goodsReceiptNumber) {
        this.goodsReceiptNumber = goodsReceiptNumber;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is key, date, number, id, and the Parcel constructor reads in exactly
        // this order. Reordering one side alone would silently swap values between fields, for
        // example putting the date into goodsReceiptKey.
        parcel.writeString(getGoodsReceiptKey());
        parcel.writeString(receiptDate);
        parcel.writeString(goodsReceiptNumber);
        parcel.writeString(id);
    }

    /**
     * Private, so outside code rebuilds instances only through CREATOR.
     */
    private GRPO4GoodsReturnBean(Parcel in) {
        goodsReceiptKey = in.readString();
        receiptDate = in.readString();
        goodsReceiptNumber = in.readString();
        id = in.readString();
    }

    public static final Creator<GRPO4GoodsReturnBean> CREATOR = new Creator<GRPO4GoodsReturnBean>() {

        @Override
        public GRPO4GoodsReturnBean createFromParcel(Parcel in) {
            return new GRPO4GoodsReturnBean(in);

        }

        @Override
        public GRPO4GoodsReturnBean[] newArray(int size) {
            return new GRPO4GoodsReturnBean[size];
        }
    };
}
