/*
 * Binds the multicolumnlist4shipment_item row layout, whose root must be a LinearLayout, to four
 * TextView fields plus that root. The inflate overloads produce the view tree and defer to bind.
 * bind casts the root first and then fetches each child by id in order, throwing a
 * NullPointerException that names the first id it cannot find.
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

public final class Multicolumnlist4shipmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as the private root, as bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final TextView shipmentListCode;

  @NonNull
  public final TextView shipmentListFromWarehouse;

  @NonNull
  public final TextView shipmentListRequestDate;

  @NonNull
  public final TextView shipmentListToWarehouse;

  private Multicolumnlist4shipmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer1, @NonNull TextView shipmentListCode,
      @NonNull TextView shipmentListFromWarehouse, @NonNull TextView shipmentListRequestDate,
      @NonNull TextView shipmentListToWarehouse) {
    this.rootView = rootView;
    this.llContainer1 = llContainer1;
    this.shipmentListCode = shipmentListCode;
    this.shipmentListFromWarehouse = shipmentListFromWarehouse;
    this.shipmentListRequestDate = shipmentListRequestDate;
    this.shipmentListToWarehouse = shipmentListToWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Multicolumnlist4shipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Multicolumnlist4shipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added to parent afterwards only when
    // attachToParent is true, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.multicolumnlist4shipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Multicolumnlist4shipmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so the code after this block can report which one was
    // missing. For example, a row lacking shipment_list_request_date breaks at the third lookup
    // with that id.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked. The root is taken directly because the child search does not
      // include it.
      LinearLayout llContainer1 = (LinearLayout) rootView;

      id = R.id.shipment_list_code;
      TextView shipmentListCode = ViewBindings.findChildViewById(rootView, id);
      if (shipmentListCode == null) {
        break missingId;
      }

      id = R.id.shipment_list_from_warehouse;
      TextView shipmentListFromWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (shipmentListFromWarehouse == null) {
        break missingId;
      }

      id = R.id.shipment_list_request_date;
      TextView shipmentListRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (shipmentListRequestDate == null) {
        break missingId;
      }

      id = R.id.shipment_list_to_warehouse;
      TextView shipmentListToWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (shipmentListToWarehouse == null) {
        break missingId;
      }

      return new Multicolumnlist4shipmentItemBinding((LinearLayout) rootView, llContainer1,
          shipmentListCode, shipmentListFromWarehouse, shipmentListRequestDate,
          shipmentListToWarehouse);
    }
    // Only a break reaches this point; the id's resource name, in package:type/entry form, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
