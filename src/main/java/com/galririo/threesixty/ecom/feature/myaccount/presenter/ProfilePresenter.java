/*
 * Behind a ProfileView, it loads the user and the application type, and editUser sends a changed
 * UserModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface ProfilePresenter extends Presenter<ProfileView> {

    void loadUser();

    void loadApplicationType();

    void editUser(UserModel userModel);
}
