/*
 * Supplies SelectDatePresenter objects to Dagger by passing a use case, read from a Provider, to
 * BarberBookingModule.provideSelectDatePresenter. Dagger calls get whenever the presenter is
 * needed. create builds the factory, and the static proxy method calls the module directly when
 * the caller already holds the use case.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarberBookingModule_ProvideSelectDatePresenterFactory implements Factory<SelectDatePresenter> {
  private final BarberBookingModule module;

  /**
   * Resolved only inside get, so the use case is fetched each time a presenter is asked for, not
   * when the factory is built.
   */
  private final Provider<BaseUseCase> getDateUseCaseProvider;

  public BarberBookingModule_ProvideSelectDatePresenterFactory(
      BarberBookingModule module,
      Provider<BaseUseCase> getDateUseCaseProvider) {
    this.module = module;
    this.getDateUseCaseProvider = getDateUseCaseProvider;
  }

  @Override
  public SelectDatePresenter get() {
    // Nothing is cached: each call asks the module again, and a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSelectDatePresenter(getDateUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BarberBookingModule_ProvideSelectDatePresenterFactory create(
      BarberBookingModule module,
      Provider<BaseUseCase> getDateUseCaseProvider) {
    return new BarberBookingModule_ProvideSelectDatePresenterFactory(module, getDateUseCaseProvider);
  }

  public static SelectDatePresenter proxyProvideSelectDatePresenter(
      BarberBookingModule instance,
      BaseUseCase getDateUseCase) {
    return Preconditions.checkNotNull(
        instance.provideSelectDatePresenter(getDateUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
