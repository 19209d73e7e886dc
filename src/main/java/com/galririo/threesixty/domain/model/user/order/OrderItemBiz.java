package com.galririo.threesixty.domain.model.user.order;

public class OrderItemBiz {
}
