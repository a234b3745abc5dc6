/*
 * Binds the grposcreen layout, whose root is a DrawerLayout, to typed references for twenty-three
 * views: text inputs, buttons, image controls, a CustomEditText, a NavigationView and the sign-out
 * controls. inflate produces the view tree and passes the root to bind. bind uses the root itself
 * as the drawerLayout field, then looks up the other twenty-two views one by one. The first lookup
 * that returns null ends the search and the method throws a NullPointerException naming that view;
 * if all are found, the private constructor stores them in final fields that callers read
 * directly, and getRoot returns the drawer.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.CustomView.CustomEditText;
import com.google.android.material.navigation.NavigationView;

public final class GrposcreenBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; it backs getRoot, which returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so this field is set whenever bind
   * succeeds.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etGrpoPoid;

  @NonNull
  public final EditText etGrpoitemCode;

  @NonNull
  public final EditText etGrpoloc;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final EditText etUom;

  @NonNull
  public final Button grpoAdd;

  /**
   * Typed as the app's CustomEditText, so the view under grpo_code_et must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CustomEditText grpoCodeEt;

  @NonNull
  public final Button grpoComments;

  @NonNull
  public final ImageButton grpoICscan;

  @NonNull
  public final ImageView grpoLocSearch;

  @NonNull
  public final ImageView grpoRefreshBtn;

  @NonNull
  public final Button grpoViewList;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgClearIC;

  @NonNull
  public final ImageView imgClearUOM;

  @NonNull
  public final ImageView imgGrposearchPOId;

  @NonNull
  public final ImageView imgGrposearchitemCode;

  @NonNull
  public final ImageView imgSearchUom;

  @NonNull
  public final LinearLayout llLoction;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Button signOut;

  @NonNull
  public final RelativeLayout signOutLayout;

  /**
   * Private so that only bind creates instances, after all twenty-two lookups have succeeded.
   */
  private GrposcreenBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etGrpoPoid, @NonNull EditText etGrpoitemCode, @NonNull EditText etGrpoloc,
      @NonNull EditText etQty, @NonNull EditText etUom, @NonNull Button grpoAdd,
      @NonNull CustomEditText grpoCodeEt, @NonNull Button grpoComments,
      @NonNull ImageButton grpoICscan, @NonNull ImageView grpoLocSearch,
      @NonNull ImageView grpoRefreshBtn, @NonNull Button grpoViewList, @NonNull ImageView imgClear,
      @NonNull ImageView imgClearIC, @NonNull ImageView imgClearUOM,
      @NonNull ImageView imgGrposearchPOId, @NonNull ImageView imgGrposearchitemCode,
      @NonNull ImageView imgSearchUom, @NonNull LinearLayout llLoction,
      @NonNull NavigationView nvView, @NonNull Button signOut,
      @NonNull RelativeLayout signOutLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etGrpoPoid = etGrpoPoid;
    this.etGrpoitemCode = etGrpoitemCode;
    this.etGrpoloc = etGrpoloc;
    this.etQty = etQty;
    this.etUom = etUom;
    this.grpoAdd = grpoAdd;
    this.grpoCodeEt = grpoCodeEt;
    this.grpoComments = grpoComments;
    this.grpoICscan = grpoICscan;
    this.grpoLocSearch = grpoLocSearch;
    this.grpoRefreshBtn = grpoRefreshBtn;
    this.grpoViewList = grpoViewList;
    this.imgClear = imgClear;
    this.imgClearIC = imgClearIC;
    this.imgClearUOM = imgClearUOM;
    this.imgGrposearchPOId = imgGrposearchPOId;
    this.imgGrposearchitemCode = imgGrposearchitemCode;
    this.imgSearchUom = imgSearchUom;
    this.llLoction = llLoction;
    this.nvView = nvView;
    this.signOut = signOut;
    this.signOutLayout = signOutLayout;
  }

  @NonNull
  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrposcreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the drawer gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrposcreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grposcreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrposcreenBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, with id still naming the missing view for the
    // message after it.
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than the missing-view error; the root is used as is, not looked
      // up by id.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in this order, so when several views are absent, the message names the
      // earliest one; for example et_grpo_poid is reported before et_qty.
      id = R.id.et_grpo_poid;
      EditText etGrpoPoid = ViewBindings.findChildViewById(rootView, id);
      if (etGrpoPoid == null) {
        break missingId;
      }

      id = R.id.et_grpoitemCode;
      EditText etGrpoitemCode = ViewBindings.findChildViewById(rootView, id);
      if (etGrpoitemCode == null) {
        break missingId;
      }

      id = R.id.et_grpoloc;
      EditText etGrpoloc = ViewBindings.findChildViewById(rootView, id);
      if (etGrpoloc == null) {
        break missingId;
      }

      id = R.id.et_qty;
      EditText etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.et_uom;
      EditText etUom = ViewBindings.findChildViewById(rootView, id);
      if (etUom == null) {
        break missingId;
      }

      id = R.id.grpo_add;
      Button grpoAdd = ViewBindings.findChildViewById(rootView, id);
      if (grpoAdd == null) {
        break missingId;
      }

      id = R.id.grpo_code_et;
      // The result is assigned to a CustomEditText, so a view of another class under this id
      // throws ClassCastException here instead of breaking out of the block.
      CustomEditText grpoCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (grpoCodeEt == null) {
        break missingId;
      }

      id = R.id.grpo_comments;
      Button grpoComments = ViewBindings.findChildViewById(rootView, id);
      if (grpoComments == null) {
        break missingId;
      }

      id = R.id.grpoICscan;
      ImageButton grpoICscan = ViewBindings.findChildViewById(rootView, id);
      if (grpoICscan == null) {
        break missingId;
      }

      id = R.id.grpoLocSearch;
      ImageView grpoLocSearch = ViewBindings.findChildViewById(rootView, id);
      if (grpoLocSearch == null) {
        break missingId;
      }

      id = R.id.grpo_refresh_btn;
      ImageView grpoRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (grpoRefreshBtn == null) {
        break missingId;
      }

      id = R.id.grpo_view_list;
      Button grpoViewList = ViewBindings.findChildViewById(rootView, id);
      if (grpoViewList == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_clearIC;
      ImageView imgClearIC = ViewBindings.findChildViewById(rootView, id);
      if (imgClearIC == null) {
        break missingId;
      }

      id = R.id.img_clearUOM;
      ImageView imgClearUOM = ViewBindings.findChildViewById(rootView, id);
      if (imgClearUOM == null) {
        break missingId;
      }

      id = R.id.img_grposearchPOId;
      ImageView imgGrposearchPOId = ViewBindings.findChildViewById(rootView, id);
      if (imgGrposearchPOId == null) {
        break missingId;
      }

      id = R.id.img_grposearchitemCode;
      ImageView imgGrposearchitemCode = ViewBindings.findChildViewById(rootView, id);
      if (imgGrposearchitemCode == null) {
        break missingId;
      }

      id = R.id.img_searchUom;
      ImageView imgSearchUom = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchUom == null) {
        break missingId;
      }

      id = R.id.ll_loction;
      LinearLayout llLoction = ViewBindings.findChildViewById(rootView, id);
      if (llLoction == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = ViewBindings.findChildViewById(rootView, id);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.signOut;
      Button signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.signOutLayout;
      RelativeLayout signOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOutLayout == null) {
        break missingId;
      }

      // rootView and drawerLayout are passed as the same object, so getRoot and the public field
      // both give the drawer.
      return new GrposcreenBinding((DrawerLayout) rootView, drawerLayout, etGrpoPoid, etGrpoitemCode,
          etGrpoloc, etQty, etUom, grpoAdd, grpoCodeEt, grpoComments, grpoICscan, grpoLocSearch,
          grpoRefreshBtn, grpoViewList, imgClear, imgClearIC, imgClearUOM, imgGrposearchPOId,
          imgGrposearchitemCode, imgSearchUom, llLoction, nvView, signOut, signOutLayout);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/entry, so
    // a missing signOut button yields a message ending in id/signOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
