package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LoginCallBack;

/**
 * The in-app account registration of a Magento shop whose account info has additional fields.
 */
public class MagentoSignUpFragmentV3 extends MagentoSignUpFragmentV2 {

    public static MagentoSignUpFragmentV3 newInstance(LoginCallBack callBack) {
        return new MagentoSignUpFragmentV3();
    }
}
