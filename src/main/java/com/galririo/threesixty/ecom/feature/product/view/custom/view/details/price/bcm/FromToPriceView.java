/*
 * Shows a price range as two text fields followed by an optional custom text styled from Bundle
 * keys. BCMPriceBuilder makes this view visible and calls renderFromToPrice. Its grid variant then
 * calls hideCustomTextPrice so the text appears only on the shared line instead.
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

public class FromToPriceView extends CustomView {

    @BindView(R.id.tvFromPrice)
    TextView tvFromPrice;
    @BindView(R.id.tvToPrice)
    TextView tvToPrice;
    @BindView(R.id.tvTextPriceInclude)
    TextView tvTextPriceInclude;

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
        return R.layout.cs_product_details_bcm_price_from_to_view;
    }

    /**
     * Both prices are set unconditionally. The custom line shows only when the bundle is non-null,
     * enablePriceCustomizeText is true (false when the key is missing) and priceTextContent is
     * non-empty.
     */
    public void renderFromToPrice(String fromPrice, String toPrice, Bundle priceBundle) {
        tvFromPrice.setText(fromPrice);
        tvToPrice.setText(toPrice);

        if (priceBundle != null && priceBundle.getBoolean("enablePriceCustomizeText") && priceBundle.getString("priceTextContent") != null && !priceBundle.getString("priceTextContent").isEmpty()) {
            tvTextPriceInclude.setVisibility(VISIBLE);
            // The leading space separates the text from the price, so content "each" is shown as "
            // each".
            tvTextPriceInclude.setText(" " + priceBundle.getString("priceTextContent"));
            // Without priceTextColor the previous color stays. An unparseable string makes
            // Color.parseColor throw IllegalArgumentException.
            if (priceBundle.getString("priceTextColor") != null && !priceBundle.getString("priceTextColor").isEmpty()) {
                tvTextPriceInclude.setTextColor(Color.parseColor(priceBundle.getString("priceTextColor")));
            }
            if (priceBundle.getString("priceTextStyle") != null && !priceBundle.getString("priceTextStyle").isEmpty()) {
                // "regular" rebuilds a normal-style typeface and clears an earlier bold or italic;
                // the default branch keeps the current typeface's own style.
                switch (priceBundle.getString("priceTextStyle")) {
                    case "bold":
                        tvTextPriceInclude.setTypeface(tvTextPriceInclude.getTypeface(), Typeface.BOLD);
                        break;

                    case "regular":
                        tvTextPriceInclude.setTypeface(Typeface.create(tvTextPriceInclude.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                        break;

                    case "italic":
                        tvTextPriceInclude.setTypeface(tvTextPriceInclude.getTypeface(), Typeface.ITALIC);
                        break;

                    default:
                        tvTextPriceInclude.setTypeface(tvTextPriceInclude.getTypeface(), Typeface.NORMAL);
                        break;
                }
            }
        } else {
            // Hiding it here keeps custom text from a previous product from lingering.
            tvTextPriceInclude.setVisibility(GONE);
        }
    }


    /**
     * Only the custom text is hidden; both prices keep showing.
     */
    public void hideCustomTextPrice() {
        tvTextPriceInclude.setVisibility(GONE);
    }
}
