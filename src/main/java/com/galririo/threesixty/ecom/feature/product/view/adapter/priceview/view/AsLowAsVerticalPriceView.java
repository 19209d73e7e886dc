/*
 * Shows a minimal price string in the tvAsLowAs view of its stacked layout. ProductPriceView uses
 * it for type 5 when isVertical is true.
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
 * "As low as" the lowest price, stacked.
 */
public class AsLowAsVerticalPriceView extends CustomView {

    @BindView(R.id.tvAsLowAs)
    TextView tvAsLowAs;
    @BindView(R.id.boxAsLowAs)
    LinearLayout boxAsLowAs;

    public AsLowAsVerticalPriceView(Context context) {
        super(context);
    }

    public AsLowAsVerticalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsLowAsVerticalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_price_as_low_as_vertical_view;
    }

    /**
     * Only tvAsLowAs is changed here, and a null price shows empty text.
     */
    public void renderPrice(String minimalPrice) {
        tvAsLowAs.setText(minimalPrice);
    }
}
