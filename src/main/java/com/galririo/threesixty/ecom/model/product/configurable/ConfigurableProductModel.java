/*
 * Extends ProductBaseModel with two lists, associated products and associated attributes. Each
 * attribute carries values, and each value can carry its own associatedProducts list. The same
 * product model may therefore be reachable both here and through a value. The lists are stored by
 * reference, and nothing keeps the two levels in sync.
 */
package com.galririo.threesixty.ecom.model.product.configurable;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;

import java.util.List;

public class ConfigurableProductModel extends ProductBaseModel {

    private List<AssociatedProductModel> associatedProducts;
    private List<AssociatedAttributeModel> associatedAttributes;

    public List<AssociatedProductModel> getAssociatedProducts() {
        return associatedProducts;
    }

    public void setAssociatedProducts(List<AssociatedProductModel> associatedProducts) {
        this.associatedProducts = associatedProducts;
    }

    public List<AssociatedAttributeModel> getAssociatedAttributes() {
        return associatedAttributes;
    }

    public void setAssociatedAttributes(List<AssociatedAttributeModel> associatedAttributes) {
        this.associatedAttributes = associatedAttributes;
    }
}
