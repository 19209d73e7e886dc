package com.galririo.threesixty.ecom.events.onlinecart;

/**
 * Opens the cross-sell products of the cart.
 */
public class GotoCrossSellEvent {
}
