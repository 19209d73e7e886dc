package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class ProductOrderingSettingModel implements Serializable {

}
