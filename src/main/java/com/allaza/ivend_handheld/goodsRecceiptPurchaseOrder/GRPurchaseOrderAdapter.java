/*
 * Shows goods-receipt purchase-order lines in a RecyclerView and filters them by search text. It
 * keeps two lists. grpoList is the full source, and duplicateGRPOList is the displayed copy that
 * binding, item count and position-based updates read. The filter rebuilds the displayed list from
 * grpoList. getActualItemPosition maps a displayed row back to its index in grpoList. setData
 * swaps only grpoList, so the rows on screen change only after the next filter pass.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.DataRecyclerViewClickListener;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GRPurchaseOrderAdapter extends RecyclerView.Adapter<POHolder> implements Filterable {
    private ArrayList<GRPurchaseOrderBean> grpoList;
    /**
     * A separate ArrayList that shares its elements with grpoList, so removing rows from it leaves
     * grpoList untouched.
     */
    private ArrayList<GRPurchaseOrderBean> duplicateGRPOList;
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;
    /**
     * Set on each filter pass: true when the search text is non-empty.
     */
    private boolean isFilteredList;

    public GRPurchaseOrderAdapter(ArrayList<GRPurchaseOrderBean> grpoList, DataRecyclerViewClickListener mWeakReference) {
        this.grpoList = grpoList;
        this.duplicateGRPOList = new ArrayList<>();
        this.duplicateGRPOList.addAll(grpoList);
        this.mWeakReference = new WeakReference<>(mWeakReference);
    }

    @Override
    public void onBindViewHolder(POHolder holder, int position) {
        holder.getItemCode().setText(duplicateGRPOList.get(position).getItemCode());
        // The order-quantity view shows ": " followed by the UOM id, or ": " alone when the id is
        // null.
        String orderedQty = duplicateGRPOList.get(position).getUomId() != null ? ": " + duplicateGRPOList.get(position).getUomId() : ": ";
        holder.getOrderQty().setText(orderedQty);
        String receivedQty = ": " + duplicateGRPOList.get(position).getQuantity();
        holder.getQty().setText(receivedQty);
        // The location row is shown only when the location preference is enabled, and an empty
        // location gives just the label and ": ".
        if (AppPreferences.isLocationEnabled()) {
            holder.getLocation().setVisibility(View.VISIBLE);
            String location = HandHeldApplication.getAppContext().getString(R.string.Common_Location) + ": ";
            location += duplicateGRPOList.get(position).getLocation() == null || duplicateGRPOList.get(position).getLocation().equals("") ? "" : duplicateGRPOList.get(position).getLocation();
            holder.getLocation().setText(location);
        } else {
            holder.getLocation().setVisibility(View.GONE);
        }
        holder.getDescription().setText(duplicateGRPOList.get(position).getDescription() == null || duplicateGRPOList.get(position).getDescription().equals("") ? "No Description" : duplicateGRPOList.get(position).getDescription());
        holder.getTrxTypeIcon().setImageResource(R.mipmap.goods_receipt_po_icon);
    }

    @Override
    public POHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grpo_list_item, parent, false);
        POHolder poHolder = new POHolder(itemView);
        // Every holder reports clicks with id 1002 to the listener held at creation time, which
        // may be null if it has been collected.
        poHolder.registerRecyclerViewListener(mWeakReference.get(), 1002);
        return poHolder;
    }


    @Override
    public int getItemCount() {
        return CommonUtils.getCount(duplicateGRPOList);
    }

    /**
     * Returns the full source list, not the filtered rows.
     */
    public ArrayList<GRPurchaseOrderBean> getGRPOArray() {
        return grpoList;
    }

    public void setData(ArrayList<GRPurchaseOrderBean> grpoList) {
        this.grpoList = grpoList;
    }

    private Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Marks the list as filtered whenever the search text is non-empty.
            if (StringUtils.isNullOrEmpty(constraint.toString())) {
                isFilteredList = false;
            } else {
                isFilteredList = true;
            }
            List<GRPurchaseOrderBean> tempList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                tempList.addAll(grpoList);
            } else {
                // Tried in order: search barcode, item code, then description, each as a
                // lower-cased substring match. The else-if chain adds each bean at most once. For
                // example, "ab" matches item code "XAB1".
                for (GRPurchaseOrderBean bean : grpoList) {
                    if (bean.getSearchBarcode() != null && bean.getSearchBarcode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(bean);
                    } else if (bean.getItemCode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(bean);
                    } else if (bean.getDescription() != null && bean.getDescription().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(bean);
                    }
                }
            }
            filterResults.values = tempList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs after filtering and refills the displayed list in place before redrawing all
            // rows.
            duplicateGRPOList.clear();
            duplicateGRPOList.addAll((ArrayList<GRPurchaseOrderBean>) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    /**
     * First looks for the same bean object in grpoList; GRPurchaseOrderBean does not override
     * equals, so indexOf compares identity. Otherwise it falls back to the first entry whose item
     * code matches ignoring case, and returns -1 when nothing matches. For example, if displayed
     * row 0 is the bean stored at grpoList index 3, the result is 3.
     */
    public int getActualItemPosition(int rowIndex) {
        GRPurchaseOrderBean bean = duplicateGRPOList.get(rowIndex);
        int entryIndex = grpoList.indexOf(bean);
        if (entryIndex != -1) return entryIndex;
        for (int index = 0; index < grpoList.size(); index++) {
            GRPurchaseOrderBean pob = grpoList.get(index);
            if (pob.getItemCode().equalsIgnoreCase(bean.getItemCode())) {
                return index;
            }
        }
        return -1;
    }

    public boolean isFilteredList() {
        return isFilteredList;
    }

    public void notifyItemDeletion(int position) {
        // While a filter is active the displayed list is left unchanged.
        if (!isFilteredList()) {
            duplicateGRPOList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The position is a displayed-row index, not an index in grpoList.
     */
    public void updateDataOnIndex(int position, GRPurchaseOrderBean pickListBean) {
        duplicateGRPOList.set(position, pickListBean);
        notifyItemChanged(position);
    }
}
