/*
 * Shows an old price struck through and a special price in a stacked layout. ProductPriceView uses
 * it for type 2 when isVertical is true and a special price is present.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The old price struck through above the special price.
 */
public class SpecialVerticalPriceView extends CustomView {

    @BindView(R.id.tvBasePrice)
    TextView tvBasePrice;
    @BindView(R.id.tvSpecialPrice)
    TextView tvSpecialPrice;
    @BindView(R.id.boxSpecial)
    LinearLayout boxSpecial;

    public SpecialVerticalPriceView(Context context) {
        super(context);
    }

    public SpecialVerticalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialVerticalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_price_special_vertical_view;
    }

    /**
     * The old price is struck through beside the special price.
     */
    public void renderPrice(String basePrice, String specialPrice) {
        tvBasePrice.setText(basePrice);
        // The strike flag is OR-ed into the existing paint flags, so other flags on the view
        // survive. Repeated calls leave it set, since OR-ing a bit that is already set changes
        // nothing.
        tvBasePrice.setPaintFlags(tvBasePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvSpecialPrice.setText(specialPrice);
    }
}
