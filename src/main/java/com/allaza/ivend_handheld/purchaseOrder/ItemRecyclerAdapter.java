/*
 * RecyclerView adapter base that requires each subclass to filter its rows from search text.
 */
package com.allaza.ivend_handheld.purchaseOrder;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{
    public abstract void searchItem(String constraint);
}
