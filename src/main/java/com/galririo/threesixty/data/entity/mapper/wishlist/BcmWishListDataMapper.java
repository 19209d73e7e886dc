/*
 * Converts wish-list response entities into business models from the top down: lists of wish
 * lists, each wish list's items, and each item's option selections, modifier selections and
 * product. The list methods return an empty list, never null, for null or empty input, while the
 * single-element overloads return null for a null element. Product conversion is handed to the
 * injected ProductEntityDataMapper, which must be set before the single-item transformBcmItems
 * runs. @Singleton lets a Dagger component that carries this scope share one instance.
 */
package com.galririo.threesixty.data.entity.mapper.wishlist;

import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.wishlist.bcm.BcmItem;
import com.galririo.threesixty.data.entity.wishlist.bcm.BcmWishListItem;
import com.galririo.threesixty.data.net.response.ResponseBcmWishListOptionSelection;
import com.galririo.threesixty.domain.model.wishlist.bcm.BcmItemBiz;
import com.galririo.threesixty.domain.model.wishlist.bcm.BcmWishListItemBiz;
import com.galririo.threesixty.domain.model.wishlist.bcm.BcmWishListOptionSelectionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BcmWishListDataMapper {
    /**
     * Filled after construction by the members injector or the factory, not through the
     * constructor.
     */
    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    @Inject
    public BcmWishListDataMapper() {
    }

    public List<BcmWishListItemBiz> transformBcmWishList(List<BcmWishListItem> bcmWishListItemList) {
        List<BcmWishListItemBiz> bcmWishListItemBizList = new ArrayList<>();

        // Null and empty both fall through to the empty list, so callers can iterate the result
        // without checks; for example, null in gives [] out.
        if (bcmWishListItemList != null && !bcmWishListItemList.isEmpty()) {
            for (BcmWishListItem bcmWishListItem : bcmWishListItemList) {
                // A null element becomes a null entry in the result rather than being skipped.
                bcmWishListItemBizList.add(transformBcmWishListItemBiz(bcmWishListItem));
            }
        }

        return bcmWishListItemBizList;
    }

    public BcmWishListItemBiz transformBcmWishListItemBiz(BcmWishListItem bcmWishListItem) {
        if (bcmWishListItem == null) return null;

        BcmWishListItemBiz bcmWishListItemBiz = new BcmWishListItemBiz();
        bcmWishListItemBiz.setId(bcmWishListItem.getId());
        bcmWishListItemBiz.setCustomerId(bcmWishListItem.getCustomerId());
        bcmWishListItemBiz.setName(bcmWishListItem.getName());
        bcmWishListItemBiz.setPublic(bcmWishListItem.isPublic());
        // Never null here, because the list overload always returns a list.
        bcmWishListItemBiz.setItems(transformBcmItems(bcmWishListItem.getItems()));

        return bcmWishListItemBiz;
    }

    public List<BcmItemBiz> transformBcmItems(List<BcmItem> bcmItemList) {
        List<BcmItemBiz> bcmItemBizList = new ArrayList<>();

        if (bcmItemList != null && !bcmItemList.isEmpty()) {
            for (BcmItem bcmItem : bcmItemList) {
                // The argument's type selects the single-item overload of the same name, not a
                // recursive call.
                bcmItemBizList.add(transformBcmItems(bcmItem));
            }
        }

        return bcmItemBizList;
    }

    public BcmItemBiz transformBcmItems(BcmItem bcmItem) {
        if (bcmItem == null) return null;

        BcmItemBiz bcmItemBiz = new BcmItemBiz();
        bcmItemBiz.setId(bcmItem.getId());
        bcmItemBiz.setProductId(bcmItem.getProductId());
        bcmItemBiz.setQuantity(bcmItem.getQuantity());
        bcmItemBiz.setVariantId(bcmItem.getVariantId());
        // Options and modifiers share one response type, so both pass through the same converter;
        // a missing list becomes an empty one.
        bcmItemBiz.setOptionSelections(transformOptionSelection(bcmItem.getOptionSelections()));
        bcmItemBiz.setModifierSelections(transformOptionSelection(bcmItem.getModifierSelections()));
        // Calling this on an instance whose field was never injected throws at this line.
        bcmItemBiz.setProduct(mProductEntityDataMapper.transformBCM(bcmItem.getProduct()));

        return bcmItemBiz;
    }

    public List<BcmWishListOptionSelectionBiz> transformOptionSelection(
            List<ResponseBcmWishListOptionSelection> getBcmWishListOption) {
        List<BcmWishListOptionSelectionBiz> bcmWishListOptionBizList = new ArrayList<>();

        if (getBcmWishListOption != null && !getBcmWishListOption.isEmpty()) {
            for (ResponseBcmWishListOptionSelection bcmWishListOption : getBcmWishListOption) {
                // A null selection yields a null entry.
                bcmWishListOptionBizList.add(transformOptionSelection(bcmWishListOption));
            }
        }

        return bcmWishListOptionBizList;
    }

    public BcmWishListOptionSelectionBiz transformOptionSelection(
            ResponseBcmWishListOptionSelection bcmWishListOption) {
        if (bcmWishListOption == null) return null;

        BcmWishListOptionSelectionBiz bcmWishListOptionBiz = new BcmWishListOptionSelectionBiz();
        bcmWishListOptionBiz.setOptionId(bcmWishListOption.getOptionId());
        bcmWishListOptionBiz.setOptionValue(bcmWishListOption.getOptionValue());
        bcmWishListOptionBiz.setName(bcmWishListOption.getName());
        bcmWishListOptionBiz.setValue(bcmWishListOption.getValue());

        return bcmWishListOptionBiz;
    }

}
