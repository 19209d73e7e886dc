/*
 * Behind a MagentoOrderItemDetailView, setData gives it the ordered product, while
 * showProductShare and getProductUrl take no argument.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoOrderItemDetailView;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

public interface MagentoOrderItemDetailPresenter extends Presenter<MagentoOrderItemDetailView> {

    void setData(MagentoOrderProductItemV2Model productModel);

    void showProductShare();

    void getProductUrl();
}
