/*
 * Dagger module that builds the presenters under feature.devlogin and feature.language, together
 * with several user, server and app use cases those presenters consume. Every use case is bound as
 * BaseUseCase and told apart only by its @Named qualifier. Each presenter method receives its use
 * cases by qualifier and passes them by position to its implementation's constructor. Every
 * binding here carries @PerActivity. Qualified use cases that no method here provides, such as
 * getAppListUseCase or registerServerUseCase, are resolved by Dagger from the included modules or
 * the rest of the component.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.app.CheckAppUpgradeUseCase;
import com.galririo.threesixty.domain.interactor.app.SaveBrandedAppSettingUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.AuthenticateCasUserUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.CasGetGooglePlusTokenUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.CasLoginWithSocialNetworkAccountUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.DevFacebookLoginUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.DevGoogleLoginUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.DevLoginUserUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.GetCasUserUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.GetGPlusTokenUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.LogoutCasUserUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.LogoutSOUserUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.SaveServerTypeUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.SaveAuthenticatedUserUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.SetLanguagePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevAppListPresenterImp;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevAppRegistrationPresenterImp;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevBusinessPresenterImp;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevLoginPresenterImp;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.SetLanguagePresenterImp;
import com.galririo.threesixty.ecom.feature.language.presenter.UpdateLanguagePresenter;
import com.galririo.threesixty.ecom.feature.language.presenter.implement.UpdateLanguagePresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

/**
 * Including ShoppingCartModule and UserModule makes their bindings available to the presenters
 * below whenever this module is installed in a component.
 */
@dagger.Module(includes = {
        ShoppingCartModule.class, UserModule.class
})
public class DevBusinessModule {

    // Nine of the ten arguments share the BaseUseCase type, so the compiler cannot catch a swap in
    // the constructor call below; the order must follow DevLoginPresenterImp's parameters exactly.
    // Every qualifier here except devRegisterServerUseCase is bound later in this class.
    @PerActivity
    @Provides
    DevLoginPresenter provideDevLoginPresenter(UserModelDataMapper userModelDataMapper,
            @Named("authenticateCasUser") BaseUseCase authenticateCasUserUseCase,
            @Named("saveAuthenticateCasUser") BaseUseCase saveAuthenticatedUserUseCase,
            @Named("loginWithSocialNetworkAccount") BaseUseCase casLoginWithSocialNetworkAccountUseCase,
            @Named("getGPlusAccessToken") BaseUseCase getGPlusTokenUseCase,
            @Named("devRegisterServerUseCase") BaseUseCase devRegisterServerUseCase,
            @Named("devLoginUserUseCase") BaseUseCase devLoginUseCase,
            @Named("devFacebookLoginUseCase") BaseUseCase devFacebookLoginUseCase,
            @Named("devGoogleLoginUseCase") BaseUseCase devGoogleLoginUseCase,
            @Named("saveServerUseCase") BaseUseCase saveServerUseCase) {
        return new DevLoginPresenterImp(userModelDataMapper, authenticateCasUserUseCase,
                saveAuthenticatedUserUseCase, casLoginWithSocialNetworkAccountUseCase,
                getGPlusTokenUseCase, devRegisterServerUseCase, devLoginUseCase,
                devFacebookLoginUseCase, devGoogleLoginUseCase, saveServerUseCase);
    }

    // Two mappers come first, then six use cases. getCasUser, logoutCasUserUseCase and
    // logoutSOUserUseCase are bound in this class, while getAppListUseCase, saveAppUseCase and
    // registerServerUseCase come from elsewhere in the graph. The local name getAppsListUseCase
    // differs from its qualifier; only the qualifier decides what is injected.
    @PerActivity
    @Provides
    DevAppListPresenter provideDevAppListPresenter(
            AppModelDataMapper appModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            @Named("getAppListUseCase") BaseUseCase getAppsListUseCase,
            @Named("saveAppUseCase") BaseUseCase saveAppUseCase,
            @Named("logoutCasUserUseCase") BaseUseCase logoutCasUserUseCase,
            @Named("getCasUser") BaseUseCase getCasUserUseCase,
            @Named("logoutSOUserUseCase") BaseUseCase logoutSOUserUseCase,
            @Named("registerServerUseCase") BaseUseCase registerServerUseCase) {
        return new DevAppListPresenterImp(appModelDataMapper,
                userModelDataMapper, getAppsListUseCase,
                saveAppUseCase, logoutCasUserUseCase, getCasUserUseCase,
                logoutSOUserUseCase, registerServerUseCase);
    }

