/*
 * Shows store-pick lines in a RecyclerView and narrows them with a text filter. The adapter keeps
 * two lists: storePickArrayList is the full set it was given, and duplicateSPArrayList is the set
 * actually bound to rows, so every position the RecyclerView reports is an index into the shown
 * list. The filter builds its result from the full list and then copies it into the shown list,
 * and getActualItemPosition maps a shown position back to the full list. Row clicks go to a
 * listener held only through a weak reference.
 */
package com.allaza.ivend_handheld.storePick;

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

public class StorePickListAdapter extends RecyclerView.Adapter<POHolder> implements Filterable
{
    /**
     * Not copied: the adapter keeps the caller's list object, so changes the caller makes to it
     * are seen by the next filter pass and by getActualItemPosition.
     */
    private ArrayList<StorePickBean> storePickArrayList;
    /**
     * Rows bound on screen; starts as a copy of the full list and is refilled in place by
     * publishResults.
     */
    private ArrayList<StorePickBean> duplicateSPArrayList;
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;
    /**
     * True while the last filter query was non-empty; it decides whether notifyItemDeletion may
     * remove a row by position.
     */
    private boolean isFilteredList;

    public StorePickListAdapter(ArrayList<StorePickBean> dataArrayList, DataRecyclerViewClickListener actReference) {
        this.storePickArrayList = dataArrayList;
        duplicateSPArrayList = new ArrayList<>();
        duplicateSPArrayList.addAll(this.storePickArrayList);
        mWeakReference = new WeakReference<>(actReference);
    }

    @Override
    public void onBindViewHolder(POHolder poHolder, int i) {
        // Positions come from the shown list, not the full one.
        poHolder.getItemCode().setText(duplicateSPArrayList.get(i).getItemCode());

        // The order-quantity view receives the unit of measure id after a colon, or just ": " when
        // the id is null.
        String orderQty = ": ";
        if (duplicateSPArrayList.get(i).getUomId() != null) {
            orderQty += duplicateSPArrayList.get(i).getUomId();
        } else {
            orderQty += "";
        }
        poHolder.getOrderQty().setText(orderQty);

        // Quantity is a double, so it prints with a decimal part, e.g. 5 shows as ": 5.0".
        String qty = ": " + duplicateSPArrayList.get(i).getQuantity();
        poHolder.getQty().setText(qty);

        // The location line is shown only when the location preference is on; otherwise it is set
        // to GONE so it takes no space.
        if (AppPreferences.isLocationEnabled()) {
            poHolder.getLocation().setVisibility(View.VISIBLE);
            String locationStr = HandHeldApplication.getAppContext().getString(R.string.Common_Location)+": ";
            if (duplicateSPArrayList.get(i).getLocation() == null || duplicateSPArrayList.get(i).getLocation().equals("")) {
                locationStr += "";
            } else {
                locationStr += duplicateSPArrayList.get(i).getLocation();
            }
            poHolder.getLocation().setText(locationStr);
        } else {
            poHolder.getLocation().setVisibility(View.GONE);
        }

        String description = duplicateSPArrayList.get(i).getDescription();

        // Only a non-null empty description becomes "No Description"; a null description is passed
        // to setText unchanged.
        if (duplicateSPArrayList.get(i).getDescription() != null && duplicateSPArrayList.get(i).getDescription().equals("")) {
            description = "No Description";
        } else {
            description = duplicateSPArrayList.get(i).getDescription();
        }
        poHolder.getDescription().setText(description);

        poHolder.getTrxTypeIcon().setImageResource(R.mipmap.store_pickup);
    }

    @Override
    public POHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.grpo_list_item, viewGroup, false);
        POHolder poHolder = new POHolder(itemView);
        // The listener passed here is null if the weak reference has already been cleared.
        poHolder.registerRecyclerViewListener(mWeakReference.get(), 1012);

        return poHolder;
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateSPArrayList);
    }


    /**
     * Swaps only the full list; the shown list and the rows stay as they are until the filter runs
     * again.
     */
    public void setData(ArrayList<StorePickBean> postingsBeansArrayList) {
        this.storePickArrayList = postingsBeansArrayList;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    /**
     * Maps a shown position to the full list, first by indexOf, which uses equals (StorePickBean
     * does not override it, so this is object identity), then by the first item whose code matches
     * ignoring case. It returns -1 if neither finds a match and throws if the shown position is
     * out of range.
     */
    public int getActualItemPosition(int filteredListPosition) {
        int filteredListItemPosition = -1;
        StorePickBean filteredStorePickBean = duplicateSPArrayList.get(filteredListPosition);
        int entryIndex = storePickArrayList.indexOf(filteredStorePickBean);
        if (entryIndex != -1) return entryIndex;
        for (int i = 0; i < storePickArrayList.size(); i++) {
            if (storePickArrayList.get(i).getItemCode().equalsIgnoreCase(filteredStorePickBean.getItemCode())) {
                filteredListItemPosition = i;
                break;
            }
        }
        return filteredListItemPosition;
    }

    private Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // isFilteredList is set from the query text before matching, so it already holds the
            // new state when publishResults runs.
            if (StringUtils.isNullOrEmpty(charSequence.toString())) {
                isFilteredList = false;
            } else {
                isFilteredList = true;
            }
            List<StorePickBean> filteredList = new ArrayList<>();
            // An empty query returns the whole full list, which resets the shown rows.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(storePickArrayList);
            } else {
                // Each item is checked against search barcode, then item code, then description,
                // all as lower-cased substring matches; continue stops after the first hit, so an
                // item is added once. For query "ab", an item with code "XAB1" matches on its
                // code.
                for (StorePickBean item : storePickArrayList)
                {
                    if(item.getSearchBarcode()!=null)
                    {
                        String string  = item.getSearchBarcode();

                        if (string.toLowerCase()
                                .contains(charSequence.toString().toLowerCase()))
                        {
                            filteredList.add(item);
                            continue;
                        }
                    }
                    if (item.getItemCode().toLowerCase()
                            .contains(charSequence.toString().toLowerCase()))
                    {
                        filteredList.add(item);
                        continue;
                    }

                    if (item.getDescription() != null && item.getDescription().toLowerCase()
                            .contains(charSequence.toString().toLowerCase()))
                    {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread; the shown list is cleared and refilled rather than replaced,
            // so the same list object stays in use across the adapter.
            duplicateSPArrayList.clear();
            duplicateSPArrayList.addAll((List<StorePickBean>)filterResults.values);
            notifyDataSetChanged();
        }
    };

    public boolean isFilteredList() {
        return isFilteredList;
    }

    /**
     * Removes a row by shown position only while no filter is active, when shown and full
     * positions line up; with a filter active the call does nothing.
     */
    public void notifyItemDeletion(int deletedItemPosition) {
        if (!isFilteredList) {
            duplicateSPArrayList.remove(deletedItemPosition);
            notifyItemRemoved(deletedItemPosition);
        }
    }

    /**
     * Replaces the shown entry only; the full list is not touched, and selectedIndexOfList must be
     * a shown position.
     */
    public void updateDataOnIndex(int selectedIndexOfList, StorePickBean updatedObject) {
        duplicateSPArrayList.set(selectedIndexOfList, updatedObject);
        notifyItemChanged(selectedIndexOfList);
    }
}
