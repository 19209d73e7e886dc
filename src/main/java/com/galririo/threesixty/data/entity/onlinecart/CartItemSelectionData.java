package com.galririo.threesixty.data.entity.onlinecart;

public class CartItemSelectionData {
}
