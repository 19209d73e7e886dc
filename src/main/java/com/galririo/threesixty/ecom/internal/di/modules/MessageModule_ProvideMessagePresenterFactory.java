/*
 * Wraps MessageModule.provideMessagePresenter as a Dagger Factory. The module and a Provider for
 * the general setting use case are stored at construction, and every get() pulls the use case from
 * that provider and asks the module for a new presenter. The static create builds the factory; the
 * static proxy calls the module directly with an already resolved use case.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.MessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessagePresenterFactory implements Factory<MessagePresenter> {
  private final MessageModule module;

  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  public MessageModule_ProvideMessagePresenterFactory(
      MessageModule module, Provider<BaseUseCase> getGeneralSettingUseCaseProvider) {
    this.module = module;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
  }

  @Override
  public MessagePresenter get() {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMessagePresenter(getGeneralSettingUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideMessagePresenterFactory create(
      MessageModule module, Provider<BaseUseCase> getGeneralSettingUseCaseProvider) {
    return new MessageModule_ProvideMessagePresenterFactory(module, getGeneralSettingUseCaseProvider);
  }

  public static MessagePresenter proxyProvideMessagePresenter(
      MessageModule instance, BaseUseCase getGeneralSettingUseCase) {
    return Preconditions.checkNotNull(
        instance.provideMessagePresenter(getGeneralSettingUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
