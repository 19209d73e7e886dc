/*
 * Creates the profile-editing presenter for Dagger from four inputs: reload-profile,
 * signup-settings and update-user use cases plus a user mapper. get() reads one value from each
 * stored provider in that order, passes them to providePtsEditProfilePresenter on the held module,
 * and returns the result only if it is non-null. create() and the constructor are interchangeable
 * ways to wire the providers. The static proxy performs the module call for callers that hold
 * instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditProfilePresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvidePtsEditProfilePresenterFactory implements Factory<PtsEditProfilePresenter> {
  private final MyAccountModule module;

  /**
   * Three of the four providers are typed Provider<BaseUseCase>, so the constructor's parameter
   * order is the only thing that routes each use case to the right presenter argument.
   */
  private final Provider<BaseUseCase> reloadUserProfileUseCaseProvider;

  private final Provider<BaseUseCase> getAdditionalSignupSettingUseCaseProvider;

  private final Provider<BaseUseCase> updateAdditionalUserUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvidePtsEditProfilePresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> reloadUserProfileUseCaseProvider,
      Provider<BaseUseCase> getAdditionalSignupSettingUseCaseProvider,
      Provider<BaseUseCase> updateAdditionalUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.reloadUserProfileUseCaseProvider = reloadUserProfileUseCaseProvider;
    this.getAdditionalSignupSettingUseCaseProvider = getAdditionalSignupSettingUseCaseProvider;
    this.updateAdditionalUserUseCaseProvider = updateAdditionalUserUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public PtsEditProfilePresenter get() {
    // Each call of get() looks up every dependency from its provider again rather than caching the
    // first result here; any reuse comes from the providers themselves. A null presenter raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePtsEditProfilePresenter(reloadUserProfileUseCaseProvider.get(), getAdditionalSignupSettingUseCaseProvider.get(), updateAdditionalUserUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvidePtsEditProfilePresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> reloadUserProfileUseCaseProvider,
      Provider<BaseUseCase> getAdditionalSignupSettingUseCaseProvider,
      Provider<BaseUseCase> updateAdditionalUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvidePtsEditProfilePresenterFactory(module, reloadUserProfileUseCaseProvider, getAdditionalSignupSettingUseCaseProvider, updateAdditionalUserUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * The three use cases must arrive in the same order get() uses: reload, signup settings, then
   * update.
   */
  public static PtsEditProfilePresenter proxyProvidePtsEditProfilePresenter(
      MyAccountModule instance,
      BaseUseCase reloadUserProfileUseCase,
      BaseUseCase getAdditionalSignupSettingUseCase,
      BaseUseCase updateAdditionalUserUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.providePtsEditProfilePresenter(reloadUserProfileUseCase, getAdditionalSignupSettingUseCase, updateAdditionalUserUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
