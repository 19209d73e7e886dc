/*
 * Behind a ForgotPasswordView, with two calls: one loads the auth module, the other takes the
 * entered email.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ForgotPasswordView;

public interface ForgotPasswordPresenter extends Presenter<ForgotPasswordView> {

    void requestPassword(String email);

    void loadAuthModule();
}
