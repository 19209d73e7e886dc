/*
 * Connects the account screens (login, sign-up, password reset, profile, addresses and orders) to
 * their presenters. The constructor builds a graph of providers once, and each inject overload
 * then hands the matching presenter to the screen passed in. Executors and repositories come from
 * the parent ApplicationComponent. The factories reach it through small Provider adapters that ask
 * it again on every get(), while private getter methods call it directly each time they run.
 * Presenters behind DoubleCheck providers are shared by every screen injected through one
 * component instance. The BaseActivity members and the create-address presenter are rebuilt on
 * each injection. The Builder needs an ActivityModule and an ApplicationComponent before build(),
 * and it supplies default instances of the other modules.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.AccountManagerInfoPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.BCMForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMRegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.BCMSelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.BCMSelectCountryForAddressActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.BCMSelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.BCMSelectStateForAddressActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.ShippingBillingFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.ShippingBillingFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMEditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMEditProfileFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMForgotPasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMLoginFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMLoginFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderItemDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMSignUpFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMSignUpFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.ForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.ForgotPasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountManagerInfoFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountManagerInfoFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.PtsAdditionalEditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.PtsAdditionalEditProfileFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule_GetModuleByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideAccountManagerInfoPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMEditProfilePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMEditProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMLoginPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMOrderItemDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMRegisterPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMRegisterUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMSelectDataForAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMSubmitForgotPasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBcmGetSignUpFormUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideChangePasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideChangePasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideDeleteAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideEditUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideForgotPasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetAccountManagerInfoUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetAdditionalSignupSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetBCMOrderDetailUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetBCMOrderListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetMagentoOrderDetailV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetMagentoOrderListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetMagentoOrderListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetProductUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetQuoteOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetUserProfileV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideIsQuoteOptionModeOnUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoadSaveAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginUserV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLsFacebookLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLsGetSocialSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoOrderListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoSubmitForgotPasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMyAccountPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMyOrderDetailsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePayPalAuthUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideProfilePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePtsEditProfilePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideRegisterAccountPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideRegisterMagentoUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideRegisterToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideRegisterUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideReloadUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideSelectDataForAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideShippingBillingPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTermsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTwitterWebPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideUpdateAdditionalUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteAllItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideAutoSyncDataPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearAppDataUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetCountriesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetStateUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideDeleteAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideEditAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetApplicationTypeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAuthModuleUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetGeneralSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetRegionListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetTwitterUserInfoFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLogOutUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSocialLoginUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterUserInfoRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideUpdateLSAddressUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of MyAccountComponent. Bindings scoped @PerActivity are built once per
 * component through DoubleCheck providers; the others are built anew on each request.
 */
public final class DaggerMyAccountComponent implements MyAccountComponent {
  /**
   * Parent component that supplies the thread executor, post-execution thread and repositories.
   * The getter methods below call its accessors directly every time they build something. The
   * eight nested adapter classes wrap it for the factories created in initialize. Nothing in this
   * class caches what it returns. cachingRepository and onlineCartRepository have no adapter, so
   * they are only read through the direct getters.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Module fields kept after initialize. The private getters pass specialModule, userModule,
   * shoppingCartModule and myAccountModule to static proxy methods at injection time.
   * ActivityModule, BaseModule and GalriRioAppModModule are read from the Builder only inside
   * initialize and are not stored.
   */
  private CheckoutModule checkoutModule;

  /**
   * getCreateAddressPresenter reads this module directly. That is why each CreateAddressFragmentV2
   * injection gets a newly built presenter instead of a cached one.
   */
  private MyAccountModule myAccountModule;

  /**
   * Read only by getNamedBaseUseCase14, the delete-all-items-in-cart use case that CommonPresenter
   * receives as its eighteenth argument.
   */
  private ShoppingCartModule shoppingCartModule;

  /**
   * Supplies CurrencyFormatter, AppThemeProvider, CommonPresenter, AutoSyncPresenter and most of
   * the numbered use cases. All of them are rebuilt for every activity injection.
   */
  private SpecialModule specialModule;

  /**
   * Used two ways. Direct getters (use cases 8, 9, 15 and 17 to 21) call its proxy methods, and
   * initialize passes builder.userModule, the same object, to the unscoped UserModule factories.
   */
  private UserModule userModule;

  /**
   * Start of the product-mapper chain. Each factory is created with the factories of the mappers
   * it depends on. None of them is wrapped in DoubleCheck, so every get() on a mapper built from
   * them also obtains fresh dependencies.
   */
  private SimpleOptionMapper_Factory simpleOptionMapperProvider;

  private GroupedItemMapper_Factory groupedItemMapperProvider;

  private BundleOptionMapper_Factory bundleOptionMapperProvider;

  private AttributeValueMapper_Factory attributeValueMapperProvider;

  private AssociatedAttributeMapper_Factory associatedAttributeMapperProvider;

  private SCProductMapper_Factory sCProductMapperProvider;

  private SCOptionMapper_Factory sCOptionMapperProvider;

  private SCAttributeMapper_Factory sCAttributeMapperProvider;

  /**
   * Passed to the photo, module and user mapper factories. Because it is unscoped, each of those
   * mappers holds its own ProductModelDataMapper rather than a shared one.
   */
  private ProductModelDataMapper_Factory productModelDataMapperProvider;

  private LayerNavigationItemDataMapper_Factory layerNavigationItemDataMapperProvider;

  private LayerNavigationDataMapper_Factory layerNavigationDataMapperProvider;

  private PhotoModelDataMapper_Factory photoModelDataMapperProvider;

  /**
   * Input to GeneralSettingModelDataMapper and to the BCMRegister, Terms and ForgotPassword
   * presenter factories.
   */
  private ModuleModelDataMapper_Factory moduleModelDataMapperProvider;

  /**
   * Read by getCommonPresenter on each activity injection and by the MyAccount and
   * MagentoOrderList presenter factories.
   */
  private GeneralSettingModelDataMapper_Factory generalSettingModelDataMapperProvider;

  /**
   * The most widely shared mapper. Most presenter factories take it, and getCommonPresenter and
   * getCreateAddressPresenter call get() on it directly.
   */
  private UserModelDataMapper_Factory userModelDataMapperProvider;

  /**
   * Adapter fields, one per parent accessor that a factory needs. Each is created with the parent
   * component and queries it only when get() is called.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor threadExecutorProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread postExecutionThreadProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository appRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository moduleRepositoryProvider;

  /**
   * Unscoped factory for the general-setting use case. The two select-data presenters, both login
   * presenters and MyAccountPresenter take it, and each of them receives its own instance.
   * getNamedBaseUseCase builds the same module binding directly for CommonPresenter.
   */
  private SpecialModule_ProvideGetGeneralSettingUseCaseFactory provideGetGeneralSettingUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository userRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository checkoutRepositoryProvider;

  /**
   * Region-list use case factory shared by the two select-data presenters. getNamedBaseUseCase19
   * calls the same module method directly for the create-address presenter.
   */
  private UserModule_ProvideGetRegionListUseCaseFactory provideGetRegionListUseCaseProvider;

  /**
   * Used only by the two select-data presenter factories. getAppThemeProvider and
   * getCreateAddressPresenter construct AppModelDataMapper with new instead.
   */
  private AppModelDataMapper_Factory appModelDataMapperProvider;

  /**
   * Read by both the BCM country and BCM state activities. Within one component instance the two
   * screens therefore hold the same presenter object.
   */
  private Provider<BCMSelectDataForAddressPresenter> provideBCMSelectDataForAddressPresenterProvider;

  /**
   * Same arrangement for the non-BCM country and state activities. Its inputs match the BCM
   * provider, but it is a separate DoubleCheck, so BCM and non-BCM screens never share a
   * presenter.
   */
  private Provider<SelectDataForAddressPresenter> provideSelectDataForAddressPresenterProvider;

