package com.galririo.threesixty.data.entity.user.order.orderv2;

public class MagentoOrderListItemV2Data {
}
