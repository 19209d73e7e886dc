/*
 * Declares the presenter for a look's products: a ShopLookView is attached through Presenter, data
 * is seeded from a bundle, and single products or the whole list can be requested.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ShopLookView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

/**
 * The products of a look and their details.
 */
public interface ShopLookPresenter extends Presenter<ShopLookView> {

    void initData(Bundle data);

    void getProductDetail(ProductBaseModel product);

    void reloadProductList(boolean isGetShowPriceLabel);
}
