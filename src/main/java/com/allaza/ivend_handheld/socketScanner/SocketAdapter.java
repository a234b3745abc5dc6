/*
 * Shows a list of strings as rows with radio icons and lets the user pick one row at a time. Each
 * row click stores its position in lvItemPosition and redraws the whole list, so exactly the
 * clicked row shows the selected icon. The caller reads the choice back through getLvItemPosition.
 */
package com.allaza.ivend_handheld.socketScanner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allaza.ivend_handheld.R;

import java.util.ArrayList;

public class SocketAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    private Activity context;
    private ArrayList<String> bluetoothDeviceList;
    /**
     * Selected row position, or -1 while no row has been clicked; with -1 every row shows the
     * unselected icon.
     */
    private int lvItemPosition = -1;

    public SocketAdapter(Activity context, ArrayList<String> bluetoothDeviceList) {
        this.context = context;
        this.bluetoothDeviceList = bluetoothDeviceList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return bluetoothDeviceList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is returned; getView reads row text from bluetoothDeviceList by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View reusableView, ViewGroup parent) {
        final View convertView;
        final ViewHolder viewHolder;
        if (reusableView == null) {
            convertView = mInflater.inflate(R.layout.row_list_surcharge, null);
            viewHolder = new ViewHolder();
            viewHolder.tvSurchargeData = (TextView) convertView.findViewById(R.id.tv_surchargeData_row);
            viewHolder.imgTglBtn = (ImageView) convertView.findViewById(R.id.tgl_surcharge_row);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.layout_surcharge);
            convertView.setTag(viewHolder);
            viewHolder.relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lvItemPosition = position;
                    notifyDataSetChanged();
                }
            });

        } else {
            convertView = reusableView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Colour, text and icon are set on every bind because a recycled row still carries the
        // values of the row it last showed.
        viewHolder.tvSurchargeData.setTextColor(ContextCompat.getColor(context, R.color.black));
        viewHolder.tvSurchargeData.setText(bluetoothDeviceList.get(position));
        // Only the stored position gets the selected icon, so after a click on row 2, rows 0, 1
        // and 3 show radio_icon.
        if (position == lvItemPosition) {
            viewHolder.imgTglBtn.setImageResource(R.mipmap.radio_icon_sel);
        } else {
            viewHolder.imgTglBtn.setImageResource(R.mipmap.radio_icon);
        }

        // The listener is set again on each bind so a recycled row selects the position it now
        // shows, not the one it was first created for.
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lvItemPosition = position;
                // A full redraw is needed so the previously selected row also switches back to the
                // unselected icon.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Returns -1 if the user has not picked a row yet.
     */
    public int getLvItemPosition() {
        return lvItemPosition;
    }


    /**
     * Holds the row's views in the view tag so rebinding avoids repeated findViewById lookups.
     */
    static class ViewHolder {
        TextView tvSurchargeData;
        RelativeLayout relativeLayout;
        ImageView imgTglBtn;

    }
}
