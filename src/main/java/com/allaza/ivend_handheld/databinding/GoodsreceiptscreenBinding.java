/*
 * Holds typed references to the views used from the goodsreceiptscreen layout, whose root must be
 * a DrawerLayout. The views match the goods-issue binding except for a price EditText, a TextView,
 * a second LinearLayout and different ids for the button, search and id fields. inflate creates
 * the tree and passes it to bind, or bind is called on an existing tree. bind checks each required
 * view in turn and throws on the first absent one, so the constructor only ever gets non-null
 * views. getRoot and drawerLayout refer to one object.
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

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views found when bind ran.
 */
public final class GoodsreceiptscreenBinding implements ViewBinding {
  /**
   * Holds the root that bind was given, after the DrawerLayout cast; getRoot returns it, and
   * drawerLayout refers to the same instance.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button GRcAdditem;

  @NonNull
  public final ImageView GRcBpserarch;

  @NonNull
  public final ImageButton GRcICscan;

  @NonNull
  public final ImageView GRcIcSearch;

  @NonNull
  public final Button GRcShowList;

  @NonNull
  public final Button comments;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etGRcBPCODE;

  /**
   * This field and goodReceiptIdEt are declared as the project's CustomEditText. Layout views with
   * these ids must be of that class, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomEditText etGRcRefNo;

  @NonNull
  public final EditText etGRcitemCode;

  @NonNull
  public final EditText etGRcprice;

  @NonNull
  public final EditText etGRcqty;

  @NonNull
  public final EditText etGrpoloc;

  @NonNull
  public final EditText etUom;

  @NonNull
  public final CustomEditText goodReceiptIdEt;

  /**
   * Declared as TextView, so any TextView subclass in the layout fits here. Unlike the other
   * views, it has no counterpart in the goods-issue binding.
   */
  @NonNull
  public final TextView grcCurrencyLabel;

  @NonNull
  public final ImageView grpoLocSearch;

  @NonNull
  public final ImageView imgClearUOM;

  @NonNull
  public final ImageView imgSearchUom;

  @NonNull
  public final LinearLayout llLoction;

