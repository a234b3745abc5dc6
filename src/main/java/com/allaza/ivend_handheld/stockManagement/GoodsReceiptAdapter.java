/*
 * Binds goods receipt lines to POHolder rows, while goodsReceiptList stays the caller's own full
 * list. The filter rebuilds the shown list from the full one, and getActualItemPosition maps a
 * shown position back to the full list. notifyItemDeletion and updateDataOnIndex change only the
 * shown list. Row clicks go to a weakly held listener that is registered on every new holder.
 */
package com.allaza.ivend_handheld.stockManagement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.POHolder;
import com.allaza.ivend_handheld.listener.DataRecyclerViewClickListener;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * List-screen adapter for goods receipt lines. It works as GoodsIssueAdapter does (full list in
 * goodsReceiptList, rows on screen in duplicateGRList) and also shows each line's price.
 */
public class GoodsReceiptAdapter extends RecyclerView.Adapter<POHolder> implements Filterable {

    /**
     * Held weakly so the adapter does not keep the listener alive; once the listener is collected,
     * new holders are registered with null.
     */
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;

    /**
     * The caller's list object itself, not a copy, so lines the caller adds or removes show up at
     * the next filter run.
     */
    private ArrayList<GoodsReceiptBean> goodsReceiptList;

    /**
     * A separate copy made in the constructor; removing or replacing rows here leaves
     * goodsReceiptList untouched.
     */
    private ArrayList<GoodsReceiptBean> duplicateGRList;

    /**
     * True while the last search text was non-empty; while it is true, notifyItemDeletion does
     * nothing.
     */
    private boolean isFilteredList;

    /**
     * Read once at construction, so a later setCurrencySymbol call does not change the rows of an
     * existing adapter.
     */
    private final String currencySymbol;

    public GoodsReceiptAdapter(ArrayList<GoodsReceiptBean> goodsReceiptList, DataRecyclerViewClickListener listener) {
        this.goodsReceiptList = goodsReceiptList;
        duplicateGRList = new ArrayList<>();
        duplicateGRList.addAll(goodsReceiptList);
        mWeakReference = new WeakReference<>(listener);
        currencySymbol = HandHeldApplication.getSingletonObject().getCurrencySymbol();
    }

    @Override
    public void onBindViewHolder(POHolder holder, int position) {
        GoodsReceiptBean goodsReceiptBean = duplicateGRList.get(position);
        holder.getItemCode().setText(goodsReceiptBean.getItemCode());
        // In this list the shared holder's order-quantity view shows the UOM id.
        holder.getOrderQty().setText(": " + goodsReceiptBean.getUomid());
        holder.getQty().setText(": " + goodsReceiptBean.getQuantity());
        holder.getGrPriceRelLayout().setVisibility(View.VISIBLE);
        // The symbol and price are joined as text with no number formatting, and the price row is
        // made visible on every bind.
        holder.getGrPrice().setText(": " + currencySymbol + goodsReceiptBean.getPrice());
        if (AppPreferences.isLocationEnabled()) {
            holder.getLocation().setVisibility(View.VISIBLE);
            // A null location shows as the localized Common_Location label followed by ": " and
            // nothing.
            String locationText = goodsReceiptBean.getLocation() == null ? "" : goodsReceiptBean.getLocation();
            locationText = HandHeldApplication.getAppContext().getString(R.string.Common_Location) + ": " + locationText;
            holder.getLocation().setText(locationText);
        } else {
            holder.getLocation().setVisibility(View.GONE);
        }
        holder.getDescription().setText(goodsReceiptBean.getDescription());
        holder.getTrxTypeIcon().setImageResource(R.mipmap.goods_receipt_po_icon);
    }

    @Override
    public POHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grpo_list_item, parent, false);
        POHolder viewHolder = new POHolder(v);
        viewHolder.registerRecyclerViewListener(mWeakReference.get(), 1007);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateGRList);
    }

    public void setData(ArrayList<GoodsReceiptBean> goodsReceiptList) {
        // Only the full list changes; the shown rows stay until the filter runs again.
        this.goodsReceiptList = goodsReceiptList;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    // Matches the search text against barcode, item code and description
    private Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence search) {
            // Runs on the Filter's worker thread; a null or empty search sets isFilteredList false
            // and copies the whole list.
            isFilteredList = search != null && !StringUtils.isNullOrEmpty(search.toString());
            List<GoodsReceiptBean> filteredList = new ArrayList<>();
            if (search == null || search.length() == 0) {
                filteredList.addAll(goodsReceiptList);
            } else {
                // Case-insensitive substring match, for example search "ab" keeps a line with item
                // code "XAB1"; a null barcode or description is skipped rather than matched.
                String text = search.toString().toLowerCase();
                for (GoodsReceiptBean goodsReceiptData : goodsReceiptList) {
                    if ((goodsReceiptData.getSearchBarcode() != null && goodsReceiptData.getSearchBarcode().toLowerCase().contains(text))
                            || goodsReceiptData.getItemCode().toLowerCase().contains(text)
                            || goodsReceiptData.getDescription() != null && goodsReceiptData.getDescription().toLowerCase().contains(text)) {
                        filteredList.add(goodsReceiptData);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence search, FilterResults filterResults) {
            // Runs on the UI thread and replaces all shown rows before a full redraw.
            duplicateGRList.clear();
            duplicateGRList.addAll((ArrayList<GoodsReceiptBean>) filterResults.values);
            notifyDataSetChanged();
        }
    };

    // Maps a position in the shown list back to the full list by item code
    public int getActualItemPosition(int position) {
        // Tries indexOf first, which depends on GoodsReceiptBean's equals, then falls back to the
        // first item code match ignoring case, so with duplicate codes the earliest line wins.
        // Example: a shown row 0 holding item A2 at full index 3 returns 3; no match returns -1.
        GoodsReceiptBean goodsReceiptBean = duplicateGRList.get(position);
        int entryIndex = goodsReceiptList.indexOf(goodsReceiptBean);
        if (entryIndex != -1) return entryIndex;
        for (int i = 0; i < goodsReceiptList.size(); i++) {
            if (goodsReceiptList.get(i).getItemCode().equalsIgnoreCase(goodsReceiptBean.getItemCode())) {
                return i;
            }
        }
        return -1;
    }

    public boolean isFilteredList() {
        return isFilteredList;
    }

    // Removes the row only when the list is not filtered
    public void notifyItemDeletion(int adapterPosition) {
        // While the list is filtered, the shown row stays until the next filter run rebuilds the
        // list; goodsReceiptList is never changed here.
        if (isFilteredList) {
            return;
        }
        duplicateGRList.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    /**
     * index is a position in the shown list, and the full list is not updated.
     */
    public void updateDataOnIndex(int index, GoodsReceiptBean updatedItem) {
        duplicateGRList.set(index, updatedItem);
        notifyItemChanged(index);
    }
}
