/*
 * Shows units of measure (id and description) in a RecyclerView and reports taps. UomViewHolder
 * forwards a click on its row to the adapter, carrying the row container and its adapter position.
 * The adapter passes both on to a RecyclerViewClickListener. Both hops use weak references, so a
 * tap is dropped once a receiver has been collected.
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
import com.allaza.ivend_handheld.utility.commonDataModel.UomBean;
import com.allaza.ivend_handheld.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class UOMListAdapter extends RecyclerView.Adapter<UOMListAdapter.UomViewHolder> implements ViewHolderClickListener {

    private List<UomBean> uomList;
    /**
     * The reference is weak so the adapter does not keep its click receiver alive.
     */
    private WeakReference<RecyclerViewClickListener> mWeakReference;

    public UOMListAdapter(List<UomBean> uomList, RecyclerViewClickListener mListener) {
        this.uomList = uomList;
        mWeakReference = new WeakReference<>(mListener);
    }

    @Override
    public UomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uomlist_item, parent, false);
        // The adapter is handed to the holder as its click target, which is the route into
        // onItemClick.
        return new UomViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(UomViewHolder holder, int position) {
        holder.uomId.setText(uomList.get(position).getId());
        holder.uomDes.setText(uomList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(uomList);
    }

    static class UomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView uomId;
        private TextView uomDes;
        private LinearLayout linearLayoutMain;

        /**
         * This is a weak link back to the adapter that created this holder.
         */
        private WeakReference<ViewHolderClickListener> weakReference;

        UomViewHolder(View itemView, ViewHolderClickListener mListener) {
            super(itemView);
            uomId = (TextView) itemView.findViewById(R.id.uomID);
            uomDes = (TextView) itemView.findViewById(R.id.uomDes);
            linearLayoutMain = (LinearLayout) itemView.findViewById(R.id.UomContainer);

            weakReference = new WeakReference<>(mListener);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            ViewHolderClickListener listener = weakReference.get();
            if (listener == null) {
                return;
            }
            // The position is read at click time through getAbsoluteAdapterPosition, so it matches
            // the row's current place in the adapter.
            listener.onItemClick(linearLayoutMain, getAbsoluteAdapterPosition());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        RecyclerViewClickListener listener = mWeakReference.get();
        if (listener == null) {
            return;
        }
        // The view and position are forwarded without any highlight or position check.
        listener.recyclerViewListClicked(view, position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0 here, instead of RecyclerView's default of NO_ID.
        return 0;
    }
}
