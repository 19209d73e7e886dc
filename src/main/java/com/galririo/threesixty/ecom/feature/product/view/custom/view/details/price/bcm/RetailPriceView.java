/*
 * Shows a base price beside a struck-through retail price, plus an optional include-text label
 * whose text, color and style come from a Bundle. RetailPriceView_ViewBinding fills the three
 * TextViews and initUI adds the strike-through. renderRetailPrice sets both prices and decides
 * whether the label shows, and hideCustomTextPrice can force it off afterwards.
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

public class RetailPriceView extends CustomView {

    @BindView(R.id.tvRetailPrice)
    TextView tvRetailPrice;

    @BindView(R.id.tvBasePrice)
    TextView tvBasePrice;

    @BindView(R.id.tvTextPriceInclude)
    TextView tvTextPriceInclude;

    public RetailPriceView(Context context) {
        super(context);
    }

    public RetailPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RetailPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        // OR-ing the flag keeps the view's other paint flags. Only the retail price is struck
        // here, not the base price.
        tvRetailPrice.setPaintFlags(tvRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain tvRetailPrice, tvBasePrice and tvTextPriceInclude as TextViews,
        // or binding throws.
        return R.layout.cs_product_details_bcm_price_retail_view;
    }

    public void renderRetailPrice(String basePrice, String retailPrice, Bundle bundle) {
        tvBasePrice.setText(basePrice);
        tvRetailPrice.setText(retailPrice);

        // The label shows only if a Bundle is given, enablePriceCustomizeText is true (a missing
        // key reads as false), and priceTextContent is non-empty. Otherwise it becomes GONE and
        // takes no space.
        if (bundle != null && bundle.getBoolean("enablePriceCustomizeText") && bundle.getString("priceTextContent") != null && !bundle.getString("priceTextContent").isEmpty()) {
            tvTextPriceInclude.setVisibility(VISIBLE);
            // A space is prepended, so content "incl. VAT" displays as " incl. VAT".
            tvTextPriceInclude.setText(" " + bundle.getString("priceTextContent"));
            if (bundle.getString("priceTextColor") != null && !bundle.getString("priceTextColor").isEmpty()) {
                // parseColor throws IllegalArgumentException on text it cannot read. When no color
                // is given, the label keeps its previous color.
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
                        // Any style other than bold or italic ends here. setTypeface with NORMAL
                        // alone leaves a bold typeface bold, so the typeface is first recreated as
                        // NORMAL.
                        tvTextPriceInclude.setTypeface(Typeface.create(tvTextPriceInclude.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                        break;
                }
            }
        } else {
            tvTextPriceInclude.setVisibility(GONE);
        }
    }

    public void hideCustomTextPrice() {
        tvTextPriceInclude.setVisibility(GONE);
    }
}
