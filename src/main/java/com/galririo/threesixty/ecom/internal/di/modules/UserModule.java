/*
 * Registers the user-account, address, BCM address and social-login use cases, each returned as a
 * plain BaseUseCase and told apart only by its @Named string. Every provider takes a
 * ThreadExecutor and a PostExecutionThread plus one or more repositories, and builds the concrete
 * class with new. The graph must therefore bind those repository and executor types wherever these
 * bindings are used. Consumers inject BaseUseCase with the matching qualifier, so replacing the
 * class under a name changes behavior with no compile-time signal at the injection site.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.SaveRecentSearchesUseCase;
import com.galririo.threesixty.domain.interactor.user.GetApplicationTypeUseCase;
import com.galririo.threesixty.domain.interactor.user.GetAuthModuleUseCase;
import com.galririo.threesixty.domain.interactor.user.GetCurrencySymbolUseCase;
import com.galririo.threesixty.domain.interactor.user.GetGeneralSettingsUseCase;
import com.galririo.threesixty.domain.interactor.user.GetUserUseCase;
import com.galririo.threesixty.domain.interactor.user.IsUserLoggedInUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.GetUserProfileUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.LogOutUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BCMCreateAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BCMDeleteAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BCMGetAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BCMGetCountriesUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BCMGetLoggedInUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BCMGetStateUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BCMUpdateAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BcmGetCreateAddressFormUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.bcm.BcmGetEditAddressFormUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.GetTwitterUserInfoUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.RegisterWithSocialNetworkUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.SocialLoginUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.TwitterAccessTokenRequestUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.TwitterAuthUrlRequestUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.TwitterUserInfoRequestUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.CreateAddressToCheckoutUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.CreateAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.DeleteAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.EditAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.GetAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.GetDefaultAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.GetRegionListUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.LoadAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.UpdateLSAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.additional.CreateAdditionalAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.additional.DeleteAdditionalAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.additional.GetAdditionalAddressSettingUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.additional.LoadAdditionalAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.additional.UpdateAdditionalAddressUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * User, address and social-login use cases. Each binding is unscoped here; a component that
 * needs one instance per screen wraps the factory itself.
 */
@Module
public class UserModule {

