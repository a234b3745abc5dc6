package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Shows the open purchase orders (id and purchase order id) in the vendor-style chooser.
 * poInvoiceList is the list as given, and duplicatePOList is the list currently shown.
 */
public class PoInvoiceRecyclerAdapter extends PurchaseOrderRecyclerAdapter<VendorListViewHolder> implements ViewHolderClickListener {

    private ArrayList<PoInvoiceBean> poInvoiceList;
    private ArrayList<PoInvoiceBean> duplicatePOList;
    private WeakReference<RecyclerViewClickListener> mWeakReference;

    public PoInvoiceRecyclerAdapter(ArrayList<PoInvoiceBean> poInvoiceList, RecyclerViewClickListener mListener) {
        this.poInvoiceList = poInvoiceList;
        mWeakReference = new WeakReference<>(mListener);
        duplicatePOList = new ArrayList<>();
        duplicatePOList.addAll(poInvoiceList);
    }

    @Override
    public VendorListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendorlist_item, parent, false);
        return new VendorListViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(VendorListViewHolder holder, int position) {
        holder.getVendorId().setText(duplicatePOList.get(position).getId());
        holder.getVendorName().setText(duplicatePOList.get(position).getPurchaseOrderId());
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicatePOList);
    }

    @Override
    public void searchItem(String str) {
        // Case-insensitive substring match on the id, then on the purchase order id, always from
        // the full list; an empty query shows every order.
        ArrayList<PoInvoiceBean> mArray = new ArrayList<>();
        for (PoInvoiceBean object : poInvoiceList) {
            if (StringUtils.isNullOrEmpty(str)
                    || object.getId().toLowerCase().contains(str.toLowerCase())
                    || object.getPurchaseOrderId().toLowerCase().contains(str.toLowerCase())) {
                mArray.add(object);
            }
        }
        duplicatePOList = mArray;
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        RecyclerViewClickListener listener = mWeakReference.get();
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        // Reports the order's index in the list given to the adapter, not the filtered row.
        listener.recyclerViewListClicked(view, poInvoiceList.indexOf(duplicatePOList.get(position)));
    }
}
