/*
 * Magento forgot-password screen: an invalid-email error, success reported both as a callback and
 * as a message, and a warning message.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface MagentoForgotPasswordView extends LoadDataView {

    void showErrorInvalidEmail();

    void onSuccessChangePassword();

    void showSuccessMessage(String message);

    void showWarningMessage(String message);
}
