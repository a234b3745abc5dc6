/*
 * Binds the vendor_list_recycler layout to typed fields. Its RelativeLayout root holds a search
 * box, the lv_vendor RecyclerView, two container layouts, a plain view and an included selection
 * toolbar. inflate builds the tree and passes it to bind. bind checks six ids in order and wraps
 * the toolbar view in ZySelectionToolbarBinding. It either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class VendorListRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llContainer1;

  /**
   * Like any RecyclerView, it shows nothing until a layout manager and an adapter are set on it;
   * this binding only locates the view.
   */
  @NonNull
  public final RecyclerView lvVendor;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * A nested binding, not a view: reach the toolbar's root and its inner views through this field.
   */
  @NonNull
  public final ZySelectionToolbarBinding toolbar;

  @NonNull
  public final View viw1;

  private VendorListRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llContainer1, @NonNull RecyclerView lvVendor,
      @NonNull LinearLayout searchLayout, @NonNull ZySelectionToolbarBinding toolbar,
      @NonNull View viw1) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llContainer1 = llContainer1;
    this.lvVendor = lvVendor;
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
  public static VendorListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent only shapes layout params, and the root is
   * added to it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static VendorListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendor_list_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorListRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being tried, in the order et_search, ll_container1, lv_vendor,
    // search_layout, toolbar, viw1, so the exception names the first one missing.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The toolbar is found as a plain View, and ZySelectionToolbarBinding.bind then binds its
      // children. That happens before viw1 is checked, so a failure inside the nested bind
      // surfaces first.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ZySelectionToolbarBinding binding_toolbar = ZySelectionToolbarBinding.bind(toolbar);

      id = R.id.viw1;
      View viw1 = ViewBindings.findChildViewById(rootView, id);
      if (viw1 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // RelativeLayout fails here instead of with a missing-view message.
      return new VendorListRecyclerBinding((RelativeLayout) rootView, etSearch, llContainer1,
          lvVendor, searchLayout, binding_toolbar, viw1);
    }
    // The message carries the full package:type/entry name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
