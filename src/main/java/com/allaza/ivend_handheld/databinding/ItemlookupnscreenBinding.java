/*
 * Gives typed access to the views of the itemlookupnscreen layout, whose root is a DrawerLayout.
 * It holds sixteen references: six EditTexts, three Buttons, two ImageViews, an ImageButton, a
 * TextView, a NavigationView, a RelativeLayout and the root itself. inflate builds the tree from
 * R.layout.itemlookupnscreen and hands the root to bind. bind finds the other fifteen views by ID
 * in a fixed order and throws at the first one missing.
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
import com.google.android.material.navigation.NavigationView;

public final class ItemlookupnscreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnPrintlabel;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final ImageView customerSearch;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an ID lookup, so
   * it is the one field that can never cause the missing-view exception.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etCustomerId;

  @NonNull
  public final EditText etItemlookupDes;

  @NonNull
  public final EditText etItemlookupIC;

  @NonNull
  public final EditText etItemlookupINV;

  @NonNull
  public final EditText etItemlookupPrice;

  @NonNull
  public final EditText etItemlookuppoid;

  @NonNull
  public final TextView itemLookupPriceTxt;

  @NonNull
  public final ImageButton itemlookupICscan;

  @NonNull
  public final ImageView itemlookupSearch;

  /**
   * A NavigationView found among the root's descendants by ID, like the other views; bind makes no
   * check on where it sits in the drawer.
   */
  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Button signOut;

  @NonNull
  public final RelativeLayout signOutLayout;

  private ItemlookupnscreenBinding(@NonNull DrawerLayout rootView,
      @NonNull Button btnPrintlabel, @NonNull Button clearBtn, @NonNull ImageView customerSearch,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etCustomerId,
      @NonNull EditText etItemlookupDes, @NonNull EditText etItemlookupIC,
      @NonNull EditText etItemlookupINV, @NonNull EditText etItemlookupPrice,
      @NonNull EditText etItemlookuppoid, @NonNull TextView itemLookupPriceTxt,
      @NonNull ImageButton itemlookupICscan, @NonNull ImageView itemlookupSearch,
      @NonNull NavigationView nvView, @NonNull Button signOut,
      @NonNull RelativeLayout signOutLayout) {
    this.rootView = rootView;
    this.btnPrintlabel = btnPrintlabel;
    this.clearBtn = clearBtn;
    this.customerSearch = customerSearch;
    this.drawerLayout = drawerLayout;
    this.etCustomerId = etCustomerId;
    this.etItemlookupDes = etItemlookupDes;
    this.etItemlookupIC = etItemlookupIC;
    this.etItemlookupINV = etItemlookupINV;
    this.etItemlookupPrice = etItemlookupPrice;
    this.etItemlookuppoid = etItemlookuppoid;
    this.itemLookupPriceTxt = itemLookupPriceTxt;
    this.itemlookupICscan = itemlookupICscan;
    this.itemlookupSearch = itemlookupSearch;
    this.nvView = nvView;
    this.signOut = signOut;
    this.signOutLayout = signOutLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the same instance held in drawerLayout.
    return rootView;
  }

  @NonNull
  public static ItemlookupnscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the DrawerLayout root keeps no parent layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlookupnscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the DrawerLayout itself as the returned view, which bind
    // needs because it casts that view. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.itemlookupnscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlookupnscreenBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its ID.
    int id;
    // id is set before each lookup, so a break carries the ID of the first missing view. Views
    // after it in this order are never looked up.
    missingId: {
      id = R.id.btn_printlabel;
      Button btnPrintlabel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintlabel == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.customerSearch;
      ImageView customerSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerSearch == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by a child lookup. If the root is not a
      // DrawerLayout, ClassCastException is thrown here, after the first three lookups but before
      // the remaining twelve are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_customerId;
      EditText etCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerId == null) {
        break missingId;
      }

      id = R.id.et_itemlookupDes;
      EditText etItemlookupDes = ViewBindings.findChildViewById(rootView, id);
      if (etItemlookupDes == null) {
        break missingId;
      }

      id = R.id.et_itemlookupIC;
      EditText etItemlookupIC = ViewBindings.findChildViewById(rootView, id);
      if (etItemlookupIC == null) {
        break missingId;
      }

      id = R.id.et_itemlookupINV;
      EditText etItemlookupINV = ViewBindings.findChildViewById(rootView, id);
      if (etItemlookupINV == null) {
        break missingId;
      }

      id = R.id.et_itemlookupPrice;
      EditText etItemlookupPrice = ViewBindings.findChildViewById(rootView, id);
      if (etItemlookupPrice == null) {
        break missingId;
      }

      id = R.id.et_itemlookuppoid;
      EditText etItemlookuppoid = ViewBindings.findChildViewById(rootView, id);
      if (etItemlookuppoid == null) {
        break missingId;
      }

      id = R.id.item_lookup_price_txt;
      TextView itemLookupPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemLookupPriceTxt == null) {
        break missingId;
      }

      id = R.id.itemlookupICscan;
      ImageButton itemlookupICscan = ViewBindings.findChildViewById(rootView, id);
      if (itemlookupICscan == null) {
        break missingId;
      }

      id = R.id.itemlookupSearch;
      ImageView itemlookupSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemlookupSearch == null) {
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

      // Reached only when all fifteen ID lookups succeed. The root is passed twice: once as
      // rootView and once as drawerLayout.
      return new ItemlookupnscreenBinding((DrawerLayout) rootView, btnPrintlabel, clearBtn,
          customerSearch, drawerLayout, etCustomerId, etItemlookupDes, etItemlookupIC,
          etItemlookupINV, etItemlookupPrice, etItemlookuppoid, itemLookupPriceTxt, itemlookupICscan,
          itemlookupSearch, nvView, signOut, signOutLayout);
    }
    // The failing ID is turned into its resource name, for example
    // com.allaza.ivend_handheld:id/nvView, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
