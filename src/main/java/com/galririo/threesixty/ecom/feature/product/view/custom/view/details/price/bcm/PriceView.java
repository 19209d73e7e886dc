/*
 * Shows a single base price with an optional custom text after it, styled by the same Bundle keys
 * the other price views read. BCMPriceBuilder makes this view visible and calls renderBasePrice.
 * The grid variant follows with hideCustomTextPrice so the text appears only on its own shared
 * line.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class PriceView extends CustomView {

    @BindView(R.id.tvBasePrice)
    TextView tvBasePrice;
    @BindView(R.id.tvPriceTextInclude)
    TextView tvPriceTextInclude;

    public PriceView(Context context) {
        super(context);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_price_view;
    }

    /**
     * The price text is always replaced. The custom text shows only for a non-null bundle with
     * enablePriceCustomizeText true and a non-empty priceTextContent.
     */
    public void renderBasePrice(String basePrice, Bundle bundle) {
        tvBasePrice.setText(basePrice);

        if (bundle != null && bundle.getBoolean("enablePriceCustomizeText") && bundle.getString("priceTextContent") != null && !bundle.getString("priceTextContent").isEmpty()) {
            tvPriceTextInclude.setVisibility(VISIBLE);
            // The leading space keeps the text apart from the price: content "+ VAT" is shown as "
            // + VAT".
            tvPriceTextInclude.setText(" " + bundle.getString("priceTextContent"));
            // The color changes only when priceTextColor is given, so it carries over between
            // renders. Bad color strings throw IllegalArgumentException from Color.parseColor.
            if (bundle.getString("priceTextColor") != null && !bundle.getString("priceTextColor").isEmpty()) {
                tvPriceTextInclude.setTextColor(Color.parseColor(bundle.getString("priceTextColor")));
            }
            if (bundle.getString("priceTextStyle") != null && !bundle.getString("priceTextStyle").isEmpty()) {
                // "regular" derives a normal-style typeface and so undoes an earlier bold or
                // italic, while an unrecognised value keeps the current typeface's style.
                switch (bundle.getString("priceTextStyle")) {
                    case "bold":
                        tvPriceTextInclude.setTypeface(tvPriceTextInclude.getTypeface(), Typeface.BOLD);
                        break;

                    case "regular":
                        tvPriceTextInclude.setTypeface(Typeface.create(tvPriceTextInclude.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                        break;

                    case "italic":
                        tvPriceTextInclude.setTypeface(tvPriceTextInclude.getTypeface(), Typeface.ITALIC);
                        break;

                    default:
                        tvPriceTextInclude.setTypeface(tvPriceTextInclude.getTypeface(), Typeface.NORMAL);
                        break;
                }
            }
        } else {
            // The price stays visible; only the custom text is hidden.
            tvPriceTextInclude.setVisibility(GONE);
        }
    }

    public void hideCustomTextPrice() {
        tvPriceTextInclude.setVisibility(GONE);
    }
}