  /**
   * A second LinearLayout beside llLoction, looked up by ll_price. Both must be present for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Button signOut;

  @NonNull
  public final RelativeLayout signOutLayout;

  /**
   * Only bind calls this, and only after all twenty-four looked-up views are confirmed non-null.
   * The root and drawerLayout arguments receive the same object.
   */
  private GoodsreceiptscreenBinding(@NonNull DrawerLayout rootView, @NonNull Button GRcAdditem,
      @NonNull ImageView GRcBpserarch, @NonNull ImageButton GRcICscan,
      @NonNull ImageView GRcIcSearch, @NonNull Button GRcShowList, @NonNull Button comments,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etGRcBPCODE,
      @NonNull CustomEditText etGRcRefNo, @NonNull EditText etGRcitemCode,
      @NonNull EditText etGRcprice, @NonNull EditText etGRcqty, @NonNull EditText etGrpoloc,
      @NonNull EditText etUom, @NonNull CustomEditText goodReceiptIdEt,
      @NonNull TextView grcCurrencyLabel, @NonNull ImageView grpoLocSearch,
      @NonNull ImageView imgClearUOM, @NonNull ImageView imgSearchUom,
      @NonNull LinearLayout llLoction, @NonNull LinearLayout llPrice, @NonNull NavigationView nvView,
      @NonNull Button signOut, @NonNull RelativeLayout signOutLayout) {
    this.rootView = rootView;
    this.GRcAdditem = GRcAdditem;
    this.GRcBpserarch = GRcBpserarch;
    this.GRcICscan = GRcICscan;
    this.GRcIcSearch = GRcIcSearch;
    this.GRcShowList = GRcShowList;
    this.comments = comments;
    this.drawerLayout = drawerLayout;
    this.etGRcBPCODE = etGRcBPCODE;
    this.etGRcRefNo = etGRcRefNo;
    this.etGRcitemCode = etGRcitemCode;
    this.etGRcprice = etGRcprice;
    this.etGRcqty = etGRcqty;
    this.etGrpoloc = etGrpoloc;
    this.etUom = etUom;
    this.goodReceiptIdEt = goodReceiptIdEt;
    this.grcCurrencyLabel = grcCurrencyLabel;
    this.grpoLocSearch = grpoLocSearch;
    this.imgClearUOM = imgClearUOM;
    this.imgSearchUom = imgSearchUom;
    this.llLoction = llLoction;
    this.llPrice = llPrice;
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
  public static GoodsreceiptscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsreceiptscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true: the parent only shapes the root's
    // layout parameters. When attachToParent is true, parent must not be null, because addView is
    // then called on it directly.
    View root = inflater.inflate(R.layout.goodsreceiptscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach and works on the same root instance, so references
    // stay valid whether or not the view was added to a parent.
    return bind(root);
  }

  @NonNull
  public static GoodsreceiptscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // Each null result jumps out of this labelled block to the code after it; the return inside is
    // reached only when all lookups succeed. Because lookups go in the order shown, a layout
    // lacking both GRcShowList and ll_price reports GRcShowList.
    missingId: {
      id = R.id.GRcAdditem;
      Button GRcAdditem = ViewBindings.findChildViewById(rootView, id);
      if (GRcAdditem == null) {
        break missingId;
      }

      id = R.id.GRcBpserarch;
      ImageView GRcBpserarch = ViewBindings.findChildViewById(rootView, id);
      if (GRcBpserarch == null) {
        break missingId;
      }

      id = R.id.GRcICscan;
      ImageButton GRcICscan = ViewBindings.findChildViewById(rootView, id);
      if (GRcICscan == null) {
        break missingId;
      }

      id = R.id.GRcIcSearch;
      ImageView GRcIcSearch = ViewBindings.findChildViewById(rootView, id);
      if (GRcIcSearch == null) {
        break missingId;
      }

      id = R.id.GRcShowList;
      Button GRcShowList = ViewBindings.findChildViewById(rootView, id);
      if (GRcShowList == null) {
        break missingId;
      }

      id = R.id.comments;
      Button comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // The root is cast instead of being looked up. A root that is not a DrawerLayout throws
      // ClassCastException here, after the first six lookups have already passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_GRcBPCODE;
      EditText etGRcBPCODE = ViewBindings.findChildViewById(rootView, id);
      if (etGRcBPCODE == null) {
        break missingId;
      }

      id = R.id.et_GRcRefNo;
      CustomEditText etGRcRefNo = ViewBindings.findChildViewById(rootView, id);
      if (etGRcRefNo == null) {
        break missingId;
      }

      id = R.id.et_GRcitemCode;
      EditText etGRcitemCode = ViewBindings.findChildViewById(rootView, id);
      if (etGRcitemCode == null) {
        break missingId;
      }

      id = R.id.et_GRcprice;
      EditText etGRcprice = ViewBindings.findChildViewById(rootView, id);
      if (etGRcprice == null) {
        break missingId;
      }

      id = R.id.et_GRcqty;
      EditText etGRcqty = ViewBindings.findChildViewById(rootView, id);
      if (etGRcqty == null) {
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

      id = R.id.good_receipt_id_et;
      CustomEditText goodReceiptIdEt = ViewBindings.findChildViewById(rootView, id);
      if (goodReceiptIdEt == null) {
        break missingId;
      }

      id = R.id.grc_currency_label;
      TextView grcCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (grcCurrencyLabel == null) {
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

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      // Every reference passed here has been null-checked above, which matches the @NonNull
      // declarations on the fields.
      return new GoodsreceiptscreenBinding((DrawerLayout) rootView, GRcAdditem, GRcBpserarch,
          GRcICscan, GRcIcSearch, GRcShowList, comments, drawerLayout, etGRcBPCODE, etGRcRefNo,
          etGRcitemCode, etGRcprice, etGRcqty, etGrpoloc, etUom, goodReceiptIdEt, grcCurrencyLabel,
          grpoLocSearch, imgClearUOM, imgSearchUom, llLoction, llPrice, nvView, signOut,
          signOutLayout);
    }
    // id holds the last value assigned before the break, which is the id of the first view not
    // found. getResourceName gives its full package:type/entry name, so a missing
    // grc_currency_label is reported with a name ending in id/grc_currency_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a layout missing any required id fails at bind time rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
