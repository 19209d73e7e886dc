/*
 * Screen contract for a BCM wishlist: the presenter renders items, notifies per-item removal and
 * changes, drives refresh and load-more indicators, and reports login state, cart counts and
 * messages. getOnlineCartCount returns nothing, so it asks the view to fetch the count itself.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;

import java.util.List;

public interface BcmWishListView extends LoadDataView {

    void showProductDetail(BcmItemModel itemModel);

    void renderWishList(List<BcmItemModel> collection);

    void notifyItemRemoved(BcmItemModel itemModel);

    void notifyItemChanged(BcmItemModel itemModel);

    void notifyItemUpdated(BcmItemModel itemModel);

    void showConfigMessage();

    void showMessage(String message);

    void showRefresh();

    void hideRefresh();

    void showLoadingMore();

    void isLoggedInUser(boolean loggedInUser);

    void getOnlineCartCount();

    void onAddOnlineCartSuccess(int totalOnlineCart);

    void showWishListItemCount(int itemCount);
}
