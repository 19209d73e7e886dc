package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * The presenter casts this view to a Fragment for the Facebook login, so it must be one.
 */
public interface DevLoginView extends LoadDataView {

    void renderViewForAppLevel(int appLevel);

    void authenticatedUser(UserModel userModel);

    void doLogin(int loginType);

    Activity getViewActivity();
}
