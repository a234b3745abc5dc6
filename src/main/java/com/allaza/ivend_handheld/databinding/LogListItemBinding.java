/*
 * Binds a one-view layout whose root is itself a TextView. bind does no child lookup and reuses
 * that root for the single text field, so the root and logListItemText always refer to the same
 * object.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allaza.ivend_handheld.R;

public final class LogListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView logListItemText;

  private LogListItemBinding(@NonNull TextView rootView, @NonNull TextView logListItemText) {
    this.rootView = rootView;
    this.logListItemText = logListItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.log_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogListItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null root would yield a binding
    // whose fields are null. The check fails early instead, with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the item's text view, so a root of any other class throws
    // ClassCastException here.
    TextView logListItemText = (TextView) rootView;

    return new LogListItemBinding((TextView) rootView, logListItemText);
  }
}
