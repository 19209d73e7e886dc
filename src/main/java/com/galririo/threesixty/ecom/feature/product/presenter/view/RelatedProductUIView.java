/*
 * Callbacks on top of LoadDataView that show the cart item count, the login state and the wish
 * list item count.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface RelatedProductUIView extends LoadDataView {

    void showCartItemCount(int count);

    void isLoggedInUser(boolean isLoggedIn);

    void showWishListItemCount(int count);
}
