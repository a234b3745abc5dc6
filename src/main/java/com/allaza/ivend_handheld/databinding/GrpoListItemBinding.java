/*
 * Binds the grpo_list_item layout, whose root is a LinearLayout, to typed references for its
 * thirteen required child views, so a caller can fill one list row without repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and either creates the binding through the private constructor or throws if any
 * child is absent. Callers then read the public final fields directly and use getRoot for the row
 * itself.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class GrpoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final TextView grPrice;

  @NonNull
  public final RelativeLayout grPriceRelLayout;

  @NonNull
  public final TextView grPriceTxt;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout mainLinLayout;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView qtyTxt;

  @NonNull
  public final ImageView trxTypeIcon;

  @NonNull
  public final TextView uom;

  @NonNull
  public final TextView uomTxt;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed its null check.
   */
  private GrpoListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton deleteBtn,
      @NonNull TextView grPrice, @NonNull RelativeLayout grPriceRelLayout,
      @NonNull TextView grPriceTxt, @NonNull TextView itemCode, @NonNull TextView itemDescription,
      @NonNull TextView location, @NonNull LinearLayout mainLinLayout, @NonNull TextView qty,
      @NonNull TextView qtyTxt, @NonNull ImageView trxTypeIcon, @NonNull TextView uom,
      @NonNull TextView uomTxt) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.grPrice = grPrice;
    this.grPriceRelLayout = grPriceRelLayout;
    this.grPriceTxt = grPriceTxt;
    this.itemCode = itemCode;
    this.itemDescription = itemDescription;
    this.location = location;
    this.mainLinLayout = mainLinLayout;
    this.qty = qty;
    this.qtyTxt = qtyTxt;
    this.trxTypeIcon = trxTypeIcon;
    this.uom = uom;
    this.uomTxt = uomTxt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrpoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrpoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, and when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.grpo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrpoListItemBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a check breaks out of the labelled block, id
    // still holds the view that was missing and the code after the block can name it.
    int id;
    missingId: {
      id = R.id.delete_btn;
      // The lookups search below rootView in this fixed order, so if several views are absent, the
      // first one in this order is the one reported.
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.gr_price;
      TextView grPrice = ViewBindings.findChildViewById(rootView, id);
      if (grPrice == null) {
        break missingId;
      }

      id = R.id.gr_price_rel_layout;
      RelativeLayout grPriceRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (grPriceRelLayout == null) {
        break missingId;
      }

      id = R.id.gr_price_txt;
      TextView grPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (grPriceTxt == null) {
        break missingId;
      }

      id = R.id.item_code;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.main_lin_layout;
      LinearLayout mainLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinLayout == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.qty_txt;
      TextView qtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyTxt == null) {
        break missingId;
      }

      id = R.id.trx_type_icon;
      ImageView trxTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (trxTypeIcon == null) {
        break missingId;
      }

      id = R.id.uom;
      TextView uom = ViewBindings.findChildViewById(rootView, id);
      if (uom == null) {
        break missingId;
      }

      id = R.id.uom_txt;
      TextView uomTxt = ViewBindings.findChildViewById(rootView, id);
      if (uomTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type makes this
      // throw ClassCastException.
      return new GrpoListItemBinding((LinearLayout) rootView, deleteBtn, grPrice,
          grPriceRelLayout, grPriceTxt, itemCode, itemDescription, location, mainLinLayout, qty,
          qtyTxt, trxTypeIcon, uom, uomTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so an absent qty_txt view gives a message ending in id/qty_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
