/*
 * Holds typed references to the views this screen's code uses from the goodsissuescreen layout,
 * whose root must be a DrawerLayout. Callers either call one of the inflate methods, which inflate
 * the layout and pass the new root to bind, or call bind directly on a view tree they already
 * have. bind looks up each required child by id in a fixed order and stops at the first absent
 * one, so a binding that gets built never holds a null view. getRoot and the drawerLayout field
 * both give the same root object.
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

/**
 * Cannot change once built: every field is final and is set only by the private constructor, and
 * only bind calls that constructor.
 */
public final class GoodsissuescreenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to DrawerLayout; getRoot returns it, and the public drawerLayout
   * field points to this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button GIShowList;

  @NonNull
  public final Button GIadditem;

  @NonNull
  public final ImageView GiBpserarch;

  @NonNull
  public final ImageButton GiICscan;

  @NonNull
  public final ImageView GiIcSearch;

  @NonNull
  public final Button comments;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etGIitemCode;

  @NonNull
  public final EditText etGIqty;

  @NonNull
  public final EditText etGiBP;

  /**
   * This field and goodIssueIdEt have the project's CustomEditText type. The layout views with
   * these ids must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomEditText etGiRefNo;

  @NonNull
  public final EditText etGrpoloc;

  @NonNull
  public final EditText etUom;

  @NonNull
  public final CustomEditText goodIssueIdEt;

  @NonNull
  public final ImageView grpoLocSearch;

  @NonNull
  public final ImageView imgClearUOM;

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
   * Private, so instances come only from bind after every argument has passed its null check; the
   * constructor itself stores the references without checking them.
   */
  private GoodsissuescreenBinding(@NonNull DrawerLayout rootView, @NonNull Button GIShowList,
      @NonNull Button GIadditem, @NonNull ImageView GiBpserarch, @NonNull ImageButton GiICscan,
      @NonNull ImageView GiIcSearch, @NonNull Button comments, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etGIitemCode, @NonNull EditText etGIqty, @NonNull EditText etGiBP,
      @NonNull CustomEditText etGiRefNo, @NonNull EditText etGrpoloc, @NonNull EditText etUom,
      @NonNull CustomEditText goodIssueIdEt, @NonNull ImageView grpoLocSearch,
      @NonNull ImageView imgClearUOM, @NonNull ImageView imgSearchUom,
      @NonNull LinearLayout llLoction, @NonNull NavigationView nvView, @NonNull Button signOut,
      @NonNull RelativeLayout signOutLayout) {
    this.rootView = rootView;
    this.GIShowList = GIShowList;
    this.GIadditem = GIadditem;
    this.GiBpserarch = GiBpserarch;
    this.GiICscan = GiICscan;
    this.GiIcSearch = GiIcSearch;
    this.comments = comments;
    this.drawerLayout = drawerLayout;
    this.etGIitemCode = etGIitemCode;
    this.etGIqty = etGIqty;
    this.etGiBP = etGiBP;
    this.etGiRefNo = etGiRefNo;
    this.etGrpoloc = etGrpoloc;
    this.etUom = etUom;
    this.goodIssueIdEt = goodIssueIdEt;
    this.grpoLocSearch = grpoLocSearch;
    this.imgClearUOM = imgClearUOM;
    this.imgSearchUom = imgSearchUom;
    this.llLoction = llLoction;
    this.nvView = nvView;
    this.signOut = signOut;
    this.signOutLayout = signOutLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsissuescreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsissuescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // for the root. Any attach happens on the next lines, and addView is called on parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.goodsissuescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that now sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static GoodsissuescreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this labelled block to the error report below it; only a
    // full pass reaches the return inside. Lookups run in the order shown, so if both comments and
    // et_GIqty were missing, the exception would name comments.
    missingId: {
      id = R.id.GIShowList;
      Button GIShowList = ViewBindings.findChildViewById(rootView, id);
      if (GIShowList == null) {
        break missingId;
      }

      id = R.id.GIadditem;
      Button GIadditem = ViewBindings.findChildViewById(rootView, id);
      if (GIadditem == null) {
        break missingId;
      }

      id = R.id.GiBpserarch;
      ImageView GiBpserarch = ViewBindings.findChildViewById(rootView, id);
      if (GiBpserarch == null) {
        break missingId;
      }

      id = R.id.GiICscan;
      ImageButton GiICscan = ViewBindings.findChildViewById(rootView, id);
      if (GiICscan == null) {
        break missingId;
      }

      id = R.id.GiIcSearch;
      ImageView GiIcSearch = ViewBindings.findChildViewById(rootView, id);
      if (GiIcSearch == null) {
        break missingId;
      }

      id = R.id.comments;
      Button comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up as a child. A view that is not a
      // DrawerLayout makes this cast throw ClassCastException before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_GIitemCode;
      EditText etGIitemCode = ViewBindings.findChildViewById(rootView, id);
      if (etGIitemCode == null) {
        break missingId;
      }

      id = R.id.et_GIqty;
      EditText etGIqty = ViewBindings.findChildViewById(rootView, id);
      if (etGIqty == null) {
        break missingId;
      }

      id = R.id.et_GiBP;
      EditText etGiBP = ViewBindings.findChildViewById(rootView, id);
      if (etGiBP == null) {
        break missingId;
      }

      id = R.id.et_giRefNo;
      CustomEditText etGiRefNo = ViewBindings.findChildViewById(rootView, id);
      if (etGiRefNo == null) {
        break missingId;
      }

      id = R.id.et_grpoloc;
      EditText etGrpoloc = ViewBindings.findChildViewById(rootView, id);
      if (etGrpoloc == null) {
        break missingId;
      }

      id = R.id.et_uom;
      EditText etUom = ViewBindings.findChildViewById(rootView, id);
      if (etUom == null) {
        break missingId;
      }

      id = R.id.good_issue_id_et;
      CustomEditText goodIssueIdEt = ViewBindings.findChildViewById(rootView, id);
      if (goodIssueIdEt == null) {
        break missingId;
      }

      id = R.id.grpoLocSearch;
      ImageView grpoLocSearch = ViewBindings.findChildViewById(rootView, id);
      if (grpoLocSearch == null) {
        break missingId;
      }

      id = R.id.img_clearUOM;
      ImageView imgClearUOM = ViewBindings.findChildViewById(rootView, id);
      if (imgClearUOM == null) {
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

      // Reached only when every lookup has succeeded, so each argument is non-null.
      return new GoodsissuescreenBinding((DrawerLayout) rootView, GIShowList, GIadditem, GiBpserarch,
          GiICscan, GiIcSearch, comments, drawerLayout, etGIitemCode, etGIqty, etGiBP, etGiRefNo,
          etGrpoloc, etUom, goodIssueIdEt, grpoLocSearch, imgClearUOM, imgSearchUom, llLoction,
          nvView, signOut, signOutLayout);
    }
    // id still holds the value set just before the lookup that failed. getResourceName gives it in
    // package:type/entry form, so a missing et_GIqty shows up as a name ending in id/et_GIqty.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so the caller never receives a binding that is only partly
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
