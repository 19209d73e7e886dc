package com.galririo.threesixty.ecom.events.myaccount;

public class GotoEditAddressEvent {
}
