/*
 * Extends ProductBaseModel with the bundle's option list, stored and handed back as the same
 * reference; it stays null until setBundleOptions is called.
 */
package com.galririo.threesixty.ecom.model.product.bundle;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;

import java.util.List;

public class BundleProductModel extends ProductBaseModel {

    private List<BundleOptionModel> bundleOptions;

    public List<BundleOptionModel> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOptionModel> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }
}