  /**
   * Fields typed as concrete factory classes are never wrapped in DoubleCheck. Each presenter that
   * takes one gets its own use case object.
   */
  private UserModule_ProvideEditAddressUseCaseFactory provideEditAddressUseCaseProvider;

  /**
   * Taken by both DeleteAddressPresenter and ShippingBillingPresenter. Being unscoped, the two
   * presenters hold separate delete-address use case instances.
   */
  private UserModule_ProvideDeleteAddressUseCaseFactory provideDeleteAddressUseCaseProvider;

  private Provider<DeleteAddressPresenter> provideDeleteAddressPresenterProvider;

  private UserModule_ProvideLoadAddressUseCaseFactory provideLoadAddressUseCaseProvider;

  private UserModule_ProvideGetAddressUseCaseFactory provideGetAddressUseCaseProvider;

  private Provider<ShippingBillingPresenter> provideShippingBillingPresenterProvider;

  /**
   * A field's declared type does not show whether it is cached; its assignment in initialize does.
   * This one is wrapped in DoubleCheck, so the BCM forgot-password presenter always sees one
   * submit use case per component.
   */
  private Provider<BaseUseCase> provideBCMSubmitForgotPasswordUseCaseProvider;

  private Provider<BCMForgotPasswordPresenter> provideBCMForgotPasswordPresenterProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository productRepositoryProvider;

  /**
   * Cached product-URL use case shared by the BCMOrderItemDetail, MyOrderDetails and
   * MagentoOrderItemDetail presenters, all of which hold the same object.
   */
  private Provider<BaseUseCase> provideGetProductUrlUseCaseProvider;

  private Provider<BCMOrderItemDetailPresenter> provideBCMOrderItemDetailPresenterProvider;

  /**
   * Cached login use case given to both LoginPresenter and BCMLoginPresenter, so those two
   * presenters share it.
   */
  private Provider<BaseUseCase> provideLoginUserUseCaseProvider;

  /**
   * Cached register use case shared by LoginPresenter, BCMLoginPresenter and
   * RegisterToCheckoutPresenter.
   */
  private Provider<BaseUseCase> provideRegisterUserUseCaseProvider;

  /**
   * Unscoped Twitter auth-URL use case. The Login, BCMLogin and TwitterWeb presenters each get a
   * separate instance.
   */
  private UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory provideTwitterAuthUrlRequestUseCaseProvider;

  private Provider<BaseUseCase> providePayPalAuthUseCaseProvider;

  /**
   * Unscoped. Like the auth-URL factory, it feeds the Login, BCMLogin and TwitterWeb presenters
   * with separate instances.
   */
  private UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory provideRegisterWithSocialNetworkUserUseCaseProvider;

  private Provider<BaseUseCase> provideLoadSaveAddressUseCaseProvider;

  private Provider<BaseUseCase> provideLoginUserV2UseCaseProvider;

  private Provider<BaseUseCase> provideLsFacebookLoginUserUseCaseProvider;

  private Provider<BaseUseCase> provideLsGetSocialSettingUseCaseProvider;

  /**
   * Unscoped social-login use case. Only the two login presenters take it, and each gets its own.
   */
  private UserModule_ProvideSocialLoginUseCaseFactory provideSocialLoginUseCaseProvider;

  /**
   * Cached login presenter injected into both GalriRioLoginFragmentV3 and MagentoLoginFragmentV3,
   * so those fragments drive the same presenter within one component.
   */
  private Provider<LoginPresenter> provideLoginPresenterProvider;

  private Provider<BaseUseCase> provideGetMagentoOrderDetailV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetBCMOrderDetailUseCaseProvider;

  private Provider<BaseUseCase> provideChangeQuoteStatusUseCaseProvider;

  /**
   * Cached order-details presenter shared by MagentoOrderDetailsFragmentV2 and
   * BCMOrderDetailsFragment.
   */
  private Provider<MyOrderDetailsPresenter> provideMyOrderDetailsPresenterProvider;

  private Provider<MagentoOrderItemDetailPresenter> provideMagentoOrderItemDetailPresenterProvider;

  /**
   * Device-repository adapter, read only by the order-list and quote-order use case factories.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository deviceRepositoryProvider;

  private Provider<BaseUseCase> provideGetMagentoOrderListUseCaseProvider;

  private Provider<BaseUseCase> provideIsQuoteOptionModeOnUseCaseProvider;

  private Provider<BaseUseCase> provideGetQuoteOrderUseCaseProvider;

  private Provider<BaseUseCase> provideGetMagentoOrderListV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetBCMOrderListUseCaseProvider;

  /**
   * Cached order-list presenter built from five cached use cases and two mappers.
   */
  private Provider<MagentoOrderListPresenter> provideMagentoOrderListPresenterProvider;

  /**
   * Unscoped get-user factory used by the Profile, ChangePassword and MyAccount presenters.
   * getNamedBaseUseCase8 builds the same binding directly for CommonPresenter and the
   * create-address presenter.
   */
  private UserModule_ProvideGetUserUseCaseFactory provideGetUserUseCaseProvider;

  private Provider<BaseUseCase> provideGetUserProfileV2UseCaseProvider;

  /**
   * Cached reload-profile use case. Only PtsEditProfilePresenter takes it.
   */
  private Provider<BaseUseCase> provideReloadUserProfileUseCaseProvider;

  private Provider<ProfilePresenter> provideProfilePresenterProvider;

  private Provider<BaseUseCase> provideGetAccountManagerInfoUseCaseProvider;

  private Provider<AccountManagerInfoPresenter> provideAccountManagerInfoPresenterProvider;

  private Provider<BaseUseCase> provideChangePasswordUseCaseProvider;

  private Provider<ChangePasswordPresenter> provideChangePasswordPresenterProvider;

  /**
   * Unscoped logout use case. Only MyAccountPresenter takes it.
   */
  private UserModule_ProvideLogOutUserUseCaseFactory provideLogOutUserUseCaseProvider;

  private Provider<MyAccountPresenter> provideMyAccountPresenterProvider;

  private Provider<BaseUseCase> provideGetAdditionalSignupSettingUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateAdditionalUserUseCaseProvider;

  private Provider<PtsEditProfilePresenter> providePtsEditProfilePresenterProvider;

  /**
   * Wrapped in DoubleCheck, so activity() returns the same Activity on every call for this
   * component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Cached sign-up-form use case shared by the BCMEditProfile and BCMRegister presenters.
   */
  private Provider<BaseUseCase> provideBcmGetSignUpFormUseCaseProvider;

  /**
   * Unscoped, although declared as Provider<BaseUseCase>. The BCMEditProfile and BCMRegister
   * presenters each get their own state use case.
   */
  private Provider<BaseUseCase> provideBCMGetStateUseCaseProvider;

  private Provider<BaseUseCase> provideBCMEditProfileUseCaseProvider;

  private Provider<BCMEditProfilePresenter> provideBCMEditProfilePresenterProvider;

  private Provider<BaseUseCase> provideBCMLoginUserUseCaseProvider;

  private Provider<BCMLoginPresenter> provideBCMLoginPresenterProvider;

  /**
   * Unscoped auth-module use case. The BCMRegister and ForgotPassword presenters receive separate
   * instances.
   */
  private Provider<BaseUseCase> provideGetAuthModuleUseCaseProvider;

  private Provider<BaseUseCase> provideBCMGetCountriesUseCaseProvider;

  private Provider<BaseUseCase> provideBCMRegisterUserUseCaseProvider;

  private Provider<BCMRegisterPresenter> provideBCMRegisterPresenterProvider;

  private Provider<BaseUseCase> provideMagentoSubmitForgotPasswordUseCaseProvider;

  private Provider<MagentoForgotPasswordPresenter> provideMagentoForgotPasswordPresenterProvider;

  private Provider<BaseUseCase> provideRegisterMagentoUserUseCaseProvider;

