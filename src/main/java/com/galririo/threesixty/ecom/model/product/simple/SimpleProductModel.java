/*
 * Adds nothing to ProductBaseModel; it only gives a simple product its own type.
 */
package com.galririo.threesixty.ecom.model.product.simple;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

public class SimpleProductModel extends ProductBaseModel {
}
