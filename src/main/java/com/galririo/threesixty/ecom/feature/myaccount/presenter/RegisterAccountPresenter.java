/*
 * Behind a RegisterAccountLoadView, setData supplies the account-info settings, validateFields
 * checks each entered value, register sends the UserModel, and setShowRegistrationLabel sets a
 * label flag.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterAccountLoadView;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface RegisterAccountPresenter extends Presenter<RegisterAccountLoadView> {

    void setData(AccountInfoModel accountInfoModel);

    /**
     * Has the same shape as the profile-edit check, plus the email and the password typed twice.
     */
    boolean validateFields(String gender, String firstName, String middleName, String lastName, String email, String phone, String mobile, String birthDate, String nationalId, boolean isCompany, String companyName, String cocNumber, String vatNumber, String password, String repeatPassword);

    void register(UserModel userModel);

    void setShowRegistrationLabel(boolean isShowRegistrationLabel);
}