  /**
   * Unscoped use case from BaseModule, passed only to RegisterAccountPresenter.
   */
  private Provider<BaseUseCase> getModuleByIdUseCaseProvider;

  private Provider<RegisterAccountPresenter> provideRegisterAccountPresenterProvider;

  private Provider<RegisterToCheckoutPresenter> provideRegisterToCheckoutPresenterProvider;

  /**
   * Cached about-us use case from GalriRioAppModModule. The Terms presenter factory on top of it
   * is not cached.
   */
  private Provider<BaseUseCase> provideGetModuleAboutUsUseCaseProvider;

  /**
   * The only presenter field not wrapped in DoubleCheck. Each TermsDialog injection builds a new
   * presenter, but all of them share the cached about-us use case underneath.
   */
  private Provider<TermsPresenter> provideTermsPresenterProvider;

  private Provider<BaseUseCase> provideTwitterAccessTokenRequestUseCaseProvider;

  private Provider<BaseUseCase> provideTwitterUserInfoRequestUseCaseProvider;

  /**
   * Unscoped, like the access-token and user-info request factories above. TwitterWebPresenter is
   * the only consumer of all three.
   */
  private Provider<BaseUseCase> provideGetTwitterUserInfoProvider;

  private Provider<TwitterWebPresenter> provideTwitterWebPresenterProvider;

  /**
   * Declared after the Twitter fields but assigned before ProfilePresenter in initialize. Only
   * assignment order matters for the create() calls.
   */
  private Provider<BaseUseCase> provideEditUserUseCaseProvider;

  /**
   * Unscoped application-type use case. ProfilePresenter is its only consumer.
   */
  private Provider<BaseUseCase> provideGetApplicationTypeUseCaseProvider;

  private Provider<BaseUseCase> provideForgotPasswordUseCaseProvider;

