/*
 * Converts custom option values between domain and ecom form, field for field, one at a time or as
 * lists, and needs no injected dependencies. SimpleOptionMapper calls its list methods for each
 * option's selections.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the values of a custom option both ways, keeping the chosen state and the typed value.
 */
public class SimpleSelectionMapper {

    @Inject
    public SimpleSelectionMapper() {
    }

    /**
     * Java picks this overload from the argument's static type. A bare null literal matches both
     * single-item overloads and does not compile.
     */
    public SimpleSelectionModel transform(SimpleSelectionBiz biz) {
        if (biz == null) {
            return null;
        }
        SimpleSelectionModel model = new SimpleSelectionModel();
        model.setId(biz.getId());
        model.setValueId(biz.getValueId());
        model.setName(biz.getName());
        model.setInputValue(biz.getInputValue());
        model.setPrice(biz.getPrice());
        model.setDisplayPrice(biz.getDisplayPrice());
        model.setSelected(biz.isSelected());
        return model;
    }

    /**
     * Mirrors the overload above, with the same seven fields in the same order, so a new field
     * needs adding to both to survive a round trip.
     */
    public SimpleSelectionBiz transform(SimpleSelectionModel model) {
        if (model == null) {
            return null;
        }
        SimpleSelectionBiz biz = new SimpleSelectionBiz();
        biz.setId(model.getId());
        biz.setValueId(model.getValueId());
        biz.setName(model.getName());
        biz.setInputValue(model.getInputValue());
        biz.setPrice(model.getPrice());
        biz.setDisplayPrice(model.getDisplayPrice());
        biz.setSelected(model.isSelected());
        return biz;
    }

    /**
     * Null input gives an empty list, and null elements become null entries. Example: two values
     * map to two models in the same order.
     */
    public List<SimpleSelectionModel> transformBizs(List<SimpleSelectionBiz> bizs) {
        List<SimpleSelectionModel> models = new ArrayList<>();
        if (bizs != null) {
            for (SimpleSelectionBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    /**
     * Has its own name because it and transformBizs would erase to the same signature.
     */
    public List<SimpleSelectionBiz> transformModels(List<SimpleSelectionModel> models) {
        List<SimpleSelectionBiz> bizs = new ArrayList<>();
        if (models != null) {
            for (SimpleSelectionModel model : models) {
                bizs.add(transform(model));
            }
        }
        return bizs;
    }
}
