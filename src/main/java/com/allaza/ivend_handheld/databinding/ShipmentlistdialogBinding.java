/*
 * Binds the shipment list dialog: a RelativeLayout root with a RecyclerView and an included
 * toolbar. bind finds lv_shipment, then the toolbar view, and wraps the toolbar in its own
 * DialogToolbarLayoutBinding. Callers reach the toolbar's children through that nested binding.
 * Instances are built only through inflate or bind.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class ShipmentlistdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lvShipment;

  /**
   * Nested binding for the included toolbar layout, not the toolbar view itself; its root is the
   * view found under R.id.toolbar.
   */
  @NonNull
  public final DialogToolbarLayoutBinding toolbar;

  private ShipmentlistdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lvShipment, @NonNull DialogToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.lvShipment = lvShipment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentlistdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentlistdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipmentlistdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentlistdialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.lv_shipment;
      RecyclerView lvShipment = ViewBindings.findChildViewById(rootView, id);
      if (lvShipment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because only the nested binding's bind needs its
      // concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for an id inside the toolbar layout,
      // after this method's own lookups have passed.
      DialogToolbarLayoutBinding binding_toolbar = DialogToolbarLayoutBinding.bind(toolbar);

      return new ShipmentlistdialogBinding((RelativeLayout) rootView, lvShipment, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
