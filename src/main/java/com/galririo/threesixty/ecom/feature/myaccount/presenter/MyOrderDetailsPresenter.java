package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderDetailsView;

/**
 * Loads the order whose id the view gives: a Magento order or a BigCommerce order.
 */
public interface MyOrderDetailsPresenter extends Presenter<MyOrderDetailsView> {

    void getOrderDetails();

    void getBCMOrderDetails();
}
