/*
 * Ties one dialog layout to typed references for its search box, two text views, two linear
 * layouts, a RecyclerView, a plain View and a nested toolbar binding. Both inflate overloads end
 * in bind, which can also take an existing root. bind finds every required child in a fixed order
 * and stops at the first absent one, so the constructor only runs once all eight lookups have
 * succeeded.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class VendorlistdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final RecyclerView lvVendor;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * A nested binding rather than a View; the toolbar's own children are reached through it.
   */
  @NonNull
  public final DialogToolbarLayoutBinding toolbar;

  @NonNull
  public final View viw1;

  private VendorlistdialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView id, @NonNull LinearLayout llContainer1, @NonNull RecyclerView lvVendor,
      @NonNull TextView name, @NonNull LinearLayout searchLayout,
      @NonNull DialogToolbarLayoutBinding toolbar, @NonNull View viw1) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.id = id;
    this.llContainer1 = llContainer1;
    this.lvVendor = lvVendor;
    this.name = name;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.viw1 = viw1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorlistdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to become layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorlistdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done once by addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.vendorlistdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorlistdialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.id;
      // The trailing underscore avoids a clash with the int id that holds the current lookup key.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.ll_container1;
      LinearLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.lv_vendor;
      RecyclerView lvVendor = ViewBindings.findChildViewById(rootView, id);
      if (lvVendor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before viw1 is checked.
      DialogToolbarLayoutBinding binding_toolbar = DialogToolbarLayoutBinding.bind(toolbar);

      id = R.id.viw1;
      View viw1 = ViewBindings.findChildViewById(rootView, id);
      if (viw1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new VendorlistdialogBinding((RelativeLayout) rootView, etSearch, id_, llContainer1,
          lvVendor, name, searchLayout, binding_toolbar, viw1);
    }
    // id still holds the failed key; if et_search resolves but the id child does not, the message
    // ends in package:id/id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
