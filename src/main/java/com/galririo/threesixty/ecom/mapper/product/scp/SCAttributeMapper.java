/*
 * Converts simple-configurable attributes between domain and ecom form, one at a time or as lists.
 * Each attribute's option list goes to the injected SCOptionMapper, which passes the options'
 * products on to its own mapper. The option mapper field is filled by field injection after
 * construction. An instance made with plain new and used before injection throws
 * NullPointerException on any non-null attribute.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the attributes of a simple-configurable product both ways.
 */
public class SCAttributeMapper {

    /**
     * Written by SCAttributeMapper_MembersInjector, which is why this field is package-private and
     * not private.
     */
    @Inject
    SCOptionMapper mSCOptionMapper;

    @Inject
    public SCAttributeMapper() {
    }

    public SCAttributeModel transform(SCAttributeBiz biz) {
        if (biz == null) {
            return null;
        }
        SCAttributeModel model = new SCAttributeModel();
        model.setId(biz.getId());
        model.setCode(biz.getCode());
        model.setLabel(biz.getLabel());
        // SCOptionMapper's list overload returns an empty list for null options, so the model's
        // options are never null.
        model.setOptions(mSCOptionMapper.transform(biz.getOptions()));
        return model;
    }

    /**
     * Null input gives an empty list. A null element stays as a null entry, because the
     * single-item overload returns null for it. Example: [a, null] maps to [model(a), null].
     */
    public List<SCAttributeModel> transform(List<SCAttributeBiz> bizs) {
        List<SCAttributeModel> models = new ArrayList<>();
        if (bizs != null) {
            for (SCAttributeBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    public SCAttributeBiz transform(SCAttributeModel model) {
        if (model == null) {
            return null;
        }
        SCAttributeBiz biz = new SCAttributeBiz();
        biz.setId(model.getId());
        biz.setCode(model.getCode());
        biz.setLabel(model.getLabel());
        // Options are mapped one at a time here because SCOptionMapper has a list overload only
        // for the biz-to-model direction. A null list still becomes empty.
        List<SCOptionBiz> options = new ArrayList<>();
        if (model.getOptions() != null) {
            for (SCOptionModel option : model.getOptions()) {
                options.add(mSCOptionMapper.transform(option));
            }
        }
        biz.setOptions(options);
        return biz;
    }

    /**
     * This method has its own name because a second transform(List) overload would erase to the
     * same signature as the one above and clash.
     */
    public List<SCAttributeBiz> transformModels(List<SCAttributeModel> models) {
        List<SCAttributeBiz> bizs = new ArrayList<>();
        if (models != null) {
            for (SCAttributeModel model : models) {
                bizs.add(transform(model));
            }
        }
        return bizs;
    }
}
