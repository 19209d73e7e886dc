package com.galririo.threesixty.ecom.mapper.product.scp;

import javax.inject.Inject;

public class SCProductMapper {

    @Inject
    public SCProductMapper() {
    }

}
