/*
 * Typed view holder for a layout with a LinearLayout root and one CheckBox. inflate creates the
 * view tree, and bind returns a binding holding the root and that CheckBox, or throws when the
 * CheckBox is absent.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class CustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox languageRadioButton;

  private CustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox languageRadioButton) {
    this.rootView = rootView;
    this.languageRadioButton = languageRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to parent here,
    // before bind runs, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one required view, the only way out of the labelled block is a null CheckBox. id then
    // names language_radio_button in the exception message.
    missingId: {
      id = R.id.language_radio_button;
      CheckBox languageRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (languageRadioButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new CustomLayoutBinding((LinearLayout) rootView, languageRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
