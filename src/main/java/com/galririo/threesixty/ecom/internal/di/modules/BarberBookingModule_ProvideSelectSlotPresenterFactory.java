/*
 * Builds SelectSlotPresenter objects by reading three BaseUseCase providers and handing the
 * results to BarberBookingModule.provideSelectSlotPresenter. The module and providers are fixed at
 * construction. get resolves the providers and calls the module afresh on each call. create is a
 * static route to the constructor, and the proxy method skips the providers when the caller
 * already has the use cases.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarberBookingModule_ProvideSelectSlotPresenterFactory implements Factory<SelectSlotPresenter> {
  private final BarberBookingModule module;

  private final Provider<BaseUseCase> getSlotUseCaseProvider;

  /**
   * The three use case providers share one type, so only their position tells them apart; a
   * swapped argument would still compile and wire the wrong use case.
   */
  private final Provider<BaseUseCase> newAppointmentUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  public BarberBookingModule_ProvideSelectSlotPresenterFactory(
      BarberBookingModule module,
      Provider<BaseUseCase> getSlotUseCaseProvider,
      Provider<BaseUseCase> newAppointmentUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.getSlotUseCaseProvider = getSlotUseCaseProvider;
    this.newAppointmentUseCaseProvider = newAppointmentUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public SelectSlotPresenter get() {
    // Each provider is read once per call, in the order slot, new appointment, user, matching the
    // module method's parameters; a null presenter is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSelectSlotPresenter(getSlotUseCaseProvider.get(), newAppointmentUseCaseProvider.get(), getUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BarberBookingModule_ProvideSelectSlotPresenterFactory create(
      BarberBookingModule module,
      Provider<BaseUseCase> getSlotUseCaseProvider,
      Provider<BaseUseCase> newAppointmentUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider) {
    return new BarberBookingModule_ProvideSelectSlotPresenterFactory(module, getSlotUseCaseProvider, newAppointmentUseCaseProvider, getUserUseCaseProvider);
  }

  public static SelectSlotPresenter proxyProvideSelectSlotPresenter(
      BarberBookingModule instance,
      BaseUseCase getSlotUseCase,
      BaseUseCase newAppointmentUseCase,
      BaseUseCase getUserUseCase) {
    // Same null rule as get, but the caller supplies finished use cases in the same positional
    // order.
    return Preconditions.checkNotNull(
        instance.provideSelectSlotPresenter(getSlotUseCase, newAppointmentUseCase, getUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
