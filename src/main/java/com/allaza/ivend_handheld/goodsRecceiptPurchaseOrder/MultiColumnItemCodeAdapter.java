/*
 * Shows a searchable item list for the goods receipt and goods return screens. The list given is
 * kept whole. A filtered copy made with CommonUtils.getFilteredArray is what gets bound and
 * counted; it is built first from the starting search text and rebuilt on each searchItem call. A
 * click goes from the view holder to onItemClick. There the filtered row is mapped back to its
 * index in the full list, which is then passed to the screen's RecyclerViewClickListener. The
 * listener is held weakly, so a closed screen gets no callbacks.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.purchaseOrder.ItemRecyclerAdapter;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Item chooser on multicolumnlist4grpo_item rows. With isGRPO the rows are open purchase order
 * lines (quantity still open); with isGoodsReturnGRPO they are goods receipt lines (quantity
 * still returnable); with neither they are plain items and the quantity block is hidden. Clicks
 * report the row's index in the list given.
 */
public class MultiColumnItemCodeAdapter extends ItemRecyclerAdapter<MultiColumnItemCodeAdapter.ItemCodeViewHolder>
        implements ViewHolderClickListener {

    private List<ItemCodeBean> itemCodeList;
    private ArrayList<ItemCodeBean> duplicateItemList;
    private WeakReference<RecyclerViewClickListener> mWeakReference;
    private boolean isGRPO, isGoodsReturnGRPO;
    private String currencySymbol;

    public MultiColumnItemCodeAdapter(List<ItemCodeBean> itemCodeList, RecyclerViewClickListener listener,
                                      boolean isGRPO, boolean isGoodsReturnGRPO, String searchText) {
        this.itemCodeList = itemCodeList;
        this.isGRPO = isGRPO;
        this.isGoodsReturnGRPO = isGoodsReturnGRPO;
        // Opens already narrowed to the text the screen passed in, so the first bind matches the
        // search field.
        duplicateItemList = CommonUtils.getFilteredArray(itemCodeList, searchText);
        mWeakReference = new WeakReference<>(listener);
        // Read once here and reused for every row's base price.
        currencySymbol = HandHeldApplication.getSingletonObject().getCurrencySymbol();
    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows, not the full list.
        return CommonUtils.getCount(duplicateItemList);
    }

    @Override
    public ItemCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multicolumnlist4grpo_item, parent, false);
        return new ItemCodeViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ItemCodeViewHolder holder, int position) {
        // Positions index the filtered list, never itemCodeList.
        ItemCodeBean itemCodeBean = duplicateItemList.get(position);
        holder.itemCode.setText(AndroidUtils.getResourceString(R.string.Common_Id) + ": " + itemCodeBean.getId());
        holder.description.setText(itemCodeBean.getDescription());
        holder.basePrice.setText(AndroidUtils.getResourceString(R.string.ItemEdit_BasePrice) + ": " + currencySymbol + itemCodeBean.getBaseprice());

        // In plain item mode the quantity fields are left unfilled because their block is hidden.
        if (!isGRPO && !isGoodsReturnGRPO) {
            holder.poLinearLayout.setVisibility(View.GONE);
            return;
        }
        // Set on every bind because visibility is part of the recycled row view's state.
        holder.poLinearLayout.setVisibility(View.VISIBLE);
        // isGRPO wins if both flags are set. For example, a purchase order line shows getQty,
        // while a return line with only isGoodsReturnGRPO shows getQuantityReceived.
        double qty = isGRPO ? itemCodeBean.getQty() : itemCodeBean.getQuantityReceived();
        double uomQty = isGRPO ? itemCodeBean.getUomQuantity() : itemCodeBean.getuOMQuantityReceived();
        holder.qty.setText(AndroidUtils.getResourceString(R.string.Common_Qty) + ": " + qty);
        holder.uomId.setText(AndroidUtils.getResourceString(R.string.Po_uom) + ": " + itemCodeBean.getUomid());
        holder.uomQty.setText(AndroidUtils.getResourceString(R.string.Common_UoMQty) + ": " + uomQty);
        holder.unitPerItem.setText(String.valueOf(itemCodeBean.getItemsPerunit()));
    }

    @Override
    public void searchItem(String text) {
        // Always filters from the full itemCodeList, so a shorter query after a longer one widens
        // the rows again.
        duplicateItemList = CommonUtils.getFilteredArray(itemCodeList, text);
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        RecyclerViewClickListener listener = mWeakReference.get();
        // NO_POSITION means the row was no longer bound when it was tapped.
        if (listener == null || position == RecyclerView.NO_POSITION) return;
        // Highlights the tapped row before the screen is told.
        view.setBackgroundResource(R.color.pressedList);
        // Found by identity: two lines with the same item and UOM are still told apart.
        ItemCodeBean itemCodeBean = duplicateItemList.get(position);
        // Stays -1 when no element of itemCodeList is that same object, and the listener then
        // receives -1. A match turns filtered row 0 into full-list index 3 if that line sits
        // fourth in the full list.
        int itemPosition = -1;
        for (int i = 0; i < itemCodeList.size(); i++) {
            if (itemCodeList.get(i) == itemCodeBean) {
                itemPosition = i;
                break;
            }
        }
        listener.recyclerViewListClicked(view, itemPosition);
    }

    /**
     * Holds the row's views and forwards row clicks to the adapter through a weak reference.
     */
    static class ItemCodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView itemCode, description, basePrice, qty, uomId, uomQty, unitPerItem;
        private LinearLayout linearLayoutMain, poLinearLayout;
        private WeakReference<ViewHolderClickListener> weakReference;

        ItemCodeViewHolder(View itemView, ViewHolderClickListener listener) {
            super(itemView);
            itemCode = itemView.findViewById(R.id.item_list_code);
            description = itemView.findViewById(R.id.item_list_des);
            basePrice = itemView.findViewById(R.id.list_item_base_price);
            qty = itemView.findViewById(R.id.list_item_qty);
            uomId = itemView.findViewById(R.id.list_item_uom);
            uomQty = itemView.findViewById(R.id.list_item_uom_qty);
            unitPerItem = itemView.findViewById(R.id.list_item_unit_permit);
            poLinearLayout = itemView.findViewById(R.id.po_linear_layout);
            linearLayoutMain = itemView.findViewById(R.id.ll_container);
            // The whole row is the click target, not only its text.
            itemView.setOnClickListener(this);
            weakReference = new WeakReference<>(listener);
        }

        @Override
        public void onClick(View view) {
            // The position it reports can be NO_POSITION, which onItemClick drops.
            ViewHolderClickListener listener = weakReference.get();
            if (listener == null) return;
            // Passes the ll_container row, whose id the screens switch on.
            listener.onItemClick(linearLayoutMain, getAbsoluteAdapterPosition());
        }
    }
}
