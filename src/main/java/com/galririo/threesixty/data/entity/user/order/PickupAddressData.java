package com.galririo.threesixty.data.entity.user.order;

public class PickupAddressData {
}
