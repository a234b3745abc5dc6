/*
 * Shows purchase-order lines in a RecyclerView and filters them by text through the
 * android.widget.Filter API. It keeps a master list, poList, and a shown list, duplicatePOList,
 * which starts as a copy of the master and is refilled in place by each filter run. Row holders
 * send delete and row taps to a weakly held DataRecyclerViewClickListener, using positions in the
 * shown list, and getActualItemPosition turns such a position back into a master index. After a
 * change the caller updates the shown list through notifyItemDeletion or updateDataOnIndex, and
 * can swap the master list with setData.
 */
package com.allaza.ivend_handheld.purchaseOrder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.DataRecyclerViewClickListener;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

public class PurchaseOrderAdapter extends RecyclerView.Adapter<PurchaseOrderAdapter.POHolder> implements Filterable
{
    /**
     * Master list; every filter run starts from it.
     */
    private ArrayList<PurchaseOrderBean> poList;
    /**
     * Rows shown on screen. It is a list object of its own, so clearing it never touches poList.
     */
    private ArrayList<PurchaseOrderBean> duplicatePOList;
    private final String currencySymbol;
    private WeakReference<DataRecyclerViewClickListener> mWeakReference;


    public PurchaseOrderAdapter(ArrayList<PurchaseOrderBean> poItemList, DataRecyclerViewClickListener listener)
    {
        this.poList = poItemList;
        duplicatePOList = new ArrayList<>();
        duplicatePOList.addAll(poItemList);
        mWeakReference = new WeakReference<>(listener);
        currencySymbol = HandHeldApplication.getSingletonObject().getCurrencySymbol();

    }

    @Override
    public int getItemCount() {
        return duplicatePOList != null ? duplicatePOList.size() : 0;
    }



