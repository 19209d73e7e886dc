package com.galririo.threesixty.data.entity.product.grouped;

public class GroupedItemData {
}
