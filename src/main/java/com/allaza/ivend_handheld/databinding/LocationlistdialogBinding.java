/*
 * Wraps the views of the location list dialog layout in one object. inflate loads the layout and
 * passes its root to bind. bind finds each required child by ID, wraps the included toolbar with
 * DialogToolbarLayoutBinding, and builds the instance through the private constructor. bind stops
 * at the first child it cannot find and throws, so any instance it returns holds all six children
 * beside the root.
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

public final class LocationlistdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final RecyclerView locList;

  /**
   * Holds a DialogToolbarLayoutBinding wrapped around the included toolbar view, so callers reach
   * the toolbar's contents through that object rather than through a raw View.
   */
  @NonNull
  public final DialogToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView uomDes;

  @NonNull
  public final TextView uomID;

  @NonNull
  public final View viw1;

  private LocationlistdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer1, @NonNull RecyclerView locList,
      @NonNull DialogToolbarLayoutBinding toolbar, @NonNull TextView uomDes,
      @NonNull TextView uomID, @NonNull View viw1) {
    this.rootView = rootView;
    this.llContainer1 = llContainer1;
    this.locList = locList;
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
  public static LocationlistdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationlistdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false so the call returns the layout's own root, which bind casts to
    // RelativeLayout, rather than the parent.
    View root = inflater.inflate(R.layout.locationlistdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationlistdialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A missing view breaks out of this labeled
    // block with id still naming that view. For example, if locList is absent, id equals
    // R.id.locList at the break, and the message below names it.
    missingId: {
      id = R.id.ll_container1;
      LinearLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.locList;
      RecyclerView locList = ViewBindings.findChildViewById(rootView, id);
      if (locList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view must be found before it is wrapped, so a missing toolbar is reported by
      // its own ID.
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

      return new LocationlistdialogBinding((RelativeLayout) rootView, llContainer1, locList,
          binding_toolbar, uomDes, uomID, viw1);
    }
    // This is reached only through a break, and getResourceName turns the number left in id into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
