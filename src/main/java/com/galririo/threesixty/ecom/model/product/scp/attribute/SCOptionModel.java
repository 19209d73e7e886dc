package com.galririo.threesixty.ecom.model.product.scp.attribute;

import java.io.Serializable;

public class SCOptionModel implements Serializable {

}