    // Takes the AppRepository itself alongside twelve qualified use cases, of which only
    // saveBrandedAppSettingUseCase and checkAppUpgradeUseCase are bound in this class. With twelve
    // arguments of the same type, their order in the constructor call is the only thing tying each
    // use case to its role.
    @PerActivity
    @Provides
    DevAppRegistrationPresenter provideDevAppRegistrationPresenter(
            AppRepository appRepository,
            MenuItemDataMapper menuItemDataMapper,
            GeneralSettingModelDataMapper generalSettingDataMapper,
            @Named("saveBrandedAppSettingUseCase") BaseUseCase saveBrandedAppSettingUseCase,
            @Named("saveAppDataUseCase") BaseUseCase saveAppDataUseCase,
            @Named("registerAppUseCase") BaseUseCase registerAppUseCase,
            @Named("getAppThemeUseCase") BaseUseCase getAppThemeUseCase,
            @Named("getMenuItemUseCase") BaseUseCase getMenuItemUseCase,
            @Named("checkUserAuthenticationUseCase") BaseUseCase checkUserAuthenticationUseCase,
            @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
            @Named("getLanguageUseCase") BaseUseCase getLanguageUseCase,
            @Named("checkAppUpgradeUseCase") BaseUseCase checkAppUpgradeUseCase,
            @Named("logOutUserUseCase") BaseUseCase logOutUserUseCase,
            @Named("registerPushNotificationUseCase") BaseUseCase registerPushNotificationUseCase) {
        return new DevAppRegistrationPresenterImp(appRepository, menuItemDataMapper,
                generalSettingDataMapper, saveBrandedAppSettingUseCase,
                saveAppDataUseCase, registerAppUseCase, getAppThemeUseCase, getMenuItemUseCase,
                checkUserAuthenticationUseCase, getGeneralSettingUseCase,
                removeShoppingCartUseCase, getLanguageUseCase, checkAppUpgradeUseCase,
                logOutUserUseCase, registerPushNotificationUseCase);
    }

    // Shares the saveLanguageUseCase binding with the update-language presenter below; neither of
    // its two qualifiers is bound in this class.
    @PerActivity
    @Provides
    SetLanguagePresenter provideSetLanguagePresenter(AppModelDataMapper appDataMapper,
            @Named("saveLanguageUseCase") BaseUseCase saveLanguageUseCase,
            @Named("getAppUseCase") BaseUseCase getAppUseCase) {
        return new SetLanguagePresenterImp(appDataMapper, saveLanguageUseCase, getAppUseCase);
    }


    // Its getAvailableLanguageWithAppKeyUseCase binding is the same one the dev business presenter
    // receives under the parameter name getAvailableByParamUseCase.
    @PerActivity
    @Provides
    UpdateLanguagePresenter provideUpdateLanguagePresenter(AppModelDataMapper appDataMapper,
            @Named("saveLanguageUseCase") BaseUseCase saveLanguageUseCase,
            @Named("getLanguageUseCase") BaseUseCase getLanguageUseCase,
            @Named("getAvailableLanguageWithAppKeyUseCase") BaseUseCase getAvailableLanguageWithAppKeyUseCase) {
        return new UpdateLanguagePresenterImp(appDataMapper, saveLanguageUseCase,
                getLanguageUseCase, getAvailableLanguageWithAppKeyUseCase);
    }

