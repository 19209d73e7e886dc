/*
 * Puts two price strings into a pair of bound text views. The caller passes both already
 * formatted, and the view changes only the paint of the base price.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * A product's special price beside its old price.
 */
public class SpecialPriceView extends CustomView {

    @BindView(R.id.tvSpecialPrice)
    TextView tvSpecialPrice;
    @BindView(R.id.tvBasePrice)
    TextView tvBasePrice;

    public SpecialPriceView(Context context) {
        super(context);
    }

    public SpecialPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold views with the ids tvSpecialPrice and tvBasePrice that the two
        // bound fields name.
        return R.layout.cs_product_details_price_special_view;
    }

    /**
     * The old price is struck through beside the special price.
     */
    public void renderPrice(String basePrice, String specialPrice) {
        tvBasePrice.setText(basePrice);
        // ORing the strike-through flag into the current flags keeps any other paint flags, and
        // calling renderPrice again only sets the same bit.
        tvBasePrice.setPaintFlags(tvBasePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvSpecialPrice.setText(specialPrice);
    }
}
