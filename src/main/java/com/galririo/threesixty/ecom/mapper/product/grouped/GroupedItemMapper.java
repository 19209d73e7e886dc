/*
 * Converts the child items of a grouped product between domain and view models in both directions.
 * Id, name, sku, image, quantity, entered quantity and the stock flag are copied, and the price
 * goes to the field-injected PriceMapper. Single-item methods return null for null input, and list
 * methods return a new list that is never null. The price mapper must be set before any transform
 * call.
 */
package com.galririo.threesixty.ecom.mapper.product.grouped;

import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the items of a grouped or pack product both ways, with the entered quantity of each.
 */
public class GroupedItemMapper {

    /**
     * Injected after construction; both single-item transforms call it for every non-null item.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public GroupedItemMapper() {
    }

    public GroupedItemModel transform(GroupedItemBiz biz) {
        if (biz == null) {
            return null;
        }
        GroupedItemModel model = new GroupedItemModel();
        model.setProductId(biz.getProductId());
        model.setName(biz.getName());
        model.setSku(biz.getSku());
        model.setImage(biz.getImage());
        // The default quantity and the entered quantity are kept apart, so the user's input
        // survives next to the default in both directions.
        model.setQty(biz.getQty());
        model.setInputQuantity(biz.getInputQuantity());
        model.setInStock(biz.isInStock());
        model.setPriceModel(mPriceMapper.transform(biz.getPriceBiz()));
        return model;
    }

    public GroupedItemBiz transform(GroupedItemModel model) {
        if (model == null) {
            return null;
        }
        GroupedItemBiz biz = new GroupedItemBiz();
        biz.setProductId(model.getProductId());
        biz.setName(model.getName());
        biz.setSku(model.getSku());
        biz.setImage(model.getImage());
        biz.setQty(model.getQty());
        biz.setInputQuantity(model.getInputQuantity());
        biz.setInStock(model.isInStock());
        biz.setPriceBiz(mPriceMapper.transform(model.getPriceModel()));
        return biz;
    }

    /**
     * Returns ArrayList rather than List, so callers that need the concrete type get it without
     * copying. Order and size match the input, and null items stay null.
     */
    public ArrayList<GroupedItemModel> transformBizs(List<GroupedItemBiz> bizs) {
        ArrayList<GroupedItemModel> models = new ArrayList<>();
        if (bizs != null) {
            for (GroupedItemBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    /**
     * Same contract in the other direction, typed as List.
     */
    public List<GroupedItemBiz> transformModels(List<GroupedItemModel> models) {
        List<GroupedItemBiz> bizs = new ArrayList<>();
        if (models != null) {
            for (GroupedItemModel model : models) {
                bizs.add(transform(model));
            }
        }
        return bizs;
    }
}
