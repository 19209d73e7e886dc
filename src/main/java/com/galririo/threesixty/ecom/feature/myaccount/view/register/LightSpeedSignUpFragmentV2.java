package com.galririo.threesixty.ecom.feature.myaccount.view.register;

/**
 * The in-app account registration of a LightSpeed shop (and of a Magento shop with account info):
 * the same form, shaped by the shop's account info.
 */
public class LightSpeedSignUpFragmentV2 extends MagentoSignUpFragmentV2 {
}
