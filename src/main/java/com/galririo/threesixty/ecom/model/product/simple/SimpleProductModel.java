package com.galririo.threesixty.ecom.model.product.simple;

import java.io.Serializable;

public class SimpleProductModel implements Serializable {

}
