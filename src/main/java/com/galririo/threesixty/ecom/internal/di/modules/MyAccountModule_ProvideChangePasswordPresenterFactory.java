/*
 * Builds a ChangePasswordPresenter through MyAccountModule.provideChangePasswordPresenter from two
 * BaseUseCase instances and a UserModelDataMapper. get() pulls each dependency from its provider
 * on every call and keeps no instance. The static proxy method accepts instances the caller
 * already holds. A null presenter from the module is rejected on both paths.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private final MyAccountModule module;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  /**
   * Has the same type as getUserUseCaseProvider, so the two are told apart only by position.
   * Swapping them in the constructor or in create() still compiles, but the presenter then
   * receives the wrong use case.
   */
  private final Provider<BaseUseCase> changePasswordUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideChangePasswordPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> changePasswordUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Passes the user use case first and the change-password use case second, matching the module's
   * parameter order. The mapper is resolved last, and a null presenter throws
   * NullPointerException.
   */
  @Override
  public ChangePasswordPresenter get() {
    return Preconditions.checkNotNull(
        module.provideChangePasswordPresenter(getUserUseCaseProvider.get(), changePasswordUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. Its argument order carries the same positional meaning
   * for the two BaseUseCase providers.
   */
  public static MyAccountModule_ProvideChangePasswordPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> changePasswordUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideChangePasswordPresenterFactory(module, getUserUseCaseProvider, changePasswordUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Same module call and null check as get(), but with caller-supplied instances in place of
   * providers.
   */
  public static ChangePasswordPresenter proxyProvideChangePasswordPresenter(
      MyAccountModule instance,
      BaseUseCase getUserUseCase,
      BaseUseCase changePasswordUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideChangePasswordPresenter(getUserUseCase, changePasswordUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
