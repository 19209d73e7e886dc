package com.galririo.threesixty.ecom.model.product.sort;

import java.io.Serializable;

public class OrdersModel implements Serializable {

}
