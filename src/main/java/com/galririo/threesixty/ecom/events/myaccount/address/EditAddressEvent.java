package com.galririo.threesixty.ecom.events.myaccount.address;

/**
 * An address was edited, so the checkout must refresh when shown again.
 */
public class EditAddressEvent {
}
