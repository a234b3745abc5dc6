/*
 * Typed view holder for a dialog layout with a RelativeLayout root, a container LinearLayout, a
 * RecyclerView, a toolbar sub-layout, two text views named uomDes and uomID, and a plain View
 * named viw1. inflate creates the view tree and hands it to bind. bind resolves every required
 * child in a fixed order and returns a binding only when all six are present.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class CustomerlistdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final RecyclerView lvMulti;

  /**
   * Held as a nested binding, so the toolbar's children are reached through it rather than by
   * searching the root.
   */
  @NonNull
  public final DialogToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView uomDes;

  @NonNull
  public final TextView uomID;

  /**
   * Kept as a plain View, so bind requires only that a view with this id exists, whatever its
   * type.
   */
  @NonNull
  public final View viw1;

  private CustomerlistdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer1, @NonNull RecyclerView lvMulti,
      @NonNull DialogToolbarLayoutBinding toolbar, @NonNull TextView uomDes,
      @NonNull TextView uomID, @NonNull View viw1) {
    this.rootView = rootView;
    this.llContainer1 = llContainer1;
    this.lvMulti = lvMulti;
    this.toolbar = toolbar;
    this.uomDes = uomDes;
    this.uomID = uomID;
    this.viw1 = viw1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerlistdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerlistdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true, the root is added to parent before bind, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.customerlistdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerlistdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: ll_container1, lv_multi, toolbar, uomDes, uomID, viw1. The first
    // null breaks out with id set to that view's id. For example, a layout lacking both uomDes and
    // viw1 gets a message naming uomDes.
    missingId: {
      id = R.id.ll_container1;
      LinearLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.lv_multi;
      RecyclerView lvMulti = ViewBindings.findChildViewById(rootView, id);
      if (lvMulti == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by its own binding before the text views are checked.
      DialogToolbarLayoutBinding binding_toolbar = DialogToolbarLayoutBinding.bind(toolbar);

      id = R.id.uomDes;
      TextView uomDes = ViewBindings.findChildViewById(rootView, id);
      if (uomDes == null) {
        break missingId;
      }

      id = R.id.uomID;
      TextView uomID = ViewBindings.findChildViewById(rootView, id);
      if (uomID == null) {
        break missingId;
      }

      id = R.id.viw1;
      View viw1 = ViewBindings.findChildViewById(rootView, id);
      if (viw1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomerlistdialogBinding((RelativeLayout) rootView, llContainer1, lvMulti,
          binding_toolbar, uomDes, uomID, viw1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
