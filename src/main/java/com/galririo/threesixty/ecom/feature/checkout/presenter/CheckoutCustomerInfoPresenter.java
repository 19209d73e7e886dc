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
     * still compiles. Match the parameter order exactly; hasAddressFields is the one boolean among
     * them.
     */
    boolean validateFields(String userName, String pwd, String rePwd, String firstName,
                           String lastName, String address, String address2, String city,
                           String phone, boolean hasAddressFields, String company,
                           String country, String state, String zipCode, String userTitle);

    void submitUser(UserModel user);
}
