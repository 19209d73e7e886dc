/*
 * Converts attribute values between domain and view models. Going forward, it also converts each
 * value's variant list through the field-injected AssociatedProductMapper. The reverse conversion
 * copies only the plain fields and sets no variants. The product mapper must be injected before
 * the forward transform is used.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the values of a configurable attribute, each with the variants that carry it.
 */
public class AttributeValueMapper {

    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    @Inject
    public AttributeValueMapper() {
    }

    public AttributeValueModel transform(AttributeValueBiz biz) {
        if (biz == null) {
            return null;
        }
        AttributeValueModel model = new AttributeValueModel();
        model.setId(biz.getId());
        model.setName(biz.getName());
        model.setPrice(biz.getPrice());
        model.setDisplayPrice(biz.getDisplayPrice());
        model.setSelected(biz.isSelected());
        // The product mapper's list method returns an empty list for a null variant list, so the
        // model's variants are never null.
        model.setAssociatedProducts(mAssociatedProductMapper.transform(biz.getProducts()));
        return model;
    }

    /**
     * Keeps order and size. Null values become null entries, and a null list gives an empty one.
     */
    public List<AttributeValueModel> transform(List<AttributeValueBiz> bizs) {
        List<AttributeValueModel> models = new ArrayList<>();
        if (bizs != null) {
            for (AttributeValueBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    /**
     * Only the identity and the chosen state travel back; that is what a cart line needs.
     */
    public AttributeValueBiz transform(AttributeValueModel model) {
        if (model == null) {
            return null;
        }
        // Copies id, name, both prices and the selected flag. The model's variant list is not
        // carried over, so the domain value keeps whatever list it is created with.
        AttributeValueBiz biz = new AttributeValueBiz();
        biz.setId(model.getId());
        biz.setName(model.getName());
        biz.setPrice(model.getPrice());
        biz.setDisplayPrice(model.getDisplayPrice());
        biz.setSelected(model.isSelected());
        return biz;
    }
}
