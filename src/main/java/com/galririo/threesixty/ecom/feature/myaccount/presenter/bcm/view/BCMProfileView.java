/*
 * Defines what the profile edit screen must offer its presenter. The presenter uses it to show the
 * editable fields and state choices, mark invalid fields, and report save results or error text.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;

import java.util.List;

public interface BCMProfileView extends LoadDataView {

    void renderEditUserResponse(Boolean isSuccess);

    void displayEditForm(List<BcmFieldModel> result);

    void renderStateView(List<BCMStateModel> result);

    void highLightError(List<BcmFieldModel> result);

    void showErrorMessage(String text);
}
