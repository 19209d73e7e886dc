/*
 * Shows one product suggestion row, which the adapter creates for its product detail type. It
 * binds a label and an icon, attaches the adapter's click listener to the whole row and stores
 * itself as the tag so that listener can read data. bind unwraps the MyItem, keeps its payload for
 * the click, and sets the label text and icon visibility by row type.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.product.SuggestionProductModel;

public class SearchSuggestionProductViewHolder extends SearchSuggestionViewHolder {

    @BindView(R.id.tvSuggestion)
    TextView tvSuggestion;

    @BindView(R.id.imvOpenCategory)
    ImageView imvOpenCategory;

    public SearchSuggestionProductViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(listener);
        // The adapter's product detail listener recovers this holder from the tag.
        itemView.setTag(this);
    }

    @Override
    public void bind(Object charSequence) {
        SearchSuggestionAdapter.MyItem item = ((SearchSuggestionAdapter.MyItem) charSequence);

        // Kept so the adapter's product listener can cast it to SuggestionProductModel when the
        // row is clicked.
        this.data = item.getData();

        // Each case sets the icon visibility itself, since a recycled row keeps whatever state the
        // last bind left.
        switch (item.getViewType()) {
            case SearchSuggestionAdapter.VIEW_TYPE_STRING:
                tvSuggestion.setText((String) item.getData());
                imvOpenCategory.setVisibility(View.GONE);
                break;

            case SearchSuggestionAdapter.VIEW_TYPE_CATEGORY:
                EcomCategoryItemModel category = (EcomCategoryItemModel) item.getData();
                tvSuggestion.setText(category.getName());
                imvOpenCategory.setVisibility(View.VISIBLE);
                break;

            // Product rows show the product title and keep the category icon hidden.
            case SearchSuggestionAdapter.VIEW_TYPE_PRODUCT_DETAIL:
                SuggestionProductModel product = (SuggestionProductModel) item.getData();
                tvSuggestion.setText(product.getTitle());
                imvOpenCategory.setVisibility(View.GONE);
                break;
        }
    }
}
