/*
 * Converts the custom options of a simple product between domain and ecom form, one at a time or
 * as lists. Each option's selections go to the selection mapper's list methods. The list methods
 * have different names because overloads taking List<SimpleOptionBiz> and List<SimpleOptionModel>
 * would erase to one signature.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the custom options of a simple product both ways; the values go through the injected
 * selection mapper.
 */
public class SimpleOptionMapper {

    /**
     * Filled after construction by SimpleOptionMapper_MembersInjector, and null until then.
     */
    @Inject
    SimpleSelectionMapper mSimpleSelectionMapper;

    @Inject
    public SimpleOptionMapper() {
    }

    public SimpleOptionModel transform(SimpleOptionBiz biz) {
        if (biz == null) {
            return null;
        }
        SimpleOptionModel model = new SimpleOptionModel();
        model.setOptionId(biz.getOptionId());
        model.setTitle(biz.getTitle());
        model.setInputType(biz.getInputType());
        model.setRequired(biz.isRequired());
        // transformBizs gives an empty list for null selections, so the model's selections are
        // never null.
        model.setSelections(mSimpleSelectionMapper.transformBizs(biz.getSelections()));
        return model;
    }

    public SimpleOptionBiz transform(SimpleOptionModel model) {
        if (model == null) {
            return null;
        }
        SimpleOptionBiz biz = new SimpleOptionBiz();
        biz.setOptionId(model.getOptionId());
        biz.setTitle(model.getTitle());
        biz.setInputType(model.getInputType());
        biz.setRequired(model.isRequired());
        // Same rule in reverse: null selections become an empty list.
        biz.setSelections(mSimpleSelectionMapper.transformModels(model.getSelections()));
        return biz;
    }

    /**
     * Null input gives an empty list. A null element gives a null entry at the same position, e.g.
     * [x, null] becomes [model(x), null].
     */
    public List<SimpleOptionModel> transformBizs(List<SimpleOptionBiz> bizs) {
        List<SimpleOptionModel> models = new ArrayList<>();
        if (bizs != null) {
            for (SimpleOptionBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    /**
     * Same null handling as transformBizs, in the model-to-biz direction.
     */
    public List<SimpleOptionBiz> transformModels(List<SimpleOptionModel> models) {
        List<SimpleOptionBiz> bizs = new ArrayList<>();
        if (models != null) {
            for (SimpleOptionModel model : models) {
                bizs.add(transform(model));
            }
        }
        return bizs;
    }
}
