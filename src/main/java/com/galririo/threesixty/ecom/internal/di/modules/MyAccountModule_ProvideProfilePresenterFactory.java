/*
 * Supplies ProfilePresenter instances from three BaseUseCase providers and a UserModelDataMapper
 * provider via MyAccountModule.provideProfilePresenter. The three use cases share a type, so the
 * order getUser, editUser, getApplicationType is what keeps them apart. get resolves every
 * provider on each call. The static proxy method works from caller-supplied instances. Both throw
 * a NullPointerException if the module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final MyAccountModule module;

  /**
   * getUser is also requested by the MyAccountPresenter factory in this package, in the first use
   * case position there as well.
   */
  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> editUserUseCaseProvider;

  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Keeps the providers unresolved; swapping two of the BaseUseCase arguments would compile yet
   * feed the module the wrong use cases.
   */
  public MyAccountModule_ProvideProfilePresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> editUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
    this.getApplicationTypeUseCaseProvider = getApplicationTypeUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Evaluates the four providers left to right; an exception from any of them means the module
   * method is never called.
   */
  @Override
  public ProfilePresenter get() {
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(getUserUseCaseProvider.get(), editUserUseCaseProvider.get(), getApplicationTypeUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; arguments are forwarded in the same order.
   */
  public static MyAccountModule_ProvideProfilePresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> editUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideProfilePresenterFactory(module, getUserUseCaseProvider, editUserUseCaseProvider, getApplicationTypeUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Performs the same module call and null check as get, using objects the caller already holds.
   */
  public static ProfilePresenter proxyProvideProfilePresenter(
      MyAccountModule instance,
      BaseUseCase getUserUseCase,
      BaseUseCase editUserUseCase,
      BaseUseCase getApplicationTypeUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideProfilePresenter(getUserUseCase, editUserUseCase, getApplicationTypeUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
