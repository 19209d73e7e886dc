/*
 * Edit-profile screen driven by a list of additional fields. showProfile receives the fields to
 * display, and renderEditUserResponse receives the Boolean outcome of saving.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

import java.util.List;

public interface CustomEditProfileView extends LoadDataView {

    void showProfile(List<AdditionalFieldModel> fields);

    void renderEditUserResponse(Boolean isSuccess);
}
