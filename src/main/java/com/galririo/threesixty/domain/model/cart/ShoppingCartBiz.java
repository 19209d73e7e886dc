package com.galririo.threesixty.domain.model.cart;

public class ShoppingCartBiz {
}
