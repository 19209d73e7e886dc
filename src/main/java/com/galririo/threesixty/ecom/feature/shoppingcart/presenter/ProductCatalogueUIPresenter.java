package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Counts for the catalogue's toolbar: online or local cart, wish list, and whether a user is
 * logged in.
 */
public interface ProductCatalogueUIPresenter extends Presenter<ProductCatalogueUIView> {

    void setBusinessSetting(BusinessSettingModel businessSettingModel);

    void getOnlineCartItemCount();

    void getLocalCartItemCount();

    void checkLoginUser();

    void getWishListItemCount();
}
