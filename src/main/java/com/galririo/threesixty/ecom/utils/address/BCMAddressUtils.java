package com.galririo.threesixty.ecom.utils.address;

public class BCMAddressUtils {
}
