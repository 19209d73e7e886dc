package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class MenuItemDataMapper {

    @Inject
    public MenuItemDataMapper() {
    }

}
