/*
 * Builds a MessageListPresenter on request by taking one value from each of four providers and
 * handing them, in a fixed order, to MessageModule.provideMessageListPresenter. get() asks the
 * providers again on every call and keeps nothing, so whether presenters or use cases are shared
 * depends on how those providers are scoped. A null result from the module method raises Dagger's
 * NullPointerException with the fixed message instead of being returned.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageListPresenterFactory implements Factory<MessageListPresenter> {
  private final MessageModule module;

  /**
   * Three fields share the type Provider<BaseUseCase>, so only constructor position decides which
   * use case fills which slot of the module call; swapping two of them still compiles.
   */
  private final Provider<BaseUseCase> getAllMessageUseCaseProvider;

  private final Provider<BaseUseCase> deleteMessageUseCaseProvider;

  private final Provider<BaseUseCase> markMessageAsReadUseCaseProvider;

  private final Provider<MessageModelDataMapper> mapperProvider;

  public MessageModule_ProvideMessageListPresenterFactory(
      MessageModule module,
      Provider<BaseUseCase> getAllMessageUseCaseProvider,
      Provider<BaseUseCase> deleteMessageUseCaseProvider,
      Provider<BaseUseCase> markMessageAsReadUseCaseProvider,
      Provider<MessageModelDataMapper> mapperProvider) {
    this.module = module;
    this.getAllMessageUseCaseProvider = getAllMessageUseCaseProvider;
    this.deleteMessageUseCaseProvider = deleteMessageUseCaseProvider;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MessageListPresenter get() {
    // Each provider's get() runs here in argument order: the get-all, delete and mark-as-read use
    // cases, then the mapper.
    return Preconditions.checkNotNull(
        module.provideMessageListPresenter(getAllMessageUseCaseProvider.get(), deleteMessageUseCaseProvider.get(), markMessageAsReadUseCaseProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideMessageListPresenterFactory create(
      MessageModule module,
      Provider<BaseUseCase> getAllMessageUseCaseProvider,
      Provider<BaseUseCase> deleteMessageUseCaseProvider,
      Provider<BaseUseCase> markMessageAsReadUseCaseProvider,
      Provider<MessageModelDataMapper> mapperProvider) {
    return new MessageModule_ProvideMessageListPresenterFactory(module, getAllMessageUseCaseProvider, deleteMessageUseCaseProvider, markMessageAsReadUseCaseProvider, mapperProvider);
  }

  /**
   * Works on values the caller already holds, so no provider is consulted, but the same non-null
   * rule applies.
   */
  public static MessageListPresenter proxyProvideMessageListPresenter(
      MessageModule instance,
      BaseUseCase getAllMessageUseCase,
      BaseUseCase deleteMessageUseCase,
      BaseUseCase markMessageAsReadUseCase,
      MessageModelDataMapper mapper) {
    return Preconditions.checkNotNull(
        instance.provideMessageListPresenter(getAllMessageUseCase, deleteMessageUseCase, markMessageAsReadUseCase, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
