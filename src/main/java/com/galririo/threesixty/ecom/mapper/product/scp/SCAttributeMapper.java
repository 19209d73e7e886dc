package com.galririo.threesixty.ecom.mapper.product.scp;

import javax.inject.Inject;

public class SCAttributeMapper {

    @Inject
    public SCAttributeMapper() {
    }

}
