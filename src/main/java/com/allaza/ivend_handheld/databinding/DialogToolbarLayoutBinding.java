/*
 * Wraps a dialog's toolbar layout in an object holding typed references to its root Toolbar, a
 * back ImageButton and a title TextView. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated view straight to bind.
 * bind checks each required child in turn and either returns a fully populated instance or throws,
 * so every public field is non-null for the life of the object.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class DialogToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar customerEditToolbar;

    @NonNull
    public final ImageButton dummyToolbarBackButton;

    @NonNull
    public final TextView toolbarTitleTxt;

    private DialogToolbarLayoutBinding(@NonNull Toolbar rootView,
                                       @NonNull Toolbar customerEditToolbar, @NonNull ImageButton dummyToolbarBackButton,
                                       @NonNull TextView toolbarTitleTxt) {
        this.rootView = rootView;
        this.customerEditToolbar = customerEditToolbar;
        this.dummyToolbarBackButton = dummyToolbarBackButton;
        this.toolbarTitleTxt = toolbarTitleTxt;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false means no parent supplies layout parameters during
        // inflation and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards; when
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToolbarLayoutBinding bind(@NonNull View rootView) {
        // The root must itself be a Toolbar, otherwise this cast throws ClassCastException before
        // any child is checked.
        Toolbar customerEditToolbar = (Toolbar) rootView;

        // When a required view is missing, id holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.dummyToolbarBackButton;
            ImageButton dummyToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
            if (dummyToolbarBackButton == null) {
                break missingId;
            }

            id = R.id.toolbar_title_txt;
            TextView toolbarTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTxt == null) {
                break missingId;
            }

            return new DialogToolbarLayoutBinding((Toolbar) rootView, customerEditToolbar,
                    dummyToolbarBackButton, toolbarTitleTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A typical message is "Missing required view with ID:
        // com.allaza.ivend_handheld:id/toolbar_title_txt".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
