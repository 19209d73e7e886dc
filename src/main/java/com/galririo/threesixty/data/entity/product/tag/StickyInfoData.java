package com.galririo.threesixty.data.entity.product.tag;

public class StickyInfoData {
}
