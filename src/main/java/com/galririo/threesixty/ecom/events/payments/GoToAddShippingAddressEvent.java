package com.galririo.threesixty.ecom.events.payments;

/**
 * Opens the form to add a shipping address.
 */
public class GoToAddShippingAddressEvent {
}
