package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;

public class CouponCartItemModel implements Serializable {

}
