/*
 * Single callback reporting a click on a list view and its position.
 */
package com.allaza.ivend_handheld.listener;

import android.view.View;

public interface RecyclerViewClickListener {

    void recyclerViewListClicked(View v, int position);
}
