package com.galririo.threesixty.ecom.events.payments;

public class GoToSelectShippingMethodEvent {
}
