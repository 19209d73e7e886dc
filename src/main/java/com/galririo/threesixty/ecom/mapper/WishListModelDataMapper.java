/*
 * Turns domain wish-list items into view models. Each item's id and quantity are copied, and its
 * product goes to the product mapper. The list method calls the single-item method once per
 * element.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the items of a wish list; each item's product goes through the product mapper.
 */
public class WishListModelDataMapper {

    private final ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public WishListModelDataMapper(ProductModelDataMapper productModelDataMapper) {
        mProductModelDataMapper = productModelDataMapper;
    }

    /**
     * Returns null for null input. The product field holds whatever the product mapper returns for
     * the item's product.
     */
    public WishList2ItemModel transform(WishListItemV2Biz biz) {
        if (biz == null) {
            return null;
        }
        WishList2ItemModel model = new WishList2ItemModel();
        model.setItemId(biz.getItemId());
        model.setQty(biz.getQty());
        model.setProductBaseModel(mProductModelDataMapper.transform(biz.getProduct()));
        return model;
    }

    /**
     * Never returns null: a null list gives an empty list. Null elements stay as null entries, so
     * the input [a, null] gives the output [model, null].
     */
    public List<WishList2ItemModel> transform(List<WishListItemV2Biz> bizs) {
        List<WishList2ItemModel> models = new ArrayList<>();
        if (bizs != null) {
            for (WishListItemV2Biz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }
}
