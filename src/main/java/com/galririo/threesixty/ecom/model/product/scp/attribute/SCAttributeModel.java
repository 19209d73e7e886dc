package com.galririo.threesixty.ecom.model.product.scp.attribute;

import java.io.Serializable;

public class SCAttributeModel implements Serializable {

}
