/*
 * Declares Dagger bindings in two groups. The first turns the repositories and the two executor
 * objects into use cases, each returned as BaseUseCase under a @Named string. The second feeds
 * keyed use cases and data mappers into presenter implementations, which are returned under their
 * interface types. Every use case shares one type, so the @Named string is the only thing that
 * tells them apart, and Dagger looks each key up across the whole component. Bindings marked
 * @PerActivity give one instance per component with that scope. The presenters without it, mostly
 * address forms plus TermsPresenter, are built anew for each injection.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductUrlUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.BCMSubmitForgotPasswordUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.EditCustomProfileUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.EditUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.GetAccountManagerInfoUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.GetUserProfileV2UseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.GetUserPropertiesUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.LoginUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.LoginUserV2UseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.MagentoSubmitForgotPasswordUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.RegisterMagentoCustomUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.RegisterMagentoUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.RegisterNormalUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.ReloadUserProfileUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BCMEditProfileUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BCMLoginUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BCMRegisterUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BcmGetSignUpFormUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.LsFacebookLoginUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.LsGetSocialSettingUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.PayPalAuthUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.LoadSaveAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.additional.GetAdditionalSignupSettingUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.additional.SignupAdditionalUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.additional.UpdateAdditionalUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.BCM.GetBCMOrderDetailUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.BCM.GetBCMOrderListUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.GetMyOrderUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.orderv2.GetMagentoOrderDetailV2UseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.orderv2.GetMagentoOrderListV2UseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.quote.GetQuoteOrderUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.quote.IsQuoteOptionModeOnUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.password.ChangePasswordUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.password.ForgotPasswordUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LSUpdateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PrestashopCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsCreateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.GalririoCreateAddressToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.LSUpdateCheckoutAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoCreateAddressToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.PrestashopCustomerInfoPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.PtsCreateCheckoutAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.AccountManagerInfoPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.BCMForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CustomEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LSAddressListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsCreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsSelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMCreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMRegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement.BCMCreateAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement.BCMEditProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement.BCMLoginPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement.BCMOrderItemDetailPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement.BCMRegisterPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement.BCMSelectAddressToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement.BCMSelectDataForAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.AccountManagerInfoPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.BCMForgotPasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ChangePasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.CreateAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.CustomEditProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.DeleteAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.EditAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.EditProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ForgotPasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.GuestSelectAddressToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.LSAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.LoginPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MagentoForgotPasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MagentoOrderItemDetailPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MagentoOrderListPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MyAccountPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MyOrderDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.PtsCreateAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.PtsEditAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.PtsEditProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.PtsSelectAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.RegisterAccountPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.SelectAddressToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.SelectDataForAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ShippingBillingPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.TermsPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.TwitterWebPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.RegisterToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * My-account use cases and presenters: login and registration, profile, password, address book,
 * orders, and the address and customer screens of checkout.
 */
@Module
public class MyAccountModule {

