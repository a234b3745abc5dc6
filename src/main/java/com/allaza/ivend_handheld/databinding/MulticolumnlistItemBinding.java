/*
 * Binds the multicolumnlist_item row layout to five TextView fields and its root LinearLayout.
 * bind looks up the five children by id, stopping at the first one absent with a
 * NullPointerException that carries the id's resource name. Only after that does it take the root
 * as llContainer; the inflate overloads just create the tree and call bind.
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

public final class MulticolumnlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListBasePrice;

  @NonNull
  public final TextView itemListCode;

  @NonNull
  public final TextView itemListDes;

  @NonNull
  public final TextView itemListQty;

  @NonNull
  public final TextView itemListUom;

  /**
   * Same view as the private root, taken by casting rather than by id.
   */
  @NonNull
  public final LinearLayout llContainer;

  private MulticolumnlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListBasePrice, @NonNull TextView itemListCode,
      @NonNull TextView itemListDes, @NonNull TextView itemListQty, @NonNull TextView itemListUom,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.itemListBasePrice = itemListBasePrice;
    this.itemListCode = itemListCode;
    this.itemListDes = itemListDes;
    this.itemListQty = itemListQty;
    this.itemListUom = itemListUom;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulticolumnlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulticolumnlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.multicolumnlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulticolumnlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view. If only
    // item_list_qty is absent, the first three lookups succeed and the fourth breaks with id equal
    // to R.id.item_list_qty.
    missingId: {
      id = R.id.item_list_base_price;
      TextView itemListBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemListBasePrice == null) {
        break missingId;
      }

      id = R.id.item_list_code;
      TextView itemListCode = ViewBindings.findChildViewById(rootView, id);
      if (itemListCode == null) {
        break missingId;
      }

      id = R.id.item_list_des;
      TextView itemListDes = ViewBindings.findChildViewById(rootView, id);
      if (itemListDes == null) {
        break missingId;
      }

      id = R.id.item_list_qty;
      TextView itemListQty = ViewBindings.findChildViewById(rootView, id);
      if (itemListQty == null) {
        break missingId;
      }

      id = R.id.item_list_uom;
      TextView itemListUom = ViewBindings.findChildViewById(rootView, id);
      if (itemListUom == null) {
        break missingId;
      }

      // Comes after all lookups, so a missing child is reported before a wrong root type would
      // surface as ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new MulticolumnlistItemBinding((LinearLayout) rootView, itemListBasePrice,
          itemListCode, itemListDes, itemListQty, itemListUom, llContainer);
    }
    // Only reached by break, never by falling through, since the block ends in return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
