/*
 * Lists item codes as RecyclerView rows and keeps two lists: the full list given to the
 * constructor and a filtered list that the rows are drawn from. Filtering is done once in the
 * constructor by a case-insensitive match on the item id, and again on each searchItem call
 * through CommonUtils.getFilteredArray. Taps come back from each row holder through onItemClick.
 * That method maps the filtered row to its index in the full list before passing it to the weakly
 * held RecyclerViewClickListener.
 */
package com.allaza.ivend_handheld.purchaseOrder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Parent ModuleName : purchaseOrder
 * Childs : ItemMultiColumnViewHolder
 * To be used when RecyclerView is used to present list of items.
 * Shows Item detail in form of attributes/column only.
 * Purpose : Attach adapter with recycler view.
 * Usage :
 *      1. Pass List<ItemCodeBean>, a RecyclerViewClickListener and an optional search text to constructor.
 *      2. Row view is bound through ItemMultiColumnViewHolder.
 */
public class ItemCodeAdapter extends ItemRecyclerAdapter<ItemMultiColumnViewHolder> implements ViewHolderClickListener
{

    private List<ItemCodeBean> itemCodeList;
    private List<ItemCodeBean> duplicateItemList;
    /**
     * Weak so the adapter does not keep the listener alive; once the listener is collected, taps
     * are ignored.
     */
    private WeakReference<RecyclerViewClickListener> mWeakReference;
    private String currencySymbol;

    public ItemCodeAdapter(List<ItemCodeBean> barcodeBeans, RecyclerViewClickListener listener,String searchText)
    {
        this.itemCodeList = barcodeBeans;
        duplicateItemList = new ArrayList<>();
        // A search text given at construction filters the rows before they are first shown, e.g.
        // "ab" keeps an item whose id is "XAB1". Otherwise every item is copied into the shown
        // list.
        if (!StringUtils.isNullOrEmptyKey(searchText))
            duplicateItemList = getFilteredItemArray( searchText,barcodeBeans);
        else
            duplicateItemList.addAll(barcodeBeans);
        mWeakReference = new WeakReference<>(listener);
        currencySymbol = HandHeldApplication.getSingletonObject().getCurrencySymbol();
    }

    @Override
    public int getItemCount() {
        // Counts the shown, filtered rows rather than the full list.
        return CommonUtils.getCount(duplicateItemList);
    }



    //region Recycler View Override Method

    @NonNull
    @Override
    public ItemMultiColumnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multicolumnlist_item, parent, false);
        return new ItemMultiColumnViewHolder(view,this);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemMultiColumnViewHolder holder, int position)
    {
        holder.getItemCode().setText(AndroidUtils.getResourceString(R.string.Common_Id)+": "+duplicateItemList.get(position).getId());
        holder.getDescription().setText(duplicateItemList.get(position).getDescription());
        // The raw double is appended after the label and the app-wide currency symbol, so a price
        // of 10 shows as "10.0".
        holder.getBasePrice().setText(AndroidUtils.getResourceString(R.string.ItemEdit_BasePrice)+": "+currencySymbol+ duplicateItemList.get(position).getBaseprice());


        // An empty unit of measure clears the text, so a recycled row does not keep the unit of
        // the item it showed before.
        if (StringUtils.isNullOrEmptyKey(duplicateItemList.get(position).getUomid()))
            holder.getUomId().setText("");
        else
            holder.getUomId().setText(AndroidUtils.getResourceString(R.string.Po_uom)+": "+duplicateItemList.get(position).getUomid());
    }

    //endregion


    //region Search
    @Override
    public void searchItem(String constraint) {
        // Replaces the shown list with a new filtered copy of the full list, leaving the full list
        // untouched, then redraws every row.
        duplicateItemList = CommonUtils.getFilteredArray(itemCodeList, constraint);
        this.notifyDataSetChanged();
    }

    private ArrayList<ItemCodeBean> getFilteredItemArray(String searchText, List<ItemCodeBean> itemCodeBeans) {
        ArrayList<ItemCodeBean> filteredList = new ArrayList<>();
        for (ItemCodeBean itemCodeBean : itemCodeBeans) {
            // Only the id is matched here, with both sides lowercased, so the match ignores case.
            if (itemCodeBean.getId().toLowerCase().contains(searchText.toLowerCase())) {
                filteredList.add(itemCodeBean);
            }
        }
        return filteredList;
    }
    //endregion



    @Override
    public void onItemClick(View view, int itemPosition)
    {
        RecyclerViewClickListener listener = mWeakReference.get();
        if(listener==null){
            return;
        }
        // The tapped row gets the pressed colour before the listener runs.
        view.setBackgroundResource(R.color.pressedList);
        // The filtered position is translated back to an index in the full list, using both id and
        // unit of measure, so the listener can index its own list. For example, shown row 0 after
        // filtering may be full-list index 3.
        listener.recyclerViewListClicked(view,CommonUtils.getItemPositionOnList(itemCodeList,duplicateItemList.get(itemPosition).getId(),
                duplicateItemList.get(itemPosition).getUomid()));

    }

}
