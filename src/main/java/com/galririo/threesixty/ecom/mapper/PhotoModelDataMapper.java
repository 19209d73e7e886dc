package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class PhotoModelDataMapper {

    @Inject
    public PhotoModelDataMapper() {
    }

}
