/*
 * Lists item codes with their descriptions in a RecyclerView and reports which one the user picks,
 * as a position in the full item list. The adapter keeps the full list and a separate displayed
 * list. The constructor fills the displayed list with items whose id contains the given code, or
 * with every item, and searchItem replaces it with the result of CommonUtils.getFilteredArray. Row
 * clicks come from each view holder into onItemClick, which maps the displayed row back to the
 * full list before calling the registered listener.
 */
package com.allaza.ivend_handheld.stockTake;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.itemLookUp.ItemLookupViewHolder;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.purchaseOrder.ItemRecyclerAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ItemCodeAdapter4Stake extends ItemRecyclerAdapter<ItemLookupViewHolder> implements ViewHolderClickListener {

  /**
   * Full list passed in by the caller; this adapter does not modify it and uses it to resolve
   * clicked rows.
   */
  private List<ItemCodeBean> itemCodeList;
  /**
   * Rows actually shown; getItemCount, onBindViewHolder and onItemClick index into this list, not
   * itemCodeList.
   */
  private ArrayList<ItemCodeBean> duplicateItemList;
  private WeakReference<RecyclerViewClickListener> mWeakReference;
  
  public ItemCodeAdapter4Stake(List<ItemCodeBean> itemCodeList, String itemCode) {
    super();
    this.itemCodeList = itemCodeList;
    duplicateItemList = new ArrayList<>();
  
    // For example, itemCode "ab" keeps ids "AB12" and "xab" but not "A-B".
    if (!StringUtils.isNullOrEmpty(itemCode))
      duplicateItemList = getFilteredItemArray(itemCode, itemCodeList);
    else
      duplicateItemList.addAll(itemCodeList);
    
  }
  
  public void registerRecyclerViewListener(RecyclerViewClickListener mListener) {
    mWeakReference = new WeakReference<>(mListener);
  }
  
  @Override
  public ItemLookupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemcode4itemlookuplist_item, parent, false);
    ItemLookupViewHolder mViewHolder = new ItemLookupViewHolder(view);
    // The adapter is the click listener for every holder it creates, so onItemClick receives
    // positions in the displayed list.
    mViewHolder.registerViewHolderListener(this);
    return mViewHolder;
  }
  
  @Override
  public void onBindViewHolder(ItemLookupViewHolder holder, int position) {
    holder.getItemCode().setText(duplicateItemList.get(position).getId());
    holder.getDescription().setText((duplicateItemList.get(position).getDescription()));
  }
  
  @Override
  public int getItemCount() {
    return CommonUtils.getCount(duplicateItemList);
  }
  
  @Override
  public void searchItem(String query) {
    duplicateItemList = CommonUtils.getFilteredArray(itemCodeList, query);
    this.notifyDataSetChanged();
  }
  
  /**
   * Case-insensitive substring match on getId only; descriptions are not searched.
   */
  private ArrayList<ItemCodeBean> getFilteredItemArray(String query, List<ItemCodeBean> itemList) {
    ArrayList<ItemCodeBean> itemCodeList = new ArrayList<>();
    for (ItemCodeBean itemCode : itemList) {
      String itemCodeStr = itemCode.getId().toLowerCase();
      if (itemCodeStr.contains(query.toLowerCase())) {
        itemCodeList.add(itemCode);
      }
      
    }
    return itemCodeList;
  }
  
  @Override
  public void onItemClick(View view, int position) {
    // registerRecyclerViewListener must have been called before any click, because the weak
    // reference is dereferenced directly.
    RecyclerViewClickListener mListener = mWeakReference.get();
    if (mListener == null || position == RecyclerView.NO_POSITION) return;
    view.setBackgroundResource(R.color.pressedList);
    // Looks the row up in itemCodeList by both id and uom id, so the listener gets the full-list
    // index even when the displayed list is filtered.
    mListener.recyclerViewListClicked(view, CommonUtils.getItemPositionOnList(itemCodeList,
        duplicateItemList.get(position).getId(), duplicateItemList.get(position).getUomid()));
  }
}
