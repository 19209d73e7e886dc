/*
 * Supplies a DeleteAddressPresenter by calling MyAccountModule.provideDeleteAddressPresenter with
 * two BaseUseCase instances and a UserModelDataMapper. The providers given at construction are
 * resolved on every get() call, and no result is stored. The static proxy method bypasses the
 * providers. On both paths a null presenter raises an exception instead of being returned.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideDeleteAddressPresenterFactory implements Factory<DeleteAddressPresenter> {
  private final MyAccountModule module;

  /**
   * Comes before deleteAddressUseCaseProvider in every argument list here. Both are
   * Provider<BaseUseCase>, so exchanging them compiles yet hands the presenter its use cases in
   * the wrong slots.
   */
  private final Provider<BaseUseCase> editAddressUseCaseProvider;

  private final Provider<BaseUseCase> deleteAddressUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Stores the module and the providers without validation. Nothing is resolved until get().
   */
  public MyAccountModule_ProvideDeleteAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> editAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.editAddressUseCaseProvider = editAddressUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Resolves the edit-address use case, then the delete-address use case, then the mapper, and
   * passes them to the module in that order. A null presenter throws NullPointerException.
   */
  @Override
  public DeleteAddressPresenter get() {
    return Preconditions.checkNotNull(
        module.provideDeleteAddressPresenter(editAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards the same four arguments, in the same order, to the constructor.
   */
  public static MyAccountModule_ProvideDeleteAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> editAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideDeleteAddressPresenterFactory(module, editAddressUseCaseProvider, deleteAddressUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Module call with caller-supplied instances in place of providers, followed by the same null
   * check as get().
   */
  public static DeleteAddressPresenter proxyProvideDeleteAddressPresenter(
      MyAccountModule instance,
      BaseUseCase editAddressUseCase,
      BaseUseCase deleteAddressUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideDeleteAddressPresenter(editAddressUseCase, deleteAddressUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
