/*
 * Binds the grpo4grlistdialog layout, whose RelativeLayout root holds a text view, a RecyclerView,
 * a container, two plain views and an included toolbar. bind looks up each child by id and stops
 * at the first absent one. The toolbar is not kept as a raw view: it is handed to
 * DialogToolbarLayoutBinding.bind, so its own children are checked in the same call and reached
 * through a nested binding. inflate only builds the tree and calls bind.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class Grpo4grlistdialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView goodsReceiptNo;

    @NonNull
    public final RecyclerView grpoRecyclerView;

    @NonNull
    public final LinearLayout llContainer1;

    /**
     * A nested binding rather than a view, built from the view found under the toolbar id.
     */
    @NonNull
    public final DialogToolbarLayoutBinding toolbar;

    @NonNull
    public final View view2;

    /**
     * Like view2, a plain View; the lookup only checks that something exists under the viw1 id.
     */
    @NonNull
    public final View viw1;

    private Grpo4grlistdialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView goodsReceiptNo,
            @NonNull RecyclerView grpoRecyclerView, @NonNull LinearLayout llContainer1,
            @NonNull DialogToolbarLayoutBinding toolbar, @NonNull View view2, @NonNull View viw1) {
        this.rootView = rootView;
        this.goodsReceiptNo = goodsReceiptNo;
        this.grpoRecyclerView = grpoRecyclerView;
        this.llContainer1 = llContainer1;
        this.toolbar = toolbar;
        this.view2 = view2;
        this.viw1 = viw1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Grpo4grlistdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Grpo4grlistdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.grpo4grlistdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Grpo4grlistdialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.goods_receipt_no;
            TextView goodsReceiptNo = ViewBindings.findChildViewById(rootView, id);
            if (goodsReceiptNo == null) {
                break missingId;
            }

            id = R.id.grpo_recycler_view;
            RecyclerView grpoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (grpoRecyclerView == null) {
                break missingId;
            }

            id = R.id.ll_container1;
            LinearLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (llContainer1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View first, so a missing include is reported through the shared
            // error path before any nested binding is attempted.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs before view2 and viw1 are checked, so a fault inside the
            // toolbar surfaces from this call first, and whatever it throws passes straight out of
            // this method.
            DialogToolbarLayoutBinding binding_toolbar = DialogToolbarLayoutBinding.bind(toolbar);

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.viw1;
            View viw1 = ViewBindings.findChildViewById(rootView, id);
            if (viw1 == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only here, so a root of another class fails with
            // ClassCastException after all lookups pass.
            return new Grpo4grlistdialogBinding((RelativeLayout) rootView, goodsReceiptNo, grpoRecyclerView,
                    llContainer1, binding_toolbar, view2, viw1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
