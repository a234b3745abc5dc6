/*
 * Callbacks for clicks and deletions addressed by group and item index, plus an empty-list signal.
 */
package com.allaza.ivend_handheld.listener;

public interface DataRecyclerViewClickListener
{
    void onRecyclerViewClicked(int groupCurrentPosition, int itemcurrentPosition);
    void deleteItem(int groupCurrentPosition, int itemCurrentPosition);
    void updateUIForNoItem();
}
