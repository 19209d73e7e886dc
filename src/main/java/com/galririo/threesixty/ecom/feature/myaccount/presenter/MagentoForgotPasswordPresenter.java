/*
 * Behind a MagentoForgotPasswordView, its one action takes the email address the user typed.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoForgotPasswordView;

public interface MagentoForgotPasswordPresenter extends Presenter<MagentoForgotPasswordView> {

    void submitForgotPasswordEmail(String email);
}
