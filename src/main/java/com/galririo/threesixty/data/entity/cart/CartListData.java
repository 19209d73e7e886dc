package com.galririo.threesixty.data.entity.cart;

public class CartListData {
}
