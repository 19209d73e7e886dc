package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishListView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

/**
 * The first wish list: the logged in user's list of products.
 */
public interface WishListPresenter extends Presenter<WishListView> {

    void getWishList();

    void removeFromWishList(ProductBaseModel product);
}
