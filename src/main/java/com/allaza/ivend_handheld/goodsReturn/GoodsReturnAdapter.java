/*
 * Shows goods return lines as POHolder rows in a RecyclerView and supports search filtering. The
 * adapter keeps two lists. goodsReturnList is the caller's list, held by reference, and the search
 * runs over it. duplicateGRList is the adapter's own copy of the rows currently on screen.
 * Filtering refills duplicateGRList, getActualItemPosition maps a shown row back to its index in
 * goodsReturnList, and row clicks go to a weakly held listener.
 */
package com.allaza.ivend_handheld.goodsReturn;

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

public class GoodsReturnAdapter extends RecyclerView.Adapter<POHolder> implements Filterable {

    /**
     * Rows currently displayed: binding, item count, deletion and per-row updates all use this
     * list, so positions here are screen positions.
     */
    private ArrayList<GoodsReturnBean> duplicateGRList;
    /**
     * Full source list shared with the caller; filtering searches it and getActualItemPosition
     * returns indexes into it.
     */
    private ArrayList<GoodsReturnBean> goodsReturnList;
    /**
     * Weak so the adapter does not keep the listening activity alive; if it has been collected,
     * get() yields null and null is what gets registered on new holders.
     */
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;
    /**
     * True when the last filter query was non-empty; notifyItemDeletion reads it.
     */
    private boolean isFilteredList;


    /**
     * The copy lets publishResults clear the displayed list without emptying the caller's list.
     */
    public GoodsReturnAdapter(ArrayList<GoodsReturnBean> goodsReturn, DataRecyclerViewClickListener activity) {
        this.goodsReturnList = goodsReturn;
        this.duplicateGRList = new ArrayList<>();
        this.duplicateGRList.addAll(goodsReturn);
        mWeakReference = new WeakReference<DataRecyclerViewClickListener>(activity);
    }

    @Override
    public void onBindViewHolder(POHolder holder, int position) {
        holder.getItemCode().setText(duplicateGRList.get(position).getItemCode());
        // The orderQty view shows the unit of measure id, prefixed with ": ".
        holder.getOrderQty().setText(": "+duplicateGRList.get(position).getUomid());
        holder.getQty().setText(": "+duplicateGRList.get(position).getQuantity()+"");

        // When the location preference is off, the view is GONE so it takes no space in the row.
        if (AppPreferences.isLocationEnabled()) {
            holder. getLocation().setVisibility(View.VISIBLE);
            // A null or empty location renders as the label, then ": ", then nothing.
            holder.getLocation().setText(HandHeldApplication.getAppContext().getString(R.string.Common_Location)+ ": " + ((duplicateGRList.get(position).getLocation() == null || duplicateGRList.get(position).getLocation().equals("")) ? "" : duplicateGRList.get(position).getLocation()));
        }else {
            holder.getLocation().setVisibility(View.GONE);
        }
        holder.getDescription().setText((duplicateGRList.get(position).getDescription() != null && duplicateGRList.get(position).getDescription().equals("")) ? "" : duplicateGRList.get(position).getDescription());
        holder.getTrxTypeIcon().setImageResource(R.mipmap.goods_return_to_vendor_icon);

    }

    @Override
    public POHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grpo_list_item, parent, false);
        POHolder holder = new POHolder(layoutView);
        // request code reported to the click listener for goods return items
        holder.registerRecyclerViewListener(mWeakReference.get(), 1009);
        return holder;
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateGRList);
    }

    /**
     * Replaces only the searched list. The displayed rows stay as they are until a filter run
     * publishes new results.
     */
    public void setData(ArrayList<GoodsReturnBean> goodsReturn) {
        this.goodsReturnList = goodsReturn;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    private Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // An empty query clears the flag so that later deletions update the displayed list
            // directly.
            if (StringUtils.isNullOrEmpty(charSequence.toString())) {
                isFilteredList = false;
            } else
                isFilteredList = true;

            List<GoodsReturnBean> filteredList = new ArrayList<>();
            // An empty query copies the whole source list, which restores every row.
            if (charSequence == null || charSequence.length() == 0)
                filteredList.addAll(goodsReturnList);
            else {
                // Matching is a case-insensitive substring test on the search barcode, then the
                // item code, then the description. Each continue stops further checks, so an item
                // is added at most once. Example: the query "ab" matches item code "XAB1".
                for (GoodsReturnBean pi : goodsReturnList) {
                    if (pi.getSearchBarcode()!=null && pi.getSearchBarcode().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredList.add(pi);
                        continue;
                    }
                    // Item code is dereferenced without a null check, so each entry in
                    // goodsReturnList needs a non-null item code.
                    if (pi.getItemCode().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredList.add(pi);
                        continue;
                    }
                    if (pi.getDescription() != null && pi.getDescription().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredList.add(pi);
                    }
                }
            }
            // Per the Filter contract, performFiltering runs off the UI thread and publishResults
            // receives these values on the UI thread.
            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            // Refills the list in place, so the constructor's list object stays the one bound to
            // the RecyclerView.
            duplicateGRList.clear();
            duplicateGRList.addAll((List<GoodsReturnBean>) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * GoodsReturnBean does not override equals, so indexOf finds the same object that is shown in
     * the row. Example: row 0 holding the object at source index 3 returns 3. If the row's object
     * was replaced through updateDataOnIndex, the fallback returns the first entry whose item code
     * matches, ignoring case, or -1 if none matches.
     */
    public int getActualItemPosition(int selectedIndex) {
        GoodsReturnBean selectedItem = duplicateGRList.get(selectedIndex);
        int entryIndex = goodsReturnList.indexOf(selectedItem);
        if (entryIndex != -1) return entryIndex;

        for (int i = 0; i < goodsReturnList.size(); i++) {
            if (goodsReturnList.get(i).getItemCode().equalsIgnoreCase(selectedItem.getItemCode())) {
                return i;
            }
        }
        return -1;
    }

    public boolean isFilteredList() {
        return isFilteredList;
    }

    /**
     * Removes the row only when no filter is active; while a filter is active, this call leaves
     * the displayed list untouched.
     */
    public void notifyItemDeletion(int position) {
        if (!isFilteredList) {
            duplicateGRList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Changes only the displayed list; goodsReturnList keeps its previous object at the matching
     * index.
     */
    public void updateDataOnIndex(int position, GoodsReturnBean newData) {
        duplicateGRList.set(position, newData);
        notifyItemChanged(position);
    }
}
