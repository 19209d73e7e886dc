/*
 * Defines what the registration screen must offer its presenter. The presenter uses it to render
 * the form fields and state list, highlight invalid fields, show failures, errors or warnings,
 * reach the host Activity, and signal that registration succeeded.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;

import java.util.List;

public interface BCMRegisterView extends LoadDataView {

    void displayRegisterForm(List<BcmFieldModel> result);

    void renderStateView(List<BCMStateModel> result);

    void highLightError(List<BcmFieldModel> result);

    void showRegisterFailed(Throwable e);

    void showErrorMessage(String text);

    void showWarningMessage(String text);

    Activity getViewActivity();

    void onRegisterSuccess();
}
