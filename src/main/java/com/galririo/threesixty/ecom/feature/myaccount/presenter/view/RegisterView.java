/*
 * Registration screen: one error per missing or invalid field, including the repeated password and
 * a mismatch, plus a progress flag, a failure message, and a hand-off to login with the entered
 * email and password.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface RegisterView extends LoadDataView {

    void showEmailError();

    void showEmailInvalid();

    void showFirstNameError();

    void showLastNameError();

    void showPasswordError();

    void showRepeatPasswordError();

    void showInvalidPasswordError();

    void showPasswordMissMatch();

    void showProgressLoading(boolean isLoading);

    void showRegisterFailed(String message);

    void dismissView();

    void showLoginView(String email, String password);
}
