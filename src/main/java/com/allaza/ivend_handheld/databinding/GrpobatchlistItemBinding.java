/*
 * Binds the grpobatchlist_item row layout, a LinearLayout root with five required children, to
 * typed fields for one list row. inflate creates the view tree and hands it to bind. bind looks up
 * the children in a fixed order and builds the binding only when all five are present; otherwise
 * it throws with the name of the first missing view.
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

public final class GrpobatchlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batch;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final TextView exp;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView qty;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private GrpobatchlistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView batch,
      @NonNull ImageButton deleteBtn, @NonNull TextView exp, @NonNull LinearLayout llContainer,
      @NonNull TextView qty) {
    this.rootView = rootView;
    this.batch = batch;
    this.deleteBtn = deleteBtn;
    this.exp = exp;
    this.llContainer = llContainer;
    this.qty = qty;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrpobatchlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrpobatchlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grpobatchlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrpobatchlistItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view for the error
    // message after the block.
    missingId: {
      id = R.id.batch;
      TextView batch = ViewBindings.findChildViewById(rootView, id);
      if (batch == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.exp;
      TextView exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      // Requires the row's root to be a LinearLayout; any other type throws ClassCastException
      // rather than the missing-view error.
      return new GrpobatchlistItemBinding((LinearLayout) rootView, batch, deleteBtn, exp,
          llContainer, qty);
    }
    // Reached only through a break; for example, if the exp view is absent, the message ends in
    // id/exp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
