/*
 * Shows a price range as two separate text fields, the lower bound first and the upper second.
 * renderPrice sets both in one call and changes nothing else.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The lowest and highest price of a product with choices.
 */
public class FromToPriceView extends CustomView {

    @BindView(R.id.tvFromPrice)
    TextView tvFromPrice;
    @BindView(R.id.tvToPrice)
    TextView tvToPrice;

    public FromToPriceView(Context context) {
        super(context);
    }

    public FromToPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FromToPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_from_to_view;
    }

    /**
     * Both strings are shown as given and must already be formatted; renderPrice("$10.00",
     * "$25.00") fills the from and to fields, and a null for either leaves that field empty.
     */
    public void renderPrice(String fromPrice, String toPrice) {
        tvFromPrice.setText(fromPrice);
        tvToPrice.setText(toPrice);
    }
}
