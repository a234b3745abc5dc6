package com.allaza.ivend_handheld.itemLookUp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.ViewHolderClickListener;

import java.lang.ref.WeakReference;

/**
 * Row holder for itemcode4itemlookuplist_item (item code and description). A tap anywhere on the
 * row is forwarded to the registered ViewHolderClickListener with the row's adapter position.
 */
public class ItemLookupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private TextView itemCode;
    private TextView description;
    private LinearLayout linearLayoutMain;
    private WeakReference<ViewHolderClickListener> mWeakReference;

    public ItemLookupViewHolder(@NonNull View itemView) {
        super(itemView);
        itemCode = itemView.findViewById(R.id.itemcode);
        description = itemView.findViewById(R.id.description);
        linearLayoutMain = itemView.findViewById(R.id.ll_ILookupcontainer);
        itemView.setOnClickListener(this);
    }

    /**
     * Must be called before the row is tapped. Held weakly, so taps are ignored once the listener
     * is collected.
     */
    public void registerViewHolderListener(ViewHolderClickListener listener) {
        mWeakReference = new WeakReference<>(listener);
    }

    @Override
    public void onClick(View view) {
        ViewHolderClickListener listener = mWeakReference.get();
        if (listener == null) {
            return;
        }
        // Sends the ll_ILookupcontainer layout, whose id the screens switch on.
        listener.onItemClick(linearLayoutMain, getAbsoluteAdapterPosition());
    }

    public TextView getItemCode() {
        return itemCode;
    }

    public TextView getDescription() {
        return description;
    }
}
