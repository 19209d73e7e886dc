package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import java.io.Serializable;

public class MagentoOrderPriceV2Model implements Serializable {

}
