package com.galririo.threesixty.ecom.feature.onlinecart.presenter.view;

import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;

import java.util.List;

/**
 * The cross-sell step before checkout: the offered products with a quantity each, add to cart,
 * and the way on to checkout.
 */
public interface CrossSellView extends BaseCartView {

    void renderCrossSellProduct(List<ShoppingCartItemModel> items);

    void onAddOnlineCartSuccess(int itemCount);

    void showCheckOutActivity(CartModel cartModel);
}
