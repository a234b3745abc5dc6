/*
 * Gives typed access to the list_message_view_row row: an ImageView, a RelativeLayout and a
 * TextView under a LinearLayout root. inflate builds the row and passes its root to bind. bind
 * looks up the three children in order and either returns the binding or throws, naming the first
 * missing ID.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class ListMessageViewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final TextView tvLanguage;

  private ListMessageViewRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout layoutLanguage, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.layoutLanguage = layoutLanguage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMessageViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row root keeps no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the row root as the value bound below; attaching is done
    // separately by addView when requested.
    View root = inflater.inflate(R.layout.list_message_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageViewRowBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its ID.
    int id;
    // Lookups run img_check, layout_language, tv_language, and id is updated before each one. A
    // break therefore reports the first of these that is absent.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.layout_language;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a LinearLayout or the cast
      // throws.
      return new ListMessageViewRowBinding((LinearLayout) rootView, imgCheck, layoutLanguage,
          tvLanguage);
    }
    // The message uses the full resource name, for example
    // com.allaza.ivend_handheld:id/tv_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
