/*
 * Profile screen: displays a UserModel, reports the save as a Boolean or a Throwable, and flags
 * missing or invalid fields one by one or all at once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface ProfileView extends LoadDataView {

    void showAccountDetails();

    void showShippingBillingAddress();

    void displayUser(UserModel user);

    void renderEditUserResponse(Boolean isSuccess);

    void renderEditUserFailResponse(Throwable throwable);

    void showErrorMissingAllFields();

    void showErrorMissingFirstname();

    void showErrorMissingLastname();

    void showErrorMissingEmail();

    void showErrorInvalidEmail();

    void resetFields();

    /**
     * The layout is chosen from an int application type.
     */
    void renderView(int applicationType);
}
