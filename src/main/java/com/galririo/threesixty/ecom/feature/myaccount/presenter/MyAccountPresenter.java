/*
 * Takes the general setting, and loadUser or reloadUser fill the MyAccountView. Each open call
 * leads to one account screen, and onPause receives the Activity as it pauses.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyAccountView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The my-account hub: shows the signed-in user, opens the account screens and logs out.
 */
public interface MyAccountPresenter extends Presenter<MyAccountView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void loadUser();

    void reloadUser();

    void logoutUser();

    void openEditProfile();

    void openAddressList();

    void openMyOrderList();

    void openWishList();

    void onPause(Activity activity);
}
