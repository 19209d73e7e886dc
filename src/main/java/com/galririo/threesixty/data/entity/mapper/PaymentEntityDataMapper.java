package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps the answers of the payment gateways that the app completes itself (NAB transact). Null in
 * gives null out. The domain answer carries no gateway fields yet, so only its presence is handed
 * on.
 */
@Singleton
public class PaymentEntityDataMapper {

    @Inject
    public PaymentEntityDataMapper() {
    }

    public NabTransactParameterResponseBiz transform(NabTransactParametersResponseData data) {
        if (data == null) {
            return null;
        }
        NabTransactParameterResponseBiz biz = new NabTransactParameterResponseBiz();
        return biz;
    }
}
