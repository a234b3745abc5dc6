/*
 * Lists item codes for a store receipt in a RecyclerView and lets the user narrow and pick them.
 * The full list passed in is kept as itemCodeList, while duplicateItemList holds the rows actually
 * shown, and counting, binding and clicks all read the shown list. The constructor applies an
 * optional first search by id, and searchItem later replaces the shown list. Each row's holder
 * reports taps to onItemClick, which turns the tapped row into a position in the full list before
 * telling the weakly held listener.
 */
package com.allaza.ivend_handheld.stockTransfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.purchaseOrder.ItemMultiColumnViewHolder;
import com.allaza.ivend_handheld.purchaseOrder.ItemRecyclerAdapter;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ItemCodeAdapter4StoreReceipt extends ItemRecyclerAdapter<ItemMultiColumnViewHolder>
        implements ViewHolderClickListener {

    /**
     * Full, unfiltered list; the position handed to the listener on a click is a position in this
     * list.
     */
    private List<ItemCodeBean> itemCodeList;
    private ArrayList<ItemCodeBean> duplicateItemList;
    /**
     * Held weakly so the adapter does not keep the listener alive; taps are ignored once it has
     * been collected.
     */
    private WeakReference<RecyclerViewClickListener> mWeakReference;
    /**
     * Read once at construction, so every price row uses the symbol the application had at that
     * moment.
     */
    private String currencySymbol;

    public ItemCodeAdapter4StoreReceipt(List<ItemCodeBean> itemCodeList, RecyclerViewClickListener listener, String searchText) {
        this.itemCodeList = itemCodeList;
        this.duplicateItemList = new ArrayList<>();
        // With search text, only items whose id contains it, ignoring case, start visible;
        // otherwise every item is shown.
        if (!StringUtils.isNullOrEmpty(searchText)) {
            this.duplicateItemList = getFilteredItemArray(searchText, itemCodeList);
        } else {
            duplicateItemList.addAll(itemCodeList);
        }
        mWeakReference = new WeakReference<>(listener);
        currencySymbol =HandHeldApplication.getSingletonObject().getCurrencySymbol();

    }


    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateItemList);
    }

    @Override
    public ItemMultiColumnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multicolumnlist_item, parent, false);
        // Passing this adapter as the holder's click listener routes row taps to onItemClick.
        return new ItemMultiColumnViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ItemMultiColumnViewHolder holder, int position) {
        holder.getItemCode().setText(AndroidUtils.getResourceString(R.string.Common_Id) + ": " + duplicateItemList.get(position).getId());
        holder.getDescription().setText(duplicateItemList.get(position).getDescription());
        holder.getBasePrice().setText(AndroidUtils.getResourceString(R.string.ItemEdit_BasePrice) + ": " +currencySymbol+ duplicateItemList.get(position).getBaseprice());
        holder.getQty().setText(AndroidUtils.getResourceString(R.string.Common_Qty) + ": " + duplicateItemList.get(position).getQty());
        holder.getUomId().setText(AndroidUtils.getResourceString(R.string.Po_uom) + ": " + duplicateItemList.get(position).getUomid());
     }

    @Override
    public void searchItem(String text) {
        // Rebuilds the shown list from the full list instead of narrowing the current one, so a
        // shorter search brings rows back.
        duplicateItemList = CommonUtils.getFilteredArray(itemCodeList, text);
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive substring match on id only; for text "ab", an item with id "XAB1" is kept
     * and one with id "A1B" is not.
     */
    private ArrayList<ItemCodeBean> getFilteredItemArray(String text, List<ItemCodeBean> list) {

        ArrayList<ItemCodeBean> filteredList = new ArrayList<>();
        for (ItemCodeBean obj : list) {
            if (obj.getId().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(obj);
            }
        }
        return filteredList;
    }

    @Override
    public void onItemClick(View view, final int pos) {
        RecyclerViewClickListener listener = mWeakReference.get();
        if (listener == null || pos == RecyclerView.NO_POSITION) return;
        view.setBackgroundResource(R.color.pressedList);
        // Shown positions differ from full-list positions once filtered, so the row's id and
        // unit-of-measure id are used to find its index in itemCodeList.
        listener.recyclerViewListClicked(view, CommonUtils.getItemPositionOnList(itemCodeList, duplicateItemList.get(pos).getId(), duplicateItemList.get(pos).getUomid()));
    }
}
