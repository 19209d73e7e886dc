/*
 * Declares the related products screen's contract: read arguments, get the selected products,
 * reprice the list, take the general setting, load the cart list, store a cart id and add one
 * product to the cart.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import android.os.Bundle;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface RelatedProductPresenter extends Presenter<RelatedProductView> {

    void getExtras(Bundle bundle);

    void getRelatedProductSelected();

    void reloadProductList(boolean showPriceLabel);

    void setGeneralSetting(BusinessSettingModel businessSetting);

    void getShoppingCartList();

    /**
     * The cart id is passed as a plain int.
     */
    void saveCartId(int cartId);

    void addItemIntoCart(ProductBaseModel productInList);
}
