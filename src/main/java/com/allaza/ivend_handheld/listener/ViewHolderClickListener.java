/*
 * Single callback reporting which view was clicked and at what position.
 */
package com.allaza.ivend_handheld.listener;

import android.view.View;

public interface ViewHolderClickListener
{
    public void onItemClick(View caller, int position);

}
