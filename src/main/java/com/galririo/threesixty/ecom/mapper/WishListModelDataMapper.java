package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class WishListModelDataMapper {

    @Inject
    public WishListModelDataMapper() {
    }

}
