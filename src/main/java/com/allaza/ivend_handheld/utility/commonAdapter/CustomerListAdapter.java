/*
 * Shows customers (id and name) in a RecyclerView and reports taps. Each CustomerViewHolder
 * forwards a click to the adapter through ViewHolderClickListener, passing its row container and
 * adapter position. The adapter tints that container with the pressed colour and then passes the
 * same view and position on to a RecyclerViewClickListener. Both links are weak references, so a
 * tap does nothing once a receiver has been collected.
 */
package com.allaza.ivend_handheld.utility.commonAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.utility.commonDataModel.CustomerBean;
import com.allaza.ivend_handheld.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder> implements ViewHolderClickListener {

    private List<CustomerBean> customerList;
    /**
     * The reference is weak so the adapter does not keep the screen that receives its clicks
     * alive.
     */
    private WeakReference<RecyclerViewClickListener> mWeakReference;

    public CustomerListAdapter(Context context, List<CustomerBean> customerList, RecyclerViewClickListener mListener) {
        this.customerList = customerList;
        mWeakReference = new WeakReference<>(mListener);
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customerlist_item, parent, false);
        // The adapter passes itself as the holder's click target, which is how onItemClick below
        // gets called.
        return new CustomerViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        holder.vendorId.setText(customerList.get(position).getId());
        holder.vendorName.setText(customerList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(customerList);
    }

    static class CustomerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView vendorId;
        private TextView vendorName;
        private LinearLayout linearLayoutMain;

        /**
         * This is a weak link back to the adapter that created this holder.
         */
        private WeakReference<ViewHolderClickListener> weakReference;

        CustomerViewHolder(View itemView, ViewHolderClickListener mListener) {
            super(itemView);
            vendorId = (TextView) itemView.findViewById(R.id.vendorId);
            vendorName = (TextView) itemView.findViewById(R.id.vendorName);
            linearLayoutMain = (LinearLayout) itemView.findViewById(R.id.ll_CustomerListcontainer);

            itemView.setOnClickListener(this);
            weakReference = new WeakReference<>(mListener);

        }

        @Override
        public void onClick(View v) {
            ViewHolderClickListener listener = weakReference.get();
            if (listener == null) {
                return;
            }

            // The container is sent rather than the tapped itemView, so the highlight applied in
            // onItemClick lands on that container.
            listener.onItemClick(linearLayoutMain, getAbsoluteAdapterPosition());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        RecyclerViewClickListener listener = mWeakReference.get();
        if (listener == null) {
            return;
        }
        // The highlight is applied only when a listener is still present, just before that
        // listener is notified.
        view.setBackgroundResource(R.color.pressedList);
        listener.recyclerViewListClicked(view, position);
    }
}
