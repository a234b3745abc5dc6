/*
 * Binds the grpo_serialdialog layout to typed references for its eight required children, one of
 * which is an included toolbar wrapped in its own ZySelectionToolbarBinding. inflate builds the
 * view tree and hands the root to bind. bind checks each id in order, stops at the first missing
 * one and throws with that view's resource name; otherwise it returns a binding whose fields stay
 * fixed for its lifetime.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class GrpoSerialdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGrposerial;

  @NonNull
  public final Button grpoAdditem;

  @NonNull
  public final ListView grpoSerialList;

  @NonNull
  public final Button grpoSerialOk;

  @NonNull
  public final ImageButton imgScanSerial;

  /**
   * A nested binding rather than a View, so callers reach the toolbar's own children through it;
   * its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ZySelectionToolbarBinding toolbar;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvScanSerial;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private GrpoSerialdialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etGrposerial,
      @NonNull Button grpoAdditem, @NonNull ListView grpoSerialList, @NonNull Button grpoSerialOk,
      @NonNull ImageButton imgScanSerial, @NonNull ZySelectionToolbarBinding toolbar,
      @NonNull TextView tvItem, @NonNull TextView tvScanSerial) {
    this.rootView = rootView;
    this.etGrposerial = etGrposerial;
    this.grpoAdditem = grpoAdditem;
    this.grpoSerialList = grpoSerialList;
    this.grpoSerialOk = grpoSerialOk;
    this.imgScanSerial = imgScanSerial;
    this.toolbar = toolbar;
    this.tvItem = tvItem;
    this.tvScanSerial = tvScanSerial;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrpoSerialdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrpoSerialdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.grpo_serialdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrpoSerialdialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.et_grposerial;
      EditText etGrposerial = ViewBindings.findChildViewById(rootView, id);
      if (etGrposerial == null) {
        break missingId;
      }

      id = R.id.grpo_additem;
      Button grpoAdditem = ViewBindings.findChildViewById(rootView, id);
      if (grpoAdditem == null) {
        break missingId;
      }

      id = R.id.grpo_serialList;
      ListView grpoSerialList = ViewBindings.findChildViewById(rootView, id);
      if (grpoSerialList == null) {
        break missingId;
      }

      id = R.id.grpo_serialOk;
      Button grpoSerialOk = ViewBindings.findChildViewById(rootView, id);
      if (grpoSerialOk == null) {
        break missingId;
      }

      id = R.id.img_scan_serial;
      ImageButton imgScanSerial = ViewBindings.findChildViewById(rootView, id);
      if (imgScanSerial == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout; its typed access
      // comes from the nested bind call that follows.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to be non-null and before the last two lookups,
      // so the nested binding is built even if a later lookup fails and the whole bind then
      // throws.
      ZySelectionToolbarBinding binding_toolbar = ZySelectionToolbarBinding.bind(toolbar);

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_scanSerial;
      TextView tvScanSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSerial == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GrpoSerialdialogBinding((LinearLayout) rootView, etGrposerial, grpoAdditem,
          grpoSerialList, grpoSerialOk, imgScanSerial, binding_toolbar, tvItem, tvScanSerial);
    }
    // Reached only through a break; the message carries the resource name, for example one ending
    // in id/grpo_serialOk when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
