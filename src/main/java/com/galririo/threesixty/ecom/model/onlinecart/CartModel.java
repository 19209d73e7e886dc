package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;

public class CartModel implements Serializable {

}
