package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class ProductModelDataMapper {

    @Inject
    public ProductModelDataMapper() {
    }

}
