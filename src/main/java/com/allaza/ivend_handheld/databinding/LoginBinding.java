/*
 * Gives typed access to the login screen's views: two buttons, the user name and password fields
 * with their TextInputLayout wrappers, two text views, a logo, and two RelativeLayouts. inflate
 * loads the layout and passes the root to bind. bind looks up ten children in a fixed order and
 * takes the eleventh, mainLayout, from the root itself. It throws on the first missing ID, so a
 * returned LoginBinding never has an unset field.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSetup;

  @NonNull
  public final EditText etPasswordLoginScreen;

  @NonNull
  public final EditText etUserNameLoginScreen;

  @NonNull
  public final TextView ivendCompatibleVersion;

  @NonNull
  public final RelativeLayout ltrLayout;

  /**
   * This is the root layout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The TextInputLayout fields are separate lookups from the EditText fields, and each pair must
   * be present under its own ID for bind to succeed.
   */
  @NonNull
  public final TextInputLayout passwordMat;

  @NonNull
  public final ImageView topLogo;

  @NonNull
  public final TextInputLayout userNameMat;

  @NonNull
  public final TextView versionName;

  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSetup, @NonNull EditText etPasswordLoginScreen,
      @NonNull EditText etUserNameLoginScreen, @NonNull TextView ivendCompatibleVersion,
      @NonNull RelativeLayout ltrLayout, @NonNull RelativeLayout mainLayout,
      @NonNull TextInputLayout passwordMat, @NonNull ImageView topLogo,
      @NonNull TextInputLayout userNameMat, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSetup = btnSetup;
    this.etPasswordLoginScreen = etPasswordLoginScreen;
    this.etUserNameLoginScreen = etUserNameLoginScreen;
    this.ivendCompatibleVersion = ivendCompatibleVersion;
    this.ltrLayout = ltrLayout;
    this.mainLayout = mainLayout;
    this.passwordMat = passwordMat;
    this.topLogo = topLogo;
    this.userNameMat = userNameMat;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching stays false so the returned view is the RelativeLayout root that bind casts.
    // Attaching happens afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order written, and the first null ends the block with id naming that
    // view. For example, if both et_password_LoginScreen and versionName are absent, the break
    // happens at et_password_LoginScreen and the message names it.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_setup;
      Button btnSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.et_password_LoginScreen;
      EditText etPasswordLoginScreen = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLoginScreen == null) {
        break missingId;
      }

      id = R.id.et_userName_LoginScreen;
      EditText etUserNameLoginScreen = ViewBindings.findChildViewById(rootView, id);
      if (etUserNameLoginScreen == null) {
        break missingId;
      }

      id = R.id.ivend_compatible_version;
      TextView ivendCompatibleVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivendCompatibleVersion == null) {
        break missingId;
      }

      id = R.id.ltr_layout;
      RelativeLayout ltrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ltrLayout == null) {
        break missingId;
      }

      // mainLayout is taken from the root by casting because findChildViewById searches only below
      // the root. This step cannot fail for a missing ID, only for a root of the wrong type.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.password_mat;
      TextInputLayout passwordMat = ViewBindings.findChildViewById(rootView, id);
      if (passwordMat == null) {
        break missingId;
      }

      id = R.id.top_logo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      id = R.id.userName_mat;
      TextInputLayout userNameMat = ViewBindings.findChildViewById(rootView, id);
      if (userNameMat == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field, the same object as mainLayout.
      return new LoginBinding((RelativeLayout) rootView, btnLogin, btnSetup, etPasswordLoginScreen,
          etUserNameLoginScreen, ivendCompatibleVersion, ltrLayout, mainLayout, passwordMat, topLogo,
          userNameMat, versionName);
    }
    // This runs only after a break, and converts the ID left in id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
