/*
 * Gives typed access to the views of the itemcodelistdialog layout under a RelativeLayout root: an
 * EditText, a RecyclerView, a LinearLayout and an included toolbar. inflate builds the tree and
 * calls bind. bind finds each child by ID and wraps the view found under R.id.toolbar in its own
 * DialogToolbarLayoutBinding, so the toolbar's views are reached as toolbar fields. Any child that
 * is not found stops binding with an exception naming its ID.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class ItemcodelistdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView lvMulti;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final DialogToolbarLayoutBinding toolbar;

  private ItemcodelistdialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView lvMulti, @NonNull LinearLayout searchLayout,
      @NonNull DialogToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.lvMulti = lvMulti;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemcodelistdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemcodelistdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflated root, not the parent, is what bind receives.
    // attachToParent is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemcodelistdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemcodelistdialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its ID.
    int id;
    // id always holds the ID of the most recent lookup, so a break reports exactly the child that
    // came back null.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lv_multi;
      RecyclerView lvMulti = ViewBindings.findChildViewById(rootView, id);
      if (lvMulti == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here. Its contents are
      // handled by DialogToolbarLayoutBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown while binding the toolbar's contents leaves this method directly, not
      // through the missing-ID report below.
      DialogToolbarLayoutBinding binding_toolbar = DialogToolbarLayoutBinding.bind(toolbar);

      // Reached only after all four lookups succeed; the cast fails if the root is not a
      // RelativeLayout.
      return new ItemcodelistdialogBinding((RelativeLayout) rootView, etSearch, lvMulti,
          searchLayout, binding_toolbar);
    }
    // Builds the message from the resource name of the last ID tried, for example
    // com.allaza.ivend_handheld:id/lv_multi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
