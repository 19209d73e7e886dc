package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import java.io.Serializable;

public class MagentoOrderProductItemV2Model implements Serializable {

}
