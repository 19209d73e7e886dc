/*
 * Turns configurable-product variants into view models: id, stock flags, quantity, final price,
 * delivery message, stock-level label and image, and a sorted copy of the variant's attribute map.
 * It has no injected fields, so a bare instance is ready for use.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Maps the variants of a configurable product. The attribute map of a variant gives its
 * "attribute_value" keys, which are how a chosen combination of values finds its variant.
 */
public class AssociatedProductMapper {

    @Inject
    public AssociatedProductMapper() {
    }

    public AssociatedProductModel transform(SCProductBiz biz) {
        if (biz == null) {
            return null;
        }
        AssociatedProductModel model = new AssociatedProductModel();
        model.setId(biz.getId());
        model.setInStock(biz.isInStock());
        model.setSaleable(biz.isSaleable());
        model.setQty(biz.getStock());
        // A missing final price becomes 0 rather than null, so the model always holds a number.
        model.setFinalPrice(biz.getFinalPrice() != null ? biz.getFinalPrice() : 0);
        model.setDeliveryMessage(biz.getDeliveryMessage());
        // Uses the stock-level overload below; a null stock level stays null.
        model.setStockLevelInfo(transform(biz.getStockLevelInfo()));
        Map<String, String> attributes = biz.getAttributes();
        // When the domain object has no attribute map, setMap is skipped and the model keeps
        // whatever map it starts with.
        if (attributes != null) {
            // Copied into a TreeMap, so keys are held in natural order. For example, {size=M,
            // color=red} iterates as color, then size. Later changes to the domain map do not
            // reach the model.
            model.setMap(new TreeMap<>(attributes));
        }
        return model;
    }

    public List<AssociatedProductModel> transform(List<SCProductBiz> bizs) {
        List<AssociatedProductModel> models = new ArrayList<>();
        if (bizs != null) {
            for (SCProductBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    public StockLevelModel transform(StockLevelBiz biz) {
        if (biz == null) {
            return null;
        }
        StockLevelModel model = new StockLevelModel();
        model.setLabel(biz.getLabel());
        model.setImage(biz.getImage());
        return model;
    }
}
