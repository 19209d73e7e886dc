/*
 * Behind a BCMOrderItemDetailView, setData gives it a BCMProductModel, and getProductUrl takes no
 * argument.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMOrderItemDetailView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

public interface BCMOrderItemDetailPresenter extends Presenter<BCMOrderItemDetailView> {

    void setData(BCMProductModel productModel);

    void getProductUrl();
}
