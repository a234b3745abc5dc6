/*
 * Shows locations (id and description) in a RecyclerView and reports taps. A click on a row goes
 * from VendorViewHolder to the adapter through ViewHolderClickListener, carrying the row container
 * and its adapter position. The adapter passes both unchanged to a RecyclerViewClickListener. Both
 * hops go through weak references, so a tap does nothing once either receiver has been collected.
 */
package com.allaza.ivend_handheld.utility.commonAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.utility.commonDataModel.LocationDetailsBean;
import com.allaza.ivend_handheld.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class LocationRecyclerAdapter extends RecyclerView.Adapter<LocationRecyclerAdapter.VendorViewHolder> implements ViewHolderClickListener {

    private List<LocationDetailsBean> locationList;
    /**
     * The reference is weak so the adapter does not keep its click receiver alive.
     */
    private WeakReference<RecyclerViewClickListener> mWeakReference;

    public LocationRecyclerAdapter(List<LocationDetailsBean> locationList, RecyclerViewClickListener mListener) {
        this.locationList = locationList;
        mWeakReference = new WeakReference<>(mListener);
    }

    @Override
    public VendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.locationlist_item, parent, false);
        // The adapter registers itself as the holder's click target, which links holder clicks to
        // onItemClick.
        return new VendorViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(VendorViewHolder holder, int position) {
        holder.locId.setText(locationList.get(position).getId());
        holder.locDes.setText(locationList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(locationList);
    }

    static class VendorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView locId;
        private TextView locDes;
        private LinearLayout linearLayoutMain;

        /**
         * This is a weak link back to the adapter that created this holder.
         */
        private WeakReference<ViewHolderClickListener> weakReference;

        VendorViewHolder(View itemView, ViewHolderClickListener mListener) {
            super(itemView);
            locId = (TextView) itemView.findViewById(R.id.locID);
            locDes = (TextView) itemView.findViewById(R.id.locDes);
            linearLayoutMain = (LinearLayout) itemView.findViewById(R.id.locContainer);

            weakReference = new WeakReference<>(mListener);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            ViewHolderClickListener listener = weakReference.get();
            if (listener == null) {
                return;
            }
            // getAbsoluteAdapterPosition is read at click time, so it reflects the row's current
            // place in the adapter rather than the position it was bound at.
            listener.onItemClick(linearLayoutMain, getAbsoluteAdapterPosition());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        RecyclerViewClickListener listener = mWeakReference.get();
        if (listener == null) {
            return;
        }
        // Unlike the customer list, no highlight is applied here; the view and position are
        // forwarded exactly as received.
        listener.recyclerViewListClicked(view, position);
    }
}
