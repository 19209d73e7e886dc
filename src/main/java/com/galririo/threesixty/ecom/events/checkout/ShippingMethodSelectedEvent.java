package com.galririo.threesixty.ecom.events.checkout;

public class ShippingMethodSelectedEvent {
}
