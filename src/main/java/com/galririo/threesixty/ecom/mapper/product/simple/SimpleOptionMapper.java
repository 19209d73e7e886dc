package com.galririo.threesixty.ecom.mapper.product.simple;

import javax.inject.Inject;

public class SimpleOptionMapper {

    @Inject
    public SimpleOptionMapper() {
    }

}
