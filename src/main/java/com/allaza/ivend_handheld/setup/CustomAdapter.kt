/*
 * Shows a list of strings as rows with a radio-style icon and tracks one chosen string. The
 * selection is held by value, not by index. Tapping a row stores that row's text, and
 * notifyDataSetChanged redraws every row so the icons match the new choice. Rows are recycled
 * through a ViewHolder kept in each row's tag.
 */
package com.allaza.ivend_handheld.setup

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.allaza.ivend_handheld.R

/**
 * position is the initially chosen string, not an index. If it equals none of the items, no row
 * shows as chosen until one is tapped.
 */
class CustomAdapter(private val context: Activity, private val arr_data: ArrayList<String>, position: String) : BaseAdapter() {
    private val mInflater: LayoutInflater
    /**
     * Only row taps change it; callers read it here or through getSelectedItem.
     */
    var selectedItemPositionList: String
        private set

    init {
        mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        selectedItemPositionList = position
    }

    override fun getCount(): Int {
        return arr_data.size
    }

    /**
     * Items are not exposed here; the chosen text is read through getSelectedItem instead.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val rowView: View
        if (convertView == null) {
            rowView = mInflater.inflate(R.layout.list_message_view_row, null)
            holder = ViewHolder()
            holder.tv_language = rowView.findViewById(R.id.tv_language)
            holder.cb_language_select = rowView.findViewById(R.id.img_check)
            holder.layout_language = rowView.findViewById(R.id.layout_language)
            rowView.tag = holder
        } else {
            rowView = convertView
            // A recycled row already carries its holder, so the findViewById lookups are skipped.
            holder = rowView.tag as ViewHolder
        }
        // Set the name of the language on the row's text view
        holder.tv_language?.text = arr_data[position]
        // The comparison is by text, so with items ["A", "B", "A"] and "A" chosen, both "A" rows
        // show the selected icon.
        if (arr_data[position] == selectedItemPositionList) {
            holder.cb_language_select?.setImageResource(R.mipmap.radio_icon_sel)
        } else {
            holder.cb_language_select?.setImageResource(R.mipmap.radio_icon)
        }

        // The listener is reset on each bind so that a recycled row selects its current item
        // rather than the one it showed before.
        holder.layout_language?.setOnClickListener {
            selectedItemPositionList = arr_data[position]
            notifyDataSetChanged()
        }
        return rowView
    }

    fun getSelectedItem(): String {
        return selectedItemPositionList
    }

    private class ViewHolder {
        var tv_language: TextView? = null
        var cb_language_select: ImageView? = null
        var layout_language: RelativeLayout? = null
    }
}
