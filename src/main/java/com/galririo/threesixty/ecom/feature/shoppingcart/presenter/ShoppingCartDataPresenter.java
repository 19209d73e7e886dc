/*
 * Contract between the device cart screen and its presenter: every method is void, so answers come
 * back through ShoppingCartDataView.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;

/**
 * The offline cart kept on the device: list, change quantity, remove, and the order checkout.
 */
public interface ShoppingCartDataPresenter extends Presenter<ShoppingCartDataView> {

    /**
     * The shown implementation reads its app type from this setting when loading the list and at
     * checkout, so call it first.
     */
    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void getShoppingCartList();

    void updateShoppingCartItemQuantity(ShoppingCartItemModel item, int quantity);

    void removeShoppingCartItem(String hashCode);

    void checkLoginUser();

    void checkOrderMethod();

    void orderMethodSelected(String orderMethod);
}
