/*
 * Copies a payment gateway's merchant signature answer from its domain form into its ecom model,
 * one field at a time and with no calculation.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

import javax.inject.Inject;

/**
 * Maps the answers of the payment gateways.
 */
public class PaymentModelDataMapper {

    @Inject
    public PaymentModelDataMapper() {
    }

    public MerchantSignatureResponseModel transform(MerchantSignatureResponseBiz biz) {
        // A null answer gives null rather than an empty model.
        if (biz == null) {
            return null;
        }
        MerchantSignatureResponseModel model = new MerchantSignatureResponseModel();
        // The payment method type goes into the model's setWhat; this is the only field whose name
        // changes on the way.
        model.setWhat(biz.getPaymentMethodType());
        model.setUrlCompleted(biz.getUrlCompleted());
        model.setUrlError(biz.getUrlError());
        model.setTotalPrice(biz.getTotalPrice());
        model.setCurrency(biz.getCurrency());
        model.setCountry(biz.getCountry());
        model.setMerchantReference(biz.getMerchantReference());
        model.setMerchantAccount(biz.getMerchantAccount());
        model.setMerchantSignature(biz.getMerchantSignature());
        model.setSkinCode(biz.getSkinCode());
        model.setShipBeforeDate(biz.getShipBeforeDate());
        model.setSessionValidity(biz.getSessionValidity());
        model.setTransactionReference(biz.getTransactionReference());
        model.setOrderReference(biz.getOrderReference());
        model.setChecksum(biz.getChecksum());
        return model;
    }
}
