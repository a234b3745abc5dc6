package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.purchaseOrder.ItemRecyclerAdapter;

/**
 * Base for the lists shown in the vendor-style chooser (AlertUtils.showVendorSelectionAlert). It adds
 * nothing to ItemRecyclerAdapter: the chooser only needs searchItem.
 */
public abstract class PurchaseOrderRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends ItemRecyclerAdapter<VH> {
}
