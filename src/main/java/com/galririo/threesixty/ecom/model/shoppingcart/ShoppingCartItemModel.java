package com.galririo.threesixty.ecom.model.shoppingcart;

import java.io.Serializable;

public class ShoppingCartItemModel implements Serializable {

}
