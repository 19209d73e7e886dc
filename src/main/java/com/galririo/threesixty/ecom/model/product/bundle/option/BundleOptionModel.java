package com.galririo.threesixty.ecom.model.product.bundle.option;

import java.io.Serializable;

public class BundleOptionModel implements Serializable {

}
