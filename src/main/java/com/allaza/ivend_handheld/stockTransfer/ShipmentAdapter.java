/*
 * Lists stock transfer shipments in a RecyclerView, one row per ShipmentBean, showing both
 * warehouses, the request date and the transfer code. A tap flows from the holder's onClick to
 * this adapter's onItemClick and then to the external RecyclerViewClickListener. Both links are
 * weak references, and each hop stops when its listener has been collected. Before forwarding a
 * tap, the adapter paints the row with the pressed color. onBindViewHolder restores the default
 * background whenever a row is bound.
 */
package com.allaza.ivend_handheld.stockTransfer;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.utility.Utility;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ShipmentAdapter extends RecyclerView.Adapter<ShipmentAdapter.ICViewHolder> implements ViewHolderClickListener {

    /**
     * The caller's list, held by reference and read directly during binding.
     */
    private ArrayList<ShipmentBean> shipmentList;
    private WeakReference<RecyclerViewClickListener> mWeakReference;

    public ShipmentAdapter(ArrayList<ShipmentBean> iCList, RecyclerViewClickListener rvClickListener) {
        shipmentList = iCList;
        mWeakReference = new WeakReference<RecyclerViewClickListener>(rvClickListener);
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(shipmentList);
    }

    @Override
    public ICViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multicolumnlist4shipment_item, parent, false);

        // The adapter registers itself as the holder's click listener, so every tap passes through
        // onItemClick.
        return new ICViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ICViewHolder holder, int position) {
        // The from-warehouse label shows the bean's id, and the to-warehouse label below shows
        // id1.
        holder.fromWarehouse.setText(AndroidUtils.getResourceString(R.string.Warehouse_FromWarehouse)+": "+shipmentList.get(position).getId());
        holder.requestDate.setText(AndroidUtils.getResourceString(R.string.Common_RequestDate)+": "+ Utility.getUIDateFormat(shipmentList.get(position).getRequestedDate()));
        holder.code.setText(AndroidUtils.getResourceString(R.string.Common_Code)+": "+shipmentList.get(position).getStockTransferId());
        holder.toWarehouse.setText(AndroidUtils.getResourceString(R.string.Warehouse_ToWarehouse)+": "+shipmentList.get(position).getId1());
        // Recycled rows may still carry the pressed color that onItemClick set, so every bind
        // resets the container to the background captured when the holder was created.
        holder.linearLayoutMain.setBackground(holder.defaultBackground);
    }

    @Override
    public void onItemClick(View view, int layoutPosition) {
        final RecyclerViewClickListener rvClickListener = mWeakReference.get();
        // Without a live listener, the row keeps its background and the tap is dropped.
        if (rvClickListener == null) return;
        // The view passed in here is the holder's container layout, so the pressed color covers
        // the whole row.
        view.setBackgroundResource(R.color.pressedList);
        rvClickListener.recyclerViewListClicked(view, layoutPosition);
    }

    static class ICViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private WeakReference<ViewHolderClickListener> weakReference;
        private TextView fromWarehouse, toWarehouse, code, requestDate;
        private LinearLayout linearLayoutMain;
        private Drawable defaultBackground;

        ICViewHolder(View view, ViewHolderClickListener listener) {
            super(view);
            weakReference = new WeakReference<ViewHolderClickListener>(listener);
            fromWarehouse = view.findViewById(R.id.shipment_list_from_warehouse);
            toWarehouse = view.findViewById(R.id.shipment_list_to_warehouse);
            code = view.findViewById(R.id.shipment_list_code);
            requestDate = view.findViewById(R.id.shipment_list_request_date);
            linearLayoutMain = view.findViewById(R.id.ll_container1);
            // Captured once per holder, before any press changes it, so that binding can restore
            // it later.
            defaultBackground = linearLayoutMain.getBackground();
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            final ViewHolderClickListener rvClickListener = weakReference.get();
            if (rvClickListener == null) return;
            // Passes the container layout rather than the clicked view, together with the holder's
            // absolute adapter position.
            rvClickListener.onItemClick(linearLayoutMain, getAbsoluteAdapterPosition());
        }
    }
}
