package com.galririo.threesixty.ecom.events.payments;

public enum CheckoutEvent {
}
