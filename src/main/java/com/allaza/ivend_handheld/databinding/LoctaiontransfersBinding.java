/*
 * Collects the views of the location transfer screen, whose root is a DrawerLayout, into one
 * object with a typed field per view. inflate loads the layout and passes its root to bind. bind
 * resolves the children one at a time in a fixed order, then passes them all to the private
 * constructor. The first child missing from the layout ends bind with an exception naming its ID,
 * so no instance is built with some fields unset.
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

public final class LoctaiontransfersBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button LTAdditem;

  @NonNull
  public final ImageButton LTICscan;

  @NonNull
  public final ImageView LTIcsearch;

  @NonNull
  public final ImageView LTLocSearch;

  @NonNull
  public final Button LTShowList;

  @NonNull
  public final ImageView LTtoLocsearch;

  /**
   * This is the same DrawerLayout object as rootView, offered as a named field next to getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etLTToloc;

  @NonNull
  public final EditText etLTitemCode;

  @NonNull
  public final EditText etLTloc;

  @NonNull
  public final EditText etLTqty;

  /**
   * Declared as CustomEditText, so bind only succeeds when the view with this ID in the layout has
   * that type.
   */
  @NonNull
  public final CustomEditText etLtRef;

  @NonNull
  public final EditText etUom;

  @NonNull
  public final ImageView imgClearUOM;

  @NonNull
  public final ImageView imgSearchUom;

  @NonNull
  public final LinearLayout llLoction;

  /**
   * Also typed CustomEditText. The layout must use that class here, or the assignment in bind
   * fails at run time.
   */
  @NonNull
  public final CustomEditText locationTransferIdEt;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Button signOut;

  @NonNull
  public final RelativeLayout signOutLayout;

  private LoctaiontransfersBinding(@NonNull DrawerLayout rootView, @NonNull Button LTAdditem,
      @NonNull ImageButton LTICscan, @NonNull ImageView LTIcsearch, @NonNull ImageView LTLocSearch,
      @NonNull Button LTShowList, @NonNull ImageView LTtoLocsearch,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etLTToloc,
      @NonNull EditText etLTitemCode, @NonNull EditText etLTloc, @NonNull EditText etLTqty,
      @NonNull CustomEditText etLtRef, @NonNull EditText etUom, @NonNull ImageView imgClearUOM,
      @NonNull ImageView imgSearchUom, @NonNull LinearLayout llLoction,
      @NonNull CustomEditText locationTransferIdEt, @NonNull NavigationView nvView,
      @NonNull Button signOut, @NonNull RelativeLayout signOutLayout) {
    this.rootView = rootView;
    this.LTAdditem = LTAdditem;
    this.LTICscan = LTICscan;
    this.LTIcsearch = LTIcsearch;
    this.LTLocSearch = LTLocSearch;
    this.LTShowList = LTShowList;
    this.LTtoLocsearch = LTtoLocsearch;
    this.drawerLayout = drawerLayout;
    this.etLTToloc = etLTToloc;
    this.etLTitemCode = etLTitemCode;
    this.etLTloc = etLTloc;
    this.etLTqty = etLTqty;
    this.etLtRef = etLtRef;
    this.etUom = etUom;
    this.imgClearUOM = imgClearUOM;
    this.imgSearchUom = imgSearchUom;
    this.llLoction = llLoction;
    this.locationTransferIdEt = locationTransferIdEt;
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
  public static LoctaiontransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoctaiontransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the DrawerLayout root itself, which bind
    // casts, even when a parent is given. The parent still lets the inflater build matching layout
    // parameters, and the view is added to it afterwards only when asked.
    View root = inflater.inflate(R.layout.loctaiontransfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoctaiontransfersBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written, and the first one that returns null is the one
    // reported. For example, if both LTShowList and signOut are absent, the break happens at
    // LTShowList and the message names that ID.
    missingId: {
      id = R.id.LTAdditem;
      Button LTAdditem = ViewBindings.findChildViewById(rootView, id);
      if (LTAdditem == null) {
        break missingId;
      }

      id = R.id.LTICscan;
      ImageButton LTICscan = ViewBindings.findChildViewById(rootView, id);
      if (LTICscan == null) {
        break missingId;
      }

      id = R.id.LTIcsearch;
      ImageView LTIcsearch = ViewBindings.findChildViewById(rootView, id);
      if (LTIcsearch == null) {
        break missingId;
      }

      id = R.id.LTLocSearch;
      ImageView LTLocSearch = ViewBindings.findChildViewById(rootView, id);
      if (LTLocSearch == null) {
        break missingId;
      }

      id = R.id.LTShowList;
      Button LTShowList = ViewBindings.findChildViewById(rootView, id);
      if (LTShowList == null) {
        break missingId;
      }

      id = R.id.LTtoLocsearch;
      ImageView LTtoLocsearch = ViewBindings.findChildViewById(rootView, id);
      if (LTtoLocsearch == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children, not the root itself. So the
      // drawer, which is the root, is taken by casting rootView instead of by ID lookup, and it
      // adds no missing-ID case.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_LTToloc;
      EditText etLTToloc = ViewBindings.findChildViewById(rootView, id);
      if (etLTToloc == null) {
        break missingId;
      }

      id = R.id.et_LTitemCode;
      EditText etLTitemCode = ViewBindings.findChildViewById(rootView, id);
      if (etLTitemCode == null) {
        break missingId;
      }

      id = R.id.et_LTloc;
      EditText etLTloc = ViewBindings.findChildViewById(rootView, id);
      if (etLTloc == null) {
        break missingId;
      }

      id = R.id.et_LTqty;
      EditText etLTqty = ViewBindings.findChildViewById(rootView, id);
      if (etLTqty == null) {
        break missingId;
      }

      id = R.id.et_ltRef;
      // findChildViewById is generic, so the declared type here becomes a run-time cast. A view of
      // another class under this ID throws ClassCastException rather than taking the missing-ID
      // path.
      CustomEditText etLtRef = ViewBindings.findChildViewById(rootView, id);
      if (etLtRef == null) {
        break missingId;
      }

      id = R.id.et_uom;
      EditText etUom = ViewBindings.findChildViewById(rootView, id);
      if (etUom == null) {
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

      id = R.id.location_transfer_id_et;
      CustomEditText locationTransferIdEt = ViewBindings.findChildViewById(rootView, id);
      if (locationTransferIdEt == null) {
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

      // The root is cast a second time for the rootView field, giving the same object that
      // drawerLayout already holds.
      return new LoctaiontransfersBinding((DrawerLayout) rootView, LTAdditem, LTICscan, LTIcsearch,
          LTLocSearch, LTShowList, LTtoLocsearch, drawerLayout, etLTToloc, etLTitemCode, etLTloc,
          etLTqty, etLtRef, etUom, imgClearUOM, imgSearchUom, llLoction, locationTransferIdEt,
          nvView, signOut, signOutLayout);
    }
    // This is reached only by a break, and id holds the last ID tried, which is the missing one.
    // getResourceName turns that number into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
