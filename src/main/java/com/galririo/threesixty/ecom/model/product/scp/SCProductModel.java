package com.galririo.threesixty.ecom.model.product.scp;

import java.io.Serializable;

public class SCProductModel implements Serializable {

}
