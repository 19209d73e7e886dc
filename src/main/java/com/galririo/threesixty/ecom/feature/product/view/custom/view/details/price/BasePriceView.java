/*
 * Shows a product's single price. renderPrice puts the given string into one TextView as it is, so
 * formatting and currency come from the caller.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * A product's one price.
 */
public class BasePriceView extends CustomView {

    @BindView(R.id.tvBasePrice)
    TextView tvBasePrice;

    public BasePriceView(Context context) {
        super(context);
    }

    public BasePriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_base_view;
    }

    public void renderPrice(String price) {
        // A null price clears the text, since TextView treats null as empty, and the view stays
        // visible.
        tvBasePrice.setText(price);
    }
}
