/*
 * Builds a menu of nine fixed rows, each with a label from arr_data, an icon and a chevron. For
 * each row, getView asks checkIsEnabled, which reads stored integers through AppSharedPreferences.
 * updateUITextCode then picks either black text, the normal icon and the blue chevron, or grey
 * text, the disabled icon and the disabled chevron. isEnabled applies the same rule, so a row's
 * look and its enabled state come from one check. Both icon arrays are filled in the constructor,
 * before any getView.
 */
package com.allaza.ivend_handheld.utility.commonAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;

public class MenuSelectionAdapter extends BaseAdapter {
    /**
     * Row labels, indexed by the same positions as the icon arrays; getItem and getView read this
     * array directly.
     */
    private String[] arr_data;
    private LayoutInflater mInflater;
    private Activity context;
    /**
     * Icons for enabled rows. The array has nine entries, and its length is also the row count.
     */
    private int[] resourceArray;
    /**
     * Icons for disabled rows, matching resourceArray index by index.
     */
    private int[] resourceArraySel;

    public MenuSelectionAdapter(Activity appContext, String[] arr_data, boolean showIcon) {
        this.mInflater = (LayoutInflater) appContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.arr_data = arr_data;
        this.context = appContext;
        // Both arrays are built here because getCount and getView index into them straight away.
        assignResourceArray();
        assignResourceArraySelected();
    }

    @Override
    public int getCount() {
        // The count comes from the icon array, not from arr_data, so arr_data must hold at least
        // nine labels for getView to index safely.
        return resourceArray.length;
    }

    @Override
    public Object getItem(int position) {
        return arr_data[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder {
        private TextView trxTxt;
        private ImageView trxIconImage;
        private ImageView trxArrowImgView;
        private LinearLayout linearLayoutMain;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.menulist_item, null);
            viewHolder = new ViewHolder();
            viewHolder.trxTxt = convertView.findViewById(R.id.tv_customer_selected_item);
            viewHolder.linearLayoutMain = convertView.findViewById(R.id.linearLayoutMain);
            viewHolder.trxIconImage = convertView.findViewById(R.id.trxIconImgView);
            viewHolder.trxArrowImgView = convertView.findViewById(R.id.trxArrowImgView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The rule is evaluated on every bind rather than cached, so the row reflects the stored
        // settings as they stand when it is drawn.
        boolean checkIsEnabled = checkIsEnabled(position);

        updateUITextCode(viewHolder.trxIconImage, viewHolder.trxTxt, viewHolder.trxArrowImgView, position, checkIsEnabled);

        viewHolder.trxTxt.setText(arr_data[position]);

        return convertView;
    }

    // Entries gated by a stored access level are enabled when that level is 3 or 4.
    private boolean checkIsEnabled(int selPos) {
        // Rows 2, 3, 5 and 8 are always enabled. Rows 0, 1, 4, 6 and 7 each read their own stored
        // key, which defaults to 0 when absent, so an unset key leaves the row disabled. For
        // example, row 6 with a stored value of 3 returns true, while a value of 2 falls through
        // to false.
        switch (selPos) {
            case 0:
                if (AppSharedPreferences.getInt("801", 0) == 4 ||
                        AppSharedPreferences.getInt("801", 0) == 3)
                    return true;
                break;

            case 1:
                if (AppSharedPreferences.getInt("802", 0) == 4 ||
                        AppSharedPreferences.getInt("802", 0) == 3)
                    return true;
                break;

            case 4:
                if (AppSharedPreferences.getInt("808", 0) == 4 ||
                        AppSharedPreferences.getInt("808", 0) == 3)
                    return true;
                break;

            case 2:
            case 3:
            case 5:
            case 8:
                return true;

            case 6:
                if (AppSharedPreferences.getInt("809", 0) == 4 ||
                        AppSharedPreferences.getInt("809", 0) == 3)
                    return true;
                break;

            case 7:
                if (AppSharedPreferences.getInt("905", 0) == 4 ||
                        AppSharedPreferences.getInt("905", 0) == 3)
                    return true;
                break;
        }
        // Execution reaches this line for any gated row whose value is neither 3 nor 4, and for
        // any position outside 0 to 8.
        return false;
    }

    @Override
    public boolean isEnabled(int selPos) {
        return checkIsEnabled(selPos);
    }

    /**
     * Text colour, icon and chevron are all set in both branches, so a recycled row never keeps
     * the look of its previous position.
     */
    private void updateUITextCode(ImageView imageView, TextView textView, ImageView arrowImgView, int selPos, boolean isEnabled) {
        if (isEnabled) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.black));
            imageView.setImageResource(resourceArray[selPos]);
            arrowImgView.setImageResource(R.mipmap.zy_chevron_blue);
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.grey));
            imageView.setImageResource(resourceArraySel[selPos]);
            arrowImgView.setImageResource(R.mipmap.zy_chevron_disable);
        }
    }

    private void assignResourceArray() {
        resourceArray = new int[9];
        resourceArray[0] = R.mipmap.purchase_order_icon;
        resourceArray[1] = R.mipmap.goods_receipt_po_icon;
        resourceArray[2] = R.mipmap.stock_transfer_icon;
        resourceArray[3] = R.mipmap.stock_management_icon;
        resourceArray[4] = R.mipmap.goods_return_to_vendor_icon;
        resourceArray[5] = R.mipmap.item_lookup_icon;
        resourceArray[6] = R.mipmap.stock_take_icon;
        resourceArray[7] = R.mipmap.store_pickup;
        resourceArray[8] = R.mipmap.logout;
    }

    private void assignResourceArraySelected() {
        resourceArraySel = new int[9];
        resourceArraySel[0] = R.mipmap.purchase_order_icon_disable;
        resourceArraySel[1] = R.mipmap.goods_receipt_po_icon_disable;
        resourceArraySel[2] = R.mipmap.stock_transfer_icon_disable;
        resourceArraySel[3] = R.mipmap.stock_management_icon_disable;
        resourceArraySel[4] = R.mipmap.goods_return_to_vendor_icon_disable;
        resourceArraySel[5] = R.mipmap.item_lookup_icon_disable;
        resourceArraySel[6] = R.mipmap.stock_take_icon_disable;
        resourceArraySel[7] = R.mipmap.store_pickup_sel;
        // The logout row uses the same icon in both arrays, since checkIsEnabled always enables
        // row 8.
        resourceArraySel[8] = R.mipmap.logout;
    }
}
