/*
 * Declares the presenter for a look's BigCommerce products: a BcmShopLookView is attached through
 * Presenter, data is seeded from a bundle, and single products or the whole list can be requested.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.BcmShopLookView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

/**
 * The BigCommerce products of a look and their details.
 */
public interface BcmShopLookPresenter extends Presenter<BcmShopLookView> {

    void initData(Bundle data);

    void getProductDetail(BCMProductModel product);

    void reloadProductList(boolean isGetShowPriceLabel);
}
