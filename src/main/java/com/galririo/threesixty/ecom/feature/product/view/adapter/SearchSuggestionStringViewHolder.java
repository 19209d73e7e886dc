/*
 * Shows one plain text suggestion row, which the adapter uses for both recent and product string
 * entries. It binds the label and icon, attaches the adapter's keyword listener to the row and
 * tags the row with itself. bind unwraps the MyItem and stores its payload so that a click can
 * pass the String back to fill the search keyword.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

public class SearchSuggestionStringViewHolder extends SearchSuggestionViewHolder {

    @BindView(R.id.tvSuggestion)
    TextView tvSuggestion;

    @BindView(R.id.imvOpenCategory)
    ImageView imvOpenCategory;

    public SearchSuggestionStringViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(listener);
        // The keyword listener reads this tag to get the holder and then its data.
        itemView.setTag(this);
    }

    @Override
    public void bind(Object charSequence) {
        SearchSuggestionAdapter.MyItem item = ((SearchSuggestionAdapter.MyItem) charSequence);

        // Must be updated on every bind, because recycled holders would otherwise send an old
        // keyword on click.
        this.data = item.getData();

        switch (item.getViewType()) {
            // String rows hide the icon, which matters when a recycled view last showed it.
            case SearchSuggestionAdapter.VIEW_TYPE_STRING:
                tvSuggestion.setText((String) item.getData());
                imvOpenCategory.setVisibility(View.GONE);
                break;


            case SearchSuggestionAdapter.VIEW_TYPE_CATEGORY:
                EcomCategoryItemModel category = (EcomCategoryItemModel) item.getData();
                tvSuggestion.setText(category.getName());
                imvOpenCategory.setVisibility(View.VISIBLE);
                break;


        }


    }
}