    @Provides
    @Named("getUserUseCase")
    BaseUseCase provideGetUserUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // GetUserUseCase takes the repository first, but several constructors below take the
        // executors first. Arguments must follow each constructor's order, not the provider's.
        return new GetUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Uses the upper-case "BCM" prefix, while the two address-form bindings further down use
     * lower-case "bcm"; qualifiers match only when spelled identically.
     */
    @Provides
    @Named("BCMGetLoggedInUserUseCase")
    BaseUseCase provideBCMGetLoggedInUserUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMGetLoggedInUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Like getUserUseCase and getUserProfileUseCase, this needs UserRepository alone, with no
     * AppRepository.
     */
    @Provides
    @Named("isUserLoggedInUseCase")
    BaseUseCase provideIsUserLoggedInUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new IsUserLoggedInUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getUserProfileUseCase")
    BaseUseCase provideGetUserProfileUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetUserProfileUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The only binding in this module that takes ProductRepository. Its parameters come executors
     * first, matching the argument order SaveRecentSearchesUseCase is built with, and it brings in
     * a class from the product package rather than the user package.
     */
    @Provides
    @Named("saveRecentSearchUseCase")
    BaseUseCase provideSaveRecentSearchUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository) {
        return new SaveRecentSearchesUseCase(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    /**
     * The address reads here and in getDefaultAddressUseCase need only UserRepository. The address
     * changes from loadAddressUseCase onward also receive AppRepository.
     */
    @Provides
    @Named("getAddressUseCase")
    BaseUseCase provideGetAddressUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAddressUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getDefaultAddressUseCase")
    BaseUseCase provideGetDefaultAddressUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetDefaultAddressUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * From here through getAdditionalAddressSettingUseCase every provider has one shape:
     * AppRepository, UserRepository, then the two execution types, passed to the constructor in
     * that same order.
     */
    @Provides
    @Named("loadAddressUseCase")
    BaseUseCase provideLoadAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LoadAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("createAddressUseCase")
    BaseUseCase provideCreateAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CreateAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Has the same dependencies as createAddressUseCase but binds a different class. Injecting the
     * wrong name still compiles, because both are plain BaseUseCase.
     */
    @Provides
    @Named("createAddressToCheckoutUseCase")
    BaseUseCase provideCreateAddressToCheckoutUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CreateAddressToCheckoutUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("editAddressUseCase")
    BaseUseCase provideEditAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new EditAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("deleteAddressUseCase")
    BaseUseCase provideDeleteAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new DeleteAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Has the same dependency set as the edit and delete bindings. The qualifier keeps the LS
     * spelling, which injection sites must match letter for letter.
     */
    @Provides
    @Named("updateLSAddressUseCase")
    BaseUseCase provideUpdateLSAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UpdateLSAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The only binding here that needs CheckoutRepository. It sits between UserRepository and the
     * executors in both the parameter list and the constructor call.
     */
    @Provides
    @Named("getRegionListUseCase")
    BaseUseCase provideGetRegionListUseCase(AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetRegionListUseCase(appRepository, userRepository, checkoutRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The additional-address group repeats the main address group's dependency shape, so each
     * qualifier maps to its own class under the shared BaseUseCase type.
     */
    @Provides
    @Named("loadAdditionalAddressUseCase")
    BaseUseCase provideLoadAdditionalAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LoadAdditionalAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("createAdditionalAddressUseCase")
    BaseUseCase provideCreateAdditionalAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CreateAdditionalAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("updateAdditionalAddressUseCase")
    BaseUseCase provideUpdateAdditionalAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UpdateAdditionalAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("deleteAdditionalAddressUseCase")
    BaseUseCase provideDeleteAdditionalAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new DeleteAdditionalAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Although it only looks up a setting by its name, this binding still receives both
     * repositories, like the rest of the group.
     */
    @Provides
    @Named("getAdditionalAddressSettingUseCase")
    BaseUseCase provideGetAdditionalAddressSettingUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAdditionalAddressSettingUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The BCM address group also takes AppRepository, UserRepository and the executors in the same
     * order, and all of its qualifiers use the upper-case "BCM" prefix.
     */
    @Provides
    @Named("BCMGetAddressUseCase")
    BaseUseCase provideBCMGetAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMGetAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("BCMCreateAddressUseCase")
    BaseUseCase provideBCMCreateAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMCreateAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("BCMUpdateAddressUseCase")
    BaseUseCase provideBCMUpdateAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMUpdateAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("BCMDeleteAddressUseCase")
    BaseUseCase provideBCMDeleteAddressUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMDeleteAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The country and state lookups use the same four-dependency shape as the BCM address changes,
     * even though they read reference data.
     */
    @Provides
    @Named("BCMGetCountriesUseCase")
    BaseUseCase provideBCMGetCountriesUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMGetCountriesUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("BCMGetStateUseCase")
    BaseUseCase provideBCMGetStateUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMGetStateUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Parameters list UserRepository before AppRepository, yet the constructor receives
     * AppRepository first. Dagger fills provider parameters by type, so only the order inside the
     * constructor call matters.
     */
    @Provides
    @Named("bcmGetCreateAddressFormUseCase")
    BaseUseCase provideBcmGetCreateAddressFormUseCase(UserRepository userRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BcmGetCreateAddressFormUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same reordering as the create-form binding above: UserRepository first in the signature,
     * AppRepository first when building.
     */
    @Provides
    @Named("bcmGetEditAddressFormUseCase")
    BaseUseCase provideBcmGetEditAddressFormUseCase(UserRepository userRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BcmGetEditAddressFormUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This settings lookup and the next two each need AppRepository alone, with no UserRepository.
     */
    @Provides
    @Named("getApplicationTypeUseCase")
    BaseUseCase provideGetApplicationTypeUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetApplicationTypeUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getCurrencySymbolUseCase")
    BaseUseCase provideGetCurrencySymbolUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetCurrencySymbolUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getGeneralSettingsUseCase")
    BaseUseCase provideGetGeneralSettingsUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetGeneralSettingsUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The only binding in this module that depends on ModuleRepository.
     */
    @Provides
    @Named("getAuthModuleUseCase")
    BaseUseCase provideGetAuthModuleUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAuthModuleUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Registering with a social network and logging in with one are bound separately, with
     * identical dependency lists.
     */
    @Provides
    @Named("registerWithSocialNetworkUserUseCase")
    BaseUseCase provideRegisterWithSocialNetworkUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RegisterWithSocialNetworkUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("socialLoginUseCase")
    BaseUseCase provideSocialLoginUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SocialLoginUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The three Twitter request bindings each take UserRepository alone and pass it first to their
     * constructors.
     */
    @Provides
    @Named("twitterAuthUrlRequestUseCase")
    BaseUseCase provideTwitterAuthUrlRequestUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new TwitterAuthUrlRequestUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("twitterAccessTokenRequestUseCase")
    BaseUseCase provideTwitterAccessTokenRequestUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new TwitterAccessTokenRequestUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("twitterUserInfoRequestUseCase")
    BaseUseCase provideTwitterUserInfoRequestUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new TwitterUserInfoRequestUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This qualifier lacks the UseCase suffix the other names carry, so injection sites must use
     * "getTwitterUserInfo" exactly. It is separate from "twitterUserInfoRequestUseCase" and builds
     * a different class, with the executors first.
     */
    @Provides
    @Named("getTwitterUserInfo")
    BaseUseCase provideGetTwitterUserInfo(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            UserRepository userRepository) {
        return new GetTwitterUserInfoUseCase(threadExecutor, postExecutionThread, userRepository);
    }

    /**
     * Log-out needs both UserRepository and AppRepository, and its parameters run executors first,
     * matching the constructor call below.
     */
    @Provides
    @Named("logOutUserUseCase")
    BaseUseCase provideLogOutUserUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            UserRepository userRepository,
            AppRepository appRepository) {
        return new LogOutUserUseCase(threadExecutor, postExecutionThread, userRepository, appRepository);
    }
}