    @PerActivity
    @Provides
    @Named("loginUserUseCase")
    BaseUseCase provideLoginUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LoginUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This is a separate key, and so a separate instance, from loginUserUseCase, even though both
     * take the same four dependencies. Both login presenters receive each of the two, in adjacent
     * ninth and third positions of their argument lists.
     */
    @PerActivity
    @Provides
    @Named("loginUserV2UseCase")
    BaseUseCase provideLoginUserV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LoginUserV2UseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The registerUserUseCase key is backed by RegisterNormalUserUseCase. In this module it
     * reaches three presenters: LoginPresenter, BCMLoginPresenter and RegisterToCheckoutPresenter.
     */
    @PerActivity
    @Provides
    @Named("registerUserUseCase")
    BaseUseCase provideRegisterUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // The constructor is handed userRepository first, the reverse of this method's parameter
        // list. Keep that order if the parameters are reworked.
        return new RegisterNormalUserUseCase(userRepository, appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * In this module only the two login presenters consume this key, as the eighth use case in
     * each.
     */
    @PerActivity
    @Provides
    @Named("loadSaveAddressUseCase")
    BaseUseCase provideLoadSaveAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LoadSaveAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by both login presenters as their tenth use case. Within one PerActivity component
     * they get the same instance.
     */
    @PerActivity
    @Provides
    @Named("lsFacebookLoginUserUseCase")
    BaseUseCase provideLsFacebookLoginUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LsFacebookLoginUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by both login presenters immediately after lsFacebookLoginUserUseCase.
     */
    @PerActivity
    @Provides
    @Named("lsGetSocialSettingUseCase")
    BaseUseCase provideLsGetSocialSettingUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LsGetSocialSettingUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * A capitalised key. In this module only BCMLoginPresenter consumes it, as its final argument
     * after the eleven use cases it shares with LoginPresenter.
     */
    @PerActivity
    @Provides
    @Named("BCMLoginUserUseCase")
    BaseUseCase provideBCMLoginUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMLoginUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by BCMRegisterPresenter as its fourth argument, after the auth-module, country and
     * state use cases.
     */
    @PerActivity
    @Provides
    @Named("BCMRegisterUserUseCase")
    BaseUseCase provideBCMRegisterUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMRegisterUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Unlike the BCM keys around it, this key starts with a lower-case "bcm", and Dagger compares
     * the string exactly. BCMRegisterPresenter and BCMEditProfilePresenter both receive it, so
     * within one PerActivity component they hold the same instance.
     */
    @PerActivity
    @Provides
    @Named("bcmGetSignUpFormUseCase")
    BaseUseCase provideBcmGetSignUpFormUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BcmGetSignUpFormUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by BCMEditProfilePresenter, third of its four arguments.
     */
    @PerActivity
    @Provides
    @Named("BCMEditProfileUseCase")
    BaseUseCase provideBCMEditProfileUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMEditProfileUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by BCMForgotPasswordPresenter. It is one of three forgot-password keys in this
     * module, each bound to its own use case class and feeding its own presenter.
     */
    @PerActivity
    @Provides
    @Named("BCMSubmitForgotPasswordUseCase")
    BaseUseCase provideBCMSubmitForgotPasswordUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMSubmitForgotPasswordUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by MagentoForgotPasswordPresenter. It takes the same four dependencies as the BCM
     * and plain forgot-password bindings.
     */
    @PerActivity
    @Provides
    @Named("magentoSubmitForgotPasswordUseCase")
    BaseUseCase provideMagentoSubmitForgotPasswordUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new MagentoSubmitForgotPasswordUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by ForgotPasswordPresenter, which also receives getAuthModuleUseCase and a
     * ModuleModelDataMapper rather than a UserModelDataMapper.
     */
    @PerActivity
    @Provides
    @Named("forgotPasswordUseCase")
    BaseUseCase provideForgotPasswordUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ForgotPasswordUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by ChangePasswordPresenter, which pairs it with getUserUseCase.
     */
    @PerActivity
    @Provides
    @Named("changePasswordUseCase")
    BaseUseCase provideChangePasswordUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ChangePasswordUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Shared by EditProfilePresenter and ProfilePresenter, each of which takes it second. Within
     * one PerActivity component both get the same EditUserUseCase.
     */
    @PerActivity
    @Provides
    @Named("editUserUseCase")
    BaseUseCase provideEditUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new EditUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by CustomEditProfilePresenter together with getUserPropertiesUseCase.
     */
    @PerActivity
    @Provides
    @Named("editCustomProfileUseCase")
    BaseUseCase provideEditCustomProfileUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new EditCustomProfileUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The parameter list and the constructor both put UserRepository before AppRepository, unlike
     * most bindings above. Dagger matches parameters by type, so the order here affects only the
     * constructor call.
     */
    @PerActivity
    @Provides
    @Named("getUserPropertiesUseCase")
    BaseUseCase provideGetUserPropertiesUseCase(UserRepository userRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetUserPropertiesUseCase(userRepository, appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Only EditProfilePresenter receives this key. ProfilePresenter takes the same first three use
     * cases but not this one.
     */
    @PerActivity
    @Provides
    @Named("getUserProfileV2UseCase")
    BaseUseCase provideGetUserProfileV2UseCase(UserRepository userRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetUserProfileV2UseCase(userRepository, appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by PtsEditProfilePresenter as its first argument.
     */
    @PerActivity
    @Provides
    @Named("reloadUserProfileUseCase")
    BaseUseCase provideReloadUserProfileUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ReloadUserProfileUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by RegisterAccountPresenter, second after the mapper.
     */
    @PerActivity
    @Provides
    @Named("registerMagentoUserUseCase")
    BaseUseCase provideRegisterMagentoUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RegisterMagentoUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("registerMagentoCustomUseCase")
    BaseUseCase provideRegisterMagentoCustomUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RegisterMagentoCustomUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by PtsEditProfilePresenter, second after reloadUserProfileUseCase.
     */
    @PerActivity
    @Provides
    @Named("getAdditionalSignupSettingUseCase")
    BaseUseCase provideGetAdditionalSignupSettingUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAdditionalSignupSettingUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Signing up and updating additional user data are separate keys backed by separate classes.
     * This one is for the signup side.
     */
    @PerActivity
    @Provides
    @Named("signupAdditionalUserUseCase")
    BaseUseCase provideSignupAdditionalUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SignupAdditionalUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Consumed by PtsEditProfilePresenter as its third argument.
     */
    @PerActivity
    @Provides
    @Named("updateAdditionalUserUseCase")
    BaseUseCase provideUpdateAdditionalUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UpdateAdditionalUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * UserRepository comes first in both the parameters and the constructor.
     * AccountManagerInfoPresenter is the consumer in this module.
     */
    @PerActivity
    @Provides
    @Named("getAccountManagerInfoUseCase")
    BaseUseCase provideGetAccountManagerInfoUseCase(UserRepository userRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAccountManagerInfoUseCase(userRepository, appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Alongside the usual repositories, this use case also needs DeviceRepository.
     * MagentoOrderListPresenter receives it third, after isQuoteOptionModeOnUseCase.
     */
    @PerActivity
    @Provides
    @Named("getQuoteOrderUseCase")
    BaseUseCase provideGetQuoteOrderUseCase(UserRepository userRepository,
            AppRepository appRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetQuoteOrderUseCase(userRepository, appRepository, deviceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This takes DeviceRepository as well. Although its name is BCM, it is consumed by
     * MagentoOrderListPresenter as the fifth use case, after the V1 and V2 Magento list keys.
     */
    @PerActivity
    @Provides
    @Named("getBCMOrderListUseCase")
    BaseUseCase provideGetBCMOrderListUseCase(AppRepository appRepository,
            UserRepository userRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetBCMOrderListUseCase(appRepository, userRepository, deviceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * MyOrderDetailsPresenter consumes it second, after the Magento V2 detail use case. No
     * DeviceRepository is needed here.
     */
    @PerActivity
    @Provides
    @Named("getBCMOrderDetailUseCase")
    BaseUseCase provideGetBCMOrderDetailUseCase(UserRepository userRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetBCMOrderDetailUseCase(userRepository, appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This is the only binding in this module that needs ProductRepository. Its parameters start
     * with the two executors. MagentoOrderItemDetailPresenter, BCMOrderItemDetailPresenter and
     * MyOrderDetailsPresenter all consume the key, so within one PerActivity component they share
     * one instance.
     */
    @PerActivity
    @Provides
    @Named("getProductUrlUseCase")
    BaseUseCase provideGetProductUrlUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository) {
        // The constructor order matches the parameter order, executors first. This differs from
        // the repository-first constructors elsewhere in this module.
        return new GetProductUrlUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, userRepository);
    }

    /**
     * This binding is unscoped, so each injection builds a new presenter, although scoped use
     * cases inside it can still be shared. It takes createAddressUseCase, not the checkout
     * variant, and adds updateLSAddressUseCase. getGeneralSettingsUseCase, with the trailing s, is
     * a different key from the getGeneralSettingUseCase that the login presenters receive.
     */
    @Provides
    CreateAddressPresenter provideCreateAddressPresenter(@Named("createAddressUseCase") BaseUseCase createAddressUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("updateLSAddressUseCase") BaseUseCase updateLSAddressUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        // All eight arguments after the first are positional. Six of them are BaseUseCase, so
        // putting two of them in the wrong slots would still compile.
        return new CreateAddressPresenterImp(createAddressUseCase, getGeneralSettingsUseCase, getRegionListUseCase, getUserProfileUseCase, getUserUseCase, updateLSAddressUseCase, userModelDataMapper, appModelDataMapper);
    }

    /**
     * Unscoped. Compared with CreateAddressPresenter, createAddressToCheckoutUseCase takes the
     * first slot and updateLSAddressUseCase is dropped, leaving seven arguments.
     */
    @Provides
    MagentoCreateAddressToCheckoutPresenter provideMagentoCreateAddressToCheckoutPresenter(@Named("createAddressToCheckoutUseCase") BaseUseCase createAddressToCheckoutUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        return new MagentoCreateAddressToCheckoutPresenterImp(createAddressToCheckoutUseCase, getGeneralSettingsUseCase, getRegionListUseCase, getUserProfileUseCase, getUserUseCase, userModelDataMapper, appModelDataMapper);
    }

    /**
     * The argument list is the same as the Magento checkout binding above, in the same order. Only
     * the implementation class differs.
     */
    @Provides
    GalririoCreateAddressToCheckoutPresenter provideGalririoCreateAddressToCheckoutPresenter(@Named("createAddressToCheckoutUseCase") BaseUseCase createAddressToCheckoutUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        return new GalririoCreateAddressToCheckoutPresenterImp(createAddressToCheckoutUseCase, getGeneralSettingsUseCase, getRegionListUseCase, getUserProfileUseCase, getUserUseCase, userModelDataMapper, appModelDataMapper);
    }

    /**
     * Unscoped, with nine arguments. It receives createAddressToCheckoutUseCase as well as
     * editAddressUseCase and updateLSAddressUseCase, so editing and LS updating come from separate
     * keys.
     */
    @Provides
    EditAddressPresenter provideEditAddressPresenter(@Named("createAddressToCheckoutUseCase") BaseUseCase createAddressToCheckoutUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("editAddressUseCase") BaseUseCase editAddressUseCase,
            @Named("updateLSAddressUseCase") BaseUseCase updateLSAddressUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        return new EditAddressPresenterImp(createAddressToCheckoutUseCase, getGeneralSettingsUseCase, getRegionListUseCase, getUserProfileUseCase, getUserUseCase, editAddressUseCase, updateLSAddressUseCase, userModelDataMapper, appModelDataMapper);
    }

    /**
     * Dagger keys this binding on its interface return type, not on the method name ending in Imp.
     * Its nine arguments match EditAddressPresenter's in content and order.
     */
    @Provides
    LSUpdateCheckoutAddressPresenter provideLSUpdateCheckoutAddressPresenterImp(@Named("createAddressToCheckoutUseCase") BaseUseCase createAddressToCheckoutUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("editAddressUseCase") BaseUseCase editAddressUseCase,
            @Named("updateLSAddressUseCase") BaseUseCase updateLSAddressUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        return new LSUpdateCheckoutAddressPresenterImp(createAddressToCheckoutUseCase, getGeneralSettingsUseCase, getRegionListUseCase, getUserProfileUseCase, getUserUseCase, editAddressUseCase, updateLSAddressUseCase, userModelDataMapper, appModelDataMapper);
    }

    /**
     * Unscoped. It pairs the getModuleAboutUsUseCase key with a ModuleModelDataMapper.
     */
    @Provides
    TermsPresenter provideTermsPresenter(@Named("getModuleAboutUsUseCase") BaseUseCase getModuleAboutUsUseCase,
            ModuleModelDataMapper moduleModelDataMapper) {
        return new TermsPresenterImp(getModuleAboutUsUseCase, moduleModelDataMapper);
    }

    /**
     * Unscoped. It uses the additional-address setting key together with the create use case.
     */
    @Provides
    PtsCreateAddressPresenter providePtsCreateAddressPresenter(@Named("getAdditionalAddressSettingUseCase") BaseUseCase getAdditionalAddressSettingUseCase,
            @Named("createAdditionalAddressUseCase") BaseUseCase createAdditionalAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new PtsCreateAddressPresenterImp(getAdditionalAddressSettingUseCase, createAdditionalAddressUseCase, userModelDataMapper);
    }

    /**
     * Unscoped. It takes the same setting key as the create binding above, with
     * updateAdditionalAddressUseCase in the second slot.
     */
    @Provides
    PtsEditAddressPresenter providePtsEditAddressPresenter(@Named("getAdditionalAddressSettingUseCase") BaseUseCase getAdditionalAddressSettingUseCase,
            @Named("updateAdditionalAddressUseCase") BaseUseCase updateAdditionalAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new PtsEditAddressPresenterImp(getAdditionalAddressSettingUseCase, updateAdditionalAddressUseCase, userModelDataMapper);
    }

    /**
     * Unscoped. Compared with PtsCreateAddressPresenter, getUserUseCase is inserted third, before
     * the mapper.
     */
    @Provides
    PtsCreateCheckoutAddressPresenter providePtsCreateCheckoutAddressPresenter(@Named("getAdditionalAddressSettingUseCase") BaseUseCase getAdditionalAddressSettingUseCase,
            @Named("createAdditionalAddressUseCase") BaseUseCase createAdditionalAddressUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new PtsCreateCheckoutAddressPresenterImp(getAdditionalAddressSettingUseCase, createAdditionalAddressUseCase, getUserUseCase, userModelDataMapper);
    }

    @Provides
    BCMCreateAddressPresenter provideBCMCreateAddressPresenter(@Named("bcmGetCreateAddressFormUseCase") BaseUseCase bcmGetCreateAddressFormUseCase,
            @Named("BCMGetCountriesUseCase") BaseUseCase bCMGetCountriesUseCase,
            @Named("BCMGetStateUseCase") BaseUseCase bCMGetStateUseCase,
            @Named("BCMCreateAddressUseCase") BaseUseCase bCMCreateAddressUseCase,
            UserModelDataMapper userModelDataMapper,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bCMGetLoggedInUserUseCase) {
        return new BCMCreateAddressPresenterImp(bcmGetCreateAddressFormUseCase, bCMGetCountriesUseCase, bCMGetStateUseCase, bCMCreateAddressUseCase, userModelDataMapper, bCMGetLoggedInUserUseCase);
    }

    // The update screen shares the create presenter, fed with the edit form and the update use case.
    @Provides
    @Named("bcmUpdateAddressPresenter")
    BCMCreateAddressPresenter provideBCMUpdateAddressPresenter(@Named("bcmGetEditAddressFormUseCase") BaseUseCase bcmGetEditAddressFormUseCase,
            @Named("BCMGetCountriesUseCase") BaseUseCase bCMGetCountriesUseCase,
            @Named("BCMGetStateUseCase") BaseUseCase bCMGetStateUseCase,
            @Named("BCMUpdateAddressUseCase") BaseUseCase bCMUpdateAddressUseCase,
            UserModelDataMapper userModelDataMapper,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bCMGetLoggedInUserUseCase) {
        // In the constructor, the edit form takes the slot that the create binding fills with the
        // create form, and BCMUpdateAddressUseCase takes the create use case's slot. Consumers
        // must ask for @Named("bcmUpdateAddressPresenter") to get this variant.
        return new BCMCreateAddressPresenterImp(bcmGetEditAddressFormUseCase, bCMGetCountriesUseCase, bCMGetStateUseCase, bCMUpdateAddressUseCase, userModelDataMapper, bCMGetLoggedInUserUseCase);
    }

    /**
     * Scoped. The twitterAuthUrlRequestUseCase and registerWithSocialNetworkUserUseCase keys also
     * reach the login presenters, so whether the instances are shared depends on how those keys
     * are scoped. The getTwitterUserInfo key has no UseCase suffix, and Dagger requires the exact
     * string.
     */
    @PerActivity
    @Provides
    TwitterWebPresenter provideTwitterWebPresenter(@Named("twitterAccessTokenRequestUseCase") BaseUseCase twitterAccessTokenRequestUseCase,
            @Named("registerWithSocialNetworkUserUseCase") BaseUseCase registerWithSocialNetworkUserUseCase,
            @Named("twitterUserInfoRequestUseCase") BaseUseCase twitterUserInfoRequestUseCase,
            @Named("getTwitterUserInfo") BaseUseCase getTwitterUserInfo,
            @Named("twitterAuthUrlRequestUseCase") BaseUseCase twitterAuthUrlRequestUseCase) {
        return new TwitterWebPresenterImp(twitterAccessTokenRequestUseCase, registerWithSocialNetworkUserUseCase, twitterUserInfoRequestUseCase, getTwitterUserInfo, twitterAuthUrlRequestUseCase);
    }

    /**
     * It takes the load, get and delete address keys plus the user mapper.
     * GuestSelectAddressToCheckoutPresenter, LSAddressListPresenter and ShippingBillingPresenter
     * take the same four arguments in the same order.
     */
    @PerActivity
    @Provides
    SelectAddressToCheckoutPresenter providerSelectAddressToCheckoutPresenter(@Named("loadAddressUseCase") BaseUseCase loadAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new SelectAddressToCheckoutPresenterImp(loadAddressUseCase, getAddressUseCase, deleteAddressUseCase, userModelDataMapper);
    }

    /**
     * Same four arguments as SelectAddressToCheckoutPresenter; only the implementation class
     * differs. The "provider" prefix on the method name has no effect on binding.
     */
    @PerActivity
    @Provides
    GuestSelectAddressToCheckoutPresenter providerGuestSelectAddressToCheckoutPresenter(@Named("loadAddressUseCase") BaseUseCase loadAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new GuestSelectAddressToCheckoutPresenterImp(loadAddressUseCase, getAddressUseCase, deleteAddressUseCase, userModelDataMapper);
    }

    /**
     * loadAdditionalAddressUseCase replaces loadAddressUseCase in the first slot. The get and
     * delete keys are the same ones the plain address presenters use.
     */
    @PerActivity
    @Provides
    PtsSelectAddressPresenter providerPtsSelectAddressPresenter(@Named("loadAdditionalAddressUseCase") BaseUseCase loadAdditionalAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new PtsSelectAddressPresenterImp(loadAdditionalAddressUseCase, getAddressUseCase, deleteAddressUseCase, userModelDataMapper);
    }

    /**
     * Loading goes through BCMGetAddressUseCase, but deletion uses the general
     * deleteAddressUseCase key. Within one PerActivity component, that key is shared with the
     * other address-list presenters.
     */
    @PerActivity
    @Provides
    BCMSelectAddressToCheckoutPresenter providerBCMSelectAddressToCheckoutPresenter(@Named("BCMGetAddressUseCase") BaseUseCase bCMGetAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new BCMSelectAddressToCheckoutPresenterImp(bCMGetAddressUseCase, deleteAddressUseCase, userModelDataMapper);
    }

    /**
     * The getAuthModuleUseCase key also feeds ForgotPasswordPresenter and BCMRegisterPresenter.
     * Each of them pairs it with a ModuleModelDataMapper.
     */
    @PerActivity
    @Provides
    PrestashopCustomerInfoPresenter providePrestashopCustomerInfoPresenter(@Named("getAuthModuleUseCase") BaseUseCase getAuthModuleUseCase,
            ModuleModelDataMapper moduleModelDataMapper) {
        return new PrestashopCustomerInfoPresenterImp(getAuthModuleUseCase, moduleModelDataMapper);
    }

    /**
     * The mapper comes before the use case here, the reverse of most presenter bindings in this
     * module. The use case key is bound above in this module.
     */
    @PerActivity
    @Provides
    AccountManagerInfoPresenter provideAccountManagerInfoPresenter(UserModelDataMapper userModelDataMapper,
            @Named("getAccountManagerInfoUseCase") BaseUseCase getAccountManagerInfoUseCase) {
        return new AccountManagerInfoPresenterImp(userModelDataMapper, getAccountManagerInfoUseCase);
    }

    /**
     * This presenter receives twelve arguments: the mapper first, then eleven BaseUseCase keys.
     * Every use case has the same type, so the constructor tells them apart only by position.
     * getGeneralSettingUseCase, in the singular, is a different key from the plural one used by
     * the address-create presenters.
     */
    @PerActivity
    @Provides
    LoginPresenter provideLoginPresenter(UserModelDataMapper userModelDataMapper,
            @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            @Named("loginUserUseCase") BaseUseCase loginUserUseCase,
            @Named("registerUserUseCase") BaseUseCase registerUserUseCase,
            @Named("twitterAuthUrlRequestUseCase") BaseUseCase twitterAuthUrlRequestUseCase,
            @Named("payPalAuthUseCase") BaseUseCase payPalAuthUseCase,
            @Named("registerWithSocialNetworkUserUseCase") BaseUseCase registerWithSocialNetworkUserUseCase,
            @Named("loadSaveAddressUseCase") BaseUseCase loadSaveAddressUseCase,
            @Named("loginUserV2UseCase") BaseUseCase loginUserV2UseCase,
            @Named("lsFacebookLoginUserUseCase") BaseUseCase lsFacebookLoginUserUseCase,
            @Named("lsGetSocialSettingUseCase") BaseUseCase lsGetSocialSettingUseCase,
            @Named("socialLoginUseCase") BaseUseCase socialLoginUseCase) {
        // The argument order must track the LoginPresenterImp constructor exactly. A swap between
        // two use cases would compile and silently give the presenter the wrong operation.
        return new LoginPresenterImp(userModelDataMapper, getGeneralSettingUseCase, loginUserUseCase, registerUserUseCase, twitterAuthUrlRequestUseCase, payPalAuthUseCase, registerWithSocialNetworkUserUseCase, loadSaveAddressUseCase, loginUserV2UseCase, lsFacebookLoginUserUseCase, lsGetSocialSettingUseCase, socialLoginUseCase);
    }

    /**
     * The first twelve arguments match LoginPresenter's in content and order, and
     * BCMLoginUserUseCase is added as the thirteenth. A change to the shared sequence has to be
     * made in both bindings.
     */
    @PerActivity
    @Provides
    BCMLoginPresenter provideBCMLoginPresenter(UserModelDataMapper userModelDataMapper,
            @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            @Named("loginUserUseCase") BaseUseCase loginUserUseCase,
            @Named("registerUserUseCase") BaseUseCase registerUserUseCase,
            @Named("twitterAuthUrlRequestUseCase") BaseUseCase twitterAuthUrlRequestUseCase,
            @Named("payPalAuthUseCase") BaseUseCase payPalAuthUseCase,
            @Named("registerWithSocialNetworkUserUseCase") BaseUseCase registerWithSocialNetworkUserUseCase,
            @Named("loadSaveAddressUseCase") BaseUseCase loadSaveAddressUseCase,
            @Named("loginUserV2UseCase") BaseUseCase loginUserV2UseCase,
            @Named("lsFacebookLoginUserUseCase") BaseUseCase lsFacebookLoginUserUseCase,
            @Named("lsGetSocialSettingUseCase") BaseUseCase lsGetSocialSettingUseCase,
            @Named("socialLoginUseCase") BaseUseCase socialLoginUseCase,
            @Named("BCMLoginUserUseCase") BaseUseCase bCMLoginUserUseCase) {
        return new BCMLoginPresenterImp(userModelDataMapper, getGeneralSettingUseCase, loginUserUseCase, registerUserUseCase, twitterAuthUrlRequestUseCase, payPalAuthUseCase, registerWithSocialNetworkUserUseCase, loadSaveAddressUseCase, loginUserV2UseCase, lsFacebookLoginUserUseCase, lsGetSocialSettingUseCase, socialLoginUseCase, bCMLoginUserUseCase);
    }

    /**
     * It takes five use cases (auth module, countries, state, register, signup form) and then two
     * mappers, user before module. The country and state keys are the same ones the BCM address
     * presenters use.
     */
    @PerActivity
    @Provides
    BCMRegisterPresenter provideBCMRegisterPresenter(@Named("getAuthModuleUseCase") BaseUseCase getAuthModuleUseCase,
            @Named("BCMGetCountriesUseCase") BaseUseCase bCMGetCountriesUseCase,
            @Named("BCMGetStateUseCase") BaseUseCase bCMGetStateUseCase,
            @Named("BCMRegisterUserUseCase") BaseUseCase bCMRegisterUserUseCase,
            @Named("bcmGetSignUpFormUseCase") BaseUseCase bcmGetSignUpFormUseCase,
            UserModelDataMapper userModelDataMapper,
            ModuleModelDataMapper moduleModelDataMapper) {
        return new BCMRegisterPresenterImp(getAuthModuleUseCase, bCMGetCountriesUseCase, bCMGetStateUseCase, bCMRegisterUserUseCase, bcmGetSignUpFormUseCase, userModelDataMapper, moduleModelDataMapper);
    }

    /**
     * The signup-form key also used for BCM registration is passed here for profile editing,
     * together with the state lookup and BCMEditProfileUseCase.
     */
    @PerActivity
    @Provides
    BCMEditProfilePresenter provideBCMEditProfilePresenter(@Named("bcmGetSignUpFormUseCase") BaseUseCase bcmGetSignUpFormUseCase,
            @Named("BCMGetStateUseCase") BaseUseCase bCMGetStateUseCase,
            @Named("BCMEditProfileUseCase") BaseUseCase bCMEditProfileUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new BCMEditProfilePresenterImp(bcmGetSignUpFormUseCase, bCMGetStateUseCase, bCMEditProfileUseCase, userModelDataMapper);
    }

    /**
     * The mapper comes first. registerMagentoUserUseCase is bound above; getModuleByIdUseCase is
     * resolved from the component by its key.
     */
    @PerActivity
    @Provides
    RegisterAccountPresenter provideRegisterAccountPresenter(UserModelDataMapper userModelDataMapper,
            @Named("registerMagentoUserUseCase") BaseUseCase registerMagentoUserUseCase,
            @Named("getModuleByIdUseCase") BaseUseCase getModuleByIdUseCase) {
        return new RegisterAccountPresenterImp(userModelDataMapper, registerMagentoUserUseCase, getModuleByIdUseCase);
    }

    /**
     * This shares the registerUserUseCase key, backed by RegisterNormalUserUseCase, with both
     * login presenters.
     */
    @PerActivity
    @Provides
    RegisterToCheckoutPresenter provideRegisterToCheckoutPresenter(@Named("registerUserUseCase") BaseUseCase registerUserUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new RegisterToCheckoutPresenterImp(registerUserUseCase, userModelDataMapper);
    }

    /**
     * It takes only the BCM submit use case and the user mapper.
     */
    @PerActivity
    @Provides
    BCMForgotPasswordPresenter provideBCMForgotPasswordPresenter(@Named("BCMSubmitForgotPasswordUseCase") BaseUseCase bCMSubmitForgotPasswordUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new BCMForgotPasswordPresenterImp(bCMSubmitForgotPasswordUseCase, userModelDataMapper);
    }

    /**
     * It takes only the Magento submit use case and the user mapper, which mirrors the BCM binding
     * above.
     */
    @PerActivity
    @Provides
    MagentoForgotPasswordPresenter provideMagentoForgotPasswordPresenter(@Named("magentoSubmitForgotPasswordUseCase") BaseUseCase magentoSubmitForgotPasswordUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new MagentoForgotPasswordPresenterImp(magentoSubmitForgotPasswordUseCase, userModelDataMapper);
    }

    /**
     * Unlike the other two forgot-password presenters, this one also receives
     * getAuthModuleUseCase, and it uses a ModuleModelDataMapper.
     */
    @PerActivity
    @Provides
    ForgotPasswordPresenter provideForgotPasswordPresenter(@Named("forgotPasswordUseCase") BaseUseCase forgotPasswordUseCase,
            @Named("getAuthModuleUseCase") BaseUseCase getAuthModuleUseCase,
            ModuleModelDataMapper moduleModelDataMapper) {
        return new ForgotPasswordPresenterImp(forgotPasswordUseCase, getAuthModuleUseCase, moduleModelDataMapper);
    }

    /**
     * getUserUseCase comes first and changePasswordUseCase second, followed by the mapper.
     */
    @PerActivity
    @Provides
    ChangePasswordPresenter provideChangePasswordPresenter(@Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("changePasswordUseCase") BaseUseCase changePasswordUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new ChangePasswordPresenterImp(getUserUseCase, changePasswordUseCase, userModelDataMapper);
    }

    /**
     * The first three arguments match ProfilePresenter's below. getUserProfileV2UseCase is
     * inserted fourth, before the mapper.
     */
    @PerActivity
    @Provides
    EditProfilePresenter provideEditProfilePresenter(@Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("editUserUseCase") BaseUseCase editUserUseCase,
            @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase,
            @Named("getUserProfileV2UseCase") BaseUseCase getUserProfileV2UseCase,
            UserModelDataMapper userModelDataMapper) {
        return new EditProfilePresenterImp(getUserUseCase, editUserUseCase, getApplicationTypeUseCase, getUserProfileV2UseCase, userModelDataMapper);
    }

    /**
     * getUserPropertiesUseCase comes third here; it is bound above with UserRepository first.
     */
    @PerActivity
    @Provides
    CustomEditProfilePresenter provideCustomEditProfilePresenter(@Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("editCustomProfileUseCase") BaseUseCase editCustomProfileUseCase,
            @Named("getUserPropertiesUseCase") BaseUseCase getUserPropertiesUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new CustomEditProfilePresenterImp(getUserUseCase, editCustomProfileUseCase, getUserPropertiesUseCase, userModelDataMapper);
    }

    /**
     * It receives both editAddressUseCase and deleteAddressUseCase. The delete key is shared with
     * every address-list presenter in this module.
     */
    @PerActivity
    @Provides
    DeleteAddressPresenter provideDeleteAddressPresenter(@Named("editAddressUseCase") BaseUseCase editAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new DeleteAddressPresenterImp(editAddressUseCase, deleteAddressUseCase, userModelDataMapper);
    }

    /**
     * The interface is LSAddressListPresenter while the implementation class is
     * LSAddressPresenterImp. It takes the same load/get/delete trio as the checkout address
     * selectors.
     */
    @PerActivity
    @Provides
    LSAddressListPresenter provideLSAddressListPresenter(@Named("loadAddressUseCase") BaseUseCase loadAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new LSAddressPresenterImp(loadAddressUseCase, getAddressUseCase, deleteAddressUseCase, userModelDataMapper);
    }

    /**
     * Its only dependency is getProductUrlUseCase. BCMOrderItemDetailPresenter has the same single
     * argument.
     */
    @PerActivity
    @Provides
    MagentoOrderItemDetailPresenter provideMagentoOrderItemDetailPresenter(@Named("getProductUrlUseCase") BaseUseCase getProductUrlUseCase) {
        return new MagentoOrderItemDetailPresenterImp(getProductUrlUseCase);
    }

    /**
     * It receives five order-related use cases: Magento list V1 (backed by GetMyOrderUseCase),
     * quote mode, quote orders, Magento list V2 and the BCM list. These are followed by the user
     * and general-setting mappers.
     */
    @PerActivity
    @Provides
    MagentoOrderListPresenter provideMagentoOrderListPresenter(@Named("getMagentoOrderListUseCase") BaseUseCase getMagentoOrderListUseCase,
            @Named("isQuoteOptionModeOnUseCase") BaseUseCase isQuoteOptionModeOnUseCase,
            @Named("getQuoteOrderUseCase") BaseUseCase getQuoteOrderUseCase,
            @Named("getMagentoOrderListV2UseCase") BaseUseCase getMagentoOrderListV2UseCase,
            @Named("getBCMOrderListUseCase") BaseUseCase getBCMOrderListUseCase,
            UserModelDataMapper userModelDataMapper,
            GeneralSettingModelDataMapper generalSettingModelDataMapper) {
        return new MagentoOrderListPresenterImp(getMagentoOrderListUseCase, isQuoteOptionModeOnUseCase, getQuoteOrderUseCase, getMagentoOrderListV2UseCase, getBCMOrderListUseCase, userModelDataMapper, generalSettingModelDataMapper);
    }

    /**
     * Magento V2 detail and BCM detail take the first two slots, then changeQuoteStatusUseCase and
     * getProductUrlUseCase. The product-URL key is the same scoped instance used by the order item
     * detail presenters.
     */
    @PerActivity
    @Provides
    MyOrderDetailsPresenter provideMyOrderDetailsPresenter(@Named("getMagentoOrderDetailV2UseCase") BaseUseCase getMagentoOrderDetailV2UseCase,
            @Named("getBCMOrderDetailUseCase") BaseUseCase getBCMOrderDetailUseCase,
            @Named("changeQuoteStatusUseCase") BaseUseCase changeQuoteStatusUseCase,
            @Named("getProductUrlUseCase") BaseUseCase getProductUrlUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new MyOrderDetailsPresenterImp(getMagentoOrderDetailV2UseCase, getBCMOrderDetailUseCase, changeQuoteStatusUseCase, getProductUrlUseCase, userModelDataMapper);
    }

    /**
     * It takes the same single getProductUrlUseCase key as MagentoOrderItemDetailPresenter.
     */
    @PerActivity
    @Provides
    BCMOrderItemDetailPresenter provideBCMOrderItemDetailPresenter(@Named("getProductUrlUseCase") BaseUseCase getProductUrlUseCase) {
        return new BCMOrderItemDetailPresenterImp(getProductUrlUseCase);
    }

    /**
     * This uses the singular getGeneralSettingUseCase key, whereas the address-create presenters
     * receive getGeneralSettingsUseCase. Those are two distinct bindings.
     */
    @PerActivity
    @Provides
    SelectDataForAddressPresenter provideSelectDataForAddressPresenter(@Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            AppModelDataMapper appModelDataMapper) {
        return new SelectDataForAddressPresenterImp(getGeneralSettingUseCase, getRegionListUseCase, appModelDataMapper);
    }

    /**
     * Its three arguments match SelectDataForAddressPresenter's in content and order; only the
     * implementation class differs.
     */
    @PerActivity
    @Provides
    BCMSelectDataForAddressPresenter provideBCMSelectDataForAddressPresenter(@Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            AppModelDataMapper appModelDataMapper) {
        return new BCMSelectDataForAddressPresenterImp(getGeneralSettingUseCase, getRegionListUseCase, appModelDataMapper);
    }

    /**
     * It takes the same first three use cases as EditProfilePresenter but not
     * getUserProfileV2UseCase, giving four arguments in all.
     */
    @PerActivity
    @Provides
    ProfilePresenter provideProfilePresenter(@Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("editUserUseCase") BaseUseCase editUserUseCase,
            @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new ProfilePresenterImp(getUserUseCase, editUserUseCase, getApplicationTypeUseCase, userModelDataMapper);
    }

    /**
     * It receives both getUserUseCase and BCMGetLoggedInUserUseCase, along with logOutUserUseCase.
     * The BCM key comes last, after the two mappers.
     */
    @PerActivity
    @Provides
    MyAccountPresenter provideMyAccountPresenter(@Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("logOutUserUseCase") BaseUseCase logOutUserUseCase,
            @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            UserModelDataMapper userModelDataMapper,
            GeneralSettingModelDataMapper generalSettingModelDataMapper,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bcmGetLoggedInUserUseCase) {
        return new MyAccountPresenterImp(getUserUseCase, logOutUserUseCase, getGeneralSettingUseCase, userModelDataMapper, generalSettingModelDataMapper, bcmGetLoggedInUserUseCase);
    }

    /**
     * All three use case keys here are bound above in this module: reload, additional signup
     * setting and additional update.
     */
    @PerActivity
    @Provides
    PtsEditProfilePresenter providePtsEditProfilePresenter(@Named("reloadUserProfileUseCase") BaseUseCase reloadUserProfileUseCase,
            @Named("getAdditionalSignupSettingUseCase") BaseUseCase getAdditionalSignupSettingUseCase,
            @Named("updateAdditionalUserUseCase") BaseUseCase updateAdditionalUserUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new PtsEditProfilePresenterImp(reloadUserProfileUseCase, getAdditionalSignupSettingUseCase, updateAdditionalUserUseCase, userModelDataMapper);
    }

    /**
     * Same load/get/delete trio and mapper as SelectAddressToCheckoutPresenter and
     * LSAddressListPresenter.
     */
    @PerActivity
    @Provides
    ShippingBillingPresenter provideShippingBillingPresenter(@Named("loadAddressUseCase") BaseUseCase loadAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new ShippingBillingPresenterImp(loadAddressUseCase, getAddressUseCase, deleteAddressUseCase, userModelDataMapper);
    }

    /**
     * The key getMagentoOrderListUseCase is backed by the class GetMyOrderUseCase. Search by class
     * rather than by key when tracing it. UserRepository comes first, and DeviceRepository is
     * included.
     */
    @PerActivity
    @Provides
    @Named("getMagentoOrderListUseCase")
    BaseUseCase provideGetMagentoOrderListUseCase(UserRepository userRepository,
            AppRepository appRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetMyOrderUseCase(userRepository, appRepository, deviceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The V2 list takes the same five dependencies as V1, in the same order.
     * MagentoOrderListPresenter receives both.
     */
    @PerActivity
    @Provides
    @Named("getMagentoOrderListV2UseCase")
    BaseUseCase provideGetMagentoOrderListV2UseCase(UserRepository userRepository,
            AppRepository appRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetMagentoOrderListV2UseCase(userRepository, appRepository, deviceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Unlike the two list bindings, this one does not take DeviceRepository.
     * MyOrderDetailsPresenter is its consumer.
     */
    @PerActivity
    @Provides
    @Named("getMagentoOrderDetailV2UseCase")
    BaseUseCase provideGetMagentoOrderDetailV2UseCase(UserRepository userRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetMagentoOrderDetailV2UseCase(userRepository, appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This is the only use case binding in this module that takes a single repository,
     * AppRepository, plus the executors.
     */
    @PerActivity
    @Provides
    @Named("isQuoteOptionModeOnUseCase")
    BaseUseCase provideIsQuoteOptionModeOnUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new IsQuoteOptionModeOnUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Both login presenters receive this key as their fifth use case, after
     * twitterAuthUrlRequestUseCase.
     */
    @PerActivity
    @Provides
    @Named("payPalAuthUseCase")
    BaseUseCase providePayPalAuthUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new PayPalAuthUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }
}
