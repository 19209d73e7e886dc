package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Section header of the search suggestion list (recent searches, products, categories).
 */
public class SearchSuggestionHeaderViewHolder extends SearchSuggestionViewHolder {

    @BindView(R.id.tvHeader)
    TextView tvHeader;

    public SearchSuggestionHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The header's data is its title.
     */
    @Override
    public void bind(Object item) {
        SearchSuggestionAdapter.MyItem header = (SearchSuggestionAdapter.MyItem) item;
        this.data = header.getData();
        tvHeader.setText(String.valueOf(header.getData()));
    }
}
