package com.galririo.threesixty.ecom.events.myaccount;

/**
 * Asks the address screens to reload the list or to open the web address form.
 */
public enum MyAddressEvent {
    REFRESH_ADDRESS,
    CREATE_WEB_ADDRESS
}
