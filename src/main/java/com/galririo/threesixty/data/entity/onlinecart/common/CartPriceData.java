package com.galririo.threesixty.data.entity.onlinecart.common;

public class CartPriceData {
}
