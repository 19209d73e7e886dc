/*
 * Change-password screen callbacks beyond LoadDataView: one method per validation error, a success
 * result, and a failure given either as ready text or as a raw Throwable.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface ChangePasswordView extends LoadDataView {

    void showErrorCurrentPasswordInCorrect();

    void showErrorPasswordMismatch();

    void showErrorInvalidNewPassword();

    void renderChangePasswordSuccess();

    void renderChangePasswordFail(String message);

    void renderChangePasswordFail(Throwable error);

    void resetFields();

    void resetErrorFields();

    void showProgressLoading(boolean progressLoading);
}
