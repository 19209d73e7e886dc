package com.galririo.threesixty.ecom.events.myaccount;

public enum NavigationEvent {
}
