/*
 * Behind a BCMForgotPasswordView, its one action takes the email address the user entered.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.BCMForgotPasswordView;

public interface BCMForgotPasswordPresenter extends Presenter<BCMForgotPasswordView> {

    void submitForgotPasswordEmail(String email);
}
