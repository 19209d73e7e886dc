package com.galririo.threesixty.ecom.mapper.product.bundle;

import javax.inject.Inject;

public class BundleSelectionMapper {

    @Inject
    public BundleSelectionMapper() {
    }

}
