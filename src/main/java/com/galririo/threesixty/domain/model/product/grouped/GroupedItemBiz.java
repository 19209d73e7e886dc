package com.galririo.threesixty.domain.model.product.grouped;

public class GroupedItemBiz {
}
