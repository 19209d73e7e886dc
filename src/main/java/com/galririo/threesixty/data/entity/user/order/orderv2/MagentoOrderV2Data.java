package com.galririo.threesixty.data.entity.user.order.orderv2;

public class MagentoOrderV2Data {
}
