package com.galririo.threesixty.ecom.events.myaccount.paypal;

public class EndPaypalServiceEvent {
}
