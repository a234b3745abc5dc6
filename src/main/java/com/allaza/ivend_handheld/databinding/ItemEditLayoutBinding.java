/*
 * Gives typed access to the views of the item_edit_layout tree: five EditTexts, one Button, two
 * ImageViews and two inner LinearLayouts under a LinearLayout root. Either inflate overload builds
 * the tree from R.layout.item_edit_layout and passes its root to bind. bind looks up each required
 * child by ID, then either returns a binding whose fields are all set or throws. A caller that
 * already holds an inflated view can call bind directly and skip inflation.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class ItemEditLayoutBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. bind casts the incoming view to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearUomView;

  @NonNull
  public final EditText itemCodeEdTxt;

  @NonNull
  public final EditText itemDesEdTxt;

  @NonNull
  public final EditText itemPriceEdTxt;

  @NonNull
  public final EditText itemQtyEdTxt;

  @NonNull
  public final EditText itemUomEdTxt;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView searchUomView;

  @NonNull
  public final LinearLayout uomLayout;

  private ItemEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearUomView,
      @NonNull EditText itemCodeEdTxt, @NonNull EditText itemDesEdTxt,
      @NonNull EditText itemPriceEdTxt, @NonNull EditText itemQtyEdTxt,
      @NonNull EditText itemUomEdTxt, @NonNull Button okBtn, @NonNull LinearLayout priceLayout,
      @NonNull ImageView searchUomView, @NonNull LinearLayout uomLayout) {
    this.rootView = rootView;
    this.clearUomView = clearUomView;
    this.itemCodeEdTxt = itemCodeEdTxt;
    this.itemDesEdTxt = itemDesEdTxt;
    this.itemPriceEdTxt = itemPriceEdTxt;
    this.itemQtyEdTxt = itemQtyEdTxt;
    this.itemUomEdTxt = itemUomEdTxt;
    this.okBtn = okBtn;
    this.priceLayout = priceLayout;
    this.searchUomView = searchUomView;
    this.uomLayout = uomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes on the layout's root are ignored. The returned
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params. This
    // keeps the returned view the inflated root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_edit_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID of the first
    // child that was not found. Lookups stop at that point, and later children are not checked.
    missingId: {
      id = R.id.clear_uom_view;
      ImageView clearUomView = ViewBindings.findChildViewById(rootView, id);
      if (clearUomView == null) {
        break missingId;
      }

      id = R.id.item_code_ed_txt;
      EditText itemCodeEdTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeEdTxt == null) {
        break missingId;
      }

      id = R.id.item_des_ed_txt;
      EditText itemDesEdTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemDesEdTxt == null) {
        break missingId;
      }

      id = R.id.item_price_ed_txt;
      EditText itemPriceEdTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceEdTxt == null) {
        break missingId;
      }

      id = R.id.item_qty_ed_txt;
      EditText itemQtyEdTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemQtyEdTxt == null) {
        break missingId;
      }

      id = R.id.item_uom_ed_txt;
      EditText itemUomEdTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemUomEdTxt == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.search_uom_view;
      ImageView searchUomView = ViewBindings.findChildViewById(rootView, id);
      if (searchUomView == null) {
        break missingId;
      }

      id = R.id.uom_layout;
      LinearLayout uomLayout = ViewBindings.findChildViewById(rootView, id);
      if (uomLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast only here, so a wrong root
      // type fails only after every child was found.
      return new ItemEditLayoutBinding((LinearLayout) rootView, clearUomView, itemCodeEdTxt,
          itemDesEdTxt, itemPriceEdTxt, itemQtyEdTxt, itemUomEdTxt, okBtn, priceLayout,
          searchUomView, uomLayout);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message. For
    // example, a missing ok_btn is reported as com.allaza.ivend_handheld:id/ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
