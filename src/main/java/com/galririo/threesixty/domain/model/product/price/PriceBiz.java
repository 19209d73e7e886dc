package com.galririo.threesixty.domain.model.product.price;

public class PriceBiz {
}
