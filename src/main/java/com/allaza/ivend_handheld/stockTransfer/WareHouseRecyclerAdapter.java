package com.allaza.ivend_handheld.stockTransfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.PurchaseOrderRecyclerAdapter;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;
import com.allaza.ivend_handheld.utility.commonDataModel.WareHouseBean;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows WareHouseBean items as warehouselist_item rows, with the id and description in each row. A
 * row tap is forwarded to a RecyclerViewClickListener held through a WeakReference.
 */
public class WareHouseRecyclerAdapter extends PurchaseOrderRecyclerAdapter<WareHouseRecyclerAdapter.VendorViewHolder> implements ViewHolderClickListener {
    private List<WareHouseBean> warehouseList;
    // The full list as given; warehouseList is the list shown, narrowed by searchItem.
    private List<WareHouseBean> allWarehouseList;
    // allows clicks events to be caught
    private WeakReference<RecyclerViewClickListener> mWeakReference;


    /**
     * The list is kept by reference, not copied. After changing it, the caller must call one of
     * the adapter's notify methods, or the shown rows will no longer match the data.
     */
    public WareHouseRecyclerAdapter(List<WareHouseBean> list, RecyclerViewClickListener listener) {
        this.warehouseList = list;
        this.allWarehouseList = list;

        // Held weakly so the adapter does not keep the listener alive. Once the listener is
        // collected, clicks are dropped.
        mWeakReference = new WeakReference<>(listener);

    }


    @NonNull
    @Override
    public VendorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.warehouselist_item, viewGroup, false);
        return new VendorViewHolder(view, this);

    }

    @Override
    public void onBindViewHolder(@NonNull VendorViewHolder vendorViewHolder, int i) {
        // i is the adapter position and indexes warehouseList directly, so the row count must
        // match the list's size.
        vendorViewHolder.id.setText(warehouseList.get(i).getId());
        vendorViewHolder.description.setText(warehouseList.get(i).getDescription());


    }

    @Override
    public int getItemCount() {
        return CommonUtils.getCount(warehouseList);
    }


    /**
     * Called by the view holder. It passes the view through, and the shown row as its index in
     * the full list.
     */
    @Override
    public void onItemClick(View childView, int position) {
        // get the weak reference
        RecyclerViewClickListener listener = mWeakReference.get();
        if (listener == null) {
            return;
        }

        // here we "trick" the click event of our ViewHolder to use
        // the "recycler view" click events -- no need to duplicate
        // efforts/code
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        listener.recyclerViewListClicked(childView, allWarehouseList.indexOf(warehouseList.get(position)));
    }


    /**
     * Static, so a holder has no implicit reference to the adapter. Its only link back is the weak
     * listener reference.
     */
    static class VendorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView id;
        private TextView description;
        private LinearLayout linearLayoutMain;
        private WeakReference<ViewHolderClickListener> weakReference;

        VendorViewHolder(@NonNull View view, ViewHolderClickListener listener) {
            super(view);
            id = view.findViewById(R.id.warehouse_list_id);
            description = view.findViewById(R.id.warehouse_list_description);
            linearLayoutMain = view.findViewById(R.id.warehouse_list_lin_layout);

            view.setOnClickListener(this);
            weakReference = new WeakReference<>(listener);
        }


        @Override
        public void onClick(View v) {
            ViewHolderClickListener listener = weakReference.get();
            if (listener == null) {
                return;
            }
            // Passes the row's LinearLayout, not the clicked view v. The position can be
            // RecyclerView.NO_POSITION (-1) while the layout is changing, so receivers should
            // check it before indexing a list.
            listener.onItemClick(linearLayoutMain, getAbsoluteAdapterPosition());
        }

    }

    @Override
    public void searchItem(String text) {
        // Case-insensitive substring match on the id, then on the description, always from the
        // full list; an empty query shows every warehouse.
        List<WareHouseBean> filteredList = new ArrayList<>();
        for (WareHouseBean object : allWarehouseList) {
            if (StringUtils.isNullOrEmpty(text)
                    || object.getId().toLowerCase().contains(text.toLowerCase())
                    || object.getDescription().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(object);
            }
        }
        warehouseList = filteredList;
        notifyDataSetChanged();
    }
}
