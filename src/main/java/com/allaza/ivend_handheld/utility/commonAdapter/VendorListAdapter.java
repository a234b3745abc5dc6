/*
 * Shows vendors (id and company name) in a RecyclerView with a text search, and reports taps by
 * their position in the full list. searchItem rebuilds duplicateVendorList, the list actually
 * displayed, by filtering vendorList; binding and counting read only the displayed list. On a tap,
 * onItemClick looks up the tapped vendor's id in vendorList, so the listener receives the
 * full-list index rather than the filtered one.
 */
package com.allaza.ivend_handheld.utility.commonAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.PurchaseOrderRecyclerAdapter;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.VendorListViewHolder;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.utility.commonDataModel.VendorBean;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VendorListAdapter extends PurchaseOrderRecyclerAdapter<VendorListViewHolder> implements ViewHolderClickListener {

    private List<VendorBean> vendorList;
    /**
     * These are the rows currently shown: a copy of vendorList at construction, then whatever the
     * most recent search produced.
     */
    private List<VendorBean> duplicateVendorList;
    private WeakReference<RecyclerViewClickListener> mWeakReference;

    public VendorListAdapter(List<VendorBean> vendorList, RecyclerViewClickListener mListener) {
        this.vendorList = vendorList;
        mWeakReference = new WeakReference<>(mListener);
        duplicateVendorList = new ArrayList<>();
        // This is a copy rather than the same reference, so filtering never changes the caller's
        // list.
        duplicateVendorList.addAll(vendorList);
    }

    @Override
    public VendorListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendorlist_item, parent, false);
        return new VendorListViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(VendorListViewHolder holder, int position) {
        holder.getVendorId().setText(duplicateVendorList.get(position).getVendorId());
        holder.getVendorName().setText(duplicateVendorList.get(position).getCompanyName());
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateVendorList);
    }

    @Override
    public void searchItem(String str) {
        // The displayed list is replaced wholesale and then redrawn; vendorList itself is left as
        // it was.
        duplicateVendorList = getFilteredArray(vendorList, str);
        notifyDataSetChanged();
    }

    private ArrayList<VendorBean> getFilteredArray(List<VendorBean> list, String str) {
        ArrayList<VendorBean> mArray = new ArrayList<>();

        boolean isValidString = !StringUtils.isNullOrEmpty(str);
        if (isValidString) {
            // The match is a case-insensitive substring test on the vendor id first, then on the
            // company name. The else-if adds a vendor at most once even when both fields match;
            // for example, "ac" matches both id "AC01" and company "Pacific", but that vendor is
            // added only once.
            for (VendorBean object : list) {
                if (object.getVendorId().toLowerCase().contains(str.toLowerCase())) {
                    mArray.add(object);
                } else if (object.getCompanyName().toLowerCase().contains(str.toLowerCase())) {
                    mArray.add(object);
                }
            }
        } else {
            // An empty or null query shows every vendor again, as a new copy.
            mArray = new ArrayList<VendorBean>();
            mArray.addAll(list);
        }
        return mArray;
    }

    // Maps a vendor id from the filtered list back to its index in the full list.
    private int getActualPosition(List<VendorBean> vendorList, String vendorId) {
        // The result is the first index whose id equals vendorId exactly, or -1 if no vendor
        // matches.
        int position = -1;
        for (int i = 0; i < vendorList.size(); i++) {
            if (vendorList.get(i).getVendorId().equals(vendorId)) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public void onItemClick(View view, int position) {
        RecyclerViewClickListener listener = mWeakReference.get();
        // NO_POSITION is skipped because there is then no displayed row to look up.
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }

        VendorBean bean = duplicateVendorList.get(position);
        // For example, with vendors A01, B02 and C03 and a search for "c0", the only displayed row
        // is C03 at position 0. Its id maps back to index 2, and that is what the listener
        // receives.
        int aPos = getActualPosition(vendorList, bean.getVendorId());
        listener.recyclerViewListClicked(view, aPos);
    }
}
