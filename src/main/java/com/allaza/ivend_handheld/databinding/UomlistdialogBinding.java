/*
 * Binds the uomlistdialog layout to typed fields. Its LinearLayout root holds a container layout,
 * uomID and uomDes text views, a plain view viw1 and the lv_uom RecyclerView. inflate builds the
 * tree and passes it to bind. bind checks five ids in order and either builds the binding or
 * throws, naming the first absent one.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class UomlistdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer1;

  /**
   * Like any RecyclerView, it shows nothing until a layout manager and an adapter are set on it;
   * this binding only locates the view.
   */
  @NonNull
  public final RecyclerView lvUom;

  @NonNull
  public final TextView uomDes;

  @NonNull
  public final TextView uomID;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viw1;

  private UomlistdialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer1, @NonNull RecyclerView lvUom, @NonNull TextView uomDes,
      @NonNull TextView uomID, @NonNull View viw1) {
    this.rootView = rootView;
    this.llContainer1 = llContainer1;
    this.lvUom = lvUom;
    this.uomDes = uomDes;
    this.uomID = uomID;
    this.viw1 = viw1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UomlistdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; the root is added by hand only when attachToParent is
   * true, and then parent must be non-null.
   */
  @NonNull
  public static UomlistdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uomlistdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UomlistdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, in the order ll_container1, lv_uom, uomDes, uomID,
    // viw1, so the first one missing is the one reported.
    missingId: {
      id = R.id.ll_container1;
      LinearLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.lv_uom;
      RecyclerView lvUom = ViewBindings.findChildViewById(rootView, id);
      if (lvUom == null) {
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

      id = R.id.viw1;
      View viw1 = ViewBindings.findChildViewById(rootView, id);
      if (viw1 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups pass, so a root of another
      // type fails here with a ClassCastException instead of a missing-view message.
      return new UomlistdialogBinding((LinearLayout) rootView, llContainer1, lvUom, uomDes, uomID,
          viw1);
    }
    // The message carries the full package:type/entry name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
