/*
 * Lists goods receipt records in a RecyclerView, one row per GRPO4GoodsReturnBean showing its
 * formatted receipt date and its id. A row click goes from VendorViewHolder.onClick to the
 * adapter's onItemClick, then to the RecyclerViewClickListener supplied by the caller. Both links
 * are weak references, so neither the adapter nor its holders keep the listener alive. A click
 * that arrives after the listener has been collected is dropped.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.goodsReturn.GRPO4GoodsReturnBean;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.utility.Utility;
import com.allaza.ivend_handheld.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class GRPORecyclerAdapter4GR extends RecyclerView.Adapter<GRPORecyclerAdapter4GR.VendorViewHolder> implements
        ViewHolderClickListener {

    private List<GRPO4GoodsReturnBean> grpoList;
    /**
     * Weak, so the caller can be released while the adapter lives; get() may then return null.
     */
    private WeakReference<RecyclerViewClickListener> mWeakReference;

    public GRPORecyclerAdapter4GR(List<GRPO4GoodsReturnBean> grpoList, RecyclerViewClickListener listener) {
        this.grpoList = grpoList;
        mWeakReference = new WeakReference<>(listener);
    }

    @Override
    public VendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.grpo4grlist_item, parent, false);
        VendorViewHolder vendorViewHolder = new VendorViewHolder(view, this);
        return vendorViewHolder;
    }


    @Override
    public void onBindViewHolder(VendorViewHolder holder, int position) {
        // The date goes through Utility.getUIDateFormat, and the number column shows the bean's id
        // as text.
        holder.grDate.setText(Utility.getUIDateFormat(grpoList.get(position).getReceiptDate()));
        holder.grNo.setText(String.valueOf(grpoList.get(position).getId()));
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(grpoList);
    }

    @Override
    public void onItemClick(View v, int position) {
        RecyclerViewClickListener recyclerViewClickListener = mWeakReference.get();
        // The listener has been garbage-collected, so the click is ignored.
        if (recyclerViewClickListener == null) {
            return;
        }
        recyclerViewClickListener.recyclerViewListClicked(v, position);
    }

    static class VendorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView grDate, grNo;
        private LinearLayout linearLayoutMain;
        private WeakReference<ViewHolderClickListener> weakReference;

        VendorViewHolder(View itemView, ViewHolderClickListener viewHolderClickListener) {
            super(itemView);
            grDate = (TextView) itemView.findViewById(R.id.goods_return_date);
            grNo = (TextView) itemView.findViewById(R.id.goods_return_number);
            linearLayoutMain = (LinearLayout) itemView.findViewById(R.id.ll_containerGRPO);

            itemView.setOnClickListener(this);
            weakReference = new WeakReference<>(viewHolderClickListener);
        }

        @Override
        public void onClick(View v) {
            ViewHolderClickListener viewHolderClickListener = weakReference.get();
            if (viewHolderClickListener == null) {
                return;
            }
            // Sends the row's container layout rather than the clicked view. The absolute position
            // can be RecyclerView.NO_POSITION (−1) if the row is being removed.
            viewHolderClickListener.onItemClick(linearLayoutMain, getAbsoluteAdapterPosition());
        }
    }
}
