package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LSUpdateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsCreateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsCreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMCreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.BCMOnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.PtsOnlineCartPresenter;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMOnlineCartCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideEditAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGalririoCreateAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLSUpdateCheckoutAddressPresenterImpFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePtsCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePtsCreateCheckoutAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePtsEditAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTermsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMDeleteItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMGetCheckoutUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMGetOnlineCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMOnlineCartPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMUpdateCartItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvidePtsOnlineCartPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveBCMCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateBCMQtyCartItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMCreateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetCountriesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetStateUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Wires together presenters and use cases for the shopping cart, checkout and account address screens.
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
    /**
     * These module and component fields must be assigned before any private getter runs. Each
     * getter dereferences them directly, so an unassigned one fails with a NullPointerException
     * when the presenter is built.
     */
    private CheckoutModule checkoutModule;
    private MyAccountModule myAccountModule;
    private ApplicationComponent applicationComponent;
    private UserModule userModule;
    private ShoppingCartModule shoppingCartModule;
    /**
     * These fields hold providers, not use cases. Every presenter build calls get() again, and
     * whether that returns a shared or a new use case depends on how each provider was created,
     * not on this class.
     */
    private Provider<BaseUseCase> provideGetModuleAboutUsUseCaseProvider;
    private Provider<BaseUseCase> provideCreateAddressToCheckoutUseCaseProvider;
    private Provider<BaseUseCase> provideGetGeneralSettingsUseCaseProvider;
    private Provider<BaseUseCase> provideGetRegionListUseCaseProvider;
    private Provider<BaseUseCase> provideGetUserProfileUseCaseProvider;
    private Provider<BaseUseCase> provideEditAddressUseCaseProvider;
    private Provider<BaseUseCase> provideBCMSetCartAddressUseCaseProvider;
    private Provider<BaseUseCase> provideBCMSetShippingMethodUseCaseProvider;
    private Provider<BaseUseCase> provideCreateWebPaymentUrlUseCaseProvider;
    private Provider<BaseUseCase> provideUpdateLSAddressUseCaseProvider;
    private Provider<BaseUseCase> provideAddBCMCouponCodeUseCaseProvider;
    private Provider<BaseUseCase> provideRemoveBCMCouponCodeUseCaseProvider;
    private Provider<BaseUseCase> provideGetProductOrderingSettingsUseCaseProvider;
    private Provider<BaseUseCase> provideGetAdditionalAddressSettingUseCaseProvider;
    private Provider<BaseUseCase> provideCreateAdditionalAddressUseCaseProvider;
    private Provider<BaseUseCase> provideUpdateAdditionalAddressUseCaseProvider;
    private Provider<BaseUseCase> provideApplyCouponV2UseCaseProvider;
    private Provider<BaseUseCase> provideRemoveCouponV2UseCaseProvider;
    private Provider<BaseUseCase> provideGetCrossSellProductUseCaseProvider;
    private Provider<BaseUseCase> provideBCMSetBillingAndShippingAddressUseCaseProvider;
    private Provider<BaseUseCase> provideBCMGetReviewCheckoutUrlUseCaseProvider;
    private Provider<BaseUseCase> provideBcmGetCreateAddressFormUseCaseProvider;

    /**
     * Each call builds a new presenter through the module, and nothing in this class keeps the
     * result.
     */
    private TermsPresenter getTermsPresenter() {
        return MyAccountModule_ProvideTermsPresenterFactory
                .proxyProvideTermsPresenter(myAccountModule,
                        provideGetModuleAboutUsUseCaseProvider.get(),
                        getModuleModelDataMapper());
    }

    /**
     * Arguments are passed by position, and most share the type BaseUseCase. Swapping two of them
     * still compiles but hands the presenter the wrong use case, so the order must match the
     * module's provide method. A new AppModelDataMapper is created for every presenter built here.
     */
    private GalririoCreateAddressToCheckoutPresenter getGalririoCreateAddressToCheckoutPresenter() {
        return MyAccountModule_ProvideGalririoCreateAddressToCheckoutPresenterFactory
                .proxyProvideGalririoCreateAddressToCheckoutPresenter(myAccountModule,
                        provideCreateAddressToCheckoutUseCaseProvider.get(),
                        provideGetGeneralSettingsUseCaseProvider.get(),
                        provideGetRegionListUseCaseProvider.get(),
                        provideGetUserProfileUseCaseProvider.get(),
                        getNamedBaseUseCase(),
                        getUserModelDataMapper(),
                        new AppModelDataMapper());
    }

    /**
     * This presenter and the LS update-checkout presenter below take the same nine arguments in
     * the same order. Only the module factory differs, so a change to one argument list usually
     * belongs in both.
     */
    private EditAddressPresenter getEditAddressPresenter() {
        return MyAccountModule_ProvideEditAddressPresenterFactory
                .proxyProvideEditAddressPresenter(myAccountModule,
                        provideCreateAddressToCheckoutUseCaseProvider.get(),
                        provideGetGeneralSettingsUseCaseProvider.get(),
                        provideGetRegionListUseCaseProvider.get(),
                        provideGetUserProfileUseCaseProvider.get(),
                        getNamedBaseUseCase(),
                        provideEditAddressUseCaseProvider.get(),
                        provideUpdateLSAddressUseCaseProvider.get(),
                        getUserModelDataMapper(),
                        new AppModelDataMapper());
    }

    private LSUpdateCheckoutAddressPresenter getLSUpdateCheckoutAddressPresenter() {
        return MyAccountModule_ProvideLSUpdateCheckoutAddressPresenterImpFactory
                .proxyProvideLSUpdateCheckoutAddressPresenterImp(myAccountModule,
                        provideCreateAddressToCheckoutUseCaseProvider.get(),
                        provideGetGeneralSettingsUseCaseProvider.get(),
                        provideGetRegionListUseCaseProvider.get(),
                        provideGetUserProfileUseCaseProvider.get(),
                        getNamedBaseUseCase(),
                        provideEditAddressUseCaseProvider.get(),
                        provideUpdateLSAddressUseCaseProvider.get(),
                        getUserModelDataMapper(),
                        new AppModelDataMapper());
    }

    /**
     * The fourteen arguments after the module are three mappers and eleven use cases. The
     * logged-in-user use case from getNamedBaseUseCase10() is built anew here. The checkout and
     * BCM create-address presenters get their own separate instances, so the three presenters
     * never share one through this class.
     */
    private BCMOnlineCartPresenter getBCMOnlineCartPresenter() {
        return ShoppingCartModule_ProvideBCMOnlineCartPresenterFactory
                .proxyProvideBCMOnlineCartPresenter(shoppingCartModule,
                        getOnlineCartModelDataMapper(),
                        getUserModelDataMapper(),
                        getProductModelDataMapper(),
                        getNamedBaseUseCase10(),
                        getNamedBaseUseCase3(),
                        getNamedBaseUseCase11(),
                        getNamedBaseUseCase12(),
                        getNamedBaseUseCase13(),
                        getNamedBaseUseCase14(),
                        getNamedBaseUseCase15(),
                        getNamedBaseUseCase16(),
                        provideAddBCMCouponCodeUseCaseProvider.get(),
                        provideRemoveBCMCouponCodeUseCaseProvider.get());
    }

    /**
     * getNamedBaseUseCase7() fills two parameter positions, and each call runs its own
     * construction. getNamedBaseUseCase3() is also passed to the BCM cart presenter, again as a
     * separately built instance.
     */
    private PtsOnlineCartPresenter getPtsOnlineCartPresenter() {
        return ShoppingCartModule_ProvidePtsOnlineCartPresenterFactory
                .proxyProvidePtsOnlineCartPresenter(shoppingCartModule,
                        getShoppingCartModelDataMapper(),
                        getOnlineCartModelDataMapper(),
                        getUserModelDataMapper(),
                        getProductModelDataMapper(),
                        getNamedBaseUseCase4(),
                        getNamedBaseUseCase5(),
                        getNamedBaseUseCase6(),
                        getNamedBaseUseCase(),
                        provideGetProductOrderingSettingsUseCaseProvider.get(),
                        getNamedBaseUseCase2(),
                        getNamedBaseUseCase7(),
                        provideApplyCouponV2UseCaseProvider.get(),
                        provideRemoveCouponV2UseCaseProvider.get(),
                        provideGetCrossSellProductUseCaseProvider.get(),
                        getNamedBaseUseCase8(),
                        getNamedBaseUseCase9(),
                        getNamedBaseUseCase7(),
                        getNamedBaseUseCase3());
    }

    /**
     * The create and edit presenters differ only in their second use case. This one gets the
     * create-additional-address provider, and the edit presenter gets the update one.
     */
    private PtsCreateAddressPresenter getPtsCreateAddressPresenter() {
        return MyAccountModule_ProvidePtsCreateAddressPresenterFactory
                .proxyProvidePtsCreateAddressPresenter(myAccountModule,
                        provideGetAdditionalAddressSettingUseCaseProvider.get(),
                        provideCreateAdditionalAddressUseCaseProvider.get(),
                        getUserModelDataMapper());
    }

    private PtsEditAddressPresenter getPtsEditAddressPresenter() {
        return MyAccountModule_ProvidePtsEditAddressPresenterFactory
                .proxyProvidePtsEditAddressPresenter(myAccountModule,
                        provideGetAdditionalAddressSettingUseCaseProvider.get(),
                        provideUpdateAdditionalAddressUseCaseProvider.get(),
                        getUserModelDataMapper());
    }

    /**
     * This matches the create-address presenter above, with getNamedBaseUseCase() inserted as the
     * third argument before the mapper.
     */
    private PtsCreateCheckoutAddressPresenter getPtsCreateCheckoutAddressPresenter() {
        return MyAccountModule_ProvidePtsCreateCheckoutAddressPresenterFactory
                .proxyProvidePtsCreateCheckoutAddressPresenter(myAccountModule,
                        provideGetAdditionalAddressSettingUseCaseProvider.get(),
                        provideCreateAdditionalAddressUseCaseProvider.get(),
                        getNamedBaseUseCase(),
                        getUserModelDataMapper());
    }

    /**
     * The logged-in-user use case sits between the two mappers and the review-checkout-URL
     * provider. Like the other BaseUseCase arguments, its position is the only thing tying it to
     * the right parameter.
     */
    private BCMOnlineCartCheckoutPresenter getBCMOnlineCartCheckoutPresenter() {
        return CheckoutModule_ProvideBCMOnlineCartCheckoutPresenterFactory
                .proxyProvideBCMOnlineCartCheckoutPresenter(checkoutModule,
                        provideBCMSetCartAddressUseCaseProvider.get(),
                        provideBCMSetShippingMethodUseCaseProvider.get(),
                        provideCreateWebPaymentUrlUseCaseProvider.get(),
                        getUserModelDataMapper(),
                        getOnlineCartModelDataMapper(),
                        getNamedBaseUseCase10(),
                        provideBCMGetReviewCheckoutUrlUseCaseProvider.get(),
                        provideBCMSetBillingAndShippingAddressUseCaseProvider.get());
    }

    /**
     * The countries, state and create-address use cases are passed in that order, then the user
     * mapper, with the logged-in-user use case last.
     */
    private BCMCreateAddressPresenter getBCMCreateAddressPresenter() {
        return MyAccountModule_ProvideBCMCreateAddressPresenterFactory
                .proxyProvideBCMCreateAddressPresenter(myAccountModule,
                        provideBcmGetCreateAddressFormUseCaseProvider.get(),
                        getNamedBaseUseCase17(),
                        getNamedBaseUseCase18(),
                        getNamedBaseUseCase19(),
                        getUserModelDataMapper(),
                        getNamedBaseUseCase10());
    }

    /**
     * Java evaluates these arguments left to right. If the application component returns null,
     * checkNotNull throws a NullPointerException with the given message, the remaining accessors
     * are not called, and no use case is built. This method leads with userRepository, while the
     * ShoppingCartModule use cases below lead with threadExecutor. The order follows each module
     * method's own signature.
     */
    private BaseUseCase getNamedBaseUseCase10() {
        return UserModule_ProvideBCMGetLoggedInUserUseCaseFactory
                .proxyProvideBCMGetLoggedInUserUseCase(userModule,
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The five dependencies are fetched from the application component on every call, so each use
     * case built here receives whatever those accessors return at that moment.
     */
    private BaseUseCase getNamedBaseUseCase11() {
        return ShoppingCartModule_ProvideBCMGetOnlineCartUseCaseFactory
                .proxyProvideBCMGetOnlineCartUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This uses the same five dependencies in the same order as getNamedBaseUseCase11(). Only the
     * module method differs, and a changed signature there must be mirrored here.
     */
    private BaseUseCase getNamedBaseUseCase12() {
        return ShoppingCartModule_ProvideBCMDeleteItemInCartUseCaseFactory
                .proxyProvideBCMDeleteItemInCartUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    private BaseUseCase getNamedBaseUseCase13() {
        return ShoppingCartModule_ProvideBCMUpdateCartItemUseCaseFactory
                .proxyProvideBCMUpdateCartItemUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This has the same dependency list and order as the other ShoppingCartModule use cases.
     */
    private BaseUseCase getNamedBaseUseCase14() {
        return ShoppingCartModule_ProvideBCMGetCheckoutUrlUseCaseFactory
                .proxyProvideBCMGetCheckoutUrlUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This has the same dependency list and order as the other ShoppingCartModule use cases. Each
     * call builds a separate use case.
     */
    private BaseUseCase getNamedBaseUseCase15() {
        return ShoppingCartModule_ProvideSaveBCMCartIdUseCaseFactory
                .proxyProvideSaveBCMCartIdUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    private BaseUseCase getNamedBaseUseCase16() {
        return ShoppingCartModule_ProvideUpdateBCMQtyCartItemUseCaseFactory
                .proxyProvideUpdateBCMQtyCartItemUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The UserModule country, state and create-address use cases put appRepository first, then
     * userRepository, threadExecutor and postExecutionThread. This differs from
     * getNamedBaseUseCase10(), which takes no appRepository.
     */
    private BaseUseCase getNamedBaseUseCase17() {
        return UserModule_ProvideBCMGetCountriesUseCaseFactory
                .proxyProvideBCMGetCountriesUseCase(userModule,
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    private BaseUseCase getNamedBaseUseCase18() {
        return UserModule_ProvideBCMGetStateUseCaseFactory
                .proxyProvideBCMGetStateUseCase(userModule,
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This is the last of the three address-form use cases passed to the BCM create-address
     * presenter. It uses the same four dependencies in the same order as the country and state use
     * cases above.
     */
    private BaseUseCase getNamedBaseUseCase19() {
        return UserModule_ProvideBCMCreateAddressUseCaseFactory
                .proxyProvideBCMCreateAddressUseCase(userModule,
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"));
    }
}
