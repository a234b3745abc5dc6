/*
 * Binds the po_list_item row layout: a LinearLayout root holding a delete ImageButton, a nested
 * LinearLayout and eight TextViews. inflate creates the tree and calls bind. bind fetches the ten
 * children by id in a fixed order and passes them, with the cast root, to the private constructor.
 * The first id not found ends binding with a NullPointerException naming it, so no partly bound
 * object is returned.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class PoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView poItemCode;

  @NonNull
  public final TextView poItemCodeDes;

  @NonNull
  public final TextView poItemPrice;

  /**
   * Found by id among the root's descendants, so it is a different view from the root, which that
   * search never matches.
   */
  @NonNull
  public final LinearLayout poLinearLayout;

  @NonNull
  public final TextView poPriceTxt;

  @NonNull
  public final TextView poQty;

  @NonNull
  public final TextView poQtyTxt;

  @NonNull
  public final TextView poUom;

  @NonNull
  public final TextView poUomTxt;

  private PoListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton delete,
      @NonNull TextView poItemCode, @NonNull TextView poItemCodeDes, @NonNull TextView poItemPrice,
      @NonNull LinearLayout poLinearLayout, @NonNull TextView poPriceTxt, @NonNull TextView poQty,
      @NonNull TextView poQtyTxt, @NonNull TextView poUom, @NonNull TextView poUomTxt) {
    this.rootView = rootView;
    this.delete = delete;
    this.poItemCode = poItemCode;
    this.poItemCodeDes = poItemCodeDes;
    this.poItemPrice = poItemPrice;
    this.poLinearLayout = poLinearLayout;
    this.poPriceTxt = poPriceTxt;
    this.poQty = poQty;
    this.poQtyTxt = poQtyTxt;
    this.poUom = poUom;
    this.poUomTxt = poUomTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout_ attributes are ignored and the row is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, with parent used only for layout params. Attaching is the
    // separate step below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.po_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several are absent. A row missing both
    // po_qty and po_uom fails at po_qty, the seventh lookup, because the break happens before
    // po_uom is searched.
    missingId: {
      id = R.id.delete;
      // Typed by the assignment: a view under this id that is not an ImageButton throws
      // ClassCastException instead of breaking.
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.po_item_code;
      TextView poItemCode = ViewBindings.findChildViewById(rootView, id);
      if (poItemCode == null) {
        break missingId;
      }

      id = R.id.po_item_code_des;
      TextView poItemCodeDes = ViewBindings.findChildViewById(rootView, id);
      if (poItemCodeDes == null) {
        break missingId;
      }

      id = R.id.po_item_price;
      TextView poItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (poItemPrice == null) {
        break missingId;
      }

      id = R.id.po_linear_layout;
      LinearLayout poLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (poLinearLayout == null) {
        break missingId;
      }

      id = R.id.po_price_txt;
      TextView poPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (poPriceTxt == null) {
        break missingId;
      }

      id = R.id.po_qty;
      TextView poQty = ViewBindings.findChildViewById(rootView, id);
      if (poQty == null) {
        break missingId;
      }

      id = R.id.po_qty_txt;
      TextView poQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (poQtyTxt == null) {
        break missingId;
      }

      id = R.id.po_uom;
      TextView poUom = ViewBindings.findChildViewById(rootView, id);
      if (poUom == null) {
        break missingId;
      }

      id = R.id.po_uom_txt;
      TextView poUomTxt = ViewBindings.findChildViewById(rootView, id);
      if (poUomTxt == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a non-LinearLayout root with all
      // ids present fails with ClassCastException at this point.
      return new PoListItemBinding((LinearLayout) rootView, delete, poItemCode, poItemCodeDes,
          poItemPrice, poLinearLayout, poPriceTxt, poQty, poQtyTxt, poUom, poUomTxt);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
