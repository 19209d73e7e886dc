package com.galririo.threesixty.ecom.feature.lookbook.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The look book screens' toolbar: module title, whether the cart shows, and the cart count.
 */
public interface LookBookUIPresenter extends Presenter<LookBookUIView> {

    void setBusinessSetting(BusinessSettingModel model);

    void loadModuleData(String moduleId);

    void getOnlineCartItemCount();

    void getLocalCartItemCount();
}
