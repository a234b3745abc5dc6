/*
 * Typed view holder for the business-partner dialog layout. It holds a RelativeLayout root with a
 * select button, four LinearLayout containers, a RecyclerView, a partner-type Spinner, a toolbar
 * sub-layout, and vendor id and name text views. inflate creates the view tree and hands it to
 * bind. bind checks every required child in a fixed order and builds the binding only when all ten
 * are present.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class BusinesspartnerdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBpSelect;

  @NonNull
  public final LinearLayout llBP;

  @NonNull
  public final LinearLayout llBptype;

  @NonNull
  public final LinearLayout llBptypeParent;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView lvBP;

  @NonNull
  public final Spinner spBpType;

  /**
   * Exposed as a nested binding rather than a raw View, so callers reach the toolbar's own
   * children through it.
   */
  @NonNull
  public final DialogToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView vendorId;

  @NonNull
  public final TextView vendorName;

  private BusinesspartnerdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBpSelect, @NonNull LinearLayout llBP, @NonNull LinearLayout llBptype,
      @NonNull LinearLayout llBptypeParent, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView lvBP, @NonNull Spinner spBpType,
      @NonNull DialogToolbarLayoutBinding toolbar, @NonNull TextView vendorId,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.btnBpSelect = btnBpSelect;
    this.llBP = llBP;
    this.llBptype = llBptype;
    this.llBptypeParent = llBptypeParent;
    this.llContainer = llContainer;
    this.lvBP = lvBP;
    this.spBpType = spBpType;
    this.toolbar = toolbar;
    this.vendorId = vendorId;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinesspartnerdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinesspartnerdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.businesspartnerdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinesspartnerdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order, and the first one that returns null breaks out with id
    // holding its id. For example, if lv_BP is absent, btn_BpSelect and the four containers are
    // found first, and the exception then names lv_BP.
    missingId: {
      id = R.id.btn_BpSelect;
      Button btnBpSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnBpSelect == null) {
        break missingId;
      }

      id = R.id.ll_BP;
      LinearLayout llBP = ViewBindings.findChildViewById(rootView, id);
      if (llBP == null) {
        break missingId;
      }

      id = R.id.ll_bptype;
      LinearLayout llBptype = ViewBindings.findChildViewById(rootView, id);
      if (llBptype == null) {
        break missingId;
      }

      id = R.id.ll_bptypeParent;
      LinearLayout llBptypeParent = ViewBindings.findChildViewById(rootView, id);
      if (llBptypeParent == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lv_BP;
      RecyclerView lvBP = ViewBindings.findChildViewById(rootView, id);
      if (lvBP == null) {
        break missingId;
      }

      id = R.id.sp_BpType;
      Spinner spBpType = ViewBindings.findChildViewById(rootView, id);
      if (spBpType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding right after it is found and before
      // vendorId is looked up. Any exception from that bind therefore surfaces before a missing
      // vendorId or vendorName is reported.
      DialogToolbarLayoutBinding binding_toolbar = DialogToolbarLayoutBinding.bind(toolbar);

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

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new BusinesspartnerdialogBinding((RelativeLayout) rootView, btnBpSelect, llBP,
          llBptype, llBptypeParent, llContainer, lvBP, spBpType, binding_toolbar, vendorId,
          vendorName);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
