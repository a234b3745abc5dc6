/*
 * Holds a vendor's id, company name and key as strings, and can be passed between Android
 * components as a Parcelable. Equality and hashing look only at vendorId, so two beans with the
 * same vendorId but different names or keys count as one entry in sets and as the same key in
 * maps. The Parcel constructor reads the three strings back in the order writeToParcel writes
 * them.
 */
package com.allaza.ivend_handheld.utility.commonDataModel;

import android.os.Parcel;
import android.os.Parcelable;

public class VendorBean implements Parcelable {
    private String vendorId;
    private String companyName;
    private String vendorKey;

    public VendorBean() {
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getVendorKey() {
        return vendorKey;
    }

    public void setVendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }

    @Override
    public boolean equals(Object o) {
        // The exact class comparison rejects subclasses, and two null vendorIds also count as
        // equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VendorBean that = (VendorBean) o;

        return vendorId != null ? vendorId.equals(that.vendorId) : that.vendorId == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by hashing vendorId alone, returning 0 when it is null.
        return vendorId != null ? vendorId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go out as vendorId, companyName, vendorKey, and the Parcel constructor must
        // read them back in that same order.
        dest.writeString(vendorId);
        dest.writeString(companyName);
        dest.writeString(vendorKey);
    }
    public VendorBean(Parcel parcel){
        vendorId = parcel.readString();
        companyName = parcel.readString();
        vendorKey = parcel.readString();
    }
    public static final Creator<VendorBean> CREATOR = new Creator<VendorBean>() {
        @Override
        public VendorBean createFromParcel(Parcel in) {
            return new VendorBean(in);
        }

        @Override
        public VendorBean[] newArray(int size) {
            return new VendorBean[size];
        }
    };
}
