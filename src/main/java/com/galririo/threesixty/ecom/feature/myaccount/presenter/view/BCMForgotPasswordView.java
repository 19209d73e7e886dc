/*
 * View contract for a password-reset screen, with callbacks for empty or invalid input, warnings,
 * errors, unsupported features, and success with or without a message.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface BCMForgotPasswordView extends LoadDataView {

    void showWarningMessage(String message);

    void showErrorEmptyField();

    void onSuccessChangePassword();

    void onSuccessChangePassword(String message);

    void displayUnsupportedFeatureError();

    void showErrorInvalidEmail();

    void showSuccessMessage(String message);
}
