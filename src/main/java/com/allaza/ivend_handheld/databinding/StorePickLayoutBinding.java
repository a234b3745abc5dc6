/*
 * Binds the store_pick_layout view tree, whose root is a DrawerLayout, to typed public fields.
 * Callers reach the entry boxes for id, item code, location, quantity and UOM, the navigation
 * view, the sign-out controls and the add, camera, clear, search and view-list widgets without
 * searching for them. Either inflate overload builds the tree and hands it to bind. bind checks
 * each required child id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. All fields are final and set once in the private constructor, so one
 * binding instance always refers to one view tree.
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
import com.google.android.material.navigation.NavigationView;

public final class StorePickLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the same object as drawerLayout, because bind passes the
   * one root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Filled by casting the root itself rather than by an id search, so any drawer call made on this
   * field acts on the view getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSpId;

  @NonNull
  public final EditText etSpItemCode;

  @NonNull
  public final EditText etSpLocation;

  @NonNull
  public final EditText etSpQty;

  @NonNull
  public final EditText etSpUom;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Button signOut;

  @NonNull
  public final RelativeLayout signOutLayout;

  @NonNull
  public final Button spAddBtn;

  @NonNull
  public final ImageButton spCameraIcBtn;

  @NonNull
  public final ImageView spClearIcView;

  @NonNull
  public final ImageView spClearIdView;

  @NonNull
  public final ImageView spClearUomView;

  @NonNull
  public final LinearLayout spLocationLayout;

  @NonNull
  public final ImageView spSearchIcView;

  @NonNull
  public final ImageView spSearchIdView;

  @NonNull
  public final ImageView spSearchLocationView;

  @NonNull
  public final ImageView spSearchUomView;

  @NonNull
  public final Button spViewListBtn;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument,
   * each found under the same root.
   */
  private StorePickLayoutBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etSpId, @NonNull EditText etSpItemCode, @NonNull EditText etSpLocation,
      @NonNull EditText etSpQty, @NonNull EditText etSpUom, @NonNull NavigationView nvView,
      @NonNull Button signOut, @NonNull RelativeLayout signOutLayout, @NonNull Button spAddBtn,
      @NonNull ImageButton spCameraIcBtn, @NonNull ImageView spClearIcView,
      @NonNull ImageView spClearIdView, @NonNull ImageView spClearUomView,
      @NonNull LinearLayout spLocationLayout, @NonNull ImageView spSearchIcView,
      @NonNull ImageView spSearchIdView, @NonNull ImageView spSearchLocationView,
      @NonNull ImageView spSearchUomView, @NonNull Button spViewListBtn) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etSpId = etSpId;
    this.etSpItemCode = etSpItemCode;
    this.etSpLocation = etSpLocation;
    this.etSpQty = etSpQty;
    this.etSpUom = etSpUom;
    this.nvView = nvView;
    this.signOut = signOut;
    this.signOutLayout = signOutLayout;
    this.spAddBtn = spAddBtn;
    this.spCameraIcBtn = spCameraIcBtn;
    this.spClearIcView = spClearIcView;
    this.spClearIdView = spClearIdView;
    this.spClearUomView = spClearUomView;
    this.spLocationLayout = spLocationLayout;
    this.spSearchIcView = spSearchIcView;
    this.spSearchIdView = spSearchIdView;
    this.spSearchLocationView = spSearchLocationView;
    this.spSearchUomView = spSearchUomView;
    this.spViewListBtn = spViewListBtn;
  }

  /**
   * This is the view to place on screen; every other field is a view found under it, except
   * drawerLayout, which is this same view.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
   * are not resolved against any container. Use the three-argument overload when the target parent
   * is known.
   */
  @NonNull
  public static StorePickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent, when given, only supplies fitting layout
   * params. With attachToParent true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static StorePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_pick_layout, parent, false);
    // Adding the root by hand keeps the value passed to bind equal to the layout's own root.
    // Letting the inflater attach would make it return the parent instead, which bind could not
    // cast to DrawerLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's DrawerLayout root; any other view fails the first cast with a
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static StorePickLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks straight to the error path below the block, skipping the
    // constructor. id always holds the id being tried, so the exception names the first missing
    // view. Example: if et_sp_id and et_sp_item_code are found but et_sp_location is not, id is
    // R.id.et_sp_location when the break happens.
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in this fixed order and only the first missing view is reported. After
      // restoring it, a later missing view can still fail on the next run.
      id = R.id.et_sp_id;
      EditText etSpId = ViewBindings.findChildViewById(rootView, id);
      if (etSpId == null) {
        break missingId;
      }

      id = R.id.et_sp_item_code;
      EditText etSpItemCode = ViewBindings.findChildViewById(rootView, id);
      if (etSpItemCode == null) {
        break missingId;
      }

      id = R.id.et_sp_location;
      EditText etSpLocation = ViewBindings.findChildViewById(rootView, id);
      if (etSpLocation == null) {
        break missingId;
      }

      id = R.id.et_sp_qty;
      EditText etSpQty = ViewBindings.findChildViewById(rootView, id);
      if (etSpQty == null) {
        break missingId;
      }

      id = R.id.et_sp_uom;
      EditText etSpUom = ViewBindings.findChildViewById(rootView, id);
      if (etSpUom == null) {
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

      id = R.id.sp_add_btn;
      Button spAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (spAddBtn == null) {
        break missingId;
      }

      id = R.id.sp_camera_ic_btn;
      ImageButton spCameraIcBtn = ViewBindings.findChildViewById(rootView, id);
      if (spCameraIcBtn == null) {
        break missingId;
      }

      id = R.id.sp_clear_ic_view;
      ImageView spClearIcView = ViewBindings.findChildViewById(rootView, id);
      if (spClearIcView == null) {
        break missingId;
      }

      id = R.id.sp_clear_id_view;
      ImageView spClearIdView = ViewBindings.findChildViewById(rootView, id);
      if (spClearIdView == null) {
        break missingId;
      }

      id = R.id.sp_clear_uom_view;
      ImageView spClearUomView = ViewBindings.findChildViewById(rootView, id);
      if (spClearUomView == null) {
        break missingId;
      }

      id = R.id.sp_location_layout;
      LinearLayout spLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (spLocationLayout == null) {
        break missingId;
      }

      id = R.id.sp_search_ic_view;
      ImageView spSearchIcView = ViewBindings.findChildViewById(rootView, id);
      if (spSearchIcView == null) {
        break missingId;
      }

      id = R.id.sp_search_id_view;
      ImageView spSearchIdView = ViewBindings.findChildViewById(rootView, id);
      if (spSearchIdView == null) {
        break missingId;
      }

      id = R.id.sp_search_location_view;
      ImageView spSearchLocationView = ViewBindings.findChildViewById(rootView, id);
      if (spSearchLocationView == null) {
        break missingId;
      }

      id = R.id.sp_search_uom_view;
      ImageView spSearchUomView = ViewBindings.findChildViewById(rootView, id);
      if (spSearchUomView == null) {
        break missingId;
      }

      id = R.id.sp_view_list_btn;
      Button spViewListBtn = ViewBindings.findChildViewById(rootView, id);
      if (spViewListBtn == null) {
        break missingId;
      }

      // Reached only when all nineteen id lookups succeed. The root goes in twice, once as
      // rootView and once as drawerLayout.
      return new StorePickLayoutBinding((DrawerLayout) rootView, drawerLayout, etSpId,
          etSpItemCode, etSpLocation, etSpQty, etSpUom, nvView, signOut, signOutLayout, spAddBtn,
          spCameraIcBtn, spClearIcView, spClearIdView, spClearUomView, spLocationLayout,
          spSearchIcView, spSearchIdView, spSearchLocationView, spSearchUomView, spViewListBtn);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the exact layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract: callers never receive a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
