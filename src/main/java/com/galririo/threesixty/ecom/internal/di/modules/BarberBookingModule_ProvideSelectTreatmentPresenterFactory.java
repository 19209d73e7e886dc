/*
 * Builds SelectTreatmentPresenter objects for Dagger by passing treatment, barber and user use
 * cases, each from its own Provider, to BarberBookingModule.provideSelectTreatmentPresenter. The
 * constructor only stores the module and providers. The work happens in get, which reads each
 * provider and asks the module for a presenter, with no caching. The static proxy method does the
 * same with values the caller already holds.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarberBookingModule_ProvideSelectTreatmentPresenterFactory implements Factory<SelectTreatmentPresenter> {
  private final BarberBookingModule module;

  private final Provider<BaseUseCase> getTreatmentUseCaseProvider;

  /**
   * As all three providers are Provider<BaseUseCase>, the compiler cannot catch a mix-up between
   * them; their order must follow the module method's parameters.
   */
  private final Provider<BaseUseCase> getBarberUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  public BarberBookingModule_ProvideSelectTreatmentPresenterFactory(
      BarberBookingModule module,
      Provider<BaseUseCase> getTreatmentUseCaseProvider,
      Provider<BaseUseCase> getBarberUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.getTreatmentUseCaseProvider = getTreatmentUseCaseProvider;
    this.getBarberUseCaseProvider = getBarberUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public SelectTreatmentPresenter get() {
    // A null return from the module fails here with NullPointerException and the message below,
    // rather than reaching the screen that asked for the presenter.
    return Preconditions.checkNotNull(
        module.provideSelectTreatmentPresenter(getTreatmentUseCaseProvider.get(), getBarberUseCaseProvider.get(), getUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BarberBookingModule_ProvideSelectTreatmentPresenterFactory create(
      BarberBookingModule module,
      Provider<BaseUseCase> getTreatmentUseCaseProvider,
      Provider<BaseUseCase> getBarberUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider) {
    return new BarberBookingModule_ProvideSelectTreatmentPresenterFactory(module, getTreatmentUseCaseProvider, getBarberUseCaseProvider, getUserUseCaseProvider);
  }

  /**
   * Lets a caller that already has the three use cases build the presenter without providers,
   * under the same null check.
   */
  public static SelectTreatmentPresenter proxyProvideSelectTreatmentPresenter(
      BarberBookingModule instance,
      BaseUseCase getTreatmentUseCase,
      BaseUseCase getBarberUseCase,
      BaseUseCase getUserUseCase) {
    return Preconditions.checkNotNull(
        instance.provideSelectTreatmentPresenter(getTreatmentUseCase, getBarberUseCase, getUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
