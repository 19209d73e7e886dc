/*
 * Converts the simple products under a simple-configurable option between domain and ecom form.
 * Prices go through the injected PriceMapper, and stock levels are rebuilt inline. Both
 * single-item overloads copy the same fields, so a field added to one needs adding to the other
 * for round trips to keep it.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the simple products behind an option of a simple-configurable product both ways.
 */
public class SCProductMapper {

    /**
     * Set by SCProductMapper_MembersInjector. Until then, any non-null product throws
     * NullPointerException at the price step.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public SCProductMapper() {
    }

    public SCSimpleProductModel transform(SCProductBiz biz) {
        if (biz == null) {
            return null;
        }
        SCSimpleProductModel model = new SCSimpleProductModel();
        model.setId(biz.getId());
        model.setSku(biz.getSku());
        model.setInStock(biz.isInStock());
        model.setSaleable(biz.isSaleable());
        model.setStock(biz.getStock());
        model.setFinalPrice(biz.getFinalPrice());
        model.setDeliveryMessage(biz.getDeliveryMessage());
        // PriceMapper returns null for a null price, so the model's price stays null rather than
        // becoming empty.
        model.setPriceModel(mPriceMapper.transform(biz.getPriceBiz()));
        // When no stock level is present, none is set and the model keeps whatever its class holds
        // by default. A present one becomes a new object carrying only the label and the image.
        StockLevelBiz stockLevel = biz.getStockLevelInfo();
        if (stockLevel != null) {
            StockLevelModel stockLevelModel = new StockLevelModel();
            stockLevelModel.setLabel(stockLevel.getLabel());
            stockLevelModel.setImage(stockLevel.getImage());
            model.setStockLevelInfo(stockLevelModel);
        }
        return model;
    }

    /**
     * Null input gives an empty list, and null elements come back as null entries. Example: three
     * products give three models in the same order.
     */
    public List<SCSimpleProductModel> transform(List<SCProductBiz> bizs) {
        List<SCSimpleProductModel> models = new ArrayList<>();
        if (bizs != null) {
            for (SCProductBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    public SCProductBiz transform(SCSimpleProductModel model) {
        if (model == null) {
            return null;
        }
        SCProductBiz biz = new SCProductBiz();
        biz.setId(model.getId());
        biz.setSku(model.getSku());
        biz.setInStock(model.isInStock());
        biz.setSaleable(model.isSaleable());
        biz.setStock(model.getStock());
        biz.setFinalPrice(model.getFinalPrice());
        biz.setDeliveryMessage(model.getDeliveryMessage());
        // A null price model maps to a null price biz here as well.
        biz.setPriceBiz(mPriceMapper.transform(model.getPriceModel()));
        // Same rule as the other direction: an absent stock level is left unset, and a present one
        // is rebuilt from its label and image.
        StockLevelModel stockLevelModel = model.getStockLevelInfo();
        if (stockLevelModel != null) {
            StockLevelBiz stockLevel = new StockLevelBiz();
            stockLevel.setLabel(stockLevelModel.getLabel());
            stockLevel.setImage(stockLevelModel.getImage());
            biz.setStockLevelInfo(stockLevel);
        }
        return biz;
    }
}
