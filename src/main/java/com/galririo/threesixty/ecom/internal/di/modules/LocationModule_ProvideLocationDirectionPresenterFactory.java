/*
 * Supplies a LocationDirectionPresenter by passing one BaseUseCase, resolved on each get call, to
 * LocationModule.provideLocationDirectionPresenter. The static proxy method makes the same module
 * call with a use case the caller supplies.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationDirectionPresenterFactory implements Factory<LocationDirectionPresenter> {
  private final LocationModule module;

  /**
   * Only the BaseUseCase type is enforced here, so the caller must pass the provider of the
   * intended direction use case.
   */
  private final Provider<BaseUseCase> getDirectionUseCaseProvider;

  public LocationModule_ProvideLocationDirectionPresenterFactory(
      LocationModule module,
      Provider<BaseUseCase> getDirectionUseCaseProvider) {
    this.module = module;
    this.getDirectionUseCaseProvider = getDirectionUseCaseProvider;
  }

  @Override
  public LocationDirectionPresenter get() {
    // A null presenter from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLocationDirectionPresenter(getDirectionUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static LocationModule_ProvideLocationDirectionPresenterFactory create(
      LocationModule module,
      Provider<BaseUseCase> getDirectionUseCaseProvider) {
    return new LocationModule_ProvideLocationDirectionPresenterFactory(module, getDirectionUseCaseProvider);
  }

  /**
   * Same module call and null check as get, using a use case the caller has already resolved.
   */
  public static LocationDirectionPresenter proxyProvideLocationDirectionPresenter(
      LocationModule instance,
      BaseUseCase getDirectionUseCase) {
    return Preconditions.checkNotNull(
        instance.provideLocationDirectionPresenter(getDirectionUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
