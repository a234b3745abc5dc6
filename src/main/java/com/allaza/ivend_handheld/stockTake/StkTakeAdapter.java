/*
 * Shows stock take lines in a searchable RecyclerView, one row per StockTakeBean with item code,
 * unit, quantity, description and an optional location. The adapter keeps a source list and a
 * displayed copy. The Filter returned by getFilter searches the source list and refills the
 * displayed copy, and isFilteredList records whether the last search text was non-empty. Callers
 * translate a clicked row to its source index with getActualItemPosition, and they keep the
 * displayed rows in step through notifyItemDeletion and updateDataOnIndex.
 */
package com.allaza.ivend_handheld.stockTake;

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

public class StkTakeAdapter extends RecyclerView.Adapter<POHolder> implements Filterable {
  /**
   * Source list that the filter searches. The constructor and setData store the caller's list
   * object itself, so later changes the caller makes to it are seen here.
   */
  private ArrayList<StockTakeBean> stockTakeList;
  /**
   * Displayed rows. This list starts as a copy of the source list and publishResults clears and
   * refills it in place, so it stays a separate object from stockTakeList.
   */
  private ArrayList<StockTakeBean> duplicateSTList;
  /**
   * True when the last performFiltering ran with non-empty text; notifyItemDeletion checks it to
   * leave the displayed rows alone during a search.
   */
  private boolean isFilteredList;
  private WeakReference<DataRecyclerViewClickListener> mWeakReference;
  
  public StkTakeAdapter(ArrayList<StockTakeBean> stockTakeList, DataRecyclerViewClickListener mListener) {
    this.stockTakeList = stockTakeList;
    this.duplicateSTList = new ArrayList<>();
    this.duplicateSTList.addAll(stockTakeList);
    this.mWeakReference = new WeakReference<>(mListener);
  }
  
  @Override
  public void onBindViewHolder(POHolder holder, int position) {
    holder.getItemCode().setText(duplicateSTList.get(position).getItemCode());
    String uom = ": " + duplicateSTList.get(position).getUomid();
    holder.getOrderQty().setText(uom);
    String quantity = ": " + duplicateSTList.get(position).getQuantity();
    holder.getQty().setText(quantity);
    
    if (AppPreferences.isLocationEnabled()) {
      holder.getLocation().setVisibility(View.VISIBLE);
      // A null or empty location shows only the label followed by ": ".
      String location = HandHeldApplication.getAppContext().getString(R.string.Common_Location) + ": "
          + (((duplicateSTList.get(position).getLocation() == null) || (duplicateSTList.get(position).
          getLocation().equals(""))) ? ("") : (duplicateSTList.get(position).getLocation()));
      holder.getLocation().setText(location);
    } else {
      holder.getLocation().setVisibility(View.GONE);
    }
  
    holder.getDescription().setText(((duplicateSTList.get(position).getDescription() != null ) && duplicateSTList.get(position).getDescription().equals("")?""
        :duplicateSTList.get(position).getDescription()));
    holder.getTrxTypeIcon().setImageResource(R.mipmap.stock_take_icon);
  }
  
  @Override
  public POHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    //inflate your layout and pass it to view holder
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.grpo_list_item, parent, false);
    POHolder vh = new POHolder(view);
    // Holders receive the listener itself rather than the weak reference, so a listener that has
    // been collected is passed as null.
    vh.registerRecyclerViewListener(mWeakReference.get(), 1011);
    return vh;
  }
  
  @Override
  public int getItemCount() {
    return CommonUtils.getCount(duplicateSTList);
  }
  
  /**
   * Replaces only the source list; the displayed rows stay as they are until the filter runs
   * again.
   */
  public void setData(ArrayList<StockTakeBean> tempStkTakeArray) {
    this.stockTakeList = tempStkTakeArray;
  }
  
  @Override
  public Filter getFilter() {
    return myFilter;
  }
  
  /**
   * Maps a displayed row to its source index. indexOf relies on the identity equals that
   * StockTakeBean inherits, so it finds the row only when the same object is in both lists.
   * Otherwise the method returns the first source item whose item code matches ignoring case, or
   * -1 when none does.
   */
  public int getActualItemPosition(int clickedItemPosition) {
    StockTakeBean stockTakeBean = duplicateSTList.get(clickedItemPosition);
    int entryIndex = stockTakeList.indexOf(stockTakeBean);
    if (entryIndex != -1) return entryIndex;
    for (int i = 0; i < stockTakeList.size(); i++) {
      if (stockTakeList.get(i).getItemCode().equalsIgnoreCase(stockTakeBean.getItemCode())) {
        return i;
      }
    }
    return -1;
  }
  
  public boolean isFilteredList() {
    return isFilteredList;
  }
  
  private Filter myFilter = new Filter() {
    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
      // Filter runs this method on a worker thread; the flag is set here, before publishResults
      // updates the rows on the main thread.
      if (StringUtils.isNullOrEmpty(charSequence.toString()))
        isFilteredList = false;
      else
        isFilteredList = true;
      
      List<StockTakeBean> filteredList = new ArrayList<>();
      if (charSequence == null || charSequence.length() == 0) {
        filteredList.addAll(stockTakeList);
      } else {
        // Keep items whose search barcode, item code or description contains the search string
        for (StockTakeBean grpoItem : stockTakeList) {
        
          // Case-insensitive substring checks are tried in order: barcode, then item code, then
          // description. An item is added at most once even when several fields match. Barcode and
          // description are skipped when null, while item code must be non-null.
          if (grpoItem.getSearchBarcode() != null && grpoItem.getSearchBarcode().toLowerCase().contains(charSequence.toString().toLowerCase())) {
            //Check by Search Barcode
            filteredList.add(grpoItem);
          } else if (grpoItem.getItemCode().toLowerCase().contains(charSequence.toString().toLowerCase())) {
            //Check by Item Code
            filteredList.add(grpoItem);
          } else if (grpoItem.getDescription() != null && grpoItem.getDescription().toLowerCase().contains(charSequence.toString().toLowerCase())) {
            //Check by Description
            filteredList.add(grpoItem);
          }
        }
      }
      // finally we need to publish the filtered array using Filter.FilterResults
      FilterResults filterResults = new FilterResults();
      filterResults.values = filteredList;
      return filterResults;
    }
    
    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
      //Duplicate array will contain the filtered result so this should be the data set for the adapter class.
      duplicateSTList.clear();
      // Refilling in place keeps the list object that getActualItemPosition and the other methods
      // index into.
      duplicateSTList.addAll((Collection) filterResults.values);
      
      //Finally call notify data set changed so the recycler view gets refreshed with the new array
      notifyDataSetChanged();
      
    }
  };
  
  /**
   * During an active search this does nothing, so the displayed rows change only on the next
   * filter pass.
   */
  public void notifyItemDeletion(int position) {
    if (!isFilteredList) {
      duplicateSTList.remove(position);
      notifyItemRemoved(position);
    }
  }
  
  /**
   * Replaces only the row in the displayed list and leaves stockTakeList untouched, so position
   * must be a displayed index.
   */
  public void updateDataOnIndex(int position, StockTakeBean grpoItem) {
    duplicateSTList.set(position, grpoItem);
    notifyItemChanged(position);
  }
  
  
  
}