    @Override
    public POHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.po_list_item, parent, false);
        POHolder olHolder = new POHolder(view);
        // Each holder gets the listener registered right away. If the listener has already been
        // collected, the holder's reference holds null and its taps are dropped.
        olHolder.registerRecyclerListener(mWeakReference.get());
        return olHolder;
    }


    @Override
    public void onBindViewHolder(POHolder holder, int position)
    {

        holder.itemCode.setText(duplicatePOList.get(position).getItemCode());
        // The double is appended as it is, so a price of 10 shows as ": " plus the symbol plus
        // "10.0".
        String priceStr = ": " + currencySymbol + duplicatePOList.get(position).getPrice();
        holder.price.setText(priceStr);
        String qtyStr = ": " + duplicatePOList.get(position).getQuantity();
        holder.qty.setText(qtyStr);
        String uomStr = ": " + duplicatePOList.get(position).getUomId();
        holder.uom.setText(uomStr);
        // Only an empty description becomes "No Description"; a null description is passed to
        // setText unchanged.
        holder.description.setText(duplicatePOList.get(position).getDescription() != null &&
                duplicatePOList.get(position).getDescription().equals("") ? "No Description" : duplicatePOList.get(position).getDescription());

    }


    @Override
    public Filter getFilter() {
        return myFilter;
    }


    private Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering( CharSequence constraint) {
            // Whether a filter is active is recorded on every run, so the flag follows the latest
            // constraint even before results are published.
            if (StringUtils.isNullOrEmpty(constraint.toString())) {
                isFilteredList=false;
            }else {
                isFilteredList=true;
            }
            ArrayList<PurchaseOrderBean> filteredList = new ArrayList<>();
            // An empty constraint yields the whole master list.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(poList);
            } else {
                for (PurchaseOrderBean poBean : poList) {
                    // Each line is checked against barcode, then item code, then description, all
                    // lowercased. The else-if chain adds a line at most once even when several
                    // fields match; e.g. "ab" matches a line whose item code is "XAB1".
                    if (poBean.getSearchBarcode() != null && poBean.getSearchBarcode().
                            toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(poBean);
                    } else if (poBean.getItemCode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(poBean);
                    }
                    else if (poBean.getDescription() != null && poBean.getDescription().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(poBean);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list is refilled in place instead of replaced, so any other holder of a
            // reference to it sees the new rows.
            duplicatePOList.clear();
            duplicatePOList.addAll((Collection<? extends PurchaseOrderBean>) results.values);

            PurchaseOrderAdapter.this.notifyDataSetChanged();
        }
    };
    /**
     * True while the last filter constraint was non-empty; notifyItemDeletion reads it.
     */
    private boolean isFilteredList;


    static class POHolder extends RecyclerView.ViewHolder {
        private final TextView description;
        private final TextView itemCode;
        private final TextView price;
        private final TextView qty;
        private final TextView uom;
        private WeakReference<DataRecyclerViewClickListener> weakReference;

        /**
         * Called by onCreateViewHolder after construction. The click lambdas read weakReference
         * only when tapped, so registering after the constructor is enough.
         */
        public void registerRecyclerListener(DataRecyclerViewClickListener listener)
        {
            weakReference = new WeakReference<>(listener);
        }
        POHolder(View view) {
            super(view);
            price = view.findViewById(R.id.po_item_price);
            qty = view.findViewById(R.id.po_qty);
            uom = view.findViewById(R.id.po_uom);
            itemCode = view.findViewById(R.id.po_item_code);
            description = view.findViewById(R.id.po_item_code_des);
            ImageButton delete = view.findViewById(R.id.delete);
            LinearLayout linearLayout = view.findViewById(R.id.po_linear_layout);

            delete.setOnClickListener(v -> {
                DataRecyclerViewClickListener viewHolderClickListener = weakReference.get();
                if(viewHolderClickListener==null){
                    return;
                }
                // Both the delete and the row tap pass the position in the shown list together
                // with the code 1001; mapping that position to a master index is left to the
                // caller through getActualItemPosition.
                viewHolderClickListener.deleteItem(getAbsoluteAdapterPosition(),1001);

            });


            linearLayout.setOnClickListener(v -> {
                DataRecyclerViewClickListener viewHolderClickListener = weakReference.get();
                if(viewHolderClickListener==null){
                    return;
                }
                viewHolderClickListener.onRecyclerViewClicked(getAbsoluteAdapterPosition(),1001);
            });
        }
    }


    /**
     * Turns a shown-list position into a master index. It first tries indexOf, which compares by
     * object identity because the bean does not override equals, then the first master line whose
     * item code matches ignoring case, and otherwise returns -1. For example, master [A, B, C]
     * filtered to [C] maps position 0 to 2.
     */
    public int getActualItemPosition(int itemPosition) {
        PurchaseOrderBean curretPO = duplicatePOList.get(itemPosition);
        int entryIndex = poList.indexOf(curretPO);
        if (entryIndex != -1) return entryIndex;
        int pos = -1;
        for (int i = 0; i < poList.size(); i++) {
            if (poList.get(i).getItemCode().equalsIgnoreCase(curretPO.getItemCode())) {
                pos = i;
                break;
            }
        }
        return pos;
    }


    //returns true if it  is a filtered list
    public boolean isFilteredList() {
        return isFilteredList;
    }

    /**
     *
     * @param actualItemIndex is the index value of item on master list of this model
     */
    public void notifyItemDeletion(int actualItemIndex)
    {
       //Condition checking of isFilteredList is required because index value of item
       //of filtered list is not same as in actual list.
       if (!isFilteredList) {
           // Unfiltered, the shown list is a full copy, so the master index is also the shown
           // index. While a filter is active nothing changes here, and the shown rows stay as they
           // are until the next filter run.
           duplicatePOList.remove(actualItemIndex);
           notifyItemRemoved(actualItemIndex);
       }

    }

    //receives the updated list item and index of item to be updated
    public void updateDataOnIndex(int position, PurchaseOrderBean item)
    {
        // position indexes the shown list; the master list is not changed here.
        duplicatePOList.set(position, item);
        notifyItemChanged(position);
    }

    public void setData(ArrayList<PurchaseOrderBean> poItemList) {
        // Only the master list is replaced; the shown rows keep their old content until the next
        // filter run.
        poList = poItemList;
    }
}
