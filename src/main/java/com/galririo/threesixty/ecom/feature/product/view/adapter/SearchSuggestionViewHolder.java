package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of the search suggestion list. bind keeps the item's data, which the click
 * listeners read back from the holder.
 */
public abstract class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {

    public Object data;

    public SearchSuggestionViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);
}
