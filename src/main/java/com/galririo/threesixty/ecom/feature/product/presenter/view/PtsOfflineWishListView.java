/*
 * Callbacks of a wish list screen with WishList2ItemModel items: the list, its count, login state,
 * refresh, a message, item changes, the cart count and product details. Its methods match
 * OfflineWishList2View one for one, including showConfigMessage taking the item.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.List;

/**
 * Extends LoadDataView, so the loading and error callbacks come with it.
 */
public interface PtsOfflineWishListView extends LoadDataView {

    void renderWishList(List<WishList2ItemModel> wishList2ItemModels);

    void showWishListItemCount(int itemCount);

    void isLoggedInUser(boolean isLoggedIn);

    void showRefresh();

    void hideRefresh();

    void showMessage(String message);

    void showProductDetail(WishList2ItemModel wishList2ItemModel);

    void notifyItemChanged(WishList2ItemModel wishList2ItemModel);

    void notifyItemRemoved(WishList2ItemModel wishList2ItemModel);

    void getOnlineCartCount();

    void showConfigMessage(WishList2ItemModel wishList2ItemModel);
}
