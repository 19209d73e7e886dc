package com.galririo.threesixty.data.entity.product.simple;

public class SimpleOptionData {
}
