package com.galririo.threesixty.ecom.model.product.configurable;

import java.io.Serializable;

public class ConfigurableProductModel implements Serializable {

}
