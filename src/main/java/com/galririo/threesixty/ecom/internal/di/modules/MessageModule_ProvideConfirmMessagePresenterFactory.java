/*
 * Supplies a ConfirmMessagePresenter to Dagger by resolving one BaseUseCase provider and passing
 * the result to MessageModule.provideConfirmMessagePresenter. It fails with a NullPointerException
 * if the module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.ConfirmMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideConfirmMessagePresenterFactory implements Factory<ConfirmMessagePresenter> {
  private final MessageModule module;

  /**
   * The only dependency. It is resolved on each get(), so the presenter receives whatever instance
   * this provider yields at that moment.
   */
  private final Provider<BaseUseCase> markMessageAsReadUseCaseProvider;

  public MessageModule_ProvideConfirmMessagePresenterFactory(
      MessageModule module,
      Provider<BaseUseCase> markMessageAsReadUseCaseProvider) {
    this.module = module;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
  }

  @Override
  public ConfirmMessagePresenter get() {
    // Two calls to get() invoke the provider and the module twice each, because nothing here
    // stores the presenter.
    return Preconditions.checkNotNull(
        module.provideConfirmMessagePresenter(markMessageAsReadUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideConfirmMessagePresenterFactory create(
      MessageModule module,
      Provider<BaseUseCase> markMessageAsReadUseCaseProvider) {
    return new MessageModule_ProvideConfirmMessagePresenterFactory(module, markMessageAsReadUseCaseProvider);
  }

  /**
   * Lets a caller supply the use case directly, skipping the provider while keeping the null
   * check.
   */
  public static ConfirmMessagePresenter proxyProvideConfirmMessagePresenter(
      MessageModule instance,
      BaseUseCase markMessageAsReadUseCase) {
    return Preconditions.checkNotNull(
        instance.provideConfirmMessagePresenter(markMessageAsReadUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
