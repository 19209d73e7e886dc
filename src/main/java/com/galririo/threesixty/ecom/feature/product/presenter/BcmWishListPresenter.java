/*
 * Declares the presenter contract for a wish list screen whose view is BcmWishListView, with each
 * entry passed as a BcmItemModel. Settings come in through the two setters. The wish list is
 * loaded page by page, single items can be edited, removed or moved to the cart, and several items
 * can be removed at once.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BcmWishListView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;

import java.util.List;

public interface BcmWishListPresenter extends Presenter<BcmWishListView> {

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void checkLoginUser();

    void loadProduct(BcmItemModel wishListItem);

    void loadWishList();

    void loadWishListNextPage();

    /**
     * The quantity is a plain int, and the signature sets no range on it.
     */
    void updateWishListItemQuantity(BcmItemModel wishListItem, int qty);

    void updateWishListItemNote(BcmItemModel wishListItem, String note);

    void removeWishListItem(BcmItemModel wishListItem);

    void addWishListItemToShoppingCart(BcmItemModel wishListItem, int qty);

    /**
     * This is the batch form of removeWishListItem, taking a list of items instead of one.
     */
    void removeWishListItems(List<BcmItemModel> wishListItems);

    void initData();

    void refreshWishList();

    boolean isEnableProductApiV2();
}
