/*
 * Declares the wish list screen's contract. Settings are taken in, and the list is loaded, loaded
 * locally or refreshed. For each item the screen can remove it, change its quantity or note, open
 * it, or add it to the cart.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

public interface WishList2Presenter extends Presenter<WishList2View> {

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    void loadWishList2();

    void loadLocalWishList2();

    void refreshWishList2();

    void removeWishListItem(WishList2ItemModel wishList2ItemModel);

    /**
     * Quantity and note are changed one item at a time, and the item model says which item.
     */
    void updateWishListItemQuantity(WishList2ItemModel wishList2ItemModel, int quantity);

    void updateWishListItemNote(WishList2ItemModel wishList2ItemModel, String note);

    void loadProduct(WishList2ItemModel wishList2ItemModel);

    void addWishListItemToShoppingCart(WishList2ItemModel wishList2ItemModel);
}
