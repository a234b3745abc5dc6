/*
 * Binds the selection toolbar layout, a Toolbar root with back and save image buttons and a title
 * text, and is the nested binding WarehousedialogBinding builds for its toolbar child. bind finds
 * the three children in order and reports the first absent one; customerEditToolbar is not
 * searched for but is the root itself. Any view handed in, including one nested in another layout,
 * must contain all three children.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class ZySelectionToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Refers to the very Toolbar returned by getRoot.
   */
  @NonNull
  public final Toolbar customerEditToolbar;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final TextView toolbarTitleTxt;

  private ZySelectionToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backButton,
      @NonNull Toolbar customerEditToolbar, @NonNull ImageButton saveButton,
      @NonNull TextView toolbarTitleTxt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.customerEditToolbar = customerEditToolbar;
    this.saveButton = saveButton;
    this.toolbarTitleTxt = toolbarTitleTxt;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ZySelectionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZySelectionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches the view at most once, and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.zy_selection_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZySelectionToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast sits between the backButton and saveButton checks, so a non-Toolbar root that has
      // a back button fails here with ClassCastException instead of a missing-view message.
      Toolbar customerEditToolbar = (Toolbar) rootView;

      id = R.id.saveButton;
      ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title_txt;
      TextView toolbarTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTxt == null) {
        break missingId;
      }

      return new ZySelectionToolbarBinding((Toolbar) rootView, backButton, customerEditToolbar,
          saveButton, toolbarTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
