package com.galririo.threesixty.data.entity.cart.bcm;

public class BCMShippingOptionData {
}
