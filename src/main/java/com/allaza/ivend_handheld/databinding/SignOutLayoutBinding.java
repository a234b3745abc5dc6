/*
 * Binds the sign-out layout: a LinearLayout root holding a NavigationView, a sign-out button and a
 * RelativeLayout with id signOutLayout. inflate builds the view from sign_out_layout and passes it
 * to bind, which looks up nvView, signOut and signOutLayout in that order. All three must be
 * present; otherwise bind throws NullPointerException with the resource name of the first absent
 * id.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;
import com.google.android.material.navigation.NavigationView;

public final class SignOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Material NavigationView found by the id nvView; it is a descendant of the root, not the root
   * itself.
   */
  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Button signOut;

  @NonNull
  public final RelativeLayout signOutLayout;

  private SignOutLayoutBinding(@NonNull LinearLayout rootView, @NonNull NavigationView nvView,
      @NonNull Button signOut, @NonNull RelativeLayout signOutLayout) {
    this.rootView = rootView;
    this.nvView = nvView;
    this.signOut = signOut;
    this.signOutLayout = signOutLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.sign_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOutLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If nvView is absent, neither signOut nor signOutLayout is looked up, and the message names
      // nvView.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SignOutLayoutBinding((LinearLayout) rootView, nvView, signOut, signOutLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
