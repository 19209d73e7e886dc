/*
 * Converts domain wish lists into presentation models, walking the tree from the wish-list list to
 * each wish list, its items, and each item's option and modifier selections. Each item's product
 * is converted by the injected ProductModelDataMapper. That mapper is set by field injection after
 * construction, so it must be in place before any item is converted. Methods taking a list never
 * return null: null or empty input gives a new mutable empty list. Methods taking a single object
 * return null for null input.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.wishlist.bcm.BcmItemBiz;
import com.galririo.threesixty.domain.model.wishlist.bcm.BcmWishListItemBiz;
import com.galririo.threesixty.domain.model.wishlist.bcm.BcmWishListOptionSelectionBiz;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmWishListItemModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmWishListOptionSelectionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BcmWishListModelDataMapper {

    /**
     * Package-private so the members injector in the same package can assign it; it is null until
     * injection runs.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public BcmWishListModelDataMapper() {
    }

    /**
     * Returns a new ArrayList even for null or empty input. Null elements become null entries, so
     * the output keeps the input's size and order.
     */
    public List<BcmWishListItemModel> transformBcmWishListItemModel(List<BcmWishListItemBiz> wishlistBizList) {
        List<BcmWishListItemModel> wishListItemModelList = new ArrayList<>();
        if (wishlistBizList == null || wishlistBizList.isEmpty()) {
            return wishListItemModelList;
        }
        for (BcmWishListItemBiz wishlistBiz : wishlistBizList) {
            wishListItemModelList.add(transformBcmWishListItemModel(wishlistBiz));
        }
        return wishListItemModelList;
    }

    /**
     * Null gives null. The items list on the result is never null, because the item-list converter
     * returns an empty list for missing items.
     */
    public BcmWishListItemModel transformBcmWishListItemModel(BcmWishListItemBiz wishlistBiz) {
        if (wishlistBiz == null) {
            return null;
        }

        BcmWishListItemModel wishListItemModel = new BcmWishListItemModel();
        wishListItemModel.setId(wishlistBiz.getId());
        wishListItemModel.setCustomerId(wishlistBiz.getCustomerId());
        wishListItemModel.setName(wishlistBiz.getName());
        wishListItemModel.setItems(transformBcmItemModel(wishlistBiz.getItems()));
        wishListItemModel.setPublic(wishlistBiz.isPublic());
        return wishListItemModel;
    }

    public List<BcmItemModel> transformBcmItemModel(List<BcmItemBiz> itemBizList) {
        List<BcmItemModel> itemModelList = new ArrayList<>();
        if (itemBizList == null || itemBizList.isEmpty()) {
            return itemModelList;
        }
        for (BcmItemBiz itemBiz : itemBizList) {
            itemModelList.add(transformBcmItemModel(itemBiz));
        }
        return itemModelList;
    }

    /**
     * Null gives null. The product conversion below dereferences mProductModelDataMapper, so it
     * throws if the mapper was never injected.
     */
    public BcmItemModel transformBcmItemModel(BcmItemBiz itemBiz) {
        if (itemBiz == null) {
            return null;
        }

        BcmItemModel itemModel = new BcmItemModel();
        itemModel.setId(itemBiz.getId());
        // Modifier and option selections share the BcmWishListOptionSelectionBiz type, so both go
        // through the same list converter; each always gets a non-null list.
        itemModel.setModifierSelections(transformWishListSelectionModel(itemBiz.getModifierSelections()));
        itemModel.setOptionSelections(transformWishListSelectionModel(itemBiz.getOptionSelections()));
        itemModel.setProduct(mProductModelDataMapper.transformBCM(itemBiz.getProduct()));
        itemModel.setProductId(itemBiz.getProductId());
        itemModel.setQuantity(itemBiz.getQuantity());
        itemModel.setVariantId(itemBiz.getVariantId());
        itemModel.setWishlistId(itemBiz.getWishlistId());

        return itemModel;
    }

    /**
     * Null or empty input gives a new empty list. Otherwise there is one model per element, in
     * order, and null elements map to null.
     */
    public List<BcmWishListOptionSelectionModel> transformWishListSelectionModel(List<BcmWishListOptionSelectionBiz> optionSelectionList) {
        List<BcmWishListOptionSelectionModel> optionSelectionModelList = new ArrayList<>();
        if (optionSelectionList == null || optionSelectionList.isEmpty()) {
            return optionSelectionModelList;
        }

        for (BcmWishListOptionSelectionBiz optionSelectionBiz : optionSelectionList) {
            optionSelectionModelList.add(transformOptionSelectionModel(optionSelectionBiz));
        }

        return optionSelectionModelList;
    }

    /**
     * Null gives null; otherwise option id, option value, name and value are copied.
     */
    public BcmWishListOptionSelectionModel transformOptionSelectionModel(BcmWishListOptionSelectionBiz modifierBiz) {
        if (modifierBiz == null) {
            return null;
        }

        BcmWishListOptionSelectionModel selectionModel = new BcmWishListOptionSelectionModel();
        selectionModel.setOptionId(modifierBiz.getOptionId());
        selectionModel.setOptionValue(modifierBiz.getOptionValue());
        selectionModel.setName(modifierBiz.getName());
        selectionModel.setValue(modifierBiz.getValue());

        return selectionModel;
    }


}
