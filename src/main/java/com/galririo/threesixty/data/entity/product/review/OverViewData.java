package com.galririo.threesixty.data.entity.product.review;

public class OverViewData {
}
