package com.galririo.threesixty.data.entity.module.item;

public class ProductFullData {
}
