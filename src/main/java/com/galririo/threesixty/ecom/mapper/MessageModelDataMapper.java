package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class MessageModelDataMapper {

    @Inject
    public MessageModelDataMapper() {
    }

}
