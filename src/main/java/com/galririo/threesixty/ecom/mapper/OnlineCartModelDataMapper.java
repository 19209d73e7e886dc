package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class OnlineCartModelDataMapper {

    @Inject
    public OnlineCartModelDataMapper() {
    }

}
