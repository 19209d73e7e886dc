package com.galririo.threesixty.ecom.events.myaccount.address;

public class CreateLSAddressEvent {
}
