package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The catalogue's toolbar badges: cart and wish list counts, and the login state.
 */
public interface ProductCatalogueUIView extends LoadDataView {

    void showCartItemCount(int productNumber);

    void showWishListItemCount(int productNumber);

    void isLoggedInUser(boolean isLoggedIn);
}
