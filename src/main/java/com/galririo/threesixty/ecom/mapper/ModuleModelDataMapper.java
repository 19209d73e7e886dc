package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class ModuleModelDataMapper {

    @Inject
    public ModuleModelDataMapper() {
    }

}
