/*
 * Creates a BCMOrderItemDetailPresenter from a single BaseUseCase by delegating to
 * MyAccountModule.provideBCMOrderItemDetailPresenter and rejecting a null result. Every get()
 * reads the provider and calls the module anew.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMOrderItemDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideBCMOrderItemDetailPresenterFactory implements Factory<BCMOrderItemDetailPresenter> {
  private final MyAccountModule module;

  /**
   * The presenter's only dependency; it is read inside get(), never at construction.
   */
  private final Provider<BaseUseCase> getProductUrlUseCaseProvider;

  public MyAccountModule_ProvideBCMOrderItemDetailPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getProductUrlUseCaseProvider) {
    this.module = module;
    this.getProductUrlUseCaseProvider = getProductUrlUseCaseProvider;
  }

  @Override
  public BCMOrderItemDetailPresenter get() {
    // A null presenter from the module raises a NullPointerException with the message below
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideBCMOrderItemDetailPresenter(getProductUrlUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MyAccountModule_ProvideBCMOrderItemDetailPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getProductUrlUseCaseProvider) {
    return new MyAccountModule_ProvideBCMOrderItemDetailPresenterFactory(module, getProductUrlUseCaseProvider);
  }

  /**
   * Same module call and null check, with the use case passed in directly.
   */
  public static BCMOrderItemDetailPresenter proxyProvideBCMOrderItemDetailPresenter(
      MyAccountModule instance,
      BaseUseCase getProductUrlUseCase) {
    return Preconditions.checkNotNull(
        instance.provideBCMOrderItemDetailPresenter(getProductUrlUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
