package com.galririo.threesixty.ecom.model.product.pack;

import java.io.Serializable;

public class PackProductModel implements Serializable {

}
