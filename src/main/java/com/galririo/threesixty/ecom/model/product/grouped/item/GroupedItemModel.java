package com.galririo.threesixty.ecom.model.product.grouped.item;

import java.io.Serializable;

public class GroupedItemModel implements Serializable {

}
