/*
 * Binds the log status toolbar layout, whose root is a Toolbar holding back and save buttons and a
 * title. inflate loads the layout and passes its root to bind. bind finds each child by ID in a
 * fixed order and uses the root itself for logStatusToolbar. It throws at the first missing child,
 * so every returned instance has all four fields set.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class LogStatusToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backButtonLogToolbar;

  /**
   * This is the same Toolbar object as rootView, offered under a name for callers.
   */
  @NonNull
  public final Toolbar logStatusToolbar;

  @NonNull
  public final Button saveButtonLogToolbar;

  @NonNull
  public final TextView titleLogToolbar;

  private LogStatusToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton backButtonLogToolbar, @NonNull Toolbar logStatusToolbar,
      @NonNull Button saveButtonLogToolbar, @NonNull TextView titleLogToolbar) {
    this.rootView = rootView;
    this.backButtonLogToolbar = backButtonLogToolbar;
    this.logStatusToolbar = logStatusToolbar;
    this.saveButtonLogToolbar = saveButtonLogToolbar;
    this.titleLogToolbar = titleLogToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LogStatusToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogStatusToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the result is the Toolbar root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.log_status_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogStatusToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found,
    // which lets one exit point report any of the lookups.
    missingId: {
      id = R.id.back_button_log_toolbar;
      ImageButton backButtonLogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLogToolbar == null) {
        break missingId;
      }

      // findChildViewById never matches the root view, so the toolbar is taken by casting rather
      // than by lookup and can never be the missing ID.
      Toolbar logStatusToolbar = (Toolbar) rootView;

      id = R.id.save_button_log_toolbar;
      Button saveButtonLogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonLogToolbar == null) {
        break missingId;
      }

      id = R.id.title_log_toolbar;
      TextView titleLogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleLogToolbar == null) {
        break missingId;
      }

      return new LogStatusToolbarBinding((Toolbar) rootView, backButtonLogToolbar, logStatusToolbar,
          saveButtonLogToolbar, titleLogToolbar);
    }
    // This runs only after a break, and turns the ID left in id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
