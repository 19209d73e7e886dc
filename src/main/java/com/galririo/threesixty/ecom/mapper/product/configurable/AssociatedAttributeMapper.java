package com.galririo.threesixty.ecom.mapper.product.configurable;

import javax.inject.Inject;

public class AssociatedAttributeMapper {

    @Inject
    public AssociatedAttributeMapper() {
    }

}
