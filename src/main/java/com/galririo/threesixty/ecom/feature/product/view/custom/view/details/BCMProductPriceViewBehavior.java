/*
 * Declares what a product price view can render: paired price strings (from/to, base/retail,
 * sale/old, retail/sale), a three-price retail sale, a single unit price, a list of bulk prices, a
 * saving amount and a login prompt in place of a price. It can also turn the price display off and
 * switch its labels to capitals.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import android.os.Bundle;

import java.util.List;

public interface BCMProductPriceViewBehavior {
    void renderFromToPrice(String from, String to, Bundle bundle);

    void renderLoginToViewPrice();

    void renderRetailPrice(String basePrice, String retailPrice, final Bundle bundle);

    void renderSalePrice(String salePrice, String oldPrice, final Bundle bundle);

    void renderBasePrice(String unitPrice, Bundle bundle);

    void renderBulkPrice(List<String> bulkPrices);

    void renderRetailSale(String retailPrice, String retailSalePrice, final Bundle bundle);

    void renderRetailSalePrice(String basePrice, String retailPrice, String salePrice, final Bundle bundle);

    void renderSavingPrice(String savingPrice);

    void disableDisplayPrice();

    void setLabelAllCaps(boolean allCaps);
}
