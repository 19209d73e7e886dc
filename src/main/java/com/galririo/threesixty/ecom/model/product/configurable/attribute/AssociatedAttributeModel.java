package com.galririo.threesixty.ecom.model.product.configurable.attribute;

import java.io.Serializable;

public class AssociatedAttributeModel implements Serializable {

}
