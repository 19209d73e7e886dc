package com.galririo.threesixty.ecom.events.myaccount.paypal;

/**
 * The PayPal login flow has ended.
 */
public class EndPaypalServiceEvent {
}
