package com.galririo.threesixty.ecom.mapper.product.navigation;

import javax.inject.Inject;

public class LayerNavigationDataMapper {

    @Inject
    public LayerNavigationDataMapper() {
    }

}
