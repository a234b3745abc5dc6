/*
 * Gives typed access to the locationlist_item row: an inner LinearLayout container and two
 * TextViews under a LinearLayout root. inflate builds the row and passes its root to bind. bind
 * resolves the three children by ID and either returns the binding or throws at the first one
 * missing.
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

public final class LocationlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout, separate from rootView, found by its own ID.
   */
  @NonNull
  public final LinearLayout locContainer;

  @NonNull
  public final TextView locDes;

  @NonNull
  public final TextView locID;

  private LocationlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locContainer, @NonNull TextView locDes, @NonNull TextView locID) {
    this.rootView = rootView;
    this.locContainer = locContainer;
    this.locDes = locDes;
    this.locID = locID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row root keeps no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the row root; addView below attaches it only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.locationlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationlistItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its ID.
    int id;
    // The lookup order locContainer, locDes, locID decides which ID is reported when more than one
    // is missing.
    missingId: {
      id = R.id.locContainer;
      LinearLayout locContainer = ViewBindings.findChildViewById(rootView, id);
      if (locContainer == null) {
        break missingId;
      }

      id = R.id.locDes;
      TextView locDes = ViewBindings.findChildViewById(rootView, id);
      if (locDes == null) {
        break missingId;
      }

      id = R.id.locID;
      TextView locID = ViewBindings.findChildViewById(rootView, id);
      if (locID == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new LocationlistItemBinding((LinearLayout) rootView, locContainer, locDes, locID);
    }
    // Converts the missing ID to a name such as com.allaza.ivend_handheld:id/locID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
