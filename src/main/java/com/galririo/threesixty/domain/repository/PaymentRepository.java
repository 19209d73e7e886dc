package com.galririo.threesixty.domain.repository;

/**
 * The payment data source as the application graph binds it. No use case calls it directly;
 * payment calls go through CheckoutRepository and AppRepository.
 */
public interface PaymentRepository {
}
