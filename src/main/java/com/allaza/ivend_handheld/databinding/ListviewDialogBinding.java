/*
 * Gives typed access to the listview_dialog tree: a ListView and an included toolbar under a
 * LinearLayout root. inflate builds the tree and calls bind. bind checks that each child is
 * present and wraps the toolbar view in its own DialogToolbarLayoutBinding. A missing child stops
 * binding with an exception naming its ID.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class ListviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView1;

  /**
   * A nested binding whose root is the view found under R.id.toolbar; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final DialogToolbarLayoutBinding toolbar;

  private ListviewDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView listView1,
      @NonNull DialogToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.listView1 = listView1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewDialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the toolbar's presence is checked here, so it is looked up as a plain View.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from binding the toolbar's contents propagate directly, not through the
      // missing-ID report below.
      DialogToolbarLayoutBinding binding_toolbar = DialogToolbarLayoutBinding.bind(toolbar);

      // Reached after both lookups succeed; the root must be a LinearLayout or the cast throws.
      return new ListviewDialogBinding((LinearLayout) rootView, listView1, binding_toolbar);
    }
    // Names the last ID tried, for example com.allaza.ivend_handheld:id/listView1, in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
