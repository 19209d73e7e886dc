package com.galririo.threesixty.ecom.model.shoppingcart.payment;

import java.io.Serializable;

public class MerchantSignatureResponseModel implements Serializable {

}
