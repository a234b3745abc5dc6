/*
 * Binds the vendorlist_item layout, a LinearLayout root holding a container layout and text views
 * for vendor id and name, to typed fields. inflate builds the row, and bind finds the three
 * children by id or throws, naming the first one missing.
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

public final class VendorlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVendorListcontainer;

  @NonNull
  public final TextView vendorId;

  @NonNull
  public final TextView vendorName;

  private VendorlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVendorListcontainer, @NonNull TextView vendorId,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.llVendorListcontainer = llVendorListcontainer;
    this.vendorId = vendorId;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches and only uses parent for layout params. For a RecyclerView row,
   * pass the list as parent with attachToParent false, since RecyclerView adds item views itself.
   */
  @NonNull
  public static VendorlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendorlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being tried, in the order ll_VendorListcontainer, vendorId, vendorName, so a
    // break reports the first missing one.
    missingId: {
      id = R.id.ll_VendorListcontainer;
      LinearLayout llVendorListcontainer = ViewBindings.findChildViewById(rootView, id);
      if (llVendorListcontainer == null) {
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

      // The cast to LinearLayout runs only after all three lookups pass, so a root of another type
      // fails here with a ClassCastException.
      return new VendorlistItemBinding((LinearLayout) rootView, llVendorListcontainer, vendorId,
          vendorName);
    }
    // The full resource name of the failed id goes into the message, pointing straight at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
