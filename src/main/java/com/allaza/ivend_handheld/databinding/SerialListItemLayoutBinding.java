/*
 * Binds a serial number list item: a RelativeLayout root with a delete image button and a serial
 * number text view. inflate builds the view from serial_list_item_layout and passes it to bind.
 * bind finds both children by id, checks delete_btn before serial_number_txt, and throws naming
 * the first one that is absent.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class SerialListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final TextView serialNumberTxt;

  private SerialListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton deleteBtn, @NonNull TextView serialNumberTxt) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.serialNumberTxt = serialNumberTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root; bind casts the root to that type, so the layout's root must
    // be a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static SerialListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it below.
    View root = inflater.inflate(R.layout.serial_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If delete_btn is absent, id still holds its value at the break, so the message names
      // delete_btn even when serial_number_txt is absent too.
      id = R.id.delete_btn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.serial_number_txt;
      TextView serialNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberTxt == null) {
        break missingId;
      }

      return new SerialListItemLayoutBinding((RelativeLayout) rootView, deleteBtn,
          serialNumberTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
