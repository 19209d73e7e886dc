package com.galririo.threesixty.ecom.mapper.product.configurable;

import javax.inject.Inject;

public class AttributeValueMapper {

    @Inject
    public AttributeValueMapper() {
    }

}
