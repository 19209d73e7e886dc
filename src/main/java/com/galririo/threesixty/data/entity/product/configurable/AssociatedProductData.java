package com.galririo.threesixty.data.entity.product.configurable;

public class AssociatedProductData {
}
