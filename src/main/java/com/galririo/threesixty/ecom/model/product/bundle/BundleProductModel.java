package com.galririo.threesixty.ecom.model.product.bundle;

import java.io.Serializable;

public class BundleProductModel implements Serializable {

}
