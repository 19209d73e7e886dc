package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm;

import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;

/**
 * Told when the user picks or removes a BIG_COMMERCE filter, changes or clears the price range,
 * or clears everything.
 */
public interface FilterCallback {

    void onFilterSelected(BcmFilterModel filter, BcmFilterItemModel filterItem);

    void onFilterRemoved(BcmFilterModel filter, BcmFilterItemModel filterItem);

    void onRangeChange(double minPrice, double maxPrice);

    void onClearPriceFilter();

    void onClearAll();
}
