/*
 * Shows serial numbers from a GRPOItem list, one code per row, each with an optional delete
 * button. Rows are bound through a cached ViewHolder. A delete tap removes that entry from the
 * list, redraws, and then passes the list to the weakly held SerialBatchListener through
 * updateSerialArrayList. With isSaleItem set, the buttons are hidden and the list cannot be edited
 * here.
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

public class SerialSelectionAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The list is stored by reference, so removals made here happen on the caller's list.
     */
    private ArrayList<GRPOItem> serialItemList;
    /**
     * The listener is held weakly so the adapter does not keep it alive; after it is collected,
     * deletes go on without a callback.
     */
    private WeakReference<SerialBatchListener> mWeakReference;
    private boolean isSaleItem;

    public SerialSelectionAdapter(Context appContext, ArrayList<GRPOItem> serialItemList, SerialBatchListener mListener, boolean isSaleItem) {
        this.mInflater = (LayoutInflater) appContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.mWeakReference = new WeakReference<>(mListener);
        this.serialItemList = serialItemList;
        this.isSaleItem = isSaleItem;
    }

    @Override
    public int getCount() {
        return CommonUtils.getCount(serialItemList);
    }

    @Override
    public Object getItem(int position) {
        return serialItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder {
        private TextView serialItemTxt;
        private ImageButton deleteBtn;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.serial_list_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.serialItemTxt = convertView.findViewById(R.id.serial_number_txt);
            viewHolder.deleteBtn = convertView.findViewById(R.id.delete_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.serialItemTxt.setText(serialItemList.get(position).getCode());

        // Visibility is set on every bind because a recycled row keeps the visibility it was last
        // given.
        if (isSaleItem)
            viewHolder.deleteBtn.setVisibility(View.GONE);
        else
            viewHolder.deleteBtn.setVisibility(View.VISIBLE);

        // The click listener is reattached on each bind so that the captured position belongs to
        // the row currently shown in this view.
        viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal and redraw happen before the listener is checked, so they take place
                // even when no listener is left.
                serialItemList.remove(position);
                notifyDataSetChanged();

                SerialBatchListener listener = mWeakReference.get();
                if (listener == null) {
                    return;
                }
                listener.updateSerialArrayList(serialItemList);
            }
        });

        return convertView;
    }
}
