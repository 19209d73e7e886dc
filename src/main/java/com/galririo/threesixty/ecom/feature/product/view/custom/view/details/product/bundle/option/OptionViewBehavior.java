/*
 * Contract for a bundle option row: fill it from an option model with or without prices, then set
 * its starting state either from default choices or from existing input.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option;

import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;

public interface OptionViewBehavior {

    void renderData(BundleOptionModel bundleOption, boolean showPrice);

    void renderDefaultOptions();

    void renderDefaultInput();

}
