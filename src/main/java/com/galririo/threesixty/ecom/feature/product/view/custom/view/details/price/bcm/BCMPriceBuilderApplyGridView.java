/*
 * Variant of BCMPriceBuilder that moves the custom price text out of each price child view into
 * the shared tvTextPriceIncludeGridView line. Each render override first runs the parent render,
 * which shows the matching child and hides the shared line. It then hides that child's own inline
 * text and finally fills the shared line from the same Bundle. The order matters: calling
 * setTextPriceCustom before super would have its result hidden again by the parent, and hiding the
 * inline text before super would let the child render show it again.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TextView;

public class BCMPriceBuilderApplyGridView extends BCMPriceBuilder {

    public BCMPriceBuilderApplyGridView(Context context) {
        super(context);
    }

    public BCMPriceBuilderApplyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMPriceBuilderApplyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderBasePrice(String basePrice, Bundle priceBundle) {
        super.renderBasePrice(basePrice, priceBundle);
        // The child render may have just made its inline text visible, so it is hidden here, after
        // super.
        priceView.hideCustomTextPrice();
        // Must run last because super hid the shared line.
        setTextPriceCustom(priceBundle, tvTextPriceIncludeGridView);
    }

    @Override
    public void renderRetailPrice(String basePrice, String retailPrice, Bundle priceBundle) {
        super.renderRetailPrice(basePrice, retailPrice, priceBundle);
        retailPriceView.hideCustomTextPrice();
        setTextPriceCustom(priceBundle, tvTextPriceIncludeGridView);
    }

    @Override
    public void renderSalePrice(String specialPrice, String oldPrice, Bundle priceBundle) {
        super.renderSalePrice(specialPrice, oldPrice, priceBundle);
        salePriceView.hideCustomTextPrice();
        setTextPriceCustom(priceBundle, tvTextPriceIncludeGridView);

    }

    @Override
    public void renderRetailSalePrice(String basePrice, String retailPrice, String salePrice, Bundle priceBundle) {
        super.renderRetailSalePrice(basePrice, retailPrice, salePrice, priceBundle);
        retailSalePriceView.hideCustomTextPrice();
        setTextPriceCustom(priceBundle, tvTextPriceIncludeGridView);
    }

    @Override
    public void renderRetailSale(String specialPrice, String oldPrice, Bundle priceBundle) {
        // The parent's renderRetailSale draws into retailPriceView, so that is the view whose
        // inline text is hidden.
        super.renderRetailSale(specialPrice, oldPrice, priceBundle);
        retailPriceView.hideCustomTextPrice();
        setTextPriceCustom(priceBundle, tvTextPriceIncludeGridView);
    }

    @Override
    public void renderFromToPrice(String fromPrice, String toPrice, Bundle priceBundle) {
        super.renderFromToPrice(fromPrice, toPrice, priceBundle);
        fromToPriceView.hideCustomTextPrice();
        setTextPriceCustom(priceBundle, tvTextPriceIncludeGridView);

    }


    /**
     * Shows tvPrice only when the bundle is non-null, enablePriceCustomizeText is true (a missing
     * key reads as false) and priceTextContent is non-empty. Otherwise tvPrice is hidden. Unlike
     * the child views, the text is set without a leading space, so "incl. tax" is shown as "incl.
     * tax".
     */
    public void setTextPriceCustom(Bundle priceBundle, TextView tvPrice) {
        tvPrice.setVisibility(VISIBLE);
        if (priceBundle != null
                && priceBundle.getBoolean("enablePriceCustomizeText") &&
                priceBundle.getString("priceTextContent") != null &&
                !priceBundle.getString("priceTextContent").isEmpty()) {
            tvPrice.setVisibility(VISIBLE);
            tvPrice.setText(priceBundle.getString("priceTextContent"));
            // The color is changed only when priceTextColor is given, so a color from an earlier
            // render stays on the reused TextView. A string that Color.parseColor cannot read
            // throws IllegalArgumentException, which nothing here catches.
            if (priceBundle.getString("priceTextColor") != null &&
                    !priceBundle.getString("priceTextColor").isEmpty()) {
                tvPrice.setTextColor(Color.parseColor(priceBundle.getString("priceTextColor")));
            }
            if (priceBundle.getString("priceTextStyle") != null &&
                    !priceBundle.getString("priceTextStyle").isEmpty()) {
                // "regular" first builds a normal-style typeface from the current one, clearing a
                // bold or italic set by an earlier render. Any other unknown value passes NORMAL
                // with the current typeface, which keeps whatever style that typeface already has.
                switch (priceBundle.getString("priceTextStyle")) {
                    case "bold":
                        tvPrice.setTypeface(tvPrice.getTypeface(), Typeface.BOLD);
                        break;

                    case "regular":
                        tvPrice.setTypeface(Typeface.create(tvPrice.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                        break;

                    case "italic":
                        tvPrice.setTypeface(tvPrice.getTypeface(), Typeface.ITALIC);
                        break;

                    default:
                        tvPrice.setTypeface(tvPrice.getTypeface(), Typeface.NORMAL);
                        break;
                }
            }

        } else {
            // Absent or empty content hides the line, so text from an earlier render is not left
            // showing.
            tvPrice.setVisibility(GONE);
        }
    }


}
