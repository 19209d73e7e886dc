package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevLoginView;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * Developer login by user name and password, Facebook or Google+, against the chosen server.
 */
public interface DevLoginPresenter extends Presenter<DevLoginView> {

    void checkAppLevel();

    void setServerSelected(UserModel.SERVER server);

    /**
     * The most recent server choice other than LYON.
     */
    UserModel.SERVER getLastServerSelected();

    void login(String username, String password);

    void loginWithFacebook();

    void loginWithGPlus();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Registers the device with the chosen server, then asks the view to log in with loginType.
     */
    void onRegisterServer(String environment, String buildVersion, int loginType);
}
