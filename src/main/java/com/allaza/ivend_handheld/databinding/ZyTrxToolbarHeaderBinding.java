/*
 * Binds a header layout with a RelativeLayout root: a company name text, a drawer cross image, a
 * profile layout, a user image card and three profile texts. Callers inflate it with either
 * inflate overload or bind an existing root; both routes end in bind. bind searches for the seven
 * children in a fixed order and returns only when all are found, so every public field of a
 * constructed object is set. The first absent child ends the search and is reported by its
 * resource name.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class ZyTrxToolbarHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView compnyname;

  @NonNull
  public final ImageView drawerRedCrossImage;

  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * Typed as an androidx CardView, so the view under this id must be that class or a subclass or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView userImageCard;

  @NonNull
  public final TextView userProfileDesignation;

  @NonNull
  public final TextView userProfileImageName;

  @NonNull
  public final TextView userProfileName;

  private ZyTrxToolbarHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView compnyname, @NonNull ImageView drawerRedCrossImage,
      @NonNull RelativeLayout profileLayout, @NonNull CardView userImageCard,
      @NonNull TextView userProfileDesignation, @NonNull TextView userProfileImageName,
      @NonNull TextView userProfileName) {
    this.rootView = rootView;
    this.compnyname = compnyname;
    this.drawerRedCrossImage = drawerRedCrossImage;
    this.profileLayout = profileLayout;
    this.userImageCard = userImageCard;
    this.userProfileDesignation = userProfileDesignation;
    this.userProfileImageName = userProfileImageName;
    this.userProfileName = userProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyTrxToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyTrxToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so it happens once; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zy_trx_toolbar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyTrxToolbarHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.compnyname;
      TextView compnyname = ViewBindings.findChildViewById(rootView, id);
      if (compnyname == null) {
        break missingId;
      }

      id = R.id.drawerRedCrossImage;
      ImageView drawerRedCrossImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerRedCrossImage == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.userImageCard;
      CardView userImageCard = ViewBindings.findChildViewById(rootView, id);
      if (userImageCard == null) {
        break missingId;
      }

      id = R.id.userProfileDesignation;
      TextView userProfileDesignation = ViewBindings.findChildViewById(rootView, id);
      if (userProfileDesignation == null) {
        break missingId;
      }

      id = R.id.userProfileImageName;
      TextView userProfileImageName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImageName == null) {
        break missingId;
      }

      id = R.id.userProfileName;
      TextView userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws; the children are passed in lookup
      // order, which matches the constructor's parameter order.
      return new ZyTrxToolbarHeaderBinding((RelativeLayout) rootView, compnyname,
          drawerRedCrossImage, profileLayout, userImageCard, userProfileDesignation,
          userProfileImageName, userProfileName);
    }
    // For example, if the first six children resolve but userProfileName does not, id still holds
    // R.id.userProfileName and the message ends in package:id/userProfileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
