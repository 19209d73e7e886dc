/*
 * Converts bundle selections between domain and view models, field by field, in both directions.
 * The same eleven fields are copied each way, including the selected flag and the entered
 * quantity, so a user's choice travels both to and from the view. The mapper has no dependencies,
 * so a bare instance works. Single-item methods return null for null input, and list methods
 * always return a new list.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the selections of a bundle option both ways, with their chosen state and quantity.
 */
public class BundleSelectionMapper {

    @Inject
    public BundleSelectionMapper() {
    }

    public BundleSelectionModel transform(BundleSelectionBiz biz) {
        if (biz == null) {
            return null;
        }
        BundleSelectionModel model = new BundleSelectionModel();
        model.setSelectionId(biz.getSelectionId());
        model.setProductId(biz.getProductId());
        model.setName(biz.getName());
        model.setPrice(biz.getPrice());
        model.setOriginPriceText(biz.getOriginPriceText());
        model.setConfiguredOriginPriceForShoppingCartText(biz.getConfiguredOriginPriceForShoppingCartText());
        model.setDefaultQty(biz.getDefaultQty());
        // The entered quantity is copied separately from the default quantity, so a quantity the
        // user changed is kept next to the default.
        model.setInputQuantity(biz.getInputQuantity());
        model.setCanChangeQty(biz.isCanChangeQty());
        model.setDefault(biz.isDefault());
        model.setSelected(biz.isSelected());
        return model;
    }

    /**
     * Sets the same eleven fields on a new domain object from the model's getters, mirroring the
     * forward copy.
     */
    public BundleSelectionBiz transform(BundleSelectionModel model) {
        if (model == null) {
            return null;
        }
        BundleSelectionBiz biz = new BundleSelectionBiz();
        biz.setSelectionId(model.getSelectionId());
        biz.setProductId(model.getProductId());
        biz.setName(model.getName());
        biz.setPrice(model.getPrice());
        biz.setOriginPriceText(model.getOriginPriceText());
        biz.setConfiguredOriginPriceForShoppingCartText(model.getConfiguredOriginPriceForShoppingCartText());
        biz.setDefaultQty(model.getDefaultQty());
        biz.setInputQuantity(model.getInputQuantity());
        biz.setCanChangeQty(model.isCanChangeQty());
        biz.setDefault(model.isDefault());
        biz.setSelected(model.isSelected());
        return biz;
    }

    /**
     * Keeps order and size. Null elements map to null entries, and a null list gives an empty one,
     * so callers can iterate without a null check.
     */
    public List<BundleSelectionModel> transformBizs(List<BundleSelectionBiz> bizs) {
        List<BundleSelectionModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BundleSelectionBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    /**
     * Same contract as transformBizs, in the other direction.
     */
    public List<BundleSelectionBiz> transformModels(List<BundleSelectionModel> models) {
        List<BundleSelectionBiz> bizs = new ArrayList<>();
        if (models != null) {
            for (BundleSelectionModel model : models) {
                bizs.add(transform(model));
            }
        }
        return bizs;
    }
}
