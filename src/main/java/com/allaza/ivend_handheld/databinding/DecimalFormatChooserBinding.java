/*
 * Typed view holder for the decimal format chooser layout: a LinearLayout root with two
 * SwitchCompat and TextView pairs, one pair named for format 2 and one for format 3. inflate
 * creates the view tree. bind returns a binding holding all four views, or throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class DecimalFormatChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores the switches and their text views. It holds no state linking the two
   * pairs, so any coordination between them happens in the code that uses this binding.
   */
  @NonNull
  public final SwitchCompat decimalFormat2Switch;

  @NonNull
  public final TextView decimalFormat2Txt;

  @NonNull
  public final SwitchCompat decimalFormat3Switch;

  @NonNull
  public final TextView decimalFormat3Txt;

  private DecimalFormatChooserBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat decimalFormat2Switch, @NonNull TextView decimalFormat2Txt,
      @NonNull SwitchCompat decimalFormat3Switch, @NonNull TextView decimalFormat3Txt) {
    this.rootView = rootView;
    this.decimalFormat2Switch = decimalFormat2Switch;
    this.decimalFormat2Txt = decimalFormat2Txt;
    this.decimalFormat3Switch = decimalFormat3Switch;
    this.decimalFormat3Txt = decimalFormat3Txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecimalFormatChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecimalFormatChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to parent by hand
    // before bind, which needs a non-null parent.
    View root = inflater.inflate(R.layout.decimal_format_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecimalFormatChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go switch then text for format 2, then switch then text for format 3. A layout
    // missing decimal_format_3_switch fails only after both format 2 views are found, and the
    // message names decimal_format_3_switch.
    missingId: {
      id = R.id.decimal_format_2_switch;
      SwitchCompat decimalFormat2Switch = ViewBindings.findChildViewById(rootView, id);
      if (decimalFormat2Switch == null) {
        break missingId;
      }

      id = R.id.decimal_format_2_txt;
      TextView decimalFormat2Txt = ViewBindings.findChildViewById(rootView, id);
      if (decimalFormat2Txt == null) {
        break missingId;
      }

      id = R.id.decimal_format_3_switch;
      SwitchCompat decimalFormat3Switch = ViewBindings.findChildViewById(rootView, id);
      if (decimalFormat3Switch == null) {
        break missingId;
      }

      id = R.id.decimal_format_3_txt;
      TextView decimalFormat3Txt = ViewBindings.findChildViewById(rootView, id);
      if (decimalFormat3Txt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new DecimalFormatChooserBinding((LinearLayout) rootView, decimalFormat2Switch,
          decimalFormat2Txt, decimalFormat3Switch, decimalFormat3Txt);
    }
    // getResourceName converts the id left by the failed lookup into the resource name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
