package com.galririo.threesixty.ecom.mapper.product.price;

import javax.inject.Inject;

public class PriceMapper {

    @Inject
    public PriceMapper() {
    }

}
