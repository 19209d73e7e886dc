/*
 * Shows a formatted price in one row, inflated from the cs_price_starting_at_horizontal_view
 * layout that getLayoutId hands to CustomView. The @BindView fields point at views in that layout,
 * and the three constructors only pass through, so the view can be built in code or from XML.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * "Starting at" and the lowest price, in one row.
 */
public class StartingAtHorizontalPriceView extends CustomView {

    @BindView(R.id.tvStartingAt)
    TextView tvStartingAt;
    @BindView(R.id.tvBasePrice)
    TextView tvBasePrice;
    @BindView(R.id.boxStartingAt)
    LinearLayout boxStartingAt;

    public StartingAtHorizontalPriceView(Context context) {
        super(context);
    }

    public StartingAtHorizontalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartingAtHorizontalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_price_starting_at_horizontal_view;
    }

    /**
     * Only the price text is written, from a string the caller has already formatted; the label
     * and its box keep whatever the layout gives them.
     */
    public void renderPrice(String minimalPrice) {
        tvBasePrice.setText(minimalPrice);
    }
}
