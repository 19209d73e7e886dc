package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class PaymentModelDataMapper {

    @Inject
    public PaymentModelDataMapper() {
    }

}
