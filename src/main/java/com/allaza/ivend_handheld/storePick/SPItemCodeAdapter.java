/*
 * A RecyclerView adapter lists item codes with their id, description, UoM and quantities, narrowed
 * by a search key. It keeps two lists: the full list it was given, and a filtered list that drives
 * the row count, binding and click positions. A tap travels from the row's view holder to this
 * adapter through a weak reference. The adapter turns the filtered position back into a full-list
 * index and hands it to the outside RecyclerViewClickListener, which it also holds weakly.
 * searchItem rebuilds the filtered list and redraws all rows.
 */
package com.allaza.ivend_handheld.storePick;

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
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SPItemCodeAdapter extends ItemRecyclerAdapter<SPItemCodeAdapter.ItemCodeViewHolder>
        implements ViewHolderClickListener {

    /**
     * Full list, kept by reference as passed in; click positions reported to the listener are
     * indexes into this list.
     */
    private List<ItemCodeBean> itemCodeList;
    /**
     * Filtered list; every position given to onBindViewHolder and onItemClick indexes this list,
     * not itemCodeList.
     */
    private ArrayList<ItemCodeBean> duplicateItemList; // Stores item details.
    private WeakReference<RecyclerViewClickListener> mWeakReference;

    /**
     * The initial filter keeps items whose id contains the key, ignoring case; for example key
     * "ab" keeps id "XAB1". Later searches go through CommonUtils.getFilteredArray instead of this
     * rule.
     */
    public SPItemCodeAdapter(List<ItemCodeBean> itemCodeList, RecyclerViewClickListener listeners, String searchKey) {
        this.itemCodeList = itemCodeList;
        duplicateItemList = new ArrayList<>();

        // add items to duplicate array : removes values when searching for an item .
        if (!StringUtils.isNullOrEmpty(searchKey))
            duplicateItemList = getFilteredItemArray(searchKey, itemCodeList);
        else
            duplicateItemList.addAll(itemCodeList); // else add whole array to the duplicate array.

        mWeakReference = new WeakReference<>(listeners);

    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateItemList);
    }

    @Override
    public ItemCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sp_item_view, parent, false);

        return new ItemCodeViewHolder(view, this);
    }

    // set Item details to the View holder to display it on the screen.
    @Override
    public void onBindViewHolder(ItemCodeViewHolder holder, int position) {
        ItemCodeBean itemcodeBean = duplicateItemList.get(position);

        // Each label is a localized resource string followed by ": " and the value.
        holder.itemCode.setText(AndroidUtils.getResourceString(R.string.Common_Id) + ": " + itemcodeBean.getId());
        holder.description.setText(duplicateItemList.get(position).getDescription());

        holder.uomId.setText(AndroidUtils.getResourceString(R.string.Po_uom) + ": " + itemcodeBean.getUomid());
        holder.qty.setText(AndroidUtils.getResourceString(R.string.Common_Qty) + ": " + itemcodeBean.getQty());

        // The UoM quantity value is shown only when the item has a non-empty UoM id; otherwise the
        // label is shown with no value.
        if (!StringUtils.isNullOrEmptyKey(duplicateItemList.get(position).getUomid()))
            holder.uomQty.setText(AndroidUtils.getResourceString(R.string.Common_UoMQty) + ": " + itemcodeBean.getUomQuantity());
        else
            holder.uomQty.setText(AndroidUtils.getResourceString(R.string.Common_UoMQty) + ": ");
    }

    @Override
    public void searchItem(String s) {
        // Only the filtered list is replaced; itemCodeList is left as it was, so clicks still map
        // into the full list.
        duplicateItemList = CommonUtils.getFilteredArray(itemCodeList, s);
        notifyDataSetChanged(); // Notify adapter that data set changed.
    }

    @Override
    public void onItemClick(View view, int position) {
        RecyclerViewClickListener listener = mWeakReference.get();
        // NO_POSITION comes from a holder that is no longer bound to a row; returning here avoids
        // calling get(-1) on the filtered list.
        if (listener == null || position == RecyclerView.NO_POSITION) return;

        // The view received is the row's container layout, so the whole row gets the pressed
        // color.
        view.setBackgroundResource(R.color.pressedList);

        // get selected item position from item list
        int itemPosition = CommonUtils.getItemPositionOnList(itemCodeList,
                duplicateItemList.get(position).getId(),
                duplicateItemList.get(position).getUomid());

        // The listener gets the full-list index found by matching id and UoM id together. For
        // example, filtered row 0 may be index 5 in itemCodeList, and 5 is what is passed on.
        listener.recyclerViewListClicked(view, itemPosition);
    }

    // get filtered Items from list of items.
    private ArrayList<ItemCodeBean> getFilteredItemArray(String key, List<ItemCodeBean> itemList) {
        ArrayList<ItemCodeBean> filteredList = new ArrayList<>();

        for (ItemCodeBean itemCodeBean : itemList) {

            if (itemCodeBean.getId().toLowerCase().contains(key.toLowerCase())) {
                filteredList.add(itemCodeBean);
            }
        }
        return filteredList;
    }

    // View Holder Class (Nested Class).
    static class ItemCodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView itemCode, description, qty, uomId, uomQty;
        private LinearLayout linearLayoutMain;

        private WeakReference<ViewHolderClickListener> weakReference;

        /**
         * The holder listens for clicks on the whole row and keeps the adapter only weakly.
         */
        ItemCodeViewHolder(View itemView, ViewHolderClickListener listener) {
            super(itemView);

            itemCode = (TextView) itemView.findViewById(R.id.rv_sp_item_code);
            qty = (TextView) itemView.findViewById(R.id.rv_sp_item_qty);
            description = (TextView) itemView.findViewById(R.id.rv_sp_item_des);

            uomId = (TextView) itemView.findViewById(R.id.rv_sp_uom);
            uomQty = (TextView) itemView.findViewById(R.id.rv_sp_uom_qty);

            linearLayoutMain = itemView.findViewById(R.id.ll_container);

            itemView.setOnClickListener(this);

            weakReference = new WeakReference<>(listener);
        }

        @Override
        public void onClick(View view) {
            ViewHolderClickListener listener = weakReference.get();
            if (listener == null) return;
            // It passes the container layout rather than the tapped view, so the adapter
            // highlights the container. The position may be NO_POSITION, which onItemClick
            // rejects.
            listener.onItemClick(linearLayoutMain, getAbsoluteAdapterPosition());
        }
    }
}
