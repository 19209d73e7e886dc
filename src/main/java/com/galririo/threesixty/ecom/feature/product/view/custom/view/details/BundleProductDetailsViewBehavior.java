/*
 * Extends the base product details view contract with one operation that renders bundle options
 * for a given mode. It takes an OptionSelectedCallback and a flag that says whether prices are
 * shown.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;

import java.util.List;

public interface BundleProductDetailsViewBehavior extends BaseProductDetailsViewBehavior {
    void renderOptions(ProductDetailsBehavior.Mode mode,
                       List<BundleOptionModel> options, OptionSelectedCallback callback, boolean showPrice);
}
