package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class UserModelDataMapper {

    @Inject
    public UserModelDataMapper() {
    }

}
