/*
 * Binds the goodsreturnscreen layout to typed fields, so callers reach its buttons, input fields,
 * image icons, navigation view and sign-out controls without their own id lookups. Control runs
 * from inflate to bind and then to the private constructor. inflate builds the view tree; bind
 * finds each required child by id in a fixed order and stops at the first one absent; the
 * constructor only stores what bind found. The root must be a DrawerLayout, and it is exposed both
 * through getRoot and through the drawerLayout field. A failed lookup throws instead of returning,
 * so an instance exists only when every view was found.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.CustomView.CustomEditText;
import com.google.android.material.navigation.NavigationView;

public final class GoodsreturnscreenBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast to DrawerLayout; getRoot returns this exact object, the
     * top of the inflated tree.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final Button GRAdditem;

    @NonNull
    public final ImageButton GRICscan;

    @NonNull
    public final ImageView GRIcsearch;

    @NonNull
    public final Button GRShowList;

    @NonNull
    public final ImageView GRVendorserarch;

    @NonNull
    public final ImageView GRgrposearch;

    @NonNull
    public final TextView GRitemdetails;

    /**
     * Not looked up by id: bind sets it to rootView itself, so it is the same object as the
     * private root and can never be the view that fails a lookup.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final EditText etGRgrpo;

    @NonNull
    public final EditText etGRitemCode;

    @NonNull
    public final EditText etGRqty;

    @NonNull
    public final EditText etGRvendor;

    @NonNull
    public final EditText etGrpoloc;

    @NonNull
    public final EditText etUom;

    @NonNull
    public final CustomEditText goodsReturnIdEt;

    @NonNull
    public final LinearLayout goodsReturnItemLayout;

    @NonNull
    public final ImageView grpoLocSearch;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final ImageView imgClearGrpo;

    @NonNull
    public final ImageView imgClearUOM;

    @NonNull
    public final ImageView imgSearchUom;

    @NonNull
    public final LinearLayout llLoction;

    @NonNull
    public final NavigationView nvView;

    @NonNull
    public final Button signOut;

    @NonNull
    public final RelativeLayout signOutLayout;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup returned a view; the arguments are stored as given, with no checks of their own.
     */
    private GoodsreturnscreenBinding(@NonNull DrawerLayout rootView, @NonNull Button GRAdditem,
            @NonNull ImageButton GRICscan, @NonNull ImageView GRIcsearch, @NonNull Button GRShowList,
            @NonNull ImageView GRVendorserarch, @NonNull ImageView GRgrposearch, @NonNull TextView GRitemdetails,
            @NonNull DrawerLayout drawerLayout, @NonNull EditText etGRgrpo, @NonNull EditText etGRitemCode,
            @NonNull EditText etGRqty, @NonNull EditText etGRvendor, @NonNull EditText etGrpoloc,
            @NonNull EditText etUom, @NonNull CustomEditText goodsReturnIdEt,
            @NonNull LinearLayout goodsReturnItemLayout, @NonNull ImageView grpoLocSearch, @NonNull ImageView imgClear,
            @NonNull ImageView imgClearGrpo, @NonNull ImageView imgClearUOM, @NonNull ImageView imgSearchUom,
            @NonNull LinearLayout llLoction, @NonNull NavigationView nvView, @NonNull Button signOut,
            @NonNull RelativeLayout signOutLayout) {
        this.rootView = rootView;
        this.GRAdditem = GRAdditem;
        this.GRICscan = GRICscan;
        this.GRIcsearch = GRIcsearch;
        this.GRShowList = GRShowList;
        this.GRVendorserarch = GRVendorserarch;
        this.GRgrposearch = GRgrposearch;
        this.GRitemdetails = GRitemdetails;
        this.drawerLayout = drawerLayout;
        this.etGRgrpo = etGRgrpo;
        this.etGRitemCode = etGRitemCode;
        this.etGRqty = etGRqty;
        this.etGRvendor = etGRvendor;
        this.etGrpoloc = etGrpoloc;
        this.etUom = etUom;
        this.goodsReturnIdEt = goodsReturnIdEt;
        this.goodsReturnItemLayout = goodsReturnItemLayout;
        this.grpoLocSearch = grpoLocSearch;
        this.imgClear = imgClear;
        this.imgClearGrpo = imgClearGrpo;
        this.imgClearUOM = imgClearUOM;
        this.imgSearchUom = imgSearchUom;
        this.llLoction = llLoction;
        this.nvView = nvView;
        this.signOut = signOut;
        this.signOutLayout = signOutLayout;
    }

    /**
     * Returns the same DrawerLayout that the drawerLayout field holds.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent the inflater has no ViewGroup
     * to build layout parameters from, so the root's layout_width and layout_height from the XML
     * are dropped, and whoever adds the view later supplies its own.
     */
    @NonNull
    public static GoodsreturnscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsreturnscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. A given parent only shapes the layout parameters, and the attach is done by hand
        // below, so bind still receives the inflated root.
        View root = inflater.inflate(R.layout.goodsreturnscreen, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already built tree as well as on one from inflate. rootView must itself be a
     * DrawerLayout, because it is cast, not looked up, both for the root and for drawerLayout.
     */
    @NonNull
    public static GoodsreturnscreenBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view, which is then reported.
        int id;
        // The labelled block is left either by return, when all lookups succeed, or by break, so
        // the lines after it run only on failure, with id still holding the last id tried.
        missingId: {
            id = R.id.GRAdditem;
            // findChildViewById searches below rootView, and its result is cast to the variable's
            // type on assignment. A view that exists under the right id but has the wrong class
            // therefore throws ClassCastException here instead of the missing-view error.
            Button GRAdditem = ViewBindings.findChildViewById(rootView, id);
            if (GRAdditem == null) {
                break missingId;
            }

            id = R.id.GRICscan;
            ImageButton GRICscan = ViewBindings.findChildViewById(rootView, id);
            if (GRICscan == null) {
                break missingId;
            }

            id = R.id.GRIcsearch;
            ImageView GRIcsearch = ViewBindings.findChildViewById(rootView, id);
            if (GRIcsearch == null) {
                break missingId;
            }

            id = R.id.GRShowList;
            Button GRShowList = ViewBindings.findChildViewById(rootView, id);
            if (GRShowList == null) {
                break missingId;
            }

            id = R.id.GRVendorserarch;
            ImageView GRVendorserarch = ViewBindings.findChildViewById(rootView, id);
            if (GRVendorserarch == null) {
                break missingId;
            }

            id = R.id.GRgrposearch;
            ImageView GRgrposearch = ViewBindings.findChildViewById(rootView, id);
            if (GRgrposearch == null) {
                break missingId;
            }

            id = R.id.GRitemdetails;
            TextView GRitemdetails = ViewBindings.findChildViewById(rootView, id);
            if (GRitemdetails == null) {
                break missingId;
            }

            // The root is taken as the drawer rather than searched for. A root of any other class
            // throws ClassCastException at this cast, after the seven lookups above have already
            // passed.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.et_GRgrpo;
            EditText etGRgrpo = ViewBindings.findChildViewById(rootView, id);
            if (etGRgrpo == null) {
                break missingId;
            }

            id = R.id.et_GRitemCode;
            EditText etGRitemCode = ViewBindings.findChildViewById(rootView, id);
            if (etGRitemCode == null) {
                break missingId;
            }

            id = R.id.et_GRqty;
            EditText etGRqty = ViewBindings.findChildViewById(rootView, id);
            if (etGRqty == null) {
                break missingId;
            }

            id = R.id.et_GRvendor;
            EditText etGRvendor = ViewBindings.findChildViewById(rootView, id);
            if (etGRvendor == null) {
                break missingId;
            }

            id = R.id.et_grpoloc;
            EditText etGrpoloc = ViewBindings.findChildViewById(rootView, id);
            if (etGrpoloc == null) {
                break missingId;
            }

            id = R.id.et_uom;
            EditText etUom = ViewBindings.findChildViewById(rootView, id);
            if (etUom == null) {
                break missingId;
            }

            id = R.id.goods_return_id_et;
            CustomEditText goodsReturnIdEt = ViewBindings.findChildViewById(rootView, id);
            if (goodsReturnIdEt == null) {
                break missingId;
            }

            id = R.id.goods_return_item_layout;
            LinearLayout goodsReturnItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsReturnItemLayout == null) {
                break missingId;
            }

            id = R.id.grpoLocSearch;
            ImageView grpoLocSearch = ViewBindings.findChildViewById(rootView, id);
            if (grpoLocSearch == null) {
                break missingId;
            }

            id = R.id.img_clear;
            ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.img_clear_grpo;
            ImageView imgClearGrpo = ViewBindings.findChildViewById(rootView, id);
            if (imgClearGrpo == null) {
                break missingId;
            }

            id = R.id.img_clearUOM;
            ImageView imgClearUOM = ViewBindings.findChildViewById(rootView, id);
            if (imgClearUOM == null) {
                break missingId;
            }

            id = R.id.img_searchUom;
            ImageView imgSearchUom = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchUom == null) {
                break missingId;
            }

            id = R.id.ll_loction;
            LinearLayout llLoction = ViewBindings.findChildViewById(rootView, id);
            if (llLoction == null) {
                break missingId;
            }

            id = R.id.nvView;
            NavigationView nvView = ViewBindings.findChildViewById(rootView, id);
            if (nvView == null) {
                break missingId;
            }

            id = R.id.signOut;
            Button signOut = ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }

            id = R.id.signOutLayout;
            RelativeLayout signOutLayout = ViewBindings.findChildViewById(rootView, id);
            if (signOutLayout == null) {
                break missingId;
            }

            // Reached only when all 24 lookups found their views; the same root object goes in
            // both as the root and as drawerLayout.
            return new GoodsreturnscreenBinding((DrawerLayout) rootView, GRAdditem, GRICscan, GRIcsearch, GRShowList,
                    GRVendorserarch, GRgrposearch, GRitemdetails, drawerLayout, etGRgrpo, etGRitemCode, etGRqty,
                    etGRvendor, etGrpoloc, etUom, goodsReturnIdEt, goodsReturnItemLayout, grpoLocSearch, imgClear,
                    imgClearGrpo, imgClearUOM, imgSearchUom, llLoction, nvView, signOut, signOutLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example one
        // ending in id/et_uom when that lookup failed, so the message names the layout id rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this throws instead of returning null, no caller ever receives a binding with
        // some views absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
