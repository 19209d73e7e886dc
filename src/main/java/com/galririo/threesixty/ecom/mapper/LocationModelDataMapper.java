package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class LocationModelDataMapper {

    @Inject
    public LocationModelDataMapper() {
    }

}
