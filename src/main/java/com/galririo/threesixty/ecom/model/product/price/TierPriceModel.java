package com.galririo.threesixty.ecom.model.product.price;

import java.io.Serializable;

public class TierPriceModel implements Serializable {

}
