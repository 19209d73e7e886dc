package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMProductOptionModel implements Serializable {
}
