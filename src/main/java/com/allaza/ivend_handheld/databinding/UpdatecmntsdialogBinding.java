/*
 * Binds the updatecmntsdialog layout, a LinearLayout root with one edit text and one button, to
 * typed fields. inflate creates the tree, and bind checks btn_updatepoid and then et_dilogpoid,
 * throwing on the first one missing.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class UpdatecmntsdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same ids, btn_updatepoid and et_dilogpoid, as UpdatepoiddialogBinding, but the roots
   * differ: LinearLayout here, RelativeLayout there.
   */
  @NonNull
  public final Button btnUpdatepoid;

  @NonNull
  public final EditText etDilogpoid;

  private UpdatecmntsdialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdatepoid, @NonNull EditText etDilogpoid) {
    this.rootView = rootView;
    this.btnUpdatepoid = btnUpdatepoid;
    this.etDilogpoid = etDilogpoid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatecmntsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only supplies layout params, and the root is added to it
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static UpdatecmntsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.updatecmntsdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatecmntsdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id being tried, so a break here reports exactly the view that was not found.
    missingId: {
      id = R.id.btn_updatepoid;
      Button btnUpdatepoid = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatepoid == null) {
        break missingId;
      }

      id = R.id.et_dilogpoid;
      EditText etDilogpoid = ViewBindings.findChildViewById(rootView, id);
      if (etDilogpoid == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type fails here
      // rather than at the start.
      return new UpdatecmntsdialogBinding((LinearLayout) rootView, btnUpdatepoid, etDilogpoid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
