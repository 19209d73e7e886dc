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
}
