/*
 * Binds one row of the menu list: a LinearLayout root holding an inner LinearLayout, two image
 * views and a text view. inflate loads the row layout and passes its root to bind, which looks up
 * the four children by ID in order. bind throws on the first missing child, so every returned
 * binding has all its fields.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class MenulistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found by ID lookup, which searches only below the root, so it is a nested
   * LinearLayout and not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final ImageView trxArrowImgView;

  @NonNull
  public final ImageView trxIconImgView;

  @NonNull
  public final TextView tvCustomerSelectedItem;

  private MenulistItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutMain, @NonNull ImageView trxArrowImgView,
      @NonNull ImageView trxIconImgView, @NonNull TextView tvCustomerSelectedItem) {
    this.rootView = rootView;
    this.linearLayoutMain = linearLayoutMain;
    this.trxArrowImgView = trxArrowImgView;
    this.trxIconImgView = trxIconImgView;
    this.tvCustomerSelectedItem = tvCustomerSelectedItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenulistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenulistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so bind receives the row's own LinearLayout root. The parent is still
    // passed so the inflater can build layout parameters for the row.
    View root = inflater.inflate(R.layout.menulist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenulistItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, the code below reports the exact view
    // that was missing. For example, if trxIconImgView is absent, the message names
    // trxIconImgView.
    missingId: {
      id = R.id.linearLayoutMain;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.trxArrowImgView;
      ImageView trxArrowImgView = ViewBindings.findChildViewById(rootView, id);
      if (trxArrowImgView == null) {
        break missingId;
      }

      id = R.id.trxIconImgView;
      ImageView trxIconImgView = ViewBindings.findChildViewById(rootView, id);
      if (trxIconImgView == null) {
        break missingId;
      }

      id = R.id.tv_customer_selected_item;
      TextView tvCustomerSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSelectedItem == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout, so a layout with any other root type throws
      // ClassCastException rather than the missing-ID error.
      return new MenulistItemBinding((LinearLayout) rootView, linearLayoutMain, trxArrowImgView,
          trxIconImgView, tvCustomerSelectedItem);
    }
    // This runs only after a break, and names the missing ID through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
