package com.galririo.threesixty.ecom.mapper.product.grouped;

import javax.inject.Inject;

public class GroupedItemMapper {

    @Inject
    public GroupedItemMapper() {
    }

}
