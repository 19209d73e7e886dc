/*
 * Fills a product's short-description block with SKU, weight, shipping, stock and UPC rows, each a
 * TextView that is shown or hidden. build drives it by calling one display method per row. Each
 * row takes its value from the selected variant or from the product, puts the title, a colon and a
 * newline before it, and bolds part of the text through appendBoldStyle or boldText. Shipping is
 * updated only when the product model is non-null, so a null product leaves tvShipping in its
 * previous state.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.customfields;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMVariantModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxBCMShortDescriptionView extends CustomView {

    @BindView(R.id.tvSKU)
    TextView tvSKU;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    @BindView(R.id.tvShipping)
    TextView tvShipping;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.tvUPC)
    TextView tvUPC;

    public BoxBCMShortDescriptionView(Context context) {
        super(context);
    }

    public BoxBCMShortDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxBCMShortDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * variantModel feeds only the stock row, while variantOption drives the SKU, weight and UPC
     * rows, and the two may be different objects. Each row is set on its own, so the order of the
     * display calls does not change the result.
     */
    public void build(BCMVariantModel variantModel, BCMVariantModel variantOption,
                      BCMProductModel productDetailsModel, BusinessSettingModel settingsModel,
                      boolean isShowStock) {
        displaySKU(variantOption, productDetailsModel, settingsModel);

        displayWeight(variantOption, productDetailsModel, settingsModel);

        displayStock(variantModel, isShowStock);

        displayUPC(variantOption, productDetailsModel);

        // All shipping arguments are read from the product, and getPriceModel() is dereferenced
        // without a check. So a non-null product must also carry a non-null price model.
        if (productDetailsModel != null) {

            // The third argument controls visibility: a null or empty shipping title hides the row
            // whatever the price is.
            displayShipping(productDetailsModel.getFixedCostShippingPrice(),
                            productDetailsModel.getPriceModel()
                                    .getDisplayFixedCostShippingPrice(),
                            productDetailsModel.getShippingCostTitle() != null
                                    && !productDetailsModel.getShippingCostTitle()
                                    .isEmpty(),
                            productDetailsModel.isFreeShipping(),
                            productDetailsModel.getShippingCostTitle());
        }
    }

    /**
     * Decides which SKU to show and whether to show it. Visibility starts from a non-empty SKU
     * title on the product. Example: for a product with variants and an in-stock selected variant,
     * the variant's SKU is shown. If that variant is out of stock, the product's SKU is shown
     * instead.
     */
    public void displaySKU(BCMVariantModel variantOption,
                           BCMProductModel productDetailsModel,
                           BusinessSettingModel settingsModel) {
        final String skuTitle;

        boolean shouldShowSKU;

        shouldShowSKU = productDetailsModel != null
                && productDetailsModel.getSkuTitle() != null
                && !productDetailsModel.getSkuTitle()
                .isEmpty();

        skuTitle = productDetailsModel == null ? null : productDetailsModel.getSkuTitle();
        String displaySKUAtVariant = variantOption == null ? "" : variantOption.getSku();
        String displaySKUAtProduct = productDetailsModel == null ? "" : productDetailsModel.getSku();

        // Without a default option the SKU is only shown when the product has its own SKU
        if (!isHasDefaultOption(productDetailsModel)) {
            // This short-circuits on shouldShowSKU, which is already false for a null product, so
            // getSku is never called on null here.
            shouldShowSKU = shouldShowSKU
                    && productDetailsModel.getSku() != null
                    && !productDetailsModel.getSku().isEmpty();
        }

        // A product without variants that has its own SKU shows it under the computed flag. When
        // the product is null, no branch matches and tvSKU keeps what it showed before.
        if (productDetailsModel != null
                && (productDetailsModel.getVariants() == null
                || productDetailsModel.getVariants().isEmpty())
                && displaySKUAtProduct != null && !displaySKUAtProduct.isEmpty()) {
            displaySKU(displaySKUAtProduct, skuTitle, shouldShowSKU);
        } else if(productDetailsModel != null
                && (productDetailsModel.getVariants() == null
                || productDetailsModel.getVariants().isEmpty())
                && (displaySKUAtProduct == null || displaySKUAtProduct.isEmpty())) {
            // A product without variants and with no SKU of its own always hides the row.
            displaySKU(displaySKUAtProduct, skuTitle, false);
        } else if (productDetailsModel != null
                && productDetailsModel.getVariants()!= null
                && !productDetailsModel.getVariants().isEmpty()
                && variantOption == null) {
            // Variants exist but none is selected, so the product's SKU is used.
            displaySKU(displaySKUAtProduct, skuTitle, shouldShowSKU);
        } else if (productDetailsModel != null
                && productDetailsModel.getVariants()!= null
                && !productDetailsModel.getVariants().isEmpty()
                && variantOption != null
                && variantOption.isOutStock()) {
            // The selected variant is out of stock, so the product's SKU is shown rather than the
            // variant's.
            displaySKU(displaySKUAtProduct, skuTitle, shouldShowSKU);
        }
        else if (productDetailsModel != null
                && productDetailsModel.getVariants()!= null
                && !productDetailsModel.getVariants().isEmpty()
                && variantOption != null
                && !variantOption.isOutStock()) {
            // Only an in-stock selected variant replaces the product's SKU with its own.
            displaySKU(displaySKUAtVariant, skuTitle, shouldShowSKU);
        }
    }

    /**
     * Looks through every option's values for one marked as default. A null product, null options
     * or null values count as having no default. The break leaves only the inner loop, so the
     * other options are still scanned, but the result stays true once set.
     */
    private boolean isHasDefaultOption(BCMProductModel productDetailsModel) {
        boolean isHasDefaultOption = false;
        if (productDetailsModel != null && productDetailsModel.getOptions() != null && !productDetailsModel.getOptions().isEmpty()) {
            for (BCMOptionModel opt : productDetailsModel.getOptions()) {
                if (opt != null && opt.getOptionValues() != null && !opt.getOptionValues().isEmpty()) {
                    for (BCMOptionValueModel value : opt.getOptionValues()) {
                        if (value != null) {
                            if (value.isDefault()) {
                                isHasDefaultOption = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isHasDefaultOption;
    }

    /**
     * The text reads title, colon, newline, then the SKU, with everything before the SKU in bold.
     * A null or empty sku hides the row even when shouldShowSKU is true.
     */
    private void displaySKU(String sku, String skuTitle, boolean shouldShowSKU) {
        if (shouldShowSKU && sku != null && !sku.isEmpty()) {
            String displaySKU = skuTitle + ": \n" + sku;
            tvSKU.setVisibility(VISIBLE);
            tvSKU.setText(appendBoldStyle(displaySKU, sku));
        } else {
            tvSKU.setVisibility(GONE);
        }
    }

    /**
     * Because && binds tighter than ||, the first branch covers a null variant list, or any
     * product with no variant selected. A selected variant without its own weight falls back to
     * the product's weight. A selected variant with an empty, non-null variant list matches no
     * branch, so tvWeight is left as it was.
     */
    private void displayWeight(BCMVariantModel variantOption,
                               BCMProductModel productDetailsModel,
                               BusinessSettingModel settingsModel) {
        final boolean shouldShowWeight;

        shouldShowWeight = productDetailsModel != null
                && productDetailsModel.getWeightTitle() != null
                && !productDetailsModel.getWeightTitle()
                .isEmpty();

        String weightTitle = productDetailsModel == null ? null : productDetailsModel.getWeightTitle();

        if (productDetailsModel != null
                && (productDetailsModel.getVariants() == null
                || productDetailsModel.getVariants() != null
                && variantOption == null)) {
            displayWeight(productDetailsModel.getWeight(), weightTitle, shouldShowWeight);
        } else if(productDetailsModel != null
                && productDetailsModel.getVariants() != null
                && !productDetailsModel.getVariants().isEmpty()
                && variantOption != null
                && variantOption.getWeight() == null) {
            displayWeight(productDetailsModel.getWeight(), weightTitle, shouldShowWeight);
        } else if (productDetailsModel != null
                && productDetailsModel.getVariants() != null
                && !productDetailsModel.getVariants().isEmpty()
                && variantOption != null
                && variantOption.getWeight() != null) {
            displayWeight(variantOption.getWeight(), weightTitle, shouldShowWeight);
        }
    }

    private void displayWeight(Double weight, String weightTitle, boolean shouldShowWeight) {
        // A missing title or a null weight hides the row. Example: a weight of 2.5 gives the
        // title, a colon, a newline and 2.5, with everything before 2.5 in bold.
        if (shouldShowWeight && weight != null) {
            String displayWeight = weightTitle + ": \n" + weight;
            tvWeight.setVisibility(VISIBLE);
            tvWeight.setText(appendBoldStyle(displayWeight, String.valueOf(weight)));
        } else {
            tvWeight.setVisibility(GONE);
        }
    }

    /**
     * hasShipping is a price amount. Any non-zero value formats the shipping string resource with
     * display as its argument. Zero gives the free-shipping text when isFreeShip is set, and the
     * calculate-at-checkout text otherwise. The title and colon prefix is bolded, and visibility
     * depends only on shouldShowShippingPrice.
     */
    private void displayShipping(double hasShipping, String display, boolean shouldShowShippingPrice, boolean isFreeShip, String title) {
        final String prefix, freeShipText, priceShipText, calculateShipText;

        prefix = title + ":";

        freeShipText = prefix + " \n" + getContext().getString(R.string.product_details_free_shipping);
        priceShipText = prefix + " \n" + getContext().getString(R.string.product_details_shipping);
        calculateShipText = prefix + " \n" + getContext().getString(R.string.product_details_calculate_shipping_at_checkout);


        String text = calculateShipText;
        if(hasShipping != 0) {
            text = String.format(priceShipText, display);
        } else {
            if (isFreeShip) {
                text = freeShipText;
            } else {
                text = calculateShipText;
            }
        }

        if (shouldShowShippingPrice) {

            tvShipping.setVisibility(VISIBLE);
            tvShipping.setText(boldText(text, prefix));
        } else {
            tvShipping.setVisibility(GONE);
        }
    }

    private void displayStock(BCMVariantModel variantModel, boolean isShowStock) {
        final String stock;

        // A null variant counts as a level of 0, so the row is hidden.
        int stockLevel = variantModel != null ? variantModel.getInventoryLevel() : 0;
        boolean isShowSOH = isShowStock;

        // The row appears only when stock display is enabled and the level is above zero. Example:
        // a level of 5 is formatted into the stock string resource, and the text before the first
        // 5 is bolded.
        if (isShowSOH && variantModel != null &&  stockLevel > 0) {
            stock = String.format(getContext().getString(R.string.product_details_stock), stockLevel);

            tvStock.setVisibility(VISIBLE);
            tvStock.setText(appendBoldStyle(stock, String.valueOf(stockLevel)));
        } else {
            tvStock.setVisibility(GONE);
        }
    }

    private void displayUPC(BCMVariantModel variantOption, BCMProductModel productDetailsModel) {
        // The UPC row needs a non-empty UPC title on the product. Otherwise it is hidden whatever
        // UPC exists.
        if (productDetailsModel != null && productDetailsModel.getUpcTitle() != null && !productDetailsModel.getUpcTitle().isEmpty()) {
            final String upc, upcTitle;

            upcTitle = productDetailsModel.getUpcTitle();
            // A non-empty UPC on the selected variant is used first. Otherwise the product's UPC
            // is used, and if that is null or empty the row is hidden.
            upc = variantOption != null && variantOption.getUpc() != null && !variantOption.getUpc().isEmpty() ? variantOption.getUpc() : productDetailsModel.getUpc();

            if (upcTitle != null && !upcTitle.isEmpty()) {
                if (upc != null && !upc.isEmpty()) {
                    String upcText = upcTitle + ": \n" + upc;
                    tvUPC.setVisibility(VISIBLE);
                    tvUPC.setText(boldText(upcText, upcTitle + ": \n"));
                } else {
                    tvUPC.setVisibility(GONE);
                }
            } else {
                tvUPC.setVisibility(GONE);
            }
        } else {
            tvUPC.setVisibility(GONE);
        }
    }

    /**
     * Bolds everything before the first occurrence of target in text. Example: in "Weight: \n2.5"
     * with target "2.5", "Weight: \n" is bolded. If target is absent, indexOf returns -1,
     * substring throws, and an empty Spannable is returned instead.
     */
    private Spannable appendBoldStyle(String text, String target) {
        try {
            return boldText(text, text.substring(0, text.indexOf(String.valueOf(target))));
        } catch (Exception e) {
            return new SpannableStringBuilder();
        }
    }
    /**
     * Bolds the first occurrence of boldText. A null argument, or a boldText not found in text
     * (which makes the span start -1), throws inside the try. The method then returns an empty
     * Spannable, so the row shows blank instead of crashing.
     */
    private Spannable boldText(String text, String boldText) {
        try {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(text);
            sb.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(boldText), text.indexOf(boldText) + boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sb;
        } catch (Exception e) {
            return new SpannableStringBuilder();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_bcm_short_description_view;
    }
}