  private Provider<ForgotPasswordPresenter> provideForgotPasswordPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the two
   * required inputs. Every provider field is set here before activity() or any inject overload can
   * run.
   */
  private DaggerMyAccountComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Chain the module setters and applicationComponent(...), then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CurrencyFormatter on every call. If the parent returns a null AppRepository,
   * checkNotNull throws NullPointerException with the given message before the module method runs.
   */
  private CurrencyFormatter getCurrencyFormatter() {
    return SpecialModule_ProvideCurrencyFormatterFactory
        .proxyProvideCurrencyFormatter(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call builds a new theme provider with a freshly constructed AppModelDataMapper. An
   * activity injection calls this twice, once inside getCommonPresenter and once for the theme
   * field, so the activity and its CommonPresenter hold two distinct AppThemeProvider objects.
   */
  private AppThemeProvider getAppThemeProvider() {
    return SpecialModule_ProvideGetAppThemeProviderFactory
        .proxyProvideGetAppThemeProvider(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            new AppModelDataMapper());
  }

  /**
   * Same module binding as provideGetGeneralSettingUseCaseProvider, but built directly from the
   * parent's current values. Java evaluates the arguments left to right, so a null
   * threadExecutor() aborts before appRepository() is asked. This use case is CommonPresenter's
   * fifth argument.
   */
  private BaseUseCase getNamedBaseUseCase() {
    return SpecialModule_ProvideGetGeneralSettingUseCaseFactory
        .proxyProvideGetGeneralSettingUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs seven parent values, including cachingRepository and onlineCartRepository, which have no
   * adapter field. Bindings that use those two repositories therefore exist only through getters
   * like this one. It is CommonPresenter's sixth argument.
   */
  private BaseUseCase getNamedBaseUseCase2() {
    return SpecialModule_ProvideBackToDevAppListUseCaseFactory
        .proxyProvideBackToDevAppListUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes moduleRepository before appRepository, unlike getNamedBaseUseCase. The proxy method's
   * parameter order decides this, not a common convention. It is CommonPresenter's seventh
   * argument.
   */
  private BaseUseCase getNamedBaseUseCase3() {
    return SpecialModule_ProvideCheckPushNotificationUseCaseFactory
        .proxyProvideCheckPushNotificationUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only numbered use case that reads deviceRepository from the parent, apart from the sync
   * use case. It is CommonPresenter's eighth argument and needs six parent reads.
   */
  private BaseUseCase getNamedBaseUseCase4() {
    return SpecialModule_ProvideRegisterPushNotificationUseCaseFactory
        .proxyProvideRegisterPushNotificationUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the caching and module repositories only. It is CommonPresenter's ninth argument,
   * rebuilt on each activity injection.
   */
  private BaseUseCase getNamedBaseUseCase5() {
    return SpecialModule_ProvideClearCachingProductUseCaseFactory
        .proxyProvideClearCachingProductUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs just the two executors and AppRepository. It is CommonPresenter's tenth argument.
   */
  private BaseUseCase getNamedBaseUseCase6() {
    return SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory
        .proxyProvideCheckShowShakeGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs with getNamedBaseUseCase6 and has the same three inputs. It is CommonPresenter's
   * eleventh argument.
   */
  private BaseUseCase getNamedBaseUseCase7() {
    return SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory
        .proxyProvideUpdateShowShakeGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called from two places. getCommonPresenter passes it as the twelfth argument and
   * getCreateAddressPresenter as the fifth use case. Each call yields a separate instance, so the
   * two presenters never share it. The repository comes first here, before the executors.
   */
  private BaseUseCase getNamedBaseUseCase8() {
    return UserModule_ProvideGetUserUseCaseFactory
        .proxyProvideGetUserUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only direct getter that reads productRepository from the parent. It is CommonPresenter's
   * thirteenth argument, with five parent reads.
   */
  private BaseUseCase getNamedBaseUseCase9() {
    return UserModule_ProvideSaveRecentSearchUseCaseFactory
        .proxyProvideSaveRecentSearchUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Tour-guide check with the two executors and AppRepository. It is CommonPresenter's fourteenth
   * argument.
   */
  private BaseUseCase getNamedBaseUseCase10() {
    return SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory
        .proxyProvideCheckShowMyAccountTourGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Counterpart of getNamedBaseUseCase10 with identical inputs. It is CommonPresenter's fifteenth
   * argument.
   */
  private BaseUseCase getNamedBaseUseCase11() {
    return SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory
        .proxyProvideUpdateShowMyAccountTourGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same three inputs as the other app-flag use cases. It is CommonPresenter's sixteenth argument.
   */
  private BaseUseCase getNamedBaseUseCase12() {
    return SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory
        .proxyProvideUpdateEnableWishListFeatureUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads all seven parent values that getNamedBaseUseCase2 reads, but in a different order. It is
   * CommonPresenter's seventeenth argument.
   */
  private BaseUseCase getNamedBaseUseCase13() {
    return SpecialModule_ProvideClearAppDataUseCaseFactory
        .proxyProvideClearAppDataUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only place shoppingCartModule is used. It is CommonPresenter's eighteenth argument.
   */
  private BaseUseCase getNamedBaseUseCase14() {
    return ShoppingCartModule_ProvideDeleteAllItemInCartUseCaseFactory
        .proxyProvideDeleteAllItemInCartUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same module binding that initialize creates inline for MyAccountPresenter, built here
   * separately. It is CommonPresenter's nineteenth and last argument.
   */
  private BaseUseCase getNamedBaseUseCase15() {
    return UserModule_ProvideBCMGetLoggedInUserUseCaseFactory
        .proxyProvideBCMGetLoggedInUserUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new CommonPresenter on every call. After the module come two mapper gets, the
   * formatter, the theme provider, then use cases 1 to 15 in numeric order, so use case n is
   * argument n+4 (use case 8 is the twelfth). Summing the getters gives 65 parent accessor calls
   * per CommonPresenter. If any use case throws, the later ones are not built and no presenter is
   * returned.
   */
  private CommonPresenter getCommonPresenter() {
    return SpecialModule_ProvideCommonPresenterFactory
        .proxyProvideCommonPresenter(specialModule,
            generalSettingModelDataMapperProvider.get(),
            userModelDataMapperProvider.get(),
            getCurrencyFormatter(),
            getAppThemeProvider(),
            getNamedBaseUseCase(),
            getNamedBaseUseCase2(),
            getNamedBaseUseCase3(),
            getNamedBaseUseCase4(),
            getNamedBaseUseCase5(),
            getNamedBaseUseCase6(),
            getNamedBaseUseCase7(),
            getNamedBaseUseCase8(),
            getNamedBaseUseCase9(),
            getNamedBaseUseCase10(),
            getNamedBaseUseCase11(),
            getNamedBaseUseCase12(),
            getNamedBaseUseCase13(),
            getNamedBaseUseCase14(),
            getNamedBaseUseCase15());
  }

  /**
   * Sync use case whose proxy method takes the repositories before the executors. Its only
   * consumer is getAutoSyncPresenter.
   */
  private BaseUseCase getNamedBaseUseCase16() {
    return SpecialModule_ProvideSyncAppUseCaseFactory
        .proxyProvideSyncAppUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new AutoSyncPresenter with a new sync use case on each call. Together with
   * getCommonPresenter (65 reads) and getAppThemeProvider (1 read), an activity injection makes 70
   * parent calls.
   */
  private AutoSyncPresenter getAutoSyncPresenter() {
    return SpecialModule_ProvideAutoSyncDataPresenterFactory
        .proxyProvideAutoSyncDataPresenter(specialModule,
            getNamedBaseUseCase16());
  }

  /**
   * First use case of the create-address presenter: address creation from the app and user
   * repositories.
   */
  private BaseUseCase getNamedBaseUseCase17() {
    return UserModule_ProvideCreateAddressUseCaseFactory
        .proxyProvideCreateAddressUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second create-address use case. It is a UserModule general-settings binding, separate from the
   * SpecialModule one used by CommonPresenter.
   */
  private BaseUseCase getNamedBaseUseCase18() {
    return UserModule_ProvideGetGeneralSettingsUseCaseFactory
        .proxyProvideGetGeneralSettingsUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Third create-address use case. It matches the region-list factory stored in
   * provideGetRegionListUseCaseProvider but is built directly here.
   */
  private BaseUseCase getNamedBaseUseCase19() {
    return UserModule_ProvideGetRegionListUseCaseFactory
        .proxyProvideGetRegionListUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fourth create-address use case, with the user repository followed by the executors.
   */
  private BaseUseCase getNamedBaseUseCase20() {
    return UserModule_ProvideGetUserProfileUseCaseFactory
        .proxyProvideGetUserProfileUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sixth create-address use case, after getNamedBaseUseCase8 in the fifth position.
   */
  private BaseUseCase getNamedBaseUseCase21() {
    return UserModule_ProvideUpdateLSAddressUseCaseFactory
        .proxyProvideUpdateLSAddressUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Not cached, so each CreateAddressFragmentV2 injection builds a new presenter with six new use
   * cases (22 parent reads). The use cases go in as 17, 18, 19, 20, 8, 21. Because every one is
   * typed BaseUseCase, reordering these calls would still compile while handing the wrong use case
   * to each parameter.
   */
  private CreateAddressPresenter getCreateAddressPresenter() {
    return MyAccountModule_ProvideCreateAddressPresenterFactory
        .proxyProvideCreateAddressPresenter(myAccountModule,
            getNamedBaseUseCase17(),
            getNamedBaseUseCase18(),
            getNamedBaseUseCase19(),
            getNamedBaseUseCase20(),
            getNamedBaseUseCase8(),
            getNamedBaseUseCase21(),
            userModelDataMapperProvider.get(),
            new AppModelDataMapper());
  }

  /**
   * Each create() keeps the providers it is given, so a provider field is assigned before the
   * first create() that takes it.
   */
  private void initialize(final Builder builder) {
    // Only the parent and five modules are copied into fields. The create() calls below read
    // modules from builder, which holds the same objects.
    this.applicationComponent = builder.applicationComponent;
    this.checkoutModule = builder.checkoutModule;
    this.myAccountModule = builder.myAccountModule;
    this.shoppingCartModule = builder.shoppingCartModule;
    this.specialModule = builder.specialModule;
    this.userModule = builder.userModule;
    // Leaf mapper factories come first so that composite factories can take them as arguments.
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(SimpleSelectionMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(PriceMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(BundleSelectionMapper_Factory.create());
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(AssociatedProductMapper_Factory.create());
    // Takes attributeValueMapperProvider from the line before. Moving this line up would pass null
    // into the factory.
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    // The SC chain builds bottom-up. Product mapper, then option mapper, then attribute mapper,
    // each taking the field just assigned.
    this.sCProductMapperProvider = SCProductMapper_Factory.create(PriceMapper_Factory.create());
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCProductMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCOptionMapperProvider);
    // Combines eight mapper factories. PriceMapper, SimpleSelectionMapper and
    // AssociatedProductMapper factories are created inline here rather than taken from fields.
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    this.layerNavigationItemDataMapperProvider = LayerNavigationItemDataMapper_Factory.create();
    this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(layerNavigationItemDataMapperProvider);
    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Needs three earlier fields: product, layer-navigation and photo mappers. It must stay after
    // all three.
    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(productModelDataMapperProvider, layerNavigationDataMapperProvider, photoModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory.create(moduleModelDataMapperProvider);
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Each adapter keeps builder.applicationComponent and makes no call to it until its get()
    // runs.
    this.threadExecutorProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
    this.appRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(builder.applicationComponent);
    this.moduleRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(builder.applicationComponent);
    // General-setting factory built from the four adapters just created. Later presenters share
    // this provider object.
    this.provideGetGeneralSettingUseCaseProvider =
        SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, moduleRepositoryProvider);
    this.userRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
    this.checkoutRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository(builder.applicationComponent);
    this.provideGetRegionListUseCaseProvider =
        UserModule_ProvideGetRegionListUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.appModelDataMapperProvider = AppModelDataMapper_Factory.create();
    // DoubleCheck.provider returns a provider that builds on the first get() and returns that same
    // presenter afterwards. The factory inside is consulted only once.
    this.provideBCMSelectDataForAddressPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMSelectDataForAddressPresenterFactory.create(builder.myAccountModule, provideGetGeneralSettingUseCaseProvider, provideGetRegionListUseCaseProvider, appModelDataMapperProvider));
    this.provideSelectDataForAddressPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideSelectDataForAddressPresenterFactory.create(builder.myAccountModule, provideGetGeneralSettingUseCaseProvider, provideGetRegionListUseCaseProvider, appModelDataMapperProvider));
    // Address use case factories are left unwrapped, so every presenter get() that needs them
    // builds fresh ones.
    this.provideEditAddressUseCaseProvider =
        UserModule_ProvideEditAddressUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideDeleteAddressUseCaseProvider =
        UserModule_ProvideDeleteAddressUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Cached presenter holding its own edit-address and delete-address use cases.
    this.provideDeleteAddressPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideDeleteAddressPresenterFactory.create(builder.myAccountModule, provideEditAddressUseCaseProvider, provideDeleteAddressUseCaseProvider, userModelDataMapperProvider));
    this.provideLoadAddressUseCaseProvider =
        UserModule_ProvideLoadAddressUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetAddressUseCaseProvider =
        UserModule_ProvideGetAddressUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Also takes the delete-address factory. Its instance differs from the one inside
    // DeleteAddressPresenter, because that factory is unscoped.
    this.provideShippingBillingPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideShippingBillingPresenterFactory.create(builder.myAccountModule, provideLoadAddressUseCaseProvider, provideGetAddressUseCaseProvider, provideDeleteAddressUseCaseProvider, userModelDataMapperProvider));
    // Most MyAccountModule use cases are wrapped in DoubleCheck, unlike the UserModule ones. One
    // instance per component is shared by all presenters that name them.
    this.provideBCMSubmitForgotPasswordUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMSubmitForgotPasswordUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideBCMForgotPasswordPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMForgotPasswordPresenterFactory.create(builder.myAccountModule, provideBCMSubmitForgotPasswordUseCaseProvider, userModelDataMapperProvider));
    // Created only here because the next line is its first consumer.
    this.productRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository(builder.applicationComponent);
    // Cached. The three order presenters built later all receive this one provider, and so the
    // same use case.
    this.provideGetProductUrlUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideGetProductUrlUseCaseFactory.create(builder.myAccountModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider));
    this.provideBCMOrderItemDetailPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMOrderItemDetailPresenterFactory.create(builder.myAccountModule, provideGetProductUrlUseCaseProvider));
    // Login and register use cases are cached, so LoginPresenter and BCMLoginPresenter end up
    // holding identical instances.
    this.provideLoginUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLoginUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideRegisterUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideRegisterUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Unscoped Twitter auth-URL factory, later shared by three presenter factories.
    this.provideTwitterAuthUrlRequestUseCaseProvider =
        UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.providePayPalAuthUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvidePayPalAuthUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideRegisterWithSocialNetworkUserUseCaseProvider =
        UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideLoadSaveAddressUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLoadSaveAddressUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideLoginUserV2UseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLoginUserV2UseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideLsFacebookLoginUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLsFacebookLoginUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideLsGetSocialSettingUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLsGetSocialSettingUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSocialLoginUseCaseProvider =
        UserModule_ProvideSocialLoginUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Twelve dependencies follow the module. Most are Provider<BaseUseCase>, so swapping two would
    // compile and silently exchange use cases. The argument order must follow the factory's create
    // signature.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLoginPresenterFactory.create(builder.myAccountModule, userModelDataMapperProvider, provideGetGeneralSettingUseCaseProvider, provideLoginUserUseCaseProvider, provideRegisterUserUseCaseProvider, provideTwitterAuthUrlRequestUseCaseProvider, providePayPalAuthUseCaseProvider, provideRegisterWithSocialNetworkUserUseCaseProvider, provideLoadSaveAddressUseCaseProvider, provideLoginUserV2UseCaseProvider, provideLsFacebookLoginUserUseCaseProvider, provideLsGetSocialSettingUseCaseProvider, provideSocialLoginUseCaseProvider));
    // The two order-detail use cases come from different backends, but both feed the same
    // MyOrderDetailsPresenter below.
    this.provideGetMagentoOrderDetailV2UseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideGetMagentoOrderDetailV2UseCaseFactory.create(builder.myAccountModule, userRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetBCMOrderDetailUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideGetBCMOrderDetailUseCaseFactory.create(builder.myAccountModule, userRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The only CheckoutModule binding here, read through builder.checkoutModule.
    this.provideChangeQuoteStatusUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Combines both detail use cases, the quote-status change and the shared product-URL use case.
    this.provideMyOrderDetailsPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideMyOrderDetailsPresenterFactory.create(builder.myAccountModule, provideGetMagentoOrderDetailV2UseCaseProvider, provideGetBCMOrderDetailUseCaseProvider, provideChangeQuoteStatusUseCaseProvider, provideGetProductUrlUseCaseProvider, userModelDataMapperProvider));
    this.provideMagentoOrderItemDetailPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory.create(builder.myAccountModule, provideGetProductUrlUseCaseProvider));
    // Device-repository adapter, created just before the order-list factories that need it.
    this.deviceRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository(builder.applicationComponent);
    // All order-list and quote use cases are cached and then collected into one presenter.
    this.provideGetMagentoOrderListUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideGetMagentoOrderListUseCaseFactory.create(builder.myAccountModule, userRepositoryProvider, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideIsQuoteOptionModeOnUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideIsQuoteOptionModeOnUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetQuoteOrderUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideGetQuoteOrderUseCaseFactory.create(builder.myAccountModule, userRepositoryProvider, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetMagentoOrderListV2UseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideGetMagentoOrderListV2UseCaseFactory.create(builder.myAccountModule, userRepositoryProvider, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetBCMOrderListUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideGetBCMOrderListUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Seven inputs: five cached use cases plus the user and general-setting mappers.
    this.provideMagentoOrderListPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideMagentoOrderListPresenterFactory.create(builder.myAccountModule, provideGetMagentoOrderListUseCaseProvider, provideIsQuoteOptionModeOnUseCaseProvider, provideGetQuoteOrderUseCaseProvider, provideGetMagentoOrderListV2UseCaseProvider, provideGetBCMOrderListUseCaseProvider, userModelDataMapperProvider, generalSettingModelDataMapperProvider));
    // Unscoped get-user factory. Profile, ChangePassword and MyAccount presenters each get their
    // own instance from it.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetUserProfileV2UseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideGetUserProfileV2UseCaseFactory.create(builder.myAccountModule, userRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideReloadUserProfileUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideReloadUserProfileUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Assigned before ProfilePresenter on purpose. Building the presenter first would pass a null
    // provider.
    this.provideEditUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideEditUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetApplicationTypeUseCaseProvider =
        UserModule_ProvideGetApplicationTypeUseCaseFactory.create(builder.userModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Mixes scopes. The edit-user use case is cached, while the get-user and application-type use
    // cases are fresh per presenter build.
    this.provideProfilePresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideProfilePresenterFactory.create(builder.myAccountModule, provideGetUserUseCaseProvider, provideEditUserUseCaseProvider, provideGetApplicationTypeUseCaseProvider, userModelDataMapperProvider));
    // Cached account-manager-info use case, consumed only by the presenter on the next assignment.
    this.provideGetAccountManagerInfoUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideGetAccountManagerInfoUseCaseFactory.create(builder.myAccountModule, userRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideAccountManagerInfoPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideAccountManagerInfoPresenterFactory.create(builder.myAccountModule, userModelDataMapperProvider, provideGetAccountManagerInfoUseCaseProvider));
    // Cached change-password use case, paired with an unscoped get-user instance in the presenter.
    this.provideChangePasswordUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideChangePasswordUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideChangePasswordPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideChangePasswordPresenterFactory.create(builder.myAccountModule, provideGetUserUseCaseProvider, provideChangePasswordUseCaseProvider, userModelDataMapperProvider));
    // This factory's parameters put the executors before the repositories.
    this.provideLogOutUserUseCaseProvider =
        UserModule_ProvideLogOutUserUseCaseFactory.create(builder.userModule, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, appRepositoryProvider);
    // The sixth dependency is a BCM logged-in-user factory created inline and not stored. No other
    // presenter can share it, and it is unscoped.
    this.provideMyAccountPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideMyAccountPresenterFactory.create(builder.myAccountModule, provideGetUserUseCaseProvider, provideLogOutUserUseCaseProvider, provideGetGeneralSettingUseCaseProvider, userModelDataMapperProvider, generalSettingModelDataMapperProvider,
            UserModule_ProvideBCMGetLoggedInUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider)));
    this.provideGetAdditionalSignupSettingUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideGetAdditionalSignupSettingUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideUpdateAdditionalUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideUpdateAdditionalUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // All three use cases are cached, so this presenter shares none with other presenters except
    // through those caches.
    this.providePtsEditProfilePresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvidePtsEditProfilePresenterFactory.create(builder.myAccountModule, provideReloadUserProfileUseCaseProvider, provideGetAdditionalSignupSettingUseCaseProvider, provideUpdateAdditionalUserUseCaseProvider, userModelDataMapperProvider));
    // ActivityModule comes from builder only. build() has already refused a missing one.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.provideBcmGetSignUpFormUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBcmGetSignUpFormUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideBCMGetStateUseCaseProvider =
        UserModule_ProvideBCMGetStateUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideBCMEditProfileUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMEditProfileUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The sign-up form use case is cached and shared with BCMRegisterPresenter. The state use case
    // is unscoped and separate.
    this.provideBCMEditProfilePresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMEditProfilePresenterFactory.create(builder.myAccountModule, provideBcmGetSignUpFormUseCaseProvider, provideBCMGetStateUseCaseProvider, provideBCMEditProfileUseCaseProvider, userModelDataMapperProvider));
    this.provideBCMLoginUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMLoginUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Same twelve dependencies as LoginPresenter in the same order, plus the BCM login use case as
    // the thirteenth. The two login presenters share the cached use cases but not the unscoped
    // ones.
    this.provideBCMLoginPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMLoginPresenterFactory.create(builder.myAccountModule, userModelDataMapperProvider, provideGetGeneralSettingUseCaseProvider, provideLoginUserUseCaseProvider, provideRegisterUserUseCaseProvider, provideTwitterAuthUrlRequestUseCaseProvider, providePayPalAuthUseCaseProvider, provideRegisterWithSocialNetworkUserUseCaseProvider, provideLoadSaveAddressUseCaseProvider, provideLoginUserV2UseCaseProvider, provideLsFacebookLoginUserUseCaseProvider, provideLsGetSocialSettingUseCaseProvider, provideSocialLoginUseCaseProvider, provideBCMLoginUserUseCaseProvider));
    // Unscoped auth-module factory, reused later by ForgotPasswordPresenter.
    this.provideGetAuthModuleUseCaseProvider =
        UserModule_ProvideGetAuthModuleUseCaseFactory.create(builder.userModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideBCMGetCountriesUseCaseProvider =
        UserModule_ProvideBCMGetCountriesUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideBCMRegisterUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMRegisterUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Seven inputs: auth module, countries, state, BCM register and sign-up form use cases, then
    // the user and module mappers.
    this.provideBCMRegisterPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMRegisterPresenterFactory.create(builder.myAccountModule, provideGetAuthModuleUseCaseProvider, provideBCMGetCountriesUseCaseProvider, provideBCMGetStateUseCaseProvider, provideBCMRegisterUserUseCaseProvider, provideBcmGetSignUpFormUseCaseProvider, userModelDataMapperProvider, moduleModelDataMapperProvider));
    this.provideMagentoSubmitForgotPasswordUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideMagentoSubmitForgotPasswordUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // One cached presenter that serves both the LightSpeed and Magento forgot-password fragments.
    this.provideMagentoForgotPasswordPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory.create(builder.myAccountModule, provideMagentoSubmitForgotPasswordUseCaseProvider, userModelDataMapperProvider));
    this.provideRegisterMagentoUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideRegisterMagentoUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // From BaseModule via the Builder, and not stored as a module field.
    this.getModuleByIdUseCaseProvider =
        BaseModule_GetModuleByIdUseCaseFactory.create(builder.baseModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideRegisterAccountPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideRegisterAccountPresenterFactory.create(builder.myAccountModule, userModelDataMapperProvider, provideRegisterMagentoUserUseCaseProvider, getModuleByIdUseCaseProvider));
    // Reuses the cached register use case that both login presenters also hold.
    this.provideRegisterToCheckoutPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideRegisterToCheckoutPresenterFactory.create(builder.myAccountModule, provideRegisterUserUseCaseProvider, userModelDataMapperProvider));
    // From GalriRioAppModModule via the Builder and wrapped in DoubleCheck.
    this.provideGetModuleAboutUsUseCaseProvider =
        DoubleCheck.provider(GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory.create(builder.galriRioAppModModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Left unwrapped, so every provideTermsPresenterProvider.get() builds a new TermsPresenter.
    this.provideTermsPresenterProvider =
        MyAccountModule_ProvideTermsPresenterFactory.create(builder.myAccountModule, provideGetModuleAboutUsUseCaseProvider, moduleModelDataMapperProvider);
    this.provideTwitterAccessTokenRequestUseCaseProvider =
        UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideTwitterUserInfoRequestUseCaseProvider =
        UserModule_ProvideTwitterUserInfoRequestUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetTwitterUserInfoProvider =
        UserModule_ProvideGetTwitterUserInfoFactory.create(builder.userModule, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
    // Combines three unscoped Twitter request use cases, the social-registration use case and the
    // auth-URL use case.
    this.provideTwitterWebPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideTwitterWebPresenterFactory.create(builder.myAccountModule, provideTwitterAccessTokenRequestUseCaseProvider, provideRegisterWithSocialNetworkUserUseCaseProvider, provideTwitterUserInfoRequestUseCaseProvider, provideGetTwitterUserInfoProvider, provideTwitterAuthUrlRequestUseCaseProvider));
    this.provideForgotPasswordUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideForgotPasswordUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Its auth-module use case is a separate instance from BCMRegisterPresenter's, because that
    // factory is unscoped.
    this.provideForgotPasswordPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideForgotPasswordPresenterFactory.create(builder.myAccountModule, provideForgotPasswordUseCaseProvider, provideGetAuthModuleUseCaseProvider, moduleModelDataMapperProvider));
  }

  /**
   * Returns the cached Activity from ActivityModule. Repeated calls return the same object.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Each inject overload delegates to a private injector of the same type. The returned instance
   * is dropped because the argument is changed in place.
   */
  @Override
  public void inject(BCMSelectCountryForAddressActivity bCMSelectCountryForAddressActivity) {
    injectBCMSelectCountryForAddressActivity(bCMSelectCountryForAddressActivity);
  }

  @Override
  public void inject(BCMSelectStateForAddressActivity bCMSelectStateForAddressActivity) {
    injectBCMSelectStateForAddressActivity(bCMSelectStateForAddressActivity);
  }

  /**
   * This screen gets only the BaseActivity members. No screen-specific presenter is set.
   */
  @Override
  public void inject(MagentoLoginActivity magentoLoginActivity) {
    injectMagentoLoginActivity(magentoLoginActivity);
  }

  @Override
  public void inject(SelectCountryForAddressActivity selectCountryForAddressActivity) {
    injectSelectCountryForAddressActivity(selectCountryForAddressActivity);
  }

  @Override
  public void inject(SelectStateForAddressActivity selectStateForAddressActivity) {
    injectSelectStateForAddressActivity(selectStateForAddressActivity);
  }

  /**
   * Unlike the other address screens, each call gives the fragment a newly built presenter.
   */
  @Override
  public void inject(CreateAddressFragmentV2 createAddressFragmentV2) {
    injectCreateAddressFragmentV2(createAddressFragmentV2);
  }

  @Override
  public void inject(EditAddressFragment editAddressFragment) {
    injectEditAddressFragment(editAddressFragment);
  }

  @Override
  public void inject(ShippingBillingFragment shippingBillingFragment) {
    injectShippingBillingFragment(shippingBillingFragment);
  }

  @Override
  public void inject(BCMForgotPasswordFragment bCMForgotPasswordFragment) {
    injectBCMForgotPasswordFragment(bCMForgotPasswordFragment);
  }

  @Override
  public void inject(BCMOrderItemDetailsFragment bCMOrderItemDetailsFragment) {
    injectBCMOrderItemDetailsFragment(bCMOrderItemDetailsFragment);
  }

  @Override
  public void inject(GalriRioLoginFragmentV3 galriRioLoginFragmentV3) {
    injectGalriRioLoginFragmentV3(galriRioLoginFragmentV3);
  }

  @Override
  public void inject(MagentoOrderDetailsFragmentV2 magentoOrderDetailsFragmentV2) {
    injectMagentoOrderDetailsFragmentV2(magentoOrderDetailsFragmentV2);
  }

  @Override
  public void inject(MagentoOrderItemDetailsFragment magentoOrderItemDetailsFragment) {
    injectMagentoOrderItemDetailsFragment(magentoOrderItemDetailsFragment);
  }

  @Override
  public void inject(MagentoOrderListFragment magentoOrderListFragment) {
    injectMagentoOrderListFragment(magentoOrderListFragment);
  }

  @Override
  public void inject(AccountDetailsFragment accountDetailsFragment) {
    injectAccountDetailsFragment(accountDetailsFragment);
  }

  @Override
  public void inject(AccountManagerInfoFragment accountManagerInfoFragment) {
    injectAccountManagerInfoFragment(accountManagerInfoFragment);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment(changePasswordFragment);
  }

  @Override
  public void inject(MyAccountFragment myAccountFragment) {
    injectMyAccountFragment(myAccountFragment);
  }

  @Override
  public void inject(PtsAdditionalEditProfileFragment ptsAdditionalEditProfileFragment) {
    injectPtsAdditionalEditProfileFragment(ptsAdditionalEditProfileFragment);
  }

  @Override
  public void inject(BCMEditProfileFragment bCMEditProfileFragment) {
    injectBCMEditProfileFragment(bCMEditProfileFragment);
  }

  @Override
  public void inject(BCMLoginFragment bCMLoginFragment) {
    injectBCMLoginFragment(bCMLoginFragment);
  }

  @Override
  public void inject(BCMOrderDetailsFragment bCMOrderDetailsFragment) {
    injectBCMOrderDetailsFragment(bCMOrderDetailsFragment);
  }

  @Override
  public void inject(BCMSignUpFragment bCMSignUpFragment) {
    injectBCMSignUpFragment(bCMSignUpFragment);
  }

  @Override
  public void inject(LightSpeedInAppForgotPasswordFragment lightSpeedInAppForgotPasswordFragment) {
    injectLightSpeedInAppForgotPasswordFragment(lightSpeedInAppForgotPasswordFragment);
  }

  @Override
  public void inject(MagentoForgotPasswordFragmentV2 magentoForgotPasswordFragmentV2) {
    injectMagentoForgotPasswordFragmentV2(magentoForgotPasswordFragmentV2);
  }

  @Override
  public void inject(MagentoLoginFragmentV3 magentoLoginFragmentV3) {
    injectMagentoLoginFragmentV3(magentoLoginFragmentV3);
  }

  @Override
  public void inject(MagentoSignUpFragmentV2 magentoSignUpFragmentV2) {
    injectMagentoSignUpFragmentV2(magentoSignUpFragmentV2);
  }

  /**
   * Each call gives the dialog a new TermsPresenter. Only its about-us use case is shared.
   */
  @Override
  public void inject(TermsDialog termsDialog) {
    injectTermsDialog(termsDialog);
  }

  @Override
  public void inject(TwitterWebFragment twitterWebFragment) {
    injectTwitterWebFragment(twitterWebFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  /**
   * The four BaseActivity members are set first, then the screen's own presenter. The base members
   * are rebuilt on every call (70 parent reads), while the presenter comes from a cached provider.
   */
  private BCMSelectCountryForAddressActivity injectBCMSelectCountryForAddressActivity(BCMSelectCountryForAddressActivity instance) {
    // A new Navigator per injection, constructed directly rather than through a provider.
    BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    BCMSelectCountryForAddressActivity_MembersInjector.injectMPresenter(instance, provideBCMSelectDataForAddressPresenterProvider.get());
    return instance;
  }

  /**
   * Receives the same BCM select-data presenter as the BCM country activity in this component.
   */
  private BCMSelectStateForAddressActivity injectBCMSelectStateForAddressActivity(BCMSelectStateForAddressActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    BCMSelectStateForAddressActivity_MembersInjector.injectMPresenter(instance, provideBCMSelectDataForAddressPresenterProvider.get());
    return instance;
  }

  /**
   * Stops after the BaseActivity members. This activity has no own presenter injected here.
   */
  private MagentoLoginActivity injectMagentoLoginActivity(MagentoLoginActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    return instance;
  }

  /**
   * Uses the non-BCM select-data presenter, also shared with the state activity.
   */
  private SelectCountryForAddressActivity injectSelectCountryForAddressActivity(SelectCountryForAddressActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    SelectCountryForAddressActivity_MembersInjector.injectMPresenter(instance, provideSelectDataForAddressPresenterProvider.get());
    return instance;
  }

  /**
   * Same base members and the same non-BCM presenter as the country activity.
   */
  private SelectStateForAddressActivity injectSelectStateForAddressActivity(SelectStateForAddressActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    SelectStateForAddressActivity_MembersInjector.injectMPresenter(instance, provideSelectDataForAddressPresenterProvider.get());
    return instance;
  }

  /**
   * getCreateAddressPresenter is not cached, so two fragments injected through one component get
   * different presenters.
   */
  private CreateAddressFragmentV2 injectCreateAddressFragmentV2(CreateAddressFragmentV2 instance) {
    CreateAddressFragmentV2_MembersInjector.injectMPresenter(instance, getCreateAddressPresenter());
    return instance;
  }

  /**
   * The delete-address presenter is the only member set on this fragment.
   */
  private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
    EditAddressFragment_MembersInjector.injectMDeleteAddressPresenter(instance, provideDeleteAddressPresenterProvider.get());
    return instance;
  }

  /**
   * Cached presenter whose delete-address use case is independent of EditAddressFragment's.
   */
  private ShippingBillingFragment injectShippingBillingFragment(ShippingBillingFragment instance) {
    ShippingBillingFragment_MembersInjector.injectMShippingBillingPresenter(instance, provideShippingBillingPresenterProvider.get());
    return instance;
  }

  /**
   * Cached BCM forgot-password presenter with its cached submit use case.
   */
  private BCMForgotPasswordFragment injectBCMForgotPasswordFragment(BCMForgotPasswordFragment instance) {
    BCMForgotPasswordFragment_MembersInjector.injectMPresenter(instance, provideBCMForgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter holds the product-URL use case that it shares with the order-details presenter.
   */
  private BCMOrderItemDetailsFragment injectBCMOrderItemDetailsFragment(BCMOrderItemDetailsFragment instance) {
    BCMOrderItemDetailsFragment_MembersInjector.injectMPresenter(instance, provideBCMOrderItemDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Same login presenter object as MagentoLoginFragmentV3 receives.
   */
  private GalriRioLoginFragmentV3 injectGalriRioLoginFragmentV3(GalriRioLoginFragmentV3 instance) {
    GalriRioLoginFragmentV3_MembersInjector.injectMLoginPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Same order-details presenter as BCMOrderDetailsFragment, set through a setter named for the
   * order-details field.
   */
  private MagentoOrderDetailsFragmentV2 injectMagentoOrderDetailsFragmentV2(MagentoOrderDetailsFragmentV2 instance) {
    MagentoOrderDetailsFragmentV2_MembersInjector.injectOrderDetailsPresenter(instance, provideMyOrderDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * Cached presenter built on the shared product-URL use case.
   */
  private MagentoOrderItemDetailsFragment injectMagentoOrderItemDetailsFragment(MagentoOrderItemDetailsFragment instance) {
    MagentoOrderItemDetailsFragment_MembersInjector.injectMPresenter(instance, provideMagentoOrderItemDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Cached order-list presenter. Repeated injections reuse it.
   */
  private MagentoOrderListFragment injectMagentoOrderListFragment(MagentoOrderListFragment instance) {
    MagentoOrderListFragment_MembersInjector.injectMPresenter(instance, provideMagentoOrderListPresenterProvider.get());
    return instance;
  }

  /**
   * The profile presenter goes into the setter named for the fragment's profile presenter field.
   */
  private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
    AccountDetailsFragment_MembersInjector.injectMMyProfilePresenter(instance, provideProfilePresenterProvider.get());
    return instance;
  }

  /**
   * Cached account-manager presenter.
   */
  private AccountManagerInfoFragment injectAccountManagerInfoFragment(AccountManagerInfoFragment instance) {
    AccountManagerInfoFragment_MembersInjector.injectMPresenter(instance, provideAccountManagerInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Cached change-password presenter.
   */
  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectMChangePasswordPresenter(instance, provideChangePasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Cached MyAccountPresenter, including its inline BCM logged-in-user use case.
   */
  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectMMyAccountPresenter(instance, provideMyAccountPresenterProvider.get());
    return instance;
  }

  /**
   * Cached Pts edit-profile presenter with three cached use cases.
   */
  private PtsAdditionalEditProfileFragment injectPtsAdditionalEditProfileFragment(PtsAdditionalEditProfileFragment instance) {
    PtsAdditionalEditProfileFragment_MembersInjector.injectMPresenter(instance, providePtsEditProfilePresenterProvider.get());
    return instance;
  }

  /**
   * Cached BCM edit-profile presenter.
   */
  private BCMEditProfileFragment injectBCMEditProfileFragment(BCMEditProfileFragment instance) {
    BCMEditProfileFragment_MembersInjector.injectMPresenter(instance, provideBCMEditProfilePresenterProvider.get());
    return instance;
  }

  /**
   * Gets the BCM login presenter, not the shared one used by the GalriRio and Magento login
   * fragments.
   */
  private BCMLoginFragment injectBCMLoginFragment(BCMLoginFragment instance) {
    BCMLoginFragment_MembersInjector.injectMLoginPresenter(instance, provideBCMLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Shares the order-details presenter with MagentoOrderDetailsFragmentV2.
   */
  private BCMOrderDetailsFragment injectBCMOrderDetailsFragment(BCMOrderDetailsFragment instance) {
    BCMOrderDetailsFragment_MembersInjector.injectMPresenter(instance, provideMyOrderDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * The BCM sign-up fragment is driven by the cached BCM register presenter.
   */
  private BCMSignUpFragment injectBCMSignUpFragment(BCMSignUpFragment instance) {
    BCMSignUpFragment_MembersInjector.injectMPresenter(instance, provideBCMRegisterPresenterProvider.get());
    return instance;
  }

  /**
   * Gets the Magento forgot-password presenter, the same object as
   * MagentoForgotPasswordFragmentV2.
   */
  private LightSpeedInAppForgotPasswordFragment injectLightSpeedInAppForgotPasswordFragment(LightSpeedInAppForgotPasswordFragment instance) {
    LightSpeedInAppForgotPasswordFragment_MembersInjector.injectMPresenter(instance, provideMagentoForgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Same cached presenter as the LightSpeed forgot-password fragment.
   */
  private MagentoForgotPasswordFragmentV2 injectMagentoForgotPasswordFragmentV2(MagentoForgotPasswordFragmentV2 instance) {
    MagentoForgotPasswordFragmentV2_MembersInjector.injectMPresenter(instance, provideMagentoForgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Shares the login presenter with GalriRioLoginFragmentV3.
   */
  private MagentoLoginFragmentV3 injectMagentoLoginFragmentV3(MagentoLoginFragmentV3 instance) {
    MagentoLoginFragmentV3_MembersInjector.injectMLoginPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Two presenters are set, in the order shown. The checkout one shares its cached register use
   * case with both login presenters.
   */
  private MagentoSignUpFragmentV2 injectMagentoSignUpFragmentV2(MagentoSignUpFragmentV2 instance) {
    MagentoSignUpFragmentV2_MembersInjector.injectMPresenter(instance, provideRegisterAccountPresenterProvider.get());
    MagentoSignUpFragmentV2_MembersInjector.injectMCheckoutPresenter(instance, provideRegisterToCheckoutPresenterProvider.get());
    return instance;
  }

  /**
   * A new Terms presenter on each injection, because its provider is unwrapped.
   */
  private TermsDialog injectTermsDialog(TermsDialog instance) {
    TermsDialog_MembersInjector.injectMPresenter(instance, provideTermsPresenterProvider.get());
    return instance;
  }

  /**
   * Cached Twitter presenter.
   */
  private TwitterWebFragment injectTwitterWebFragment(TwitterWebFragment instance) {
    TwitterWebFragment_MembersInjector.injectMPresenter(instance, provideTwitterWebPresenterProvider.get());
    return instance;
  }

  /**
   * Cached presenter built on the cached forgot-password use case and an unscoped auth-module use
   * case.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectMPresenter(instance, provideForgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Adapter from the parent's appRepository() accessor to a Provider. It holds only the parent and
   * asks it again on every get(), so each use case built by a factory reflects what the parent
   * returns at that moment.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository implements Provider<AppRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRepository get() {
      // Throws NullPointerException with the given message when the parent returns null, so a
      // missing repository fails at use time rather than at build().
      return Preconditions.checkNotNull(applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumers are the region-list use case factory and the CheckoutModule quote-status factory.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository implements Provider<CheckoutRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckoutRepository get() {
      return Preconditions.checkNotNull(applicationComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumers are the order-list, order-list V2, BCM order-list and quote-order factories.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository implements Provider<DeviceRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeviceRepository get() {
      return Preconditions.checkNotNull(applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumers include the general-setting, auth-module, module-by-id and about-us use case
   * factories.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository implements Provider<ModuleRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ModuleRepository get() {
      return Preconditions.checkNotNull(applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to every use case factory here, together with the thread-executor adapter.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the product-URL use case factory reads this adapter.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository implements Provider<ProductRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      return Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null check as the other adapters, applied on each get().
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The adapter shared by the largest number of use case factories in initialize.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository implements Provider<UserRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects modules and the parent component. Each setter rejects null at once through
   * checkNotNull and returns this for chaining. Setting a module twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Has no default. build() throws IllegalStateException if it is never set.
     */
    private ActivityModule activityModule;

    private MyAccountModule myAccountModule;

    private UserModule userModule;

    private SpecialModule specialModule;

    private ShoppingCartModule shoppingCartModule;

    private CheckoutModule checkoutModule;

    private BaseModule baseModule;

    private GalriRioAppModModule galriRioAppModModule;

    private ProductModule productModule;

    private MessageModule messageModule;

    private GalriRioAppModule galriRioAppModule;

    /**
     * Required like activityModule. It is checked only after all default modules have been
     * created.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder is obtained only through DaggerMyAccountComponent.builder().
     */
    private Builder() {}

    /**
     * The order of checks decides which error is reported. ActivityModule is checked before any
     * defaults are made, and ApplicationComponent only afterwards, so with both missing the
     * exception names ActivityModule. Each module left null is replaced with a new no-argument
     * instance.
     */
    public MyAccountComponent build() {
      if (activityModule == null) {
        // The message uses the module's canonical class name followed by " must be set".
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (myAccountModule == null) {
        // Defaulting here lets callers skip modules that need no configuration and pass a module
        // only to supply a non-default instance.
        this.myAccountModule = new MyAccountModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
      }
      if (shoppingCartModule == null) {
        this.shoppingCartModule = new ShoppingCartModule();
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutModule();
      }
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      if (galriRioAppModModule == null) {
        this.galriRioAppModModule = new GalriRioAppModModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (galriRioAppModule == null) {
        this.galriRioAppModule = new GalriRioAppModule();
      }
      if (applicationComponent == null) {
        // Reached only when ActivityModule was set, so the missing parent is the only problem
        // reported.
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize with this Builder, so the Builder's values are read once,
      // at this point.
      return new DaggerMyAccountComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException at the setter call, so a null surfaces before
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myAccountModule(MyAccountModule myAccountModule) {
      this.myAccountModule = Preconditions.checkNotNull(myAccountModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder specialModule(SpecialModule specialModule) {
      this.specialModule = Preconditions.checkNotNull(specialModule);
      return this;
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder checkoutModule(CheckoutModule checkoutModule) {
      this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
      this.galriRioAppModModule = Preconditions.checkNotNull(galriRioAppModModule);
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder galriRioAppModule(GalriRioAppModule galriRioAppModule) {
      this.galriRioAppModule = Preconditions.checkNotNull(galriRioAppModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // The component's adapters and direct getters later call accessors on this object. It must
      // be ready to supply repositories and executors when screens are injected.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
