/*
 * Converts bundle options between domain and view models in both directions. Id, title, input type
 * and the required flag are copied, and the selection lists go to the field-injected
 * BundleSelectionMapper. Single-item methods return null for null input, and list methods return a
 * new list that is never null. The selection mapper is set after construction, so an instance made
 * with the bare constructor must be injected before transform is called.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the options of a bundle product both ways; the selections go through the injected
 * selection mapper.
 */
public class BundleOptionMapper {

    /**
     * Filled by field injection after the constructor runs. It is package-private so the member
     * injector in this package can assign it.
     */
    @Inject
    BundleSelectionMapper mBundleSelectionMapper;

    @Inject
    public BundleOptionMapper() {
    }

    public BundleOptionModel transform(BundleOptionBiz biz) {
        if (biz == null) {
            return null;
        }
        BundleOptionModel model = new BundleOptionModel();
        model.setOptionId(biz.getOptionId());
        model.setTitle(biz.getTitle());
        model.setInputType(biz.getInputType());
        model.setRequired(biz.isRequired());
        // A null selection list becomes an empty list, because transformBizs never returns null.
        model.setSelections(mBundleSelectionMapper.transformBizs(biz.getSelections()));
        return model;
    }

    public BundleOptionBiz transform(BundleOptionModel model) {
        if (model == null) {
            return null;
        }
        BundleOptionBiz biz = new BundleOptionBiz();
        biz.setOptionId(model.getOptionId());
        biz.setTitle(model.getTitle());
        biz.setInputType(model.getInputType());
        biz.setRequired(model.isRequired());
        biz.setSelections(mBundleSelectionMapper.transformModels(model.getSelections()));
        return biz;
    }

    /**
     * Keeps the order and the element count; null options in the input become null entries.
     */
    public List<BundleOptionModel> transformBizs(List<BundleOptionBiz> bizs) {
        List<BundleOptionModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BundleOptionBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    public List<BundleOptionBiz> transformModels(List<BundleOptionModel> models) {
        List<BundleOptionBiz> bizs = new ArrayList<>();
        if (models != null) {
            for (BundleOptionModel model : models) {
                bizs.add(transform(model));
            }
        }
        return bizs;
    }
}
