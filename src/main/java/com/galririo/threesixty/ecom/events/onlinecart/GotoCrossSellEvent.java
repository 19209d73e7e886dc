package com.galririo.threesixty.ecom.events.onlinecart;

public class GotoCrossSellEvent {
}
