package com.galririo.threesixty.ecom.model.product.configurable;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;

import java.util.List;

public class ConfigurableProductModel extends ProductBaseModel {

    private String associatedProducts;
    private List<AssociatedAttributeModel> associatedAttributes;

    public String getAssociatedProducts() {
        return associatedProducts;
    }

    public void setAssociatedProducts(String associatedProducts) {
        this.associatedProducts = associatedProducts;
    }

    public List<AssociatedAttributeModel> getAssociatedAttributes() {
        return associatedAttributes;
    }

    public void setAssociatedAttributes(List<AssociatedAttributeModel> associatedAttributes) {
        this.associatedAttributes = associatedAttributes;
    }
}
