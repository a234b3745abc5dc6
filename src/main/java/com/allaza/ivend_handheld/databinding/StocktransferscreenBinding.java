/*
 * Binds the views of the stocktransferscreen layout to typed, final fields, so callers never
 * repeat lookups. An instance comes from bind, either directly on an inflated root or through the
 * inflate overloads: the one-argument form delegates to the three-argument form, which inflates
 * and then binds. bind tries twenty-seven child lookups in a fixed order, takes the drawer from
 * the root itself, and builds the binding only when all of them succeed. Otherwise it throws,
 * naming the first id not found. Ids that appear in other layouts too, such as et_grpoloc, et_uom
 * or nvView, are resolved only within the root given to bind.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.CustomView.CustomEditText;
import com.google.android.material.navigation.NavigationView;

public final class StocktransferscreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton StICScan;

  @NonNull
  public final Button btnStAdd;

  @NonNull
  public final Button btnStShowList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etGrpoloc;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStQty;

  /**
   * Typed as CustomEditText, like stReqCodeEt, so the layout must declare this id with that class.
   * A plain EditText under the same id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final CustomEditText etStRefNo;

  @NonNull
  public final EditText etStitemCode;

  @NonNull
  public final EditText etStwarehouse;

  @NonNull
  public final EditText etUom;

  @NonNull
  public final ImageView grpoLocSearch;

  @NonNull
  public final ImageView imgClearUOM;

  @NonNull
  public final ImageView imgSTWhsearch;

  @NonNull
  public final ImageView imgSTshipmentsearch;

  @NonNull
  public final ImageView imgSearchUom;

  @NonNull
  public final ImageView imgStIitemCodesearch;

  @NonNull
  public final LinearLayout llLoction;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llShipment;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Button signOut;

  @NonNull
  public final RelativeLayout signOutLayout;



  @NonNull
  public final CustomEditText stReqCodeEt;

  @NonNull
  public final ImageView stockTransferClearImg;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvWarehose;

  @NonNull
  public final LinearLayout warehouse;

  /**
   * Private, so every instance comes from bind after all twenty-eight views are known to be
   * non-null. The parameter order is the contract that the call in bind must follow.
   */
  private StocktransferscreenBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageButton StICScan, @NonNull Button btnStAdd, @NonNull Button btnStShowList,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etGrpoloc, @NonNull EditText etPrice,
      @NonNull EditText etStQty, @NonNull CustomEditText etStRefNo, @NonNull EditText etStitemCode,
      @NonNull EditText etStwarehouse, @NonNull EditText etUom, @NonNull ImageView grpoLocSearch,
      @NonNull ImageView imgClearUOM, @NonNull ImageView imgSTWhsearch,
      @NonNull ImageView imgSTshipmentsearch, @NonNull ImageView imgSearchUom,
      @NonNull ImageView imgStIitemCodesearch, @NonNull LinearLayout llLoction,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llShipment, @NonNull NavigationView nvView,
      @NonNull Button signOut, @NonNull RelativeLayout signOutLayout,
      @NonNull CustomEditText stReqCodeEt,
      @NonNull ImageView stockTransferClearImg, @NonNull TextView tvShipment,
      @NonNull TextView tvWarehose, @NonNull LinearLayout warehouse) {
    this.rootView = rootView;
    this.StICScan = StICScan;
    this.btnStAdd = btnStAdd;
    this.btnStShowList = btnStShowList;
    this.drawerLayout = drawerLayout;
    this.etGrpoloc = etGrpoloc;
    this.etPrice = etPrice;
    this.etStQty = etStQty;
    this.etStRefNo = etStRefNo;
    this.etStitemCode = etStitemCode;
    this.etStwarehouse = etStwarehouse;
    this.etUom = etUom;
    this.grpoLocSearch = grpoLocSearch;
    this.imgClearUOM = imgClearUOM;
    this.imgSTWhsearch = imgSTWhsearch;
    this.imgSTshipmentsearch = imgSTshipmentsearch;
    this.imgSearchUom = imgSearchUom;
    this.imgStIitemCodesearch = imgStIitemCodesearch;
    this.llLoction = llLoction;
    this.llPrice = llPrice;
    this.llShipment = llShipment;
    this.nvView = nvView;
    this.signOut = signOut;
    this.signOutLayout = signOutLayout;
    this.stReqCodeEt = stReqCodeEt;
    this.stockTransferClearImg = stockTransferClearImg;
    this.tvShipment = tvShipment;
      this.tvWarehose = tvWarehose;
    this.warehouse = warehouse;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout that is also exposed as drawerLayout.
    return rootView;
  }

  @NonNull
  public static StocktransferscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StocktransferscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the tree bind must search. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.stocktransferscreen, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StocktransferscreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw after it, so the return
    // inside is reached only with every view found. id keeps the last id tried. For example, if
    // tv_shipment is absent and the twenty-four lookups before it succeed, id is R.id.tv_shipment
    // when the block is left.
    missingId: {
      id = R.id.StICScan;
      // findChildViewById is generic, so a view with this id but of another class fails with a
      // ClassCastException at this assignment rather than breaking.
      ImageButton StICScan = ViewBindings.findChildViewById(rootView, id);
      if (StICScan == null) {
        break missingId;
      }

      id = R.id.btn_stAdd;
      Button btnStAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnStAdd == null) {
        break missingId;
      }

      id = R.id.btn_stShowList;
      Button btnStShowList = ViewBindings.findChildViewById(rootView, id);
      if (btnStShowList == null) {
        break missingId;
      }

      // The drawer is the root itself, reached by a cast because the child lookup searches beneath
      // the root. Any other root type throws ClassCastException here, and the same cast is
      // repeated for the constructor's first argument.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_grpoloc;
      EditText etGrpoloc = ViewBindings.findChildViewById(rootView, id);
      if (etGrpoloc == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_stQty;
      EditText etStQty = ViewBindings.findChildViewById(rootView, id);
      if (etStQty == null) {
        break missingId;
      }

      id = R.id.et_stRefNo;
      // Requires the CustomEditText subclass, so a plain EditText at this id is found but rejected
      // by the cast.
      CustomEditText etStRefNo = ViewBindings.findChildViewById(rootView, id);
      if (etStRefNo == null) {
        break missingId;
      }

      id = R.id.et_stitemCode;
      EditText etStitemCode = ViewBindings.findChildViewById(rootView, id);
      if (etStitemCode == null) {
        break missingId;
      }

      id = R.id.et_stwarehouse;
      EditText etStwarehouse = ViewBindings.findChildViewById(rootView, id);
      if (etStwarehouse == null) {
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

      id = R.id.img_STWhsearch;
      ImageView imgSTWhsearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSTWhsearch == null) {
        break missingId;
      }

      id = R.id.img_STshipmentsearch;
      ImageView imgSTshipmentsearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSTshipmentsearch == null) {
        break missingId;
      }

      id = R.id.img_searchUom;
      ImageView imgSearchUom = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchUom == null) {
        break missingId;
      }

      id = R.id.img_StIitemCodesearch;
      ImageView imgStIitemCodesearch = ViewBindings.findChildViewById(rootView, id);
      if (imgStIitemCodesearch == null) {
        break missingId;
      }

      id = R.id.ll_loction;
      LinearLayout llLoction = ViewBindings.findChildViewById(rootView, id);
      if (llLoction == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_shipment;
      LinearLayout llShipment = ViewBindings.findChildViewById(rootView, id);
      if (llShipment == null) {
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

      // The lookup order decides which id is reported when several are absent. If both
      // st_req_code_et and warehouse are missing, only st_req_code_et is named, because it is
      // tried first.
      id = R.id.st_req_code_et;
      CustomEditText stReqCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (stReqCodeEt == null) {
        break missingId;
      }


      id = R.id.stock_transfer_clear_img;
      ImageView stockTransferClearImg = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferClearImg == null) {
        break missingId;
      }

      id = R.id.tv_shipment;
      TextView tvShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvShipment == null) {
        break missingId;
      }

      id = R.id.tv_warehose;
      TextView tvWarehose = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehose == null) {
        break missingId;
      }

      id = R.id.warehouse;
      LinearLayout warehouse = ViewBindings.findChildViewById(rootView, id);
      if (warehouse == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Many neighbours share a
      // type, such as the four ImageViews and three LinearLayouts in a row, so a swapped pair
      // would compile and bind the wrong views.
      return new StocktransferscreenBinding((DrawerLayout) rootView, StICScan, btnStAdd,
          btnStShowList, drawerLayout, etGrpoloc, etPrice, etStQty, etStRefNo, etStitemCode,
          etStwarehouse, etUom, grpoLocSearch, imgClearUOM, imgSTWhsearch, imgSTshipmentsearch,
          imgSearchUom, imgStIitemCodesearch, llLoction, llPrice, llShipment, nvView, signOut,
          signOutLayout, stReqCodeEt,stockTransferClearImg
           , tvShipment,tvWarehose, warehouse);
    }
    // The id is turned into its full resource name, e.g.
    // "com.allaza.ivend_handheld:id/tv_shipment", and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, and the
    // missing view is identified only through the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
