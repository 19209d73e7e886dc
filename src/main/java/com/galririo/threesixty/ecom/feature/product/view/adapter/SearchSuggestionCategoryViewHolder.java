/*
 * Shows one category suggestion row: it binds a label and an open-category icon, attaches the
 * adapter's click listener to the whole row and stores itself as the row's tag so the listener can
 * get it back. bind unwraps the adapter's MyItem, keeps the payload in data for the click handler,
 * and fills the label by row type.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;

public class SearchSuggestionCategoryViewHolder extends SearchSuggestionViewHolder {

    @BindView(R.id.tvSuggestion)
    TextView tvSuggestion;

    @BindView(R.id.imvOpenCategory)
    ImageView imvOpenCategory;

    public SearchSuggestionCategoryViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(listener);
        // The adapter's category listener reads this tag to reach data.
        itemView.setTag(this);
    }

    @Override
    public void bind(Object charSequence) {
        SearchSuggestionAdapter.MyItem item = ((SearchSuggestionAdapter.MyItem) charSequence);

        // Set before the switch so a click on a recycled row sends the payload bound most
        // recently.
        this.data = item.getData();

        // Views are reused, so each case sets the icon visibility explicitly instead of relying on
        // what the last bind left.
        switch (item.getViewType()) {
            case SearchSuggestionAdapter.VIEW_TYPE_STRING:
                tvSuggestion.setText((String) item.getData());
                imvOpenCategory.setVisibility(View.GONE);
                break;

            case SearchSuggestionAdapter.VIEW_TYPE_CATEGORY:
                SuggestedEcomModuleItemModel category = (SuggestedEcomModuleItemModel) item.getData();
                tvSuggestion.setText(category.getCategoryName());
                imvOpenCategory.setVisibility(View.VISIBLE);
                break;
        }
    }
}
