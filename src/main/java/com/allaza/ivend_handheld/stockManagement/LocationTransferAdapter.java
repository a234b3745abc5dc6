/*
 * Shows location-transfer lines in a RecyclerView and filters them by search text. lTList is the
 * full list and duplicateLTList holds the rows actually displayed. Binding, counting, deletion and
 * updates all work on the displayed list, and the filter rebuilds it from lTList. While a filter
 * is active, displayed positions differ from full-list positions, and getActualItemPosition
 * converts between them. Clicks go to the weakly held DataRecyclerViewClickListener.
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
import java.util.Collection;
import java.util.List;

public class LocationTransferAdapter extends RecyclerView.Adapter<POHolder> implements Filterable {

    private ArrayList<LocationTransferBean> lTList;
    /**
     * A copy that starts equal to lTList and is replaced by every filter result. Keeping it
     * separate means filtering never changes the caller's list.
     */
    private ArrayList<LocationTransferBean> duplicateLTList;
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;
    private boolean isFilteredList;

    public LocationTransferAdapter(ArrayList<LocationTransferBean> lTList, DataRecyclerViewClickListener mListener) {
        this.lTList = lTList;
        duplicateLTList = new ArrayList<>();
        duplicateLTList.addAll(lTList);
        mWeakReference = new WeakReference<>(mListener);
    }

    @Override
    public void onBindViewHolder(POHolder holder, int i) {
        /*Setting data to the holder */
        holder.getItemCode().setText(duplicateLTList.get(i).getItemCode());
        // The holder's order-quantity view shows the unit here, and each value gets a colon
        // prefix. Quantity is a double, so 5 shows as : 5.0.
        String uomID = ": " + duplicateLTList.get(i).getUomid();
        holder.getOrderQty().setText(uomID);
        String qty = ": " + duplicateLTList.get(i).getQuantity();
        holder.getQty().setText(qty);
        // The location row appears only when locations are enabled. A null or empty from-location
        // prints the label with nothing after it.
        if (AppPreferences.isLocationEnabled()) {
            holder.getLocation().setVisibility(View.VISIBLE);
            String location = HandHeldApplication.getAppContext().getString(R.string.Common_Location) + ": " + (duplicateLTList.get(i).getFromLocation() == null || duplicateLTList.get(i).getFromLocation().equals("") ? "" : duplicateLTList.get(i).getFromLocation());
            holder.getLocation().setText(location);
        } else {
            holder.getLocation().setVisibility(View.GONE);
        }
        holder.getDescription().setText((duplicateLTList.get(i).getDescription() == null || duplicateLTList.get(i).getDescription().equals("") ? "" : duplicateLTList.get(i).getDescription()));
        holder.getTrxTypeIcon().setImageResource(R.mipmap.location_transfer);
    }

    @Override
    public POHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grpo_list_item, viewGroup, false);
        POHolder holder = new POHolder(view);
        // 1008 identifies clicks coming from this list
        holder.registerRecyclerViewListener(mWeakReference.get(), 1008);
        return holder;
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateLTList);
    }

    /**
     * Replaces only the full list. The displayed rows stay the same until the next filter run
     * copies from the new list.
     */
    public void setData(ArrayList<LocationTransferBean> lTList) {
        this.lTList = lTList;
    }

    /**
     * As with android.widget.Filter, performFiltering runs off the UI thread and publishResults
     * runs on it. A row matches when the constraint is a case-insensitive substring of its search
     * barcode, item code or description, checked in that order, and each row is added at most
     * once. For example, ab matches item code XAB-1. An empty constraint returns every row. Item
     * code is read without a null check, so every row needs one.
     */
    private Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (StringUtils.isNullOrEmpty(constraint.toString())) {
                isFilteredList = false;
            } else {
                isFilteredList = true;
            }
            List<LocationTransferBean> filterdNames = new ArrayList<>();
            if (constraint != null && constraint.length() != 0) {
                for (LocationTransferBean lTBean : lTList) {
                    if (lTBean.getSearchBarcode() != null && lTBean.getSearchBarcode().toLowerCase().contains((constraint.toString().toLowerCase()))) {
                        filterdNames.add(lTBean);
                    } else if (lTBean.getItemCode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterdNames.add(lTBean);
                    } else if (lTBean.getDescription() != null && lTBean.getDescription().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterdNames.add(lTBean);
                    }
                }
            } else {
                filterdNames.addAll(lTList);
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filterdNames;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Refills the displayed list in place, so the list object the adapter reads stays the
            // same.
            duplicateLTList.clear();
            duplicateLTList.addAll((Collection<? extends LocationTransferBean>) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    /**
     * First looks for the same object in lTList; LocationTransferBean does not override equals, so
     * this is an identity match. Otherwise it uses the first row with the same item code, ignoring
     * case, and returns -1 when no row matches.
     */
    public int getActualItemPosition(int position) {
        int actualPosition = -1;
        LocationTransferBean pOBean = duplicateLTList.get(position);
        int entryIndex = lTList.indexOf(pOBean);
        if (entryIndex != -1) return entryIndex;
        for (int i = 0; i < lTList.size(); i++) {
            if (lTList.get(i).getItemCode().equalsIgnoreCase(pOBean.getItemCode())) {
                actualPosition = i;
                break;
            }
        }
        return actualPosition;
    }

    public boolean isFilteredList() {
        return isFilteredList;
    }

    /**
     * While a filter is active this does nothing, and the row stays until the list is filtered
     * again. When unfiltered, the displayed index equals the full-list index.
     */
    public void notifyItemDeletion(int adapterPosition) {
        if (!isFilteredList) {
            duplicateLTList.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
        }
    }

    /**
     * Writes to the displayed list only. position is a displayed position, not one returned by
     * getActualItemPosition.
     */
    public void updateDataOnIndex(int position, LocationTransferBean transferBean) {
        duplicateLTList.set(position, transferBean);
        notifyItemChanged(position);
    }
}
