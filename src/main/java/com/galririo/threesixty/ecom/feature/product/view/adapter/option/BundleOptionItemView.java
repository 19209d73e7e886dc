/*
 * Renders one bundle option as a title followed by one row per selection the customer chose a
 * positive quantity of. OptionBuilderView creates it, calls build and adds it to its list only
 * when build reports at least one row. tvTitle and boxSelection are filled from the layout named
 * by getLayoutId by BundleOptionItemView_ViewBinding.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BundleOptionItemView extends CustomView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.viewSelection)
    LinearLayout boxSelection;

    public BundleOptionItemView(Context context) {
        super(context);
    }

    public BundleOptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleOptionItemView(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the title first, so a call that returns false has still changed the title. Returns true
     * only when at least one selection with a quantity above zero produced an OptionItemView.
     * Example: quantities 0, 2 and 1 add two rows and return true, while a null or empty list adds
     * none and returns false. Rows are appended and never cleared, so a second call on the same
     * instance adds to the earlier rows.
     */
    public boolean build(BundleOptionModel optionModel, boolean showPrice) {
        tvTitle.setText(optionModel.getTitle());
        List<BundleSelectionModel> selections = optionModel.getSelections();

        boolean hasSelection = false;
        if (selections == null || selections.isEmpty()) {
            return hasSelection;
        }

        for (BundleSelectionModel selection : selections) {
            if (selection.getInputQuantity() <= 0) {
                continue;
            }
            //build selection view
            OptionItemView itemView = new OptionItemView(getContext());
            itemView.build(selection, showPrice);
            boxSelection.addView(itemView);
            hasSelection = true;
        }

        return hasSelection;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_option_bundle_item_view;
    }
}
