/*
 * Binds a list of store pickings to reusable rows, putting each picking's id in the row's first
 * text view and its date, as MM/dd/yyyy, in the second. The row holder reports taps to the
 * adapter, which passes the position on to the screen's listener.
 */
package com.allaza.ivend_handheld.storePick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.VendorListViewHolder;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the store pickings (id and picking date) on vendorlist_item rows. There is no search, so a
 * row's position is its index in the given list.
 */
public class StorePickRecyclerAdapter extends RecyclerView.Adapter<VendorListViewHolder> implements ViewHolderClickListener {

    private ArrayList<StorePickings> storePickingsList;
    /**
     * Held weakly so the adapter does not keep the listening screen alive; once that screen is
     * collected, taps are dropped.
     */
    private WeakReference<RecyclerViewClickListener> mWeakReference;
    /**
     * Formatting in English keeps the digits and the month/day/year order the same whatever the
     * device language is.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

    public StorePickRecyclerAdapter(ArrayList<StorePickings> storePickingsList, RecyclerViewClickListener mListener) {
        this.storePickingsList = storePickingsList;
        mWeakReference = new WeakReference<>(mListener);
    }

    @Override
    public VendorListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendorlist_item, parent, false);
        // The adapter passes itself as the holder's click listener, so a tap comes back through
        // onItemClick with the row's position.
        return new VendorListViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(VendorListViewHolder holder, int position) {
        holder.getVendorId().setText(storePickingsList.get(position).getId());
        // getPickingDate must not be null here, because SimpleDateFormat.format throws on a null
        // date.
        holder.getVendorName().setText(dateFormat.format(storePickingsList.get(position).getPickingDate()));
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(storePickingsList);
    }

    @Override
    public void onItemClick(View view, int position) {
        RecyclerViewClickListener listener = mWeakReference.get();
        if (listener == null) {
            return;
        }
        listener.recyclerViewListClicked(view, position);
    }
}
