package com.galririo.threesixty.ecom.model.product.simple.option;

import java.io.Serializable;

public class SimpleOptionModel implements Serializable {

}
