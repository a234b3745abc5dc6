package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

/**
 * Wraps the updatepoiddialog layout to give typed fields. Its RelativeLayout root holds an edit
 * text, a button, a title text and an included toolbar. bind looks up each id in order and wraps
 * the toolbar view in its own DialogToolbarLayoutBinding. It either builds the binding or throws,
 * naming the first absent id.
 */
public final class UpdatepoiddialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdatepoid;

  @NonNull
  public final EditText etDilogpoid;

  /**
   * A nested binding rather than a view: the toolbar's own root and children are reached through
   * it.
   */
  @NonNull
  public final DialogToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  private UpdatepoiddialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdatepoid,
      @NonNull EditText etDilogpoid, @NonNull DialogToolbarLayoutBinding toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdatepoid = btnUpdatepoid;
    this.etDilogpoid = etDilogpoid;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatepoiddialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; the root goes into parent by hand only when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static UpdatepoiddialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.updatepoiddialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatepoiddialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being tried, so whichever lookup fails first is the one the exception names.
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

      // The toolbar is located as a plain View because only its id is checked here;
      // DialogToolbarLayoutBinding.bind then binds the views inside it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tv_title is checked, so any failure raised by the nested bind surfaces
      // first and is not reported through id below.
      DialogToolbarLayoutBinding binding_toolbar = DialogToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after every lookup, so a root of another type fails here
      // with a ClassCastException.
      return new UpdatepoiddialogBinding((RelativeLayout) rootView, btnUpdatepoid, etDilogpoid,
          binding_toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
