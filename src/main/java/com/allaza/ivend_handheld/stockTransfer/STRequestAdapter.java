/*
 * Shows stock-transfer request lines in a RecyclerView with text filtering. stRequestList is the
 * full source, and duplicateSTRList is the shown copy used for binding and counting. The Filter
 * from getFilter matches against the full list, and publishResults moves the result into the shown
 * copy, while isFilteredList remembers whether the last constraint was non-empty.
 * getActualItemPosition maps shown rows back to the full list, and notifyItemDeletion and
 * updateDataOnIndex change shown rows directly without filtering again.
 */
package com.allaza.ivend_handheld.stockTransfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.POHolder;
import com.allaza.ivend_handheld.listener.DataRecyclerViewClickListener;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class STRequestAdapter extends RecyclerView.Adapter<POHolder> implements Filterable {

    private ArrayList<STRequest> stRequestList;
    /**
     * Shown rows; starts as a full copy, later refilled in place with filter results.
     */
    private ArrayList<STRequest> duplicateSTRList;
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;
    private boolean isFilteredList;


    public STRequestAdapter(ArrayList<STRequest> stRequestList, DataRecyclerViewClickListener viewClickListener) {
        this.stRequestList = stRequestList;
        duplicateSTRList = new ArrayList<>();
        duplicateSTRList.addAll(stRequestList);
        mWeakReference = new WeakReference<>(viewClickListener);
    }

    @Override
    public void onBindViewHolder(POHolder holder, int pos) {
        holder.getItemCode().setText(duplicateSTRList.get(pos).getItemCode());
        holder.getOrderQty().setText((": " + duplicateSTRList.get(pos).getUomId()));
        holder.getQty().setText((": " + duplicateSTRList.get(pos).getQty()));
        // An empty description is shown as a single space; any other value is passed through
        // unchanged.
        holder.getDescription().setText((duplicateSTRList.get(pos).getDescription() != null) && duplicateSTRList.get(pos).getDescription().equals("") ? " " : duplicateSTRList.get(pos).getDescription());
        holder.getTrxTypeIcon().setImageResource(R.mipmap.stock_transfer_icon);
    }

    @Override
    public POHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grpo_list_item, parent, false);
        POHolder poHolder = new POHolder(view);
        // Registers the listener that is current when the holder is created, tagged with 1003.
        poHolder.registerRecyclerViewListener(mWeakReference.get(), 1003);
        return poHolder;
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateSTRList);
    }


    private Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Only a non-null, non-empty constraint counts as filtered; this flag decides whether
            // notifyItemDeletion acts.
            if (constraint == null || StringUtils.isNullOrEmpty(constraint.toString())) {
                isFilteredList = false;
            } else {
                isFilteredList = true;
            }
            List<STRequest> filteredList = new ArrayList<>();
            if (constraint != null && constraint.length() != 0) {

                for (STRequest orderGRPO : stRequestList) {
                    // Matches on barcode, item code or description, tried in that order with
                    // lower-cased contains; the else-if chain adds each item at most once.
                    if ((orderGRPO.getSearchBarcode() != null) && (orderGRPO.getSearchBarcode().toLowerCase().contains(constraint.toString().toLowerCase()))) {
                        filteredList.add(orderGRPO);

                    } else if (orderGRPO.getItemCode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(orderGRPO);
                    } else if ((orderGRPO.getDescription() != null) && orderGRPO.getDescription().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(orderGRPO);
                    }
                }
            } else
                filteredList.addAll(stRequestList);

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Refills the same list object on the UI thread, then redraws every row.
            duplicateSTRList.clear();
            duplicateSTRList.addAll((Collection<? extends STRequest>) results.values);
            notifyDataSetChanged();

        }
    };


    @Override
    public Filter getFilter() {
        return myFilter;
    }


    /**
     * Returns the full-list index for a shown position. It first tries object identity, since
     * STRequest does not override equals, then the first item code that is equal ignoring case,
     * and otherwise returns -1. If the filter shows only the item at full index 4, position 0 maps
     * to 4.
     */
    public int getActualItemPosition(int pos) {


        STRequest adapterItem = duplicateSTRList.get(pos);
        int entryIndex = stRequestList.indexOf(adapterItem);
        if (entryIndex != -1) return entryIndex;
        for (int i = 0; i < stRequestList.size(); i++) {
            STRequest internalAdapterItem = stRequestList.get(i);
            if (internalAdapterItem.getItemCode().equalsIgnoreCase(adapterItem.getItemCode())) {
                return i;
            }

        }
        return -1;
    }

    public boolean isFilteredList() {
        return isFilteredList;
    }

    public void notifyItemDeletion(int pos) {

        // Skipped while filtered, because shown positions then do not match the full list.
        if (!isFilteredList) {
            duplicateSTRList.remove(pos);
            notifyItemRemoved(pos);
        }

    }

    /**
     * Replaces the full list only; shown rows change at the next filter run.
     */
    public void setData(ArrayList<STRequest> stRequestList) {
        this.stRequestList = stRequestList;
    }

    /**
     * Updates the shown row alone; the full list keeps its own object.
     */
    public void updateDataOnIndex(int pos, STRequest stRequest) {
        duplicateSTRList.set(pos, stRequest);
        notifyItemChanged(pos);
    }

}
