/*
 * Forgot-password screen: renderView gets the AuthModuleModel to show, the reset ends in a success
 * or a failure message, and showErrorEmptyField covers an empty input.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;

public interface ForgotPasswordView extends LoadDataView {

    void renderView(AuthModuleModel authModuleModel);

    void renderResetPasswordSuccess(String message);

    void renderResetPasswordFail(String message);

    void resetFields();

    void resetErrorFields();

    void showErrorEmptyField();

    void showProgressLoading(boolean isLoading);
}
