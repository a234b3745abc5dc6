/*
 * Binds the fragment_log_status layout, whose LinearLayout root must contain a ListView child.
 * inflate creates the tree and hands it to bind, which returns the binding only when the ListView
 * is found and otherwise throws a NullPointerException naming its ID.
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

public final class FragmentLogStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    private FragmentLogStatusBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLogStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; with attachToParent true a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_log_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogStatusBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the ID that was not found.
        int id;
        missingId: {
            // The only lookup, so when the block breaks, id is always R.id.listView and the
            // message names that ID.
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; any other root type throws ClassCastException even
            // though the ListView was found.
            return new FragmentLogStatusBinding((LinearLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
