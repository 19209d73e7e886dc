package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class CheckoutModelDataMapper {

    @Inject
    public CheckoutModelDataMapper() {
    }

}
