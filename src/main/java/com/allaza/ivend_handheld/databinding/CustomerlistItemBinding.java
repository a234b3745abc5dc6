/*
 * Typed view holder for the customer list item layout: a LinearLayout root with a container
 * LinearLayout and vendor id and name text views. inflate creates the view tree, and bind returns
 * the binding or throws a NullPointerException naming the first required view it cannot find.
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

public final class CustomerlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomerListcontainer;

  @NonNull
  public final TextView vendorId;

  @NonNull
  public final TextView vendorName;

  private CustomerlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomerListcontainer, @NonNull TextView vendorId,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.llCustomerListcontainer = llCustomerListcontainer;
    this.vendorId = vendorId;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item view with no parent. The three-argument form lets a caller pass a
    // parent for layout parameters without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent by
    // hand before binding, which needs a non-null parent.
    View root = inflater.inflate(R.layout.customerlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run container first, then vendorId, then vendorName. If both text views are missing,
    // the message names only vendorId, because the first failure ends the search.
    missingId: {
      id = R.id.ll_CustomerListcontainer;
      LinearLayout llCustomerListcontainer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerListcontainer == null) {
        break missingId;
      }

      id = R.id.vendorId;
      TextView vendorId = ViewBindings.findChildViewById(rootView, id);
      if (vendorId == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the item layout's top element must be one.
      return new CustomerlistItemBinding((LinearLayout) rootView, llCustomerListcontainer, vendorId,
          vendorName);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
