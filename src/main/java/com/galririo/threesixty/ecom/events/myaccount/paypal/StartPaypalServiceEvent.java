package com.galririo.threesixty.ecom.events.myaccount.paypal;

/**
 * The PayPal login flow has started.
 */
public class StartPaypalServiceEvent {
}
