/*
 * Shows goods-issue items in a RecyclerView and filters them by search text. goodsIssueList is the
 * full list and duplicateGIList is a separate copy holding the rows on screen; binding, counting,
 * deletion and updates all work on the copy. The filter rebuilds the copy from the full list, and
 * getActualItemPosition maps a shown position back into the full list. Every row holder is given
 * the click listener with the fixed code 1006.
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

public class GoodsIssueAdapter extends RecyclerView.Adapter<POHolder> implements Filterable {

    /**
     * The listener is held weakly, so mWeakReference.get() in onCreateViewHolder can hand the
     * holder null once the listener has been collected.
     */
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;

    /**
     * Full item list, set by the constructor or setData and used as the source of every filter
     * pass.
     */
    private ArrayList<GoodsIssueBean> goodsIssueList;

    /**
     * Rows on screen; a copy so the filter can clear and refill it without changing the full list.
     */
    private ArrayList<GoodsIssueBean> duplicateGIList;

    /**
     * True after a filter with non-empty text; while true, notifyItemDeletion does nothing.
     */
    private boolean isFilteredList;

    public GoodsIssueAdapter(ArrayList<GoodsIssueBean> goodsIssueList, DataRecyclerViewClickListener listener) {
        this.goodsIssueList = goodsIssueList;
        duplicateGIList = new ArrayList<>();
        duplicateGIList.addAll(goodsIssueList);
        mWeakReference = new WeakReference<>(listener);
    }


    @Override
    public void onBindViewHolder(POHolder holder, int position) {
        holder.getItemCode().setText(duplicateGIList.get(position).getItemCode());
        // The order-quantity view shows the unit-of-measure id, prefixed with ": ".
        holder.getOrderQty().setText(": " + duplicateGIList.get(position).getUomid());
        holder.getQty().setText(": " + duplicateGIList.get(position).getQuantity());
        if (AppPreferences.isLocationEnabled()) {
            holder.getLocation().setVisibility(View.VISIBLE);
            String locationText = "";
            // A null or empty location maps to empty.
            if (duplicateGIList.get(position).getLocation() == null || duplicateGIList.get(position).getLocation().equals("")) {
                locationText = "";
            } else {
                locationText = duplicateGIList.get(position).getLocation();
            }
            // For location "A1" the text becomes the Common_Location string followed by ": A1"; an
            // empty location leaves just the label and ": ".
            locationText = HandHeldApplication.getAppContext().getString(R.string.Common_Location) + ": " + locationText;
            holder.getLocation().setText(locationText);
        } else {
            holder.getLocation().setVisibility(View.GONE);
        }

        String descriptionText = "";
        // A non-null empty description stays empty; any other value, null included, is passed to
        // setText unchanged.
        if (duplicateGIList.get(position).getDescription() != null && duplicateGIList.get(position).getDescription().equals("")) {
            descriptionText = "";
        } else {
            descriptionText = duplicateGIList.get(position).getDescription();
        }
        holder.getDescription().setText(descriptionText);

        holder.getTrxTypeIcon().setImageResource(R.mipmap.good_issue_icon);
    }

    @Override
    public POHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grpo_list_item, parent, false);
        POHolder viewHolder = new POHolder(v);
        viewHolder.registerRecyclerViewListener(mWeakReference.get(), 1006);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The count follows the shown list, so positions given to holders are positions in the
        // filtered rows.
        return CommonUtils.getCount(duplicateGIList);
    }

    /**
     * Replaces only the full list; the shown rows do not change until the filter runs again.
     */
    public void setData(ArrayList<GoodsIssueBean> goodsIssueList) {
        this.goodsIssueList = goodsIssueList;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    // Matches the search text against barcode, item code and description
    private Filter myFilter = new Filter() {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
        // only publishResults touches the shown list.
        @Override
        protected FilterResults performFiltering(CharSequence search) {
            if (search == null || StringUtils.isNullOrEmpty(search.toString())) {
                isFilteredList = false;
            } else {
                isFilteredList = true;
            }
            List<GoodsIssueBean> filteredList = new ArrayList<>();
            // An empty search copies the whole full list, which restores every row.
            if (search == null || search.length() == 0) {
                filteredList.addAll(goodsIssueList);
            } else {
                for (GoodsIssueBean goodsIssueData : goodsIssueList) {
                    // Case-insensitive substring match tried on barcode, then item code, then
                    // description. Each item is added at most once. Barcode and description may be
                    // null, but item code is dereferenced, so it must not be null during a search.
                    if (goodsIssueData.getSearchBarcode() != null && goodsIssueData.getSearchBarcode().toLowerCase().contains(search.toString().toLowerCase())) {
                        filteredList.add(goodsIssueData);
                    } else if (goodsIssueData.getItemCode().toLowerCase().contains(search.toString().toLowerCase()))
                        filteredList.add(goodsIssueData);
                    else if (goodsIssueData.getDescription() != null && goodsIssueData.getDescription().toLowerCase().contains(search.toString()
                            .toLowerCase())) {
                        filteredList.add(goodsIssueData);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence search, FilterResults filterResults) {
            // Clearing and refilling keeps the same list object that onBindViewHolder and
            // getItemCount read.
            duplicateGIList.clear();
            duplicateGIList.addAll((ArrayList<GoodsIssueBean>) filterResults.values);
            notifyDataSetChanged();
        }
    };

    // Maps a position in the shown list back to the full list by item code
    public int getActualItemPosition(int position) {
        // Returns the same entry's index in the full list, else the first entry whose item code
        // matches, ignoring case. Returns -1 when nothing matches.
        GoodsIssueBean goodsIssueBean = duplicateGIList.get(position);
        // GoodsIssueBean does not override equals, so indexOf finds only the very same object; the
        // item-code loop covers a full list whose objects were replaced, for example through
        // setData.
        int entryIndex = goodsIssueList.indexOf(goodsIssueBean);
        if (entryIndex != -1) return entryIndex;
        for (int i = 0; i < goodsIssueList.size(); i++) {
            if (goodsIssueList.get(i).getItemCode().equalsIgnoreCase(goodsIssueBean.getItemCode())) {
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
        // While filtered, neither list changes, so the caller has to refresh the rows another way.
        if (isFilteredList) {
            return;
        }
        // Only the shown list loses the row; goodsIssueList keeps its entry.
        duplicateGIList.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    /**
     * index is a position in the shown list, and only that list gets the new object.
     */
    public void updateDataOnIndex(int index, GoodsIssueBean updatedItem) {
        duplicateGIList.set(index, updatedItem);
        notifyItemChanged(index);
    }
}
