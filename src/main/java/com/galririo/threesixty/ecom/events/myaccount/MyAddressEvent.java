package com.galririo.threesixty.ecom.events.myaccount;

public enum MyAddressEvent {
}
