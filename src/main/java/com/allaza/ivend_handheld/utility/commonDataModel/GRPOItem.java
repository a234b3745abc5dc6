/*
 * Carries one line record as a line key, item code, quantity and an exp string, and can be passed
 * between Android components as a Parcelable. Instances are built empty and filled through
 * setters, built through the four-argument constructor, or rebuilt from a Parcel by CREATOR
 * calling the Parcel constructor. It keeps Object's identity equality.
 */
package com.allaza.ivend_handheld.utility.commonDataModel;

import android.os.Parcel;
import android.os.Parcelable;

public class GRPOItem implements Parcelable {
    private int lineItemKey;
    private double qty;
    private String code;
    private String exp;

    public GRPOItem() {
    }

    /**
     * Arguments run key, code, qty, exp, which differs from the parcel order of key, qty, code,
     * exp, so the two orders must not be confused.
     */
    public GRPOItem(int lineItemKey, String code, double qty, String exp) {
        this.lineItemKey = lineItemKey;
        this.code = code;
        this.qty = qty;
        this.exp = exp;
    }

    public int getLineItemKey() {
        return lineItemKey;
    }

    public void setLineItemKey(int lineItemKey) {
        this.lineItemKey = lineItemKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Field order here is the wire format: the Parcel constructor reads int, double, string,
        // string in exactly this sequence, so adding or reordering a field means changing both
        // places together.
        dest.writeInt(lineItemKey);
        dest.writeDouble(qty);
        dest.writeString(code);
        dest.writeString(exp);
    }
    /**
     * Reads must mirror writeToParcel one for one, because Parcel reads are positional and a
     * mismatch shifts every later read onto the wrong bytes.
     */
    public GRPOItem(Parcel parcel) {
        lineItemKey = parcel.readInt();
        qty = parcel.readDouble();
        code = parcel.readString();
        exp = parcel.readString();
    }

    public static final Creator<GRPOItem> CREATOR = new Creator<GRPOItem>() {
        @Override
        public GRPOItem createFromParcel(Parcel in) {
            return new GRPOItem(in);
        }

        @Override
        public GRPOItem[] newArray(int size) {
            return new GRPOItem[size];
        }
    };
}
