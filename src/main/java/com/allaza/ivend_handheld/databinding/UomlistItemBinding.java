/*
 * Binds the uomlist_item layout, a LinearLayout root holding a UomContainer layout and two text
 * views for a UOM's id and description, to typed fields. inflate creates the tree, and bind finds
 * the three children by id or throws, naming the first one absent.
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

public final class UomlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout UomContainer;

  @NonNull
  public final TextView uomDes;

  @NonNull
  public final TextView uomID;

  private UomlistItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout UomContainer,
      @NonNull TextView uomDes, @NonNull TextView uomID) {
    this.rootView = rootView;
    this.UomContainer = UomContainer;
    this.uomDes = uomDes;
    this.uomID = uomID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UomlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static UomlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uomlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UomlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break lands below with the missing id ready for the
    // message. The order is UomContainer, uomDes, then uomID.
    missingId: {
      id = R.id.UomContainer;
      LinearLayout UomContainer = ViewBindings.findChildViewById(rootView, id);
      if (UomContainer == null) {
        break missingId;
      }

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

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than the missing-view error.
      return new UomlistItemBinding((LinearLayout) rootView, UomContainer, uomDes, uomID);
    }
    // The full resource name of the failed id goes into the message, so the layout entry to check
    // is named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
