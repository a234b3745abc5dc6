/*
 * Binds the views of the stocktakescreen layout to typed, final fields so callers can reach them
 * without their own lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up each required view in a fixed order
 * and builds the object only when all sixteen lookups succeed; otherwise it throws, naming the
 * first id it could not find. The private constructor sets every field once, so a binding always
 * reflects the one tree it was made from.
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

public final class StocktakescreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton STakeICscan;

  @NonNull
  public final ImageView STakeIcSearch;

  @NonNull
  public final Button btnSTakeAddItem;

  @NonNull
  public final Button btnSTakeViewList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etGrpoloc;

  @NonNull
  public final EditText etSTakeIC;

  @NonNull
  public final EditText etSTakeQty;

  @NonNull
  public final EditText etUom;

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

  @NonNull
  public final CustomEditText stockTakeIdEt;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this call.
   */
  private StocktakescreenBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageButton STakeICscan, @NonNull ImageView STakeIcSearch,
      @NonNull Button btnSTakeAddItem, @NonNull Button btnSTakeViewList,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etGrpoloc, @NonNull EditText etSTakeIC,
      @NonNull EditText etSTakeQty, @NonNull EditText etUom, @NonNull ImageView grpoLocSearch,
      @NonNull ImageView imgClearUOM, @NonNull ImageView imgSearchUom,
      @NonNull LinearLayout llLoction, @NonNull NavigationView nvView, @NonNull Button signOut,
      @NonNull RelativeLayout signOutLayout, @NonNull CustomEditText stockTakeIdEt) {
    this.rootView = rootView;
    this.STakeICscan = STakeICscan;
    this.STakeIcSearch = STakeIcSearch;
    this.btnSTakeAddItem = btnSTakeAddItem;
    this.btnSTakeViewList = btnSTakeViewList;
    this.drawerLayout = drawerLayout;
    this.etGrpoloc = etGrpoloc;
    this.etSTakeIC = etSTakeIC;
    this.etSTakeQty = etSTakeQty;
    this.etUom = etUom;
    this.grpoLocSearch = grpoLocSearch;
    this.imgClearUOM = imgClearUOM;
    this.imgSearchUom = imgSearchUom;
    this.llLoction = llLoction;
    this.nvView = nvView;
    this.signOut = signOut;
    this.signOutLayout = signOutLayout;
    this.stockTakeIdEt = stockTakeIdEt;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout that is also exposed as drawerLayout.
    return rootView;
  }

  @NonNull
  public static StocktakescreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StocktakescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root. With true, it would
    // return the parent, and bind would search the wrong tree. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.stocktakescreen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StocktakescreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw below, so only a
    // complete set of views reaches the return. id always holds the last id tried. For example, if
    // et_uom is absent and the seven lookups before it succeed, id is R.id.et_uom at the break.
    missingId: {
      id = R.id.STakeICscan;
      // The lookup is generic, so a view that has this id but another class fails here with a
      // ClassCastException, not with a break.
      ImageButton STakeICscan = ViewBindings.findChildViewById(rootView, id);
      if (STakeICscan == null) {
        break missingId;
      }

      id = R.id.STakeIcSearch;
      ImageView STakeIcSearch = ViewBindings.findChildViewById(rootView, id);
      if (STakeIcSearch == null) {
        break missingId;
      }

      id = R.id.btn_STakeAddItem;
      Button btnSTakeAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnSTakeAddItem == null) {
        break missingId;
      }

      id = R.id.btn_STakeViewList;
      Button btnSTakeViewList = ViewBindings.findChildViewById(rootView, id);
      if (btnSTakeViewList == null) {
        break missingId;
      }

      // The drawer is the root itself, taken by a cast because the child lookup searches beneath
      // the root. A root of any other type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_grpoloc;
      EditText etGrpoloc = ViewBindings.findChildViewById(rootView, id);
      if (etGrpoloc == null) {
        break missingId;
      }

      id = R.id.et_STakeIC;
      EditText etSTakeIC = ViewBindings.findChildViewById(rootView, id);
      if (etSTakeIC == null) {
        break missingId;
      }

      id = R.id.et_STakeQty;
      EditText etSTakeQty = ViewBindings.findChildViewById(rootView, id);
      if (etSTakeQty == null) {
        break missingId;
      }

      id = R.id.et_uom;
      EditText etUom = ViewBindings.findChildViewById(rootView, id);
      if (etUom == null) {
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

      id = R.id.stock_take_id_et;
      CustomEditText stockTakeIdEt = ViewBindings.findChildViewById(rootView, id);
      if (stockTakeIdEt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the four EditTexts, so a swap would still compile.
      return new StocktakescreenBinding((DrawerLayout) rootView, STakeICscan, STakeIcSearch,
          btnSTakeAddItem, btnSTakeViewList, drawerLayout, etGrpoloc, etSTakeIC, etSTakeQty, etUom,
          grpoLocSearch, imgClearUOM, imgSearchUom, llLoction, nvView, signOut, signOutLayout,
          stockTakeIdEt);
    }
    // The message carries the full resource name, e.g. "com.allaza.ivend_handheld:id/et_uom".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though no null was dereferenced, so callers that
    // catch it find the view's name only in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
