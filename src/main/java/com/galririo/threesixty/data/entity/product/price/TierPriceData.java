package com.galririo.threesixty.data.entity.product.price;

public class TierPriceData {
}
