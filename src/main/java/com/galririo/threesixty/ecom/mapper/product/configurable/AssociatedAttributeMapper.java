/*
 * Converts configurable-product attributes between domain and view models. Id, code and name are
 * copied, and the value list goes through the field-injected AttributeValueMapper. Going forward,
 * the value mapper's list method is used. Going back, that mapper has no list method for models,
 * so values are converted one at a time. Both directions turn a null value list into an empty one,
 * and the value mapper must be injected before any transform call.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the attributes of a configurable product (such as colour or size) both ways.
 */
public class AssociatedAttributeMapper {

    /**
     * The forward transform calls this even when the value list is null, so it must be set before
     * use.
     */
    @Inject
    AttributeValueMapper mAttributeValueMapper;

    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    @Inject
    public AssociatedAttributeMapper() {
    }

    public AssociatedAttributeModel transform(AssociatedAttributeBiz biz) {
        if (biz == null) {
            return null;
        }
        AssociatedAttributeModel model = new AssociatedAttributeModel();
        model.setId(biz.getId());
        model.setCode(biz.getCode());
        model.setName(biz.getName());
        // The value mapper returns an empty list for a null value list, so the model's list is
        // never null here.
        model.setValueList(mAttributeValueMapper.transform(biz.getValueList()));
        return model;
    }

    /**
     * Keeps order and size; null attributes become null entries.
     */
    public List<AssociatedAttributeModel> transform(List<AssociatedAttributeBiz> bizs) {
        List<AssociatedAttributeModel> models = new ArrayList<>();
        if (bizs != null) {
            for (AssociatedAttributeBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    public AssociatedAttributeBiz transform(AssociatedAttributeModel model) {
        if (model == null) {
            return null;
        }
        AssociatedAttributeBiz biz = new AssociatedAttributeBiz();
        biz.setId(model.getId());
        biz.setCode(model.getCode());
        biz.setName(model.getName());
        // Built here one element at a time because AttributeValueMapper has no list method for
        // models. Order is kept, and null values stay as null entries.
        List<AttributeValueBiz> values = new ArrayList<>();
        if (model.getValueList() != null) {
            for (AttributeValueModel value : model.getValueList()) {
                values.add(mAttributeValueMapper.transform(value));
            }
        }
        biz.setValueList(values);
        return biz;
    }

    public List<AssociatedAttributeBiz> transformModels(List<AssociatedAttributeModel> models) {
        List<AssociatedAttributeBiz> bizs = new ArrayList<>();
        if (models != null) {
            for (AssociatedAttributeModel model : models) {
                bizs.add(transform(model));
            }
        }
        return bizs;
    }
}
