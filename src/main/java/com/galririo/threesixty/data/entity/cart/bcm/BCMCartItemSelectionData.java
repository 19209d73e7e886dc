package com.galririo.threesixty.data.entity.cart.bcm;

public class BCMCartItemSelectionData {
}
