/*
 * Per-activity Dagger graph for the account area: login, sign-up and password recovery, profile
 * editing, the address book with its country and state pickers, and order history. An instance
 * depends on an ApplicationComponent and eleven modules, among them CheckoutModule and
 * ProductModule. It injects five activities plus the fragments and the terms dialog listed.
 * GalriRioLoginFragmentV3 and BCMForgotPasswordFragment are also injected by ProductComponent, so
 * every binding they request must resolve in both graphs.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.myaccount.view.BCMSelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.BCMSelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.ShippingBillingFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMEditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMLoginFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMSignUpFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.ForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountManagerInfoFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.PtsAdditionalEditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.Component;

/**
 * A scope for the my-account screens: login, profile, password, address book and orders.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, MyAccountModule.class, UserModule.class,
                SpecialModule.class, ShoppingCartModule.class, CheckoutModule.class,
                BaseModule.class, GalriRioAppModModule.class, ProductModule.class,
                MessageModule.class, GalriRioAppModule.class})
public interface MyAccountComponent extends ActivityComponent {
    // The country and state pickers come in two pairs, BCM and plain. Each class needs its own
    // method because Dagger injects by the declared parameter type, not by a shared supertype.
    void inject(BCMSelectCountryForAddressActivity bCMSelectCountryForAddressActivity);

    void inject(BCMSelectStateForAddressActivity bCMSelectStateForAddressActivity);

    // MagentoLoginActivity is the one login activity injected here; the login fragments it may
    // host are injected through their own methods further down.
    void inject(MagentoLoginActivity magentoLoginActivity);

    void inject(SelectCountryForAddressActivity selectCountryForAddressActivity);

    void inject(SelectStateForAddressActivity selectStateForAddressActivity);

    // Address-book fragments. Any binding one of them adds must come from the eleven modules above
    // or from ApplicationComponent, or the build fails.
    void inject(CreateAddressFragmentV2 createAddressFragmentV2);

    void inject(EditAddressFragment editAddressFragment);

    void inject(ShippingBillingFragment shippingBillingFragment);

    // Also declared in ProductComponent; a new @Inject field in this fragment needs a binding in
    // both components, otherwise the build fails in whichever one lacks it.
    void inject(BCMForgotPasswordFragment bCMForgotPasswordFragment);

    void inject(BCMOrderItemDetailsFragment bCMOrderItemDetailsFragment);

    // Like the BCM forgot-password fragment, this login fragment is injected by ProductComponent
    // too, so its dependencies must be present in both module sets.
    void inject(GalriRioLoginFragmentV3 galriRioLoginFragmentV3);

    void inject(MagentoOrderDetailsFragmentV2 magentoOrderDetailsFragmentV2);

    void inject(MagentoOrderItemDetailsFragment magentoOrderItemDetailsFragment);

    // Order list, order details and order item details each have their own method; injecting one
    // does not fill the members of the others.
    void inject(MagentoOrderListFragment magentoOrderListFragment);

    void inject(AccountDetailsFragment accountDetailsFragment);

    void inject(AccountManagerInfoFragment accountManagerInfoFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(MyAccountFragment myAccountFragment);

    // The profile fragments are injected separately. A field added to one of them is resolved only
    // against this component, since none of them appears in another component here.
    void inject(PtsAdditionalEditProfileFragment ptsAdditionalEditProfileFragment);

    void inject(BCMEditProfileFragment bCMEditProfileFragment);

    void inject(BCMLoginFragment bCMLoginFragment);

    void inject(BCMOrderDetailsFragment bCMOrderDetailsFragment);

    void inject(BCMSignUpFragment bCMSignUpFragment);

    // The forgot-password flows come in four separate types: BCM, LightSpeed in-app, Magento V2
    // and the plain one below. Each needs its own method.
    void inject(LightSpeedInAppForgotPasswordFragment lightSpeedInAppForgotPasswordFragment);

    void inject(MagentoForgotPasswordFragmentV2 magentoForgotPasswordFragmentV2);

    void inject(MagentoLoginFragmentV3 magentoLoginFragmentV3);

    void inject(MagentoSignUpFragmentV2 magentoSignUpFragmentV2);

    // The terms dialog is injected like the fragments. The method accepts any TermsDialog
    // instance, whichever screen shows it.
    void inject(TermsDialog termsDialog);

    void inject(TwitterWebFragment twitterWebFragment);

    // Of the four forgot-password fragments, only the BCM one is also injected by
    // ProductComponent; this one depends only on this component's bindings.
    void inject(ForgotPasswordFragment forgotPasswordFragment);
}
