/*
 * Binds the showdata screen: a RelativeLayout root holding a bottom bar with cancel and save
 * buttons, a quantity row with a total value, a no-item text, a RecyclerView and an included
 * toolbar. inflate inflates the showdata layout and hands it to bind. bind looks up eight children
 * in field order and builds the binding only when all of them are found. The toolbar is wrapped in
 * a ZyAnalyticToolbarBinding, so its inner views are reached through the toolbar field. If any id
 * is absent, bind ends with a NullPointerException that names it.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class ShowdataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout linLayoutQuantity;

  @NonNull
  public final TextView noItemAddedTxt;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Nested binding for the included toolbar layout; bind creates it from the view with id toolbar.
   */
  @NonNull
  public final ZyAnalyticToolbarBinding toolbar;

  @NonNull
  public final TextView totalQuantityValue;

  private ShowdataBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomNavigation,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull LinearLayout linLayoutQuantity,
      @NonNull TextView noItemAddedTxt, @NonNull RecyclerView recyclerview,
      @NonNull ZyAnalyticToolbarBinding toolbar, @NonNull TextView totalQuantityValue) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.linLayoutQuantity = linLayoutQuantity;
    this.noItemAddedTxt = noItemAddedTxt;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.totalQuantityValue = totalQuantityValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the view joins parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.showdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowdataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so the exception after the block reports the lookup
      // that failed; if bottom_navigation is absent, no further lookups run.
      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lin_layout_quantity;
      LinearLayout linLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.no_item_added_txt;
      TextView noItemAddedTxt = ViewBindings.findChildViewById(rootView, id);
      if (noItemAddedTxt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before total_quantity_value is checked, so an error inside the
      // toolbar layout is thrown here, ahead of any report about an absent total_quantity_value.
      ZyAnalyticToolbarBinding binding_toolbar = ZyAnalyticToolbarBinding.bind(toolbar);

      id = R.id.total_quantity_value;
      TextView totalQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityValue == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; swapping two views of the same
      // type, such as btnCancel and btnSave, would still compile but bind the wrong fields.
      return new ShowdataBinding((RelativeLayout) rootView, bottomNavigation, btnCancel, btnSave,
          linLayoutQuantity, noItemAddedTxt, recyclerview, binding_toolbar, totalQuantityValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
