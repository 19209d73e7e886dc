package com.galririo.threesixty.ecom.utils.checkout;

public class BankAppsUtils {
}
