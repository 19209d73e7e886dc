package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LoginCallBack;

/**
 * The in-app account registration of a shop with the "pts" app type code.
 */
public class PtsSignUpFragment extends MagentoSignUpFragmentV2 {

    public static PtsSignUpFragment newInstance(LoginCallBack callBack) {
        return new PtsSignUpFragment();
    }
}
