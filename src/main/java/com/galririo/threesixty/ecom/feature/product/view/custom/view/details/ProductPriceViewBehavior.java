/*
 * Methods the product details screen calls to show a product's price in one of its forms: single,
 * as-low-as, special, tier, as-configured or from-to, a login prompt, or no price at all.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import java.util.List;

/**
 * The price block of the GALRIRIO / MAGENTO product details screen.
 */
public interface ProductPriceViewBehavior {

    void disableDisplayPrice();

    void renderBasePrice(String basePrice);

    void renderAsLowAs(String asLowAsPrice);

    void renderSpecialPrice(String basePrice, String specialPrice);

    void renderTierPrice(List<String> tierPrices);

    void renderPriceAsConfigured(String basePrice);

    void renderLoginToViewPrice();

    void renderFromToPrice(String fromPrice, String toPrice);
}
