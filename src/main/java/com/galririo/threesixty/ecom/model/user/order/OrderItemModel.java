package com.galririo.threesixty.ecom.model.user.order;

import java.io.Serializable;

public class OrderItemModel implements Serializable {

}
