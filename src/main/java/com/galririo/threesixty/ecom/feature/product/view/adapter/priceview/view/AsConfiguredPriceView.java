/*
 * Shows the as-configured price string in the tvPrice view of its layout. ProductPriceView uses it
 * for type 8 in both orientations.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import butterknife.BindView;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The price of the product as configured.
 */
public class AsConfiguredPriceView extends CustomView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    public AsConfiguredPriceView(Context context) {
        super(context);
    }

    public AsConfiguredPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsConfiguredPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_price_as_configured_view;
    }

    /**
     * The text is set as given; a null price shows an empty field.
     */
    public void renderPrice(String priceAsConfigured) {
        tvPrice.setText(priceAsConfigured);
    }
}
