/*
 * Binds the sp_item_view row: a LinearLayout root that also serves as llContainer, holding five
 * text views with ids rv_sp_item_code, rv_sp_item_des, rv_sp_item_qty, rv_sp_uom and
 * rv_sp_uom_qty. inflate inflates the layout and passes the root to bind, which casts the root for
 * the container and then looks up the five children in that order. The binding is built only when
 * all five are found. Otherwise bind throws NullPointerException with the first absent id's
 * resource name.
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

public final class SpItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns it by casting the root instead of searching the
   * children.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView rvSpItemCode;

  @NonNull
  public final TextView rvSpItemDes;

  @NonNull
  public final TextView rvSpItemQty;

  @NonNull
  public final TextView rvSpUom;

  @NonNull
  public final TextView rvSpUomQty;

  private SpItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView rvSpItemCode, @NonNull TextView rvSpItemDes, @NonNull TextView rvSpItemQty,
      @NonNull TextView rvSpUom, @NonNull TextView rvSpUomQty) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvSpItemCode = rvSpItemCode;
    this.rvSpItemDes = rvSpItemDes;
    this.rvSpItemQty = rvSpItemQty;
    this.rvSpUom = rvSpUom;
    this.rvSpUomQty = rvSpUomQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the row is added to it below.
    View root = inflater.inflate(R.layout.sp_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The container needs no lookup or null check because the root is this view; a root of
      // another type throws ClassCastException here, before any child lookup.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The five child lookups run in fixed order, and the first null breaks out with id set to
      // that lookup; for example, an absent rv_sp_uom is reported even when rv_sp_uom_qty is
      // absent too.
      id = R.id.rv_sp_item_code;
      TextView rvSpItemCode = ViewBindings.findChildViewById(rootView, id);
      if (rvSpItemCode == null) {
        break missingId;
      }

      id = R.id.rv_sp_item_des;
      TextView rvSpItemDes = ViewBindings.findChildViewById(rootView, id);
      if (rvSpItemDes == null) {
        break missingId;
      }

      id = R.id.rv_sp_item_qty;
      TextView rvSpItemQty = ViewBindings.findChildViewById(rootView, id);
      if (rvSpItemQty == null) {
        break missingId;
      }

      id = R.id.rv_sp_uom;
      TextView rvSpUom = ViewBindings.findChildViewById(rootView, id);
      if (rvSpUom == null) {
        break missingId;
      }

      id = R.id.rv_sp_uom_qty;
      TextView rvSpUomQty = ViewBindings.findChildViewById(rootView, id);
      if (rvSpUomQty == null) {
        break missingId;
      }

      // The same root is passed twice, first as rootView and then as llContainer.
      return new SpItemViewBinding((LinearLayout) rootView, llContainer, rvSpItemCode, rvSpItemDes,
          rvSpItemQty, rvSpUom, rvSpUomQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
