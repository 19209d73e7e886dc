package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;

/**
 * The offline cart screen.
 */
public interface ShoppingCartDataView extends LoadDataView {

    void renderShoppingCart(ShoppingCartModel shoppingCart);

    void onShoppingCartChanged();

    void showGalririoLogin();

    void showSelectCheckoutMethodDialog(String shippingFee);

    void showGalririoCheckOut(String orderMethod);

    void showMagentoLogin();

    /** The shop's checkout summary of the submitted cart, given as its JSON. */
    void showShopCheckOut(String cartData);
}
