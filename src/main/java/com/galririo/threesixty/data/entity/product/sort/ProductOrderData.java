package com.galririo.threesixty.data.entity.product.sort;

public class ProductOrderData {
}
