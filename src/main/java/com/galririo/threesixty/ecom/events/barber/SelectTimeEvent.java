package com.galririo.threesixty.ecom.events.barber;

public class SelectTimeEvent {
}
