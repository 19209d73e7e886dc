package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class CommonModelDataMapper {

    @Inject
    public CommonModelDataMapper() {
    }

}
