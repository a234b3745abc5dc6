/*
 * Binds the grpo_batchdialog layout to typed fields: a LinearLayout root holding five text views,
 * three edit fields, two image buttons, two buttons, a ListView, a container and an included
 * selection toolbar. inflate builds the tree and hands it to bind. bind looks up the 15 required
 * ids in a fixed order, stops at the first one absent and throws with its resource name. Only when
 * every id is found does bind call the private constructor, which stores each reference. The
 * toolbar is wrapped in its own ZySelectionToolbarBinding, so the nested layout is checked during
 * the same call.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class GrpoBatchdialogBinding implements ViewBinding {
    /**
     * Kept as a LinearLayout because bind casts the given view to that class; getRoot hands back
     * this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView batch;

    @NonNull
    public final ImageButton deleteBtn;

    @NonNull
    public final EditText etGrpoBatch;

    @NonNull
    public final EditText etGrpoQty;

    @NonNull
    public final EditText etGrpoexp;

    @NonNull
    public final TextView exp;

    @NonNull
    public final Button grpoAdditem;

    /**
     * A ListView, so its rows come from whatever adapter a caller sets on it; the binding only
     * guarantees that the view exists.
     */
    @NonNull
    public final ListView grpoBatchList;

    @NonNull
    public final Button grpoBatchOk;

    @NonNull
    public final ImageButton imgScanBatch;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView qty;

    /**
     * A nested binding, not a view: the included toolbar's own fields are reached through it.
     */
    @NonNull
    public final ZySelectionToolbarBinding toolbar;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvScanBatch;

    /**
     * Private, so only bind can create an instance, and only after all lookups pass; references
     * are stored unchanged.
     */
    private GrpoBatchdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView batch,
            @NonNull ImageButton deleteBtn, @NonNull EditText etGrpoBatch, @NonNull EditText etGrpoQty,
            @NonNull EditText etGrpoexp, @NonNull TextView exp, @NonNull Button grpoAdditem,
            @NonNull ListView grpoBatchList, @NonNull Button grpoBatchOk, @NonNull ImageButton imgScanBatch,
            @NonNull LinearLayout llContainer, @NonNull TextView qty, @NonNull ZySelectionToolbarBinding toolbar,
            @NonNull TextView tvItem, @NonNull TextView tvScanBatch) {
        this.rootView = rootView;
        this.batch = batch;
        this.deleteBtn = deleteBtn;
        this.etGrpoBatch = etGrpoBatch;
        this.etGrpoQty = etGrpoQty;
        this.etGrpoexp = etGrpoexp;
        this.exp = exp;
        this.grpoAdditem = grpoAdditem;
        this.grpoBatchList = grpoBatchList;
        this.grpoBatchOk = grpoBatchOk;
        this.imgScanBatch = imgScanBatch;
        this.llContainer = llContainer;
        this.qty = qty;
        this.toolbar = toolbar;
        this.tvItem = tvItem;
        this.tvScanBatch = tvScanBatch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrpoBatchdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrpoBatchdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.grpo_batchdialog, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // when false, parent only supplies layout parameters for the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrpoBatchdialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view, which is then reported.
        int id;
        // Lookups run in the order of the statements below, so when several views are absent, only
        // the first in that order, starting with batch, is named in the error.
        missingId: {
            id = R.id.batch;
            TextView batch = ViewBindings.findChildViewById(rootView, id);
            if (batch == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.et_grpoBatch;
            EditText etGrpoBatch = ViewBindings.findChildViewById(rootView, id);
            if (etGrpoBatch == null) {
                break missingId;
            }

            id = R.id.et_grpoQty;
            EditText etGrpoQty = ViewBindings.findChildViewById(rootView, id);
            if (etGrpoQty == null) {
                break missingId;
            }

            id = R.id.et_grpoexp;
            EditText etGrpoexp = ViewBindings.findChildViewById(rootView, id);
            if (etGrpoexp == null) {
                break missingId;
            }

            id = R.id.exp;
            TextView exp = ViewBindings.findChildViewById(rootView, id);
            if (exp == null) {
                break missingId;
            }

            id = R.id.grpo_additem;
            Button grpoAdditem = ViewBindings.findChildViewById(rootView, id);
            if (grpoAdditem == null) {
                break missingId;
            }

            id = R.id.grpo_batchList;
            ListView grpoBatchList = ViewBindings.findChildViewById(rootView, id);
            if (grpoBatchList == null) {
                break missingId;
            }

            id = R.id.grpoBatch_ok;
            Button grpoBatchOk = ViewBindings.findChildViewById(rootView, id);
            if (grpoBatchOk == null) {
                break missingId;
            }

            id = R.id.img_scan_batch;
            ImageButton imgScanBatch = ViewBindings.findChildViewById(rootView, id);
            if (imgScanBatch == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.qty;
            TextView qty = ViewBindings.findChildViewById(rootView, id);
            if (qty == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View first, so a missing include goes through the same error path
            // as the other ids.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs in the middle of the sequence, so a fault inside the toolbar
            // layout is raised by this call before tv_item and tv_scanBatch are checked.
            ZySelectionToolbarBinding binding_toolbar = ZySelectionToolbarBinding.bind(toolbar);

            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.tv_scanBatch;
            TextView tvScanBatch = ViewBindings.findChildViewById(rootView, id);
            if (tvScanBatch == null) {
                break missingId;
            }

            // The LinearLayout cast of rootView happens only here, so a root of another class
            // passes all lookups and then fails with ClassCastException.
            return new GrpoBatchdialogBinding((LinearLayout) rootView, batch, deleteBtn, etGrpoBatch, etGrpoQty,
                    etGrpoexp, exp, grpoAdditem, grpoBatchList, grpoBatchOk, imgScanBatch, llContainer, qty,
                    binding_toolbar, tvItem, tvScanBatch);
        }
        // Runs only after a break, with id still set to the failing lookup. getResourceName yields
        // a package:type/entry name, for example one ending in id/qty, rather than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
