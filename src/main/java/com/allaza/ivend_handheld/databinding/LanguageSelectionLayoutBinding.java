/*
 * Gives typed access to the language_selection_layout tree: a single ListView under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind returns the binding when the
 * child is found and otherwise throws, naming the child's ID.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class LanguageSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ListView despite its name, so it takes a ListAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ListView languageRecyclerView;

  private LanguageSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView languageRecyclerView) {
    this.rootView = rootView;
    this.languageRecyclerView = languageRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets the inflated root; attachToParent adds it afterwards and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.language_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its ID.
    int id;
    // With only one child, a break here always reports R.id.language_recycler_view.
    missingId: {
      id = R.id.language_recycler_view;
      ListView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the child is found and throws ClassCastException for
      // any other root type.
      return new LanguageSelectionLayoutBinding((LinearLayout) rootView, languageRecyclerView);
    }
    // Resolves the ID to a name such as com.allaza.ivend_handheld:id/language_recycler_view for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
