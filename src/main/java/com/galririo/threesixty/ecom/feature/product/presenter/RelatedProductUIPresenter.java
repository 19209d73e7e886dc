/*
 * Declares a presenter for RelatedProductUIView that asks for online and local cart counts and for
 * wish list counts, checks the logged-in user, and receives business settings. Each count method
 * returns void, so no count is handed back to the caller directly.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface RelatedProductUIPresenter extends Presenter<RelatedProductUIView> {

    void getOnlineCartItemCount();

    void getLocalCartItemCount();

    void checkLoginUser();

    void getOfflineWishListCount();

    void getWishListItemCount();

    void setBusinessSetting(BusinessSettingModel businessSetting);

}
