/*
 * Declares the same calls as the offline wish list contract above, typed for its own view.
 * Settings are passed in, the list is loaded, loaded locally or refreshed, and one item at a time
 * is removed, opened or added to the cart.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.PtsOfflineWishListView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

public interface PtsOfflineWishListPresenter extends Presenter<PtsOfflineWishListView> {

    /**
     * The business and shop setting models are supplied by the caller through these two setters.
     */
    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    void loadWishList2();

    void loadLocalWishList2();

    void refreshWishList2();

    void removeWishListItem(WishList2ItemModel wishList2ItemModel);

    void loadProduct(WishList2ItemModel wishList2ItemModel);

    void addWishListItemToShoppingCart(WishList2ItemModel wishList2ItemModel);
}
