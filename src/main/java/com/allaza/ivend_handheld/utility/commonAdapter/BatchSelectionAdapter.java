/*
 * Shows batch rows (code, quantity, expiry) for a GRPOItem list and lets the user delete them.
 * getView binds each row through a cached ViewHolder. A delete tap removes that entry from the
 * shared list, redraws, and then hands the shortened list to a SerialBatchListener that is held
 * weakly. With isSaleItem set, the delete buttons are hidden and the list cannot be edited here.
 */
package com.allaza.ivend_handheld.utility.commonAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.SerialBatchListener;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BatchSelectionAdapter extends BaseAdapter {
    /**
     * This is the caller's list itself, stored by reference, so deletions made here also change
     * the caller's list.
     */
    private ArrayList<GRPOItem> grpoBatchList;
    private LayoutInflater mInflater;
    /**
     * The listener is held weakly so the adapter does not keep it alive; once it has been
     * collected, deletes still happen but nothing is notified.
     */
    private WeakReference<SerialBatchListener> mWeakReference;
    private boolean isSaleItem;

    public BatchSelectionAdapter(Context appContext, ArrayList<GRPOItem> batchList, SerialBatchListener mListener, boolean isSaleItem) {
        this.mInflater = (LayoutInflater) appContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.grpoBatchList = batchList;
        this.mWeakReference = new WeakReference<>(mListener);
        this.isSaleItem = isSaleItem;
    }

    @Override
    public int getCount() {
        return CommonUtils.getCount(grpoBatchList);
    }

    @Override
    public Object getItem(int position) {
        return grpoBatchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder {
        private TextView batch;
        private TextView qty;
        private TextView exp;
        private ImageButton deleteBtn;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.grpobatchlist_item, null);
            viewHolder = new ViewHolder();
            viewHolder.batch = convertView.findViewById(R.id.batch);
            viewHolder.qty = convertView.findViewById(R.id.qty);
            viewHolder.exp = convertView.findViewById(R.id.exp);
            viewHolder.deleteBtn = convertView.findViewById(R.id.delete_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.batch.setText(grpoBatchList.get(position).getCode());
        // Concatenating with an empty string hands setText text rather than a number; an int
        // argument would be looked up as a string resource id instead.
        viewHolder.qty.setText("" + grpoBatchList.get(position).getQty());
        viewHolder.exp.setText(grpoBatchList.get(position).getExp());

        // Visibility is set on every bind because a recycled row keeps whatever state it was last
        // given.
        if (isSaleItem)
            viewHolder.deleteBtn.setVisibility(View.GONE);
        else
            viewHolder.deleteBtn.setVisibility(View.VISIBLE);

        // The click listener is replaced on each bind so that the captured position matches the
        // row now shown in this recycled view.
        viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grpoBatchList.remove(position);
                notifyDataSetChanged();

                // The row has already been removed and redrawn by this point, so a listener that
                // has been collected does not stop the deletion.
                SerialBatchListener listener = mWeakReference.get();
                if (listener == null) {
                    return;
                }
                listener.updateBatchArrayList(grpoBatchList);
            }
        });

        return convertView;
    }
}
