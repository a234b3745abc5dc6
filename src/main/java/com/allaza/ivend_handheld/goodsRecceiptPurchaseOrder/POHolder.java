/*
 * Holds the views of one purchase-order line row in a RecyclerView and forwards taps on that row
 * to a listener. The constructor looks up every child view once and attaches two click handlers:
 * the delete button reports a delete and the main row layout reports a selection. Both pass the
 * row's current adapter position together with the integer stored by registerRecyclerViewListener.
 * That method must be called before either view can be tapped, because both handlers read
 * mWeakReference without checking it for null.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.DataRecyclerViewClickListener;

import java.lang.ref.WeakReference;

public class POHolder extends RecyclerView.ViewHolder {
    private TextView orderQty, qty, location, itemCode, description;
    private ImageButton delete;
    private LinearLayout linearLayout;
    private ImageView trxTypeIcon;
    private final TextView grPrice;
    private final RelativeLayout grPriceRelLayout;

    /**
     * Weak so that this holder does not keep the listener reachable; once the listener has been
     * collected, taps are silently dropped.
     */
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;
    /**
     * Opaque tag passed back unchanged with every click so the listener can tell which screen or
     * data set the row belongs to.
     */
    private int mDataActivity;

    /**
     * Replaces any earlier registration; a holder that is rebound can be pointed at a new listener
     * or tag.
     */
    public void registerRecyclerViewListener(DataRecyclerViewClickListener listener,
                                             int DataActivity) {
        mWeakReference = new WeakReference<>(listener);
        mDataActivity = DataActivity;
    }

    public POHolder(final View itemView) {
        super(itemView);
        orderQty = itemView.findViewById(R.id.uom);
        qty = itemView.findViewById(R.id.qty);
        location = itemView.findViewById(R.id.location);
        itemCode = itemView.findViewById(R.id.item_code);
        description = itemView.findViewById(R.id.item_description);
        delete = itemView.findViewById(R.id.delete_btn);
        linearLayout = itemView.findViewById(R.id.main_lin_layout);
        trxTypeIcon = itemView.findViewById(R.id.trx_type_icon);
        grPrice = itemView.findViewById(R.id.gr_price);
        grPriceRelLayout = itemView.findViewById(R.id.gr_price_rel_layout);

        // The adapter position is read at tap time rather than captured at bind time, so it stays
        // correct after rows are inserted or removed; RecyclerView returns NO_POSITION (-1) if the
        // holder is not currently bound.
        delete.setOnClickListener(v -> {
            DataRecyclerViewClickListener listener = mWeakReference.get();
            if (listener == null)
                return;
            listener.deleteItem(getAbsoluteAdapterPosition(), mDataActivity);
        });
        linearLayout.setOnClickListener(v -> {
            DataRecyclerViewClickListener listener = mWeakReference.get();
            if (listener == null)
                return;
            listener.onRecyclerViewClicked(getAbsoluteAdapterPosition(), mDataActivity);
        });
    }

    public TextView getGrPrice() {
        return grPrice;
    }

    public RelativeLayout getGrPriceRelLayout() {
        return grPriceRelLayout;
    }

    public ImageView getTrxTypeIcon() {
        return trxTypeIcon;
    }

    /**
     * The setters below only swap the cached reference; they do not move the click handlers, which
     * stay attached to the views found in the constructor.
     */
    public void setTrxTypeIcon(ImageView trxTypeIcon) {
        this.trxTypeIcon = trxTypeIcon;
    }

    public TextView getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(TextView orderQty) {
        this.orderQty = orderQty;
    }

    public TextView getQty() {
        return qty;
    }

    public void setQty(TextView qty) {
        this.qty = qty;
    }

    public TextView getLocation() {
        return location;
    }

    public void setLocation(TextView location) {
        this.location = location;
    }

    public TextView getItemCode() {
        return itemCode;
    }

    public void setItemCode(TextView itemCode) {
        this.itemCode = itemCode;
    }

    public TextView getDescription() {
        return description;
    }

    public void setDescription(TextView description) {
        this.description = description;
    }

    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public void setLinearLayout(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    public ImageButton getDelete() {
        return delete;
    }

    public void setDelete(ImageButton delete) {
        this.delete = delete;
    }
}