    // Built from the executor pair plus four repositories; this is the use case the registration
    // presenter above receives as saveBrandedAppSettingUseCase.
    @PerActivity
    @Provides
    @Named("saveBrandedAppSettingUseCase")
    BaseUseCase provideSaveBrandedAppSettingUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            ModuleRepository moduleRepository,
            CachingRepository cachingRepository) {
        return new SaveBrandedAppSettingUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, moduleRepository, cachingRepository);
    }

    // Consumed by both the dev login and the dev business presenters. SaveServerTypeUseCase takes
    // the repository first and the executors after, the reverse of SaveBrandedAppSettingUseCase,
    // so each constructor call follows its own class's order.
    @PerActivity
    @Provides
    @Named("saveServerUseCase")
    BaseUseCase provideSaveServerUseCase(
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SaveServerTypeUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // The method name mentions Facebook, but it binds CasLoginWithSocialNetworkAccountUseCase
    // under loginWithSocialNetworkAccount. Dagger matches on type and qualifier, so renaming the
    // method affects no consumer, while changing the qualifier breaks the dev login presenter.
    @PerActivity
    @Provides
    @Named("loginWithSocialNetworkAccount")
    BaseUseCase provideLoginWithFacebookUseCase(
            UserRepository repository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CasLoginWithSocialNetworkAccountUseCase(repository, threadExecutor,
                postExecutionThread);
    }

    // Kept apart from getGPlusAccessToken below: the two qualifiers wrap different use case
    // classes, so a consumer chooses between them by name alone.
    @PerActivity
    @Provides
    @Named("loginWithGooglePlus")
    BaseUseCase provideLoginWithGooglePlus(
            UserRepository repository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CasGetGooglePlusTokenUseCase(repository, threadExecutor,
                postExecutionThread);
    }

    // Supplies the getGPlusAccessToken argument of the dev login presenter; this constructor takes
    // the executors first and the user repository last.
    @PerActivity
    @Provides
    @Named("getGPlusAccessToken")
    BaseUseCase provideGetGPlusAccessToken(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            UserRepository userRepository) {
        return new GetGPlusTokenUseCase(threadExecutor, postExecutionThread, userRepository);
    }

    // Fills authenticateCasUser, the first use case the dev login presenter receives.
    @PerActivity
    @Provides
    @Named("authenticateCasUser")
    BaseUseCase provideAuthenticateCasUserUseCase(
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new AuthenticateCasUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // Injected into two presenters, the dev app list and the dev business presenter, under the
    // same getCasUser qualifier.
    @PerActivity
    @Provides
    @Named("getCasUser")
    BaseUseCase provideGetCasUserUseCase(
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetCasUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // Binds SaveAuthenticatedUserUseCase, from the normal-account social package, under the
    // saveAuthenticateCasUser qualifier that the dev login presenter requests.
    @PerActivity
    @Provides
    @Named("saveAuthenticateCasUser")
    BaseUseCase provideSaveAuthenticatedUserUseCase(
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SaveAuthenticatedUserUseCase(userRepository, threadExecutor,
                postExecutionThread);
    }

    // Same parameter list as the logoutSOUserUseCase binding below; only the class built differs.
    // These two and SaveBrandedAppSettingUseCase are the only bindings here that need
    // ModuleRepository.
    @PerActivity
    @Provides
    @Named("logoutCasUserUseCase")
    BaseUseCase provideLogoutCasUserUseCase(UserRepository userRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LogoutCasUserUseCase(userRepository, moduleRepository,
                threadExecutor, postExecutionThread);
    }

    // Goes to the dev app list presenter, which receives it after getCasUser in its argument list.
    @PerActivity
    @Provides
    @Named("logoutSOUserUseCase")
    BaseUseCase provideLogoutSOUserUseCase(UserRepository userRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LogoutSOUserUseCase(userRepository, moduleRepository,
                threadExecutor, postExecutionThread);
    }

    // This and the two dev social login bindings below share one shape, user repository then
    // executor pair, and each fills the slot of the same name in DevLoginPresenterImp.
    @PerActivity
    @Provides
    @Named("devLoginUserUseCase")
    BaseUseCase provideDevLoginUserUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new DevLoginUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // Fills devFacebookLoginUseCase, which DevLoginPresenterImp receives just before the Google
    // variant.
    @PerActivity
    @Provides
    @Named("devFacebookLoginUseCase")
    BaseUseCase provideDevFacebookLoginUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new DevFacebookLoginUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // Fills devGoogleLoginUseCase, the next-to-last use case passed to the dev login presenter.
    @PerActivity
    @Provides
    @Named("devGoogleLoginUseCase")
    BaseUseCase provideDevGoogleLoginUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new DevGoogleLoginUseCase(userRepository, threadExecutor,
                postExecutionThread);
    }

    // Takes nine use cases, of which only getCasUser and saveServerUseCase are bound in this
    // class; the rest come from the included modules or the component. The parameter
    // getAvailableByParamUseCase is filled by the getAvailableLanguageWithAppKeyUseCase qualifier,
    // the same binding the update-language presenter uses.
    @PerActivity
    @Provides
    DevBusinessPresenter provideDevelopmentPresenter(AppModelDataMapper appModelDataMapper,
            @Named("getCasUser") BaseUseCase getCasUserUseCase,
            @Named("getAppUseCase") BaseUseCase getAppUseCase,
            @Named("clearCachingUseCase") BaseUseCase clearCachingUseCase,
            @Named("getAvailableLanguageUseCase") BaseUseCase getAvailableLanguageUseCase,
            @Named("getLanguageUseCase") BaseUseCase getLanguageUseCase,
            @Named("getAvailableLanguageWithAppKeyUseCase") BaseUseCase getAvailableByParamUseCase,
            @Named("saveServerUseCase") BaseUseCase saveServerUseCase,
            @Named("removeLanguageUseCase") BaseUseCase removeLanguageUseCase,
            @Named("registerServerUseCase") BaseUseCase registerServerUseCase) {
        // Arguments are listed one per line in constructor order; all but the mapper are
        // BaseUseCase, so a reordering still compiles but wires the wrong use case into a slot.
        return new DevBusinessPresenterImp(
                appModelDataMapper,
                getCasUserUseCase,
                getAppUseCase,
                clearCachingUseCase,
                getAvailableLanguageUseCase,
                getLanguageUseCase,
                getAvailableByParamUseCase,
                saveServerUseCase,
                removeLanguageUseCase,
                registerServerUseCase);
    }

    // Supplies checkAppUpgradeUseCase to the registration presenter; unlike the user-only use
    // cases here, it needs both the app and the user repository.
    @PerActivity
    @Provides
    @Named("checkAppUpgradeUseCase")
    BaseUseCase provideCheckAppUpgradeUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository) {
        return new CheckAppUpgradeUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository);
    }
}
