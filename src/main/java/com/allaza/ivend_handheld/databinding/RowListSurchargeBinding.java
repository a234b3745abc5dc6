/*
 * Binds the surcharge list row layout: a LinearLayout root that contains a RelativeLayout with two
 * text views and an image view. inflate inflates row_list_surcharge and passes the result to bind,
 * and bind can also be called directly on an existing row view. The root view appears twice in the
 * binding, as rootView and as layoutListSelesPerson, so both fields point at the same object. bind
 * throws NullPointerException naming the first child id, in lookup order, that it cannot find.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class RowListSurchargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutListSelesPerson;

  @NonNull
  public final RelativeLayout layoutSurcharge;

  @NonNull
  public final TextView surchargeAmountRow;

  @NonNull
  public final ImageView tglSurchargeRow;

  @NonNull
  public final TextView tvSurchargeDataRow;

  private RowListSurchargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutListSelesPerson, @NonNull RelativeLayout layoutSurcharge,
      @NonNull TextView surchargeAmountRow, @NonNull ImageView tglSurchargeRow,
      @NonNull TextView tvSurchargeDataRow) {
    this.rootView = rootView;
    this.layoutListSelesPerson = layoutListSelesPerson;
    this.layoutSurcharge = layoutSurcharge;
    this.surchargeAmountRow = surchargeAmountRow;
    this.tglSurchargeRow = tglSurchargeRow;
    this.tvSurchargeDataRow = tvSurchargeDataRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the row root; the view is attached below only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.row_list_surcharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListSurchargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root itself is this view, so it is taken by a cast instead of a child search. No null
      // check is needed because rootView is non-null, but a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutListSelesPerson = (LinearLayout) rootView;

      // Lookups run in this order, and the first one that returns null decides which id the
      // exception reports; for example, a row without both tgl_surcharge_row and
      // tv_surchargeData_row reports tgl_surcharge_row.
      id = R.id.layout_surcharge;
      RelativeLayout layoutSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurcharge == null) {
        break missingId;
      }

      id = R.id.surchargeAmountRow;
      TextView surchargeAmountRow = ViewBindings.findChildViewById(rootView, id);
      if (surchargeAmountRow == null) {
        break missingId;
      }

      id = R.id.tgl_surcharge_row;
      ImageView tglSurchargeRow = ViewBindings.findChildViewById(rootView, id);
      if (tglSurchargeRow == null) {
        break missingId;
      }

      id = R.id.tv_surchargeData_row;
      TextView tvSurchargeDataRow = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeDataRow == null) {
        break missingId;
      }

      // rootView fills both the root slot and layoutListSelesPerson, so a change made through
      // either field affects the same view.
      return new RowListSurchargeBinding((LinearLayout) rootView, layoutListSelesPerson,
          layoutSurcharge, surchargeAmountRow, tglSurchargeRow, tvSurchargeDataRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
