/*
 * Behind a ChangePasswordView, loadUser gets the account and changePassword takes the current
 * password plus the new one typed twice.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ChangePasswordView;

public interface ChangePasswordPresenter extends Presenter<ChangePasswordView> {

    void changePassword(String currentPassword, String newPassword, String confirmPassword);

    void loadUser();
}
