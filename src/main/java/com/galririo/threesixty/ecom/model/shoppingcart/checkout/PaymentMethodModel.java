package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class PaymentMethodModel implements Serializable {

}
