package com.galririo.threesixty.domain.model.user.order.orderv2;

public class MagentoOrderListV2Biz {
}
