package com.galririo.threesixty.data.entity.cart.address;

public class SetCartAddressRequestData {
}
