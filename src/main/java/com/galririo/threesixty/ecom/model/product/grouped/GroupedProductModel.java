package com.galririo.threesixty.ecom.model.product.grouped;

import java.io.Serializable;

public class GroupedProductModel implements Serializable {

}
