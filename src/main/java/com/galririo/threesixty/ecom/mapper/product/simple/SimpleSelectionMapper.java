package com.galririo.threesixty.ecom.mapper.product.simple;

import javax.inject.Inject;

public class SimpleSelectionMapper {

    @Inject
    public SimpleSelectionMapper() {
    }

}
