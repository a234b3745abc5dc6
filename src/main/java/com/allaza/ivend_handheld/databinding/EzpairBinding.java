/*
 * Binds the views of the R.layout.ezpair layout: a RelativeLayout root holding a Button, a
 * TextView, a ListView and an embedded toolbar view wrapped in its own ZyAnalyticToolbarBinding.
 * Both inflate overloads funnel into bind, which looks the children up in a fixed order and stops
 * at the first one missing. A returned instance therefore has every field set; otherwise bind
 * throws a NullPointerException naming the absent ID.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class EzpairBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonPairToScanner;

    @NonNull
    public final TextView ezpairScannerDes;

    @NonNull
    public final ListView listViewScanners;

    /**
     * Nested binding built from the view found under R.id.toolbar1, so the toolbar's own children
     * are reached through this field and not directly.
     */
    @NonNull
    public final ZyAnalyticToolbarBinding toolbar1;

    private EzpairBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonPairToScanner,
                          @NonNull TextView ezpairScannerDes, @NonNull ListView listViewScanners,
                          @NonNull ZyAnalyticToolbarBinding toolbar1) {
        this.rootView = rootView;
        this.buttonPairToScanner = buttonPairToScanner;
        this.ezpairScannerDes = ezpairScannerDes;
        this.listViewScanners = listViewScanners;
        this.toolbar1 = toolbar1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EzpairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EzpairBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching; attachment happens only through the
        // explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ezpair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EzpairBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.buttonPairToScanner;
            Button buttonPairToScanner = ViewBindings.findChildViewById(rootView, id);
            if (buttonPairToScanner == null) {
                break missingId;
            }

            id = R.id.ezpairScannerDes;
            TextView ezpairScannerDes = ViewBindings.findChildViewById(rootView, id);
            if (ezpairScannerDes == null) {
                break missingId;
            }

            id = R.id.listViewScanners;
            ListView listViewScanners = ViewBindings.findChildViewById(rootView, id);
            if (listViewScanners == null) {
                break missingId;
            }

            id = R.id.toolbar1;
            // Fetched as a plain View because only the nested binding needs its concrete type; it
            // is null-checked before being handed to ZyAnalyticToolbarBinding.bind.
            View toolbar1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbar1 == null) {
                break missingId;
            }
            // Runs only after the first three lookups succeed, so a missing button, text or list
            // is reported before the nested binding is created.
            ZyAnalyticToolbarBinding binding_toolbar1 = ZyAnalyticToolbarBinding.bind(toolbar1);

            return new EzpairBinding((RelativeLayout) rootView, buttonPairToScanner, ezpairScannerDes,
                    listViewScanners, binding_toolbar1);
        }
        // Reached only via break; id then holds the last ID assigned, e.g. R.id.listViewScanners
        // when the button and description exist but the list does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
