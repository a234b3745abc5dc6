/*
 * Binds a toolbar layout whose root is itself a Toolbar holding back and save image buttons and a
 * title text. bind looks up the three children in order, failing on the first absent one, and does
 * no lookup for customerEditToolbar, which is the root itself. The result therefore exposes the
 * same Toolbar twice, through getRoot and through that field.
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

public final class ZyAnalyticToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final Toolbar customerEditToolbar;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final TextView toolbarTitleTxt;

  private ZyAnalyticToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backButton,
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
  public static ZyAnalyticToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyAnalyticToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachment is done only by addView below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zy_analytic_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyAnalyticToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so it can never be the missing view; a
      // root that is not a Toolbar throws ClassCastException here, before saveButton is checked.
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

      return new ZyAnalyticToolbarBinding((Toolbar) rootView, backButton, customerEditToolbar,
          saveButton, toolbarTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
