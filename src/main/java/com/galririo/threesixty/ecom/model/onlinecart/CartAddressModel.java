/*
 * Adds nothing to PtsAddressModel; it only gives cart addresses their own type.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;

public class CartAddressModel extends PtsAddressModel {
}
