package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory;
import com.galririo.threesixty.domain.repository.PaymentRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * PaymentRepository of the app's component. Payments themselves run through the app and checkout
 * repositories.
 */
@Singleton
public class PaymentDataRepository implements PaymentRepository {

    private final PaymentDataStoreFactory mPaymentDataStoreFactory;

    @Inject
    public PaymentDataRepository(PaymentDataStoreFactory paymentDataStoreFactory) {
        mPaymentDataStoreFactory = paymentDataStoreFactory;
    }
}
