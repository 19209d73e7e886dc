package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CustomerInfoLoadView;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface CheckoutCustomerInfoPresenter extends Presenter<CustomerInfoLoadView> {
    void getExtras(Bundle bundle);

    void setData(AccountInfoModel mAccountInfo);

    void setShowRegistrationLabel(boolean showRegistrationLabel);

    /**
     * All inputs are separate Strings in a fixed order, so swapping two neighbouring arguments
     * still compiles. Match the parameter order exactly; isCompany is the one boolean among
     * them.
     */
    boolean validateFields(String gender, String firstName, String middleName, String lastName,
                           String email, String phone, String mobile, String birthday,
                           String nationalId, boolean isCompany, String companyName,
                           String companyCoCNumber, String companyVatNumber, String password, String confirmPassword);

    void submitUser(UserModel user);
}
