/*
 * Shows stock transfer shipment lines in a RecyclerView and lets a text query narrow them. It
 * keeps two lists: the caller's source list and a separate displayed list, which binding and the
 * item count always read. The Filter rebuilds the displayed list from the source list, and
 * getActualItemPosition maps a displayed row back to its source index. Deletions and updates
 * change only the displayed list, so callers change the source list themselves.
 */
package com.allaza.ivend_handheld.stockTransfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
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

public class STShipmentAdapter extends RecyclerView.Adapter<POHolder> implements Filterable {
    /**
     * Held by reference to the caller's list, not copied. The filter searches this list.
     */
    private ArrayList<STShipment> stShipmentList;
    /**
     * A copy of the source list taken in the constructor. The filter clears and refills it without
     * touching the source.
     */
    private ArrayList<STShipment> duplicateSTSList;
    /**
     * True while the last filter query was non-empty. notifyItemDeletion checks it.
     */
    private boolean isFilteredList;
    /**
     * A weak reference, so the adapter does not keep the listener alive. get() can return null
     * once the listener has been collected.
     */
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;

    public STShipmentAdapter(ArrayList<STShipment> grpoList, DataRecyclerViewClickListener adapterListener) {
        this.stShipmentList = grpoList;
        duplicateSTSList = new ArrayList<>();
        duplicateSTSList.addAll(stShipmentList);
        mWeakReference = new WeakReference<>(adapterListener);
    }

    @NonNull
    @Override
    public POHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grpo_list_item, parent, false);
        POHolder poHolder = new POHolder(view);
        // Hands the click listener and the constant 1004 to each holder when it is created.
        poHolder.registerRecyclerViewListener(mWeakReference.get(), 1004);
        return poHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull POHolder holder, int position) {
        holder.getItemCode().setText(duplicateSTSList.get(position).getItemCode());
        // The order quantity view shows the unit id, not a quantity.
        holder.getOrderQty().setText(       ": "+duplicateSTSList.get(position).getUomid());
        holder.getQty().setText(": "+duplicateSTSList.get(position).getQuantity());
        if (AppPreferences.isLocationEnabled()) {
            holder.getLocation().setVisibility(View.VISIBLE);
            // A null or empty location gives just the label followed by ": ".
            String location = HandHeldApplication.getAppContext().getString(R.string.Common_Location) + ": " + (duplicateSTSList.get(position).getLocation() == null || duplicateSTSList.get(position).getLocation().equals("") ? "" : duplicateSTSList.get(position).getLocation());
            holder.getLocation().setText(location);
        } else holder.getLocation().setVisibility(View.GONE);
        // An empty description is shown as a single space. Null and non-empty values are passed to
        // setText unchanged.
        holder.getDescription().setText(duplicateSTSList.get(position).getDescription() != null && duplicateSTSList.get(position).getDescription().equals("") ? " " : duplicateSTSList.get(position).getDescription());
        holder.getTrxTypeIcon().setImageResource(R.mipmap.stock_transfer_shipment);
    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateSTSList);
    }

    /**
     * Replaces only the source list. The displayed list keeps its rows until the next filter pass
     * refills it.
     */
    public void setData(ArrayList<STShipment> stShipmentList) {
        this.stShipmentList = stShipmentList;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    /**
     * Maps a displayed position to the source index, preferring the same entry instance and else
     * falling back to the first case-insensitive item code match. Returns -1 if none match.
     */
    public int getActualItemPosition(int filteredPos) {
        STShipment filteredItem = duplicateSTSList.get(filteredPos);
        // STShipment does not override equals, so indexOf finds only the same object instance.
        int position = stShipmentList.indexOf(filteredItem);
        if (position != -1) return position;
        // This fallback covers rows that updateDataOnIndex replaced with a new object. For
        // example, a displayed row with item code "ab" maps to the first source entry whose code
        // is "AB".
        for (int i = 0; i < stShipmentList.size(); i++) {
            if (stShipmentList.get(i).getItemCode().equalsIgnoreCase(filteredItem.getItemCode())) {
                position = i;
                break;
            }
        }
        return position;

    }

    public boolean isFilteredList() {
        return isFilteredList;
    }

    private Filter myFilter = new Filter() {

        //Automatic on background thread
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            // Records whether a query is active before the list is built.
            if (StringUtils.isNullOrEmpty(charSequence.toString())) {
                isFilteredList = false;
            } else isFilteredList = true;
            List<STShipment> filteredList = new ArrayList<>();
            // An empty query restores every source entry in its source order.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(stShipmentList);
            } else {
                // Each shipment is added at most once. The query is matched as a case-insensitive
                // substring against barcode, then item code, then description. For example, "ab"
                // matches item code "XAB1".
                for (STShipment stShipment : stShipmentList) {
                    // Match on barcode, item code or description
                    if (stShipment.getSearchBarcode() != null && stShipment.getSearchBarcode().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredList.add(stShipment);
                    } else if (stShipment.getItemCode().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredList.add(stShipment);
                    } else if (stShipment.getDescription() != null && stShipment.getDescription().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredList.add(stShipment);
                    }
                }
            }

            //this result will be passed to publishResults
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;

            return filterResults;
        }

        //Automatic on UI thread
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // Runs on the UI thread. It replaces the displayed contents in place, then redraws
            // every row.
            duplicateSTSList.clear();
            duplicateSTSList.addAll((List<STShipment>) filterResults.values);
            notifyDataSetChanged();
        }
    };

    /**
     * With a filter active, nothing is removed and nothing is notified. In every case the source
     * list is left unchanged.
     */
    public void notifyItemDeletion(int removePosition) {
        if (!isFilteredList) {
            duplicateSTSList.remove(removePosition);
            notifyItemRemoved(removePosition);
        }
    }

    public void updateDataOnIndex(int i, STShipment data) {
        // Only the displayed row changes. The source list still holds the old object, which is why
        // getActualItemPosition falls back to matching item codes.
        duplicateSTSList.set(i, data);
        notifyItemChanged(i);
    }
}
