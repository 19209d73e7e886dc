package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps the answers of the payment gateways that the app completes itself (NAB transact). Null in
 * gives null out. The transaction password stays in the data layer.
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
        biz.setMerchantId(data.getMerchantId());
        biz.setTransactionType(data.getTransactionType());
        biz.setReferenceId(data.getReferenceId());
        biz.setAmount(data.getAmount());
        biz.setTimestamp(data.getTimestamp());
        biz.setFingerprint(data.getFingerprint());
        biz.setResultUrl(data.getResultUrl());
        biz.setPaymentUrl(data.getPaymentUrl());
        return biz;
    }
}
