package com.galririo.threesixty.ecom.feature.lookbook.presenter.view;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;

/**
 * Fetches a look's products (BigCommerce or standard, by app type) before the look is shopped.
 */
public interface ViewLookUIPresenter extends Presenter<ViewLookView> {

    void getProductOfLookBook(LookBookModel model);

    void getExtras(Bundle data);

    void setSetting(BusinessSettingModel settingModel);
}
