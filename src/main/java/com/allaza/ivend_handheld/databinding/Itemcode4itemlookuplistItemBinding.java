/*
 * Gives typed access to the views of the itemcode4itemlookuplist_item row: two TextViews and an
 * inner LinearLayout container under a LinearLayout root. inflate builds the row from its layout
 * and hands the root to bind. bind resolves the three children in a fixed order and either returns
 * the binding or throws, naming the first absent ID.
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

public final class Itemcode4itemlookuplistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView itemcode;

  @NonNull
  public final LinearLayout llILookupcontainer;

  private Itemcode4itemlookuplistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView itemcode,
      @NonNull LinearLayout llILookupcontainer) {
    this.rootView = rootView;
    this.description = description;
    this.itemcode = itemcode;
    this.llILookupcontainer = llILookupcontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Itemcode4itemlookuplistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root keeps no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Itemcode4itemlookuplistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by addView below, so the
    // value passed to bind is the row root, not the parent.
    View root = inflater.inflate(R.layout.itemcode4itemlookuplist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Itemcode4itemlookuplistItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its ID.
    int id;
    // The lookup order description, itemcode, ll_ILookupcontainer decides which ID the exception
    // names when several are absent.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.itemcode;
      TextView itemcode = ViewBindings.findChildViewById(rootView, id);
      if (itemcode == null) {
        break missingId;
      }

      id = R.id.ll_ILookupcontainer;
      LinearLayout llILookupcontainer = ViewBindings.findChildViewById(rootView, id);
      if (llILookupcontainer == null) {
        break missingId;
      }

      // Reached only after all three children are found. The LinearLayout cast throws
      // ClassCastException if the row root has another type.
      return new Itemcode4itemlookuplistItemBinding((LinearLayout) rootView, description, itemcode,
          llILookupcontainer);
    }
    // The numeric ID is resolved to its resource name for the message, for example
    // com.allaza.ivend_handheld:id/itemcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
