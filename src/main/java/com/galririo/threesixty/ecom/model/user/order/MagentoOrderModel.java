package com.galririo.threesixty.ecom.model.user.order;

import java.io.Serializable;

public class MagentoOrderModel implements Serializable {

}
