/*
 * Holds the id and name views of one vendor row and reports taps on the whole row. The constructor
 * takes the listener and keeps it only through a weak reference. A tap passes the row's container
 * layout and its current adapter position to the listener, and is ignored once the listener has
 * been collected.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;

import java.lang.ref.WeakReference;

public class VendorListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView vendorId, vendorName;
    private LinearLayout linearLayoutMain;
    private WeakReference<ViewHolderClickListener> mWeakReference;

    public VendorListViewHolder(View itemView, ViewHolderClickListener listener) {
        super(itemView);
        vendorId = itemView.findViewById(R.id.vendorId);
        vendorName = itemView.findViewById(R.id.vendorName);
        linearLayoutMain = itemView.findViewById(R.id.ll_VendorListcontainer);
        // The whole item view is clickable, not just the container layout, yet the container is
        // what gets passed to the listener.
        itemView.setOnClickListener(this);
        mWeakReference = new WeakReference<ViewHolderClickListener>(listener);
    }

    public TextView getVendorId() {
        return vendorId;
    }

    /**
     * The setters only replace cached references; the click handler stays on the original item
     * view.
     */
    public void setVendorId(TextView vendorId) {
        this.vendorId = vendorId;
    }

    public TextView getVendorName() {
        return vendorName;
    }

    public void setVendorName(TextView vendorName) {
        this.vendorName = vendorName;
    }

    public LinearLayout getLinearLayoutMain() {
        return linearLayoutMain;
    }

    public void setLinearLayoutMain(LinearLayout linearLayoutMain) {
        this.linearLayoutMain = linearLayoutMain;
    }

    @Override
    public void onClick(View v) {
        ViewHolderClickListener listener = mWeakReference.get();
        if (listener == null)
            return;
        // The position is read at tap time, so it reflects inserts and removals made since the row
        // was bound; it is NO_POSITION (-1) if the holder is no longer bound.
        listener.onItemClick(getLinearLayoutMain(), getAbsoluteAdapterPosition());
    }


}
