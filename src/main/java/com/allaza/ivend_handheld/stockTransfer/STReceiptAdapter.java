/*
 * Shows stock-transfer receipt lines in a RecyclerView with text filtering. The full list
 * stReceiptList is the source, and duplicateSTRList is the shown copy that binding, counting and
 * filter results work on. The Filter from getFilter matches against the full list, then
 * publishResults refills the shown copy and redraws, while isFilteredList records whether the last
 * constraint was non-empty. Callers map a shown position back to the full list with
 * getActualItemPosition, and change shown rows with notifyItemDeletion and updateDataOnIndex
 * without filtering again.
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
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class STReceiptAdapter extends RecyclerView.Adapter<POHolder> implements Filterable {
    /**
     * Full list from the caller, kept by reference; every filter run starts from it.
     */
    private ArrayList<STReceipt> stReceiptList;
    /**
     * Rows now shown; starts as a copy of every item so the list is complete before any filter
     * runs.
     */
    private ArrayList<STReceipt> duplicateSTRList;
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;
    /**
     * True after a non-empty constraint. Filter sets it on its background thread, and
     * notifyItemDeletion reads it.
     */
    private boolean isFilteredList;


    public STReceiptAdapter(ArrayList<STReceipt> stReceiptList, DataRecyclerViewClickListener viewClickListener) {
        this.stReceiptList = stReceiptList;
        duplicateSTRList = new ArrayList<>();
        duplicateSTRList.addAll(stReceiptList);
        mWeakReference = new WeakReference<>(viewClickListener);
    }

    @Override
    public void onBindViewHolder(POHolder holder, int pos) {
        holder.getItemCode().setText(duplicateSTRList.get(pos).getItemCode());
        // The order-quantity view shows the unit-of-measure id. The quantity view shows the double
        // quantity, so 5 appears as ": 5.0".
        holder.getOrderQty().setText(": " + duplicateSTRList.get(pos).getUomid());
        holder.getQty().setText(": " + duplicateSTRList.get(pos).getQuantity());



        // The location row appears only when the location preference is on; a null or empty
        // location leaves just the label and colon.
        if (AppPreferences.isLocationEnabled()) {
            holder.getLocation().setVisibility(View.VISIBLE);
            String location = HandHeldApplication.getAppContext().getString(R.string.Common_Location) + ": " + ((duplicateSTRList.get(pos).getLocation() == null) || duplicateSTRList.get(pos).getLocation().equals("") ? "" : duplicateSTRList.get(pos).getLocation());
            holder.getLocation().setText(location);
        } else {
            holder.getLocation().setVisibility(View.GONE);
        }

        holder.getDescription().setText((duplicateSTRList.get(pos).getDescription() != null) && duplicateSTRList.get(pos).getDescription().equals("") ? "" : duplicateSTRList.get(pos).getDescription());
        holder.getTrxTypeIcon().setImageResource(R.mipmap.stock_transfer_receipt_sel);
    }

    @Override
    public POHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grpo_list_item, parent, false);
        POHolder poHolder = new POHolder(view);
        poHolder.registerRecyclerViewListener(mWeakReference.get(), 1005);
        return poHolder;
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateSTRList);
    }

    /**
     * Swaps the full list only; shown rows and the view stay as they are until the next filter run
     * reads the new list.
     */
    public void setData(ArrayList<STReceipt> stReceiptList) {
        this.stReceiptList = stReceiptList;
    }


    private Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint == null || StringUtils.isNullOrEmpty(constraint.toString())) {
                isFilteredList = false;
            } else {
                isFilteredList = true;
            }

            List<STReceipt> filteredList = new ArrayList<>();
            if (constraint != null && constraint.length() != 0) {

                for (STReceipt orderGRPO : stReceiptList) {

                    // Tried in order barcode, item code, description, all lower-cased, and the
                    // else-if chain adds an item at most once. For "ab", item code "XAB1" matches
                    // even when the barcode is null.
                    if ((orderGRPO.getSearchBarcode() != null) && (orderGRPO.getSearchBarcode().toLowerCase().contains(constraint.toString().toLowerCase()))) {
                        filteredList.add(orderGRPO);

                    } else if (orderGRPO.getItemCode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(orderGRPO);
                    } else if ((orderGRPO.getDescription() != null) && orderGRPO.getDescription().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(orderGRPO);
                    }
                }
            } else
                filteredList.addAll(stReceiptList);

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and refills the same list object instead of replacing it.
            duplicateSTRList.clear();
            duplicateSTRList.addAll((Collection<? extends STReceipt>) results.values);
            notifyDataSetChanged();

        }
    };


    @Override
    public Filter getFilter() {
        return myFilter;
    }

    /**
     * Maps a shown position to the full list. indexOf finds the same object because STReceipt does
     * not override equals. If it is absent, for example after updateDataOnIndex put a new object
     * in the shown list, the first full-list item with the same item code, ignoring case, is used.
     * Returns -1 when neither matches.
     */
    public int getActualItemPosition(int pos) {


        STReceipt adapterItem = duplicateSTRList.get(pos);
        int entryIndex = stReceiptList.indexOf(adapterItem);
        if (entryIndex != -1) return entryIndex;
        for (int i = 0; i < stReceiptList.size(); i++) {
            STReceipt internalAdapterItem = stReceiptList.get(i);
            if (internalAdapterItem.getItemCode().equalsIgnoreCase(adapterItem.getItemCode())) {
                return i;
            }

        }
        return -1;
    }

    public boolean isFilteredList() {
        return isFilteredList;
    }

    /**
     * Removes a shown row only when no filter is active; while filtered, the shown list is left
     * unchanged.
     */
    public void notifyItemDeletion(int pos) {
        if (!isFilteredList) {
            duplicateSTRList.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    /**
     * Replaces the shown row only; stReceiptList keeps its old object at its own position.
     */
    public void updateDataOnIndex(int pos, STReceipt stReceipt) {
        duplicateSTRList.set(pos, stReceipt);
        notifyItemChanged(pos);
    }


}
