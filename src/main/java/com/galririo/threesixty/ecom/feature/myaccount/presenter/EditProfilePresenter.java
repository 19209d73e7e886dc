/*
 * Behind an EditProfileView, loadUser and loadApplicationType gather what the form needs, setData
 * supplies the account-info settings, and editUser sends the changed UserModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditProfileView;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface EditProfilePresenter extends Presenter<EditProfileView> {

    void loadUser();

    void editUser(UserModel userModel);

    void setData(AccountInfoModel accountInfoModel);

    /**
     * Takes each profile value as its own argument, with the company ones next to the isCompany
     * flag, and returns a boolean verdict.
     */
    boolean validateFields(String gender, String firstName, String middleName, String lastName, String phone, String mobile, String dob, String nationalIdNumber, boolean isCompany, String companyName, String companyCocNumber, String vatTaxNumber);

    void setShowRegistrationLabel(boolean value);

    void loadApplicationType();
}
