/*
 * My-account screen: renders the user and the business settings, reacts to logout, and opens
 * related screens, among them register and login for either platform, orders, profile editing,
 * addresses and the wish list.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface MyAccountView extends LoadDataView {

    void renderUser(UserModel userModel);

    void renderBusinessSetting(BusinessSettingModel businessSettingModel);

    void showMagentoRegisterView();

    void onLoggedOut();

    void showGalriRioRegisterView();

    void showOrderListView();

    void showGalririoLogin();

    void showMagentoLogin();

    void showEditProfile();

    void showAddressList();

    void showWishList();
}
