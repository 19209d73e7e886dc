package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class ShoppingCartModelDataMapper {

    @Inject
    public ShoppingCartModelDataMapper() {
    }

}
