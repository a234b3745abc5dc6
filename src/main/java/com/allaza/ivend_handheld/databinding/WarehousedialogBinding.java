/*
 * Binds the warehouse dialog layout's OK button, warehouse spinner and toolbar into one object.
 * Both inflate overloads end in bind, which finds each child in order and stops at the first one
 * absent. The toolbar child is not kept as a View but passed to ZySelectionToolbarBinding.bind, so
 * its back button, save button and title text must also be present or that nested call throws with
 * the inner id's name.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class WarehousedialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Spinner spWarehouse;

  /**
   * Nested binding whose getRoot is the same Toolbar found under R.id.toolbar here.
   */
  @NonNull
  public final ZySelectionToolbarBinding toolbar;

  private WarehousedialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull Spinner spWarehouse, @NonNull ZySelectionToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.spWarehouse = spWarehouse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehousedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarehousedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens once via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.warehousedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarehousedialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.sp_warehouse;
      Spinner spWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (spWarehouse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before construction, so a toolbar lacking its inner views throws from inside this
      // call and never reaches this method's own missing-view message.
      ZySelectionToolbarBinding binding_toolbar = ZySelectionToolbarBinding.bind(toolbar);

      return new WarehousedialogBinding((RelativeLayout) rootView, btnOk, spWarehouse,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
