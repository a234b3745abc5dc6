/*
 * Row holder for the multi-column item layout. It looks up the row's text views once and exposes
 * them through getters so an adapter can fill them. A click on the row is forwarded, with the
 * container layout and the row's adapter position, to a weakly held ViewHolderClickListener.
 */
package com.allaza.ivend_handheld.purchaseOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;

import java.lang.ref.WeakReference;

public class ItemMultiColumnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    private TextView description;
    private TextView itemCode;
    private TextView basePrice;
    private TextView qty;
    private TextView uomId;
    private LinearLayout linearLayoutMain;
    /**
     * Weak so a holder does not keep its listener alive; clicks are dropped once the listener is
     * gone.
     */
    private WeakReference<ViewHolderClickListener> mWeakReference;

    public ItemMultiColumnViewHolder(@NonNull View itemView,ViewHolderClickListener listener) {
        super(itemView);
        itemCode =  itemView.findViewById(R.id.item_list_code);
        basePrice =  itemView.findViewById(R.id.item_list_base_price);
        description =  itemView.findViewById(R.id.item_list_des);
        uomId = itemView.findViewById(R.id.item_list_uom);
        qty =  itemView.findViewById(R.id.item_list_qty);
        linearLayoutMain = itemView.findViewById(R.id.ll_container);
        // The whole row view takes clicks, which onClick then reports.
        itemView.setOnClickListener(this);
        mWeakReference  = new WeakReference<ViewHolderClickListener>(listener);
    }

    @Override
    public void onClick(View view)
    {
        ViewHolderClickListener viewHolderClickListener = mWeakReference.get();
        if(viewHolderClickListener==null){
            return;
        }
        // The container layout is passed on instead of the clicked view, so the listener can
        // recolour it. The position can be RecyclerView.NO_POSITION while the adapter is updating,
        // and it is passed on unchanged.
        viewHolderClickListener.onItemClick(getLinearLayoutMain(),getAbsoluteAdapterPosition());
    }



    //region Getter Setter
    public TextView getQty() {
        return qty;
    }

    public void setQty(TextView qty) {
        this.qty = qty;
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

    public TextView getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(TextView basePrice) {
        this.basePrice = basePrice;
    }

    public TextView getUomId() {
        return uomId;
    }

    public void setUomId(TextView uomId) {
        this.uomId = uomId;
    }

    public LinearLayout getLinearLayoutMain() {
        return linearLayoutMain;
    }

    public void setLinearLayoutMain(LinearLayout linearLayoutMain) {
        this.linearLayoutMain = linearLayoutMain;
    }



    //endregion
}
