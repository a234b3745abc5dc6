/*
 * Binds one row of the grpo4grlist_item layout, a LinearLayout root holding two text views, an
 * inner container and a view named view2, so code can fill a row through fields. inflate builds
 * the row, bind finds all four children by id in order, and the private constructor stores them. A
 * missing child throws with its id name, so a returned binding always holds every field.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class Grpo4grlistItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goodsReturnDate;

    @NonNull
    public final TextView goodsReturnNumber;

    @NonNull
    public final LinearLayout llContainerGRPO;

    /**
     * Held as a plain View, so a view of any class under the view2 id satisfies the lookup; only
     * its presence is checked.
     */
    @NonNull
    public final View view2;

    private Grpo4grlistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsReturnDate,
            @NonNull TextView goodsReturnNumber, @NonNull LinearLayout llContainerGRPO, @NonNull View view2) {
        this.rootView = rootView;
        this.goodsReturnDate = goodsReturnDate;
        this.goodsReturnNumber = goodsReturnNumber;
        this.llContainerGRPO = llContainerGRPO;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Grpo4grlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Grpo4grlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the row itself. A given parent only lends layout parameters,
        // and the attach, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.grpo4grlist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Grpo4grlistItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.goods_return_date;
            TextView goodsReturnDate = ViewBindings.findChildViewById(rootView, id);
            if (goodsReturnDate == null) {
                break missingId;
            }

            id = R.id.goods_return_number;
            TextView goodsReturnNumber = ViewBindings.findChildViewById(rootView, id);
            if (goodsReturnNumber == null) {
                break missingId;
            }

            id = R.id.ll_containerGRPO;
            LinearLayout llContainerGRPO = ViewBindings.findChildViewById(rootView, id);
            if (llContainerGRPO == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup, so a root of another
            // class fails with ClassCastException instead of the missing-view error.
            return new Grpo4grlistItemBinding((LinearLayout) rootView, goodsReturnDate, goodsReturnNumber,
                    llContainerGRPO, view2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
