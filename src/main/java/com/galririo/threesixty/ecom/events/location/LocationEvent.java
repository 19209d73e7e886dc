package com.galririo.threesixty.ecom.events.location;

public enum LocationEvent {
}
