/*
 * Shows a sale as a struck-through base price and a plain special price, next to labels tvWas and
 * tvNow. RetailSalePriceView works the same way but adds a retail price. renderSpecialPrice sets
 * both prices and shows the include-text label only when the Bundle enables it with non-empty
 * content. setLabelAllCaps toggles the casing of the labels, and hideCustomTextPrice hides the
 * custom text.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class SalePriceView extends CustomView {

    @BindView(R.id.tvSpecialPrice)
    TextView tvSpecialPrice;

    @BindView(R.id.tvBasePrice)
    TextView tvBasePrice;

    @BindView(R.id.tvWas)
    TextView tvWas;

    @BindView(R.id.tvNow)
    TextView tvNow;

    @BindView(R.id.tvTextPriceInclude)
    TextView tvTextPriceInclude;

    public SalePriceView(Context context) {
        super(context);
    }

    public SalePriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SalePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        // Only the base price is struck. OR-ing preserves the other paint flags.
        tvBasePrice.setPaintFlags(tvBasePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold the five bound TextView ids, or SalePriceView_ViewBinding throws.
        return R.layout.cs_product_details_bcm_price_sale_view;
    }

    public void renderSpecialPrice(String basePrice, String specialPrice, Bundle bundle) {
        tvBasePrice.setText(basePrice);
        tvSpecialPrice.setText(specialPrice);

        // The label needs a Bundle, enablePriceCustomizeText true (missing reads false), and
        // non-empty priceTextContent. Otherwise it is GONE.
        if (bundle != null && bundle.getBoolean("enablePriceCustomizeText") && bundle.getString("priceTextContent") != null && !bundle.getString("priceTextContent").isEmpty()) {
            tvTextPriceInclude.setVisibility(VISIBLE);
            tvTextPriceInclude.setText(" " + bundle.getString("priceTextContent"));
            if (bundle.getString("priceTextColor") != null && !bundle.getString("priceTextColor").isEmpty()) {
                // parseColor throws on an unreadable color string. When no color is given, the
                // prior color stays.
                tvTextPriceInclude.setTextColor(Color.parseColor(bundle.getString("priceTextColor")));
            }
            if (bundle.getString("priceTextStyle") != null && !bundle.getString("priceTextStyle").isEmpty()) {
                switch (bundle.getString("priceTextStyle")) {
                    case "bold":
                        tvTextPriceInclude.setTypeface(tvTextPriceInclude.getTypeface(), Typeface.BOLD);
                        break;
                    case "italic":
                        tvTextPriceInclude.setTypeface(tvTextPriceInclude.getTypeface(), Typeface.ITALIC);
                        break;
                    case "regular":
                    default:
                        // Non-bold, non-italic values fall through here. Recreating the typeface
                        // as NORMAL first drops any earlier bold, which setTypeface(tf, NORMAL)
                        // alone would keep.
                        tvTextPriceInclude.setTypeface(Typeface.create(tvTextPriceInclude.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                        break;
                }
            }
        } else {
            tvTextPriceInclude.setVisibility(GONE);
        }
    }

    public void setLabelAllCaps(boolean allCaps) {
        tvWas.setAllCaps(allCaps);
        tvNow.setAllCaps(allCaps);
    }

    public void hideCustomTextPrice() {
        tvTextPriceInclude.setVisibility(GONE);
    }
}
