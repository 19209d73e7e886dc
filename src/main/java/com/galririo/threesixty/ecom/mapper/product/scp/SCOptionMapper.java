/*
 * Converts simple-configurable options between domain and ecom form. Each option's product list
 * goes through the injected SCProductMapper, which in turn maps prices. Only the biz-to-model
 * direction has a list overload, and the reverse direction maps products one at a time in a loop.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the options of a simple-configurable attribute, each with the simple products it leads to.
 */
public class SCOptionMapper {

    /**
     * Filled by SCOptionMapper_MembersInjector after construction and null until then.
     */
    @Inject
    SCProductMapper mSCProductMapper;

    @Inject
    public SCOptionMapper() {
    }

    public SCOptionModel transform(SCOptionBiz biz) {
        if (biz == null) {
            return null;
        }
        SCOptionModel model = new SCOptionModel();
        model.setId(biz.getId());
        model.setLabel(biz.getLabel());
        model.setDisplayPrice(biz.getDisplayPrice());
        model.setSelected(biz.isSelected());
        // The list overload returns an empty list for null products, so the model always gets a
        // non-null list.
        model.setProducts(mSCProductMapper.transform(biz.getProducts()));
        return model;
    }

    /**
     * Null input gives an empty list, and a null element maps to a null entry at the same index.
     */
    public List<SCOptionModel> transform(List<SCOptionBiz> bizs) {
        List<SCOptionModel> models = new ArrayList<>();
        if (bizs != null) {
            for (SCOptionBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    public SCOptionBiz transform(SCOptionModel model) {
        if (model == null) {
            return null;
        }
        SCOptionBiz biz = new SCOptionBiz();
        biz.setId(model.getId());
        biz.setLabel(model.getLabel());
        biz.setDisplayPrice(model.getDisplayPrice());
        biz.setSelected(model.isSelected());
        // Products are collected into a new list. A null product list becomes empty, while null
        // elements stay null.
        List<SCProductBiz> products = new ArrayList<>();
        if (model.getProducts() != null) {
            for (SCSimpleProductModel product : model.getProducts()) {
                products.add(mSCProductMapper.transform(product));
            }
        }
        biz.setProducts(products);
        return biz;
    }
}
