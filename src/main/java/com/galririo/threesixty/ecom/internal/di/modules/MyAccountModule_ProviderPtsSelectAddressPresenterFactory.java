/*
 * Creates PtsSelectAddressPresenter for Dagger by calling
 * MyAccountModule.providerPtsSelectAddressPresenter. Construction only records the module and the
 * four providers. get() draws one value from each, in the fixed order load-additional-address,
 * get-address, delete-address, mapper, passes them to the module and refuses a null presenter. The
 * static proxy method skips the providers and makes the same module call with given values.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsSelectAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProviderPtsSelectAddressPresenterFactory implements Factory<PtsSelectAddressPresenter> {
  private final MyAccountModule module;

  /**
   * Unlike the plain and guest select-address factories, the first use case here comes from a
   * load-additional-address provider. All three use-case providers are Provider<BaseUseCase>, so
   * argument position alone keeps them apart.
   */
  private final Provider<BaseUseCase> loadAdditionalAddressUseCaseProvider;

  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  private final Provider<BaseUseCase> deleteAddressUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProviderPtsSelectAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> loadAdditionalAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.loadAdditionalAddressUseCaseProvider = loadAdditionalAddressUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Providers are resolved on every call, left to right as Java evaluates arguments, before the
   * module method runs.
   */
  @Override
  public PtsSelectAddressPresenter get() {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providerPtsSelectAddressPresenter(loadAdditionalAddressUseCaseProvider.get(), getAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProviderPtsSelectAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> loadAdditionalAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProviderPtsSelectAddressPresenterFactory(module, loadAdditionalAddressUseCaseProvider, getAddressUseCaseProvider, deleteAddressUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Useful where the arguments are already in hand, since no Provider is involved.
   */
  public static PtsSelectAddressPresenter proxyProviderPtsSelectAddressPresenter(
      MyAccountModule instance,
      BaseUseCase loadAdditionalAddressUseCase,
      BaseUseCase getAddressUseCase,
      BaseUseCase deleteAddressUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.providerPtsSelectAddressPresenter(loadAdditionalAddressUseCase, getAddressUseCase, deleteAddressUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
