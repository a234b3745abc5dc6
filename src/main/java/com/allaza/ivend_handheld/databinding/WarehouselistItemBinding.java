/*
 * Wraps one list-row layout whose root is a LinearLayout holding a description text, an id text
 * and an inner LinearLayout. A row is created with an inflate overload or bound from an existing
 * view, and bind returns only after all three children are found. A missing child stops the
 * lookups at that point and is reported by resource name in a NullPointerException.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class WarehouselistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView warehouseListDescription;

  @NonNull
  public final TextView warehouseListId;

  @NonNull
  public final LinearLayout warehouseListLinLayout;

  private WarehouselistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView warehouseListDescription, @NonNull TextView warehouseListId,
      @NonNull LinearLayout warehouseListLinLayout) {
    this.rootView = rootView;
    this.warehouseListDescription = warehouseListDescription;
    this.warehouseListId = warehouseListId;
    this.warehouseListLinLayout = warehouseListLinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouselistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout attributes are not turned into layout params; pass a
    // container through the three-argument overload to have them applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarehouselistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so addView below is the only attachment; a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.warehouselist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarehouselistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.warehouse_list_description;
      TextView warehouseListDescription = ViewBindings.findChildViewById(rootView, id);
      if (warehouseListDescription == null) {
        break missingId;
      }

      id = R.id.warehouse_list_id;
      TextView warehouseListId = ViewBindings.findChildViewById(rootView, id);
      if (warehouseListId == null) {
        break missingId;
      }

      id = R.id.warehouse_list_lin_layout;
      LinearLayout warehouseListLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (warehouseListLinLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new WarehouselistItemBinding((LinearLayout) rootView, warehouseListDescription,
          warehouseListId, warehouseListLinLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
