/*
 * Binds the multicolumnlist4grpo_item row layout to typed view fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and hands the results to the private constructor. A missing id ends binding with a
 * NullPointerException naming that id, so callers get either a fully populated object or an
 * exception. The root must be a LinearLayout, and it is kept twice: as the value getRoot returns
 * and as llContainer.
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

public final class Multicolumnlist4grpoItemBinding implements ViewBinding {
  /**
   * Holds the same object as llContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListCode;

  @NonNull
  public final TextView itemListDes;

  @NonNull
  public final TextView listItemBasePrice;

  @NonNull
  public final TextView listItemQty;

  @NonNull
  public final TextView listItemUnitPermit;

  @NonNull
  public final TextView listItemUom;

  @NonNull
  public final TextView listItemUomQty;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Unlike llContainer, this is a descendant found by id, so it is a different view from the root.
   */
  @NonNull
  public final LinearLayout poLinearLayout;

  private Multicolumnlist4grpoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListCode, @NonNull TextView itemListDes,
      @NonNull TextView listItemBasePrice, @NonNull TextView listItemQty,
      @NonNull TextView listItemUnitPermit, @NonNull TextView listItemUom,
      @NonNull TextView listItemUomQty, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout poLinearLayout) {
    this.rootView = rootView;
    this.itemListCode = itemListCode;
    this.itemListDes = itemListDes;
    this.listItemBasePrice = listItemBasePrice;
    this.listItemQty = listItemQty;
    this.listItemUnitPermit = listItemUnitPermit;
    this.listItemUom = listItemUom;
    this.listItemUomQty = listItemUomQty;
    this.llContainer = llContainer;
    this.poLinearLayout = poLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Multicolumnlist4grpoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes are not applied, and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Multicolumnlist4grpoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is passed only so the root gets matching
    // layout params. Attaching happens by hand below; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.multicolumnlist4grpo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Multicolumnlist4grpoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before it searches, so a break leaves id holding the first missing
    // view's id. Example: if item_list_code and item_list_des exist but list_item_base_price does
    // not, the third check breaks with id set to R.id.list_item_base_price.
    missingId: {
      id = R.id.item_list_code;
      // The search covers the root's descendants but not the root itself. If the view under this
      // id is of another type, the assignment throws ClassCastException.
      TextView itemListCode = ViewBindings.findChildViewById(rootView, id);
      if (itemListCode == null) {
        break missingId;
      }

      id = R.id.item_list_des;
      TextView itemListDes = ViewBindings.findChildViewById(rootView, id);
      if (itemListDes == null) {
        break missingId;
      }

      id = R.id.list_item_base_price;
      TextView listItemBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (listItemBasePrice == null) {
        break missingId;
      }

      id = R.id.list_item_qty;
      TextView listItemQty = ViewBindings.findChildViewById(rootView, id);
      if (listItemQty == null) {
        break missingId;
      }

      id = R.id.list_item_unit_permit;
      TextView listItemUnitPermit = ViewBindings.findChildViewById(rootView, id);
      if (listItemUnitPermit == null) {
        break missingId;
      }

      id = R.id.list_item_uom;
      TextView listItemUom = ViewBindings.findChildViewById(rootView, id);
      if (listItemUom == null) {
        break missingId;
      }

      id = R.id.list_item_uom_qty;
      TextView listItemUomQty = ViewBindings.findChildViewById(rootView, id);
      if (listItemUomQty == null) {
        break missingId;
      }

      // Taken from the root by cast, because the child search never returns the root; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.po_linear_layout;
      LinearLayout poLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (poLinearLayout == null) {
        break missingId;
      }

      return new Multicolumnlist4grpoItemBinding((LinearLayout) rootView, itemListCode, itemListDes,
          listItemBasePrice, listItemQty, listItemUnitPermit, listItemUom, listItemUomQty,
          llContainer, poLinearLayout);
    }
    // Reached only through a break; getResourceName gives the id's name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
