/*
 * Binds the poscreen layout, whose root is a DrawerLayout, to nineteen child views: buttons, text
 * inputs, image views, a label, a NavigationView and a RelativeLayout. inflate builds the tree and
 * calls bind, which looks up each child by id in a fixed order. bind throws a NullPointerException
 * naming the first id it cannot find; otherwise it passes everything, with the cast root, to the
 * private constructor. The root appears twice, as getRoot's value and as the drawerLayout field.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.CustomView.CustomEditText;
import com.google.android.material.navigation.NavigationView;

public final class PoscreenBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both come from casting the root in bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnShowPoList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etItemCode;

  /**
   * Typed as CustomEditText, unlike the other inputs, so bind requires the view under et_poid to
   * be that class.
   */
  @NonNull
  public final CustomEditText etPoid;

  @NonNull
  public final EditText etPovendor;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final EditText etUom;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgClearIC;

  @NonNull
  public final ImageView imgClearUOM;

  @NonNull
  public final ImageButton imgPoScan;

  @NonNull
  public final ImageView imgSearchUom;

  @NonNull
  public final ImageView imgSearchVendor;

  @NonNull
  public final ImageView imgSearchitemCode;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final TextView poCurrencyLabel;

  @NonNull
  public final Button signOut;

  @NonNull
  public final RelativeLayout signOutLayout;

  private PoscreenBinding(@NonNull DrawerLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnShowPoList, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etItemCode, @NonNull CustomEditText etPoid, @NonNull EditText etPovendor,
      @NonNull EditText etPrice, @NonNull EditText etQty, @NonNull EditText etUom,
      @NonNull ImageView imgClear, @NonNull ImageView imgClearIC, @NonNull ImageView imgClearUOM,
      @NonNull ImageButton imgPoScan, @NonNull ImageView imgSearchUom,
      @NonNull ImageView imgSearchVendor, @NonNull ImageView imgSearchitemCode,
      @NonNull NavigationView nvView, @NonNull TextView poCurrencyLabel, @NonNull Button signOut,
      @NonNull RelativeLayout signOutLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnShowPoList = btnShowPoList;
    this.drawerLayout = drawerLayout;
    this.etItemCode = etItemCode;
    this.etPoid = etPoid;
    this.etPovendor = etPovendor;
    this.etPrice = etPrice;
    this.etQty = etQty;
    this.etUom = etUom;
    this.imgClear = imgClear;
    this.imgClearIC = imgClearIC;
    this.imgClearUOM = imgClearUOM;
    this.imgPoScan = imgPoScan;
    this.imgSearchUom = imgSearchUom;
    this.imgSearchVendor = imgSearchVendor;
    this.imgSearchitemCode = imgSearchitemCode;
    this.nvView = nvView;
    this.poCurrencyLabel = poCurrencyLabel;
    this.signOut = signOut;
    this.signOutLayout = signOutLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the DrawerLayout root gets none of its layout_ attributes from the layout
    // file and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the root's layout params, and the addView below
    // needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.poscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so the code after the block knows which view was
    // absent. For example, if the layout lacked img_PoScan, the first eleven lookups would succeed
    // and the twelfth would break with id equal to R.id.img_PoScan.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_ShowPoList;
      Button btnShowPoList = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPoList == null) {
        break missingId;
      }

      // The root is cast, not searched, because the child search skips the root itself. No id is
      // set here, so a wrong root type shows as ClassCastException rather than the missing-view
      // message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_itemCode;
      EditText etItemCode = ViewBindings.findChildViewById(rootView, id);
      if (etItemCode == null) {
        break missingId;
      }

      id = R.id.et_poid;
      // If the view under et_poid is a plain EditText rather than a CustomEditText, this
      // assignment throws ClassCastException instead of breaking.
      CustomEditText etPoid = ViewBindings.findChildViewById(rootView, id);
      if (etPoid == null) {
        break missingId;
      }

      id = R.id.et_povendor;
      EditText etPovendor = ViewBindings.findChildViewById(rootView, id);
      if (etPovendor == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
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

      id = R.id.img_PoScan;
      ImageButton imgPoScan = ViewBindings.findChildViewById(rootView, id);
      if (imgPoScan == null) {
        break missingId;
      }

      id = R.id.img_searchUom;
      ImageView imgSearchUom = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchUom == null) {
        break missingId;
      }

      id = R.id.img_searchVendor;
      ImageView imgSearchVendor = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchVendor == null) {
        break missingId;
      }

      id = R.id.img_searchitemCode;
      ImageView imgSearchitemCode = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchitemCode == null) {
        break missingId;
      }

      id = R.id.nvView;
      // findChildViewById walks each direct child's subtree in child order and returns the first
      // match, so views nested at any depth are found.
      NavigationView nvView = ViewBindings.findChildViewById(rootView, id);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.po_currency_label;
      TextView poCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (poCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.signOut;
      Button signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.signOutLayout;
      // Last lookup, so this id is reported only when every earlier view is present.
      RelativeLayout signOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOutLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; rootView is cast again here and is the
      // same object as drawerLayout.
      return new PoscreenBinding((DrawerLayout) rootView, btnAdd, btnShowPoList, drawerLayout,
          etItemCode, etPoid, etPovendor, etPrice, etQty, etUom, imgClear, imgClearIC, imgClearUOM,
          imgPoScan, imgSearchUom, imgSearchVendor, imgSearchitemCode, nvView, poCurrencyLabel,
          signOut, signOutLayout);
    }
    // Builds the error text from the id's resource name in package:type/entry form; only a break
    // gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
