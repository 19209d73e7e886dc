package com.galririo.threesixty.data.entity.product;

public class ProductAttributeData {
}
