/*
 * Resolves a ThreadExecutor, a PostExecutionThread, an AppRepository and a MessageRepository from
 * providers. It passes them to MessageModule.provideGetMessageByIdUseCase to obtain a BaseUseCase
 * for Dagger. The dependency set is the same as the get-all-messages factory's; only the module
 * method called differs. Any null the module returns is rejected with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideGetMessageByIdUseCaseFactory implements Factory<BaseUseCase> {
  private final MessageModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Paired with the AppRepository provider above. Both are read on every get(), not at
   * construction.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageModule_ProvideGetMessageByIdUseCaseFactory(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    // Stores references only. A null module or provider goes unnoticed until get() dereferences
    // it.
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Lookups run left to right before the module method, so an exception from any provider leaves
    // the module uncalled.
    return Preconditions.checkNotNull(
        module.provideGetMessageByIdUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), messageRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, with no validation added.
   */
  public static MessageModule_ProvideGetMessageByIdUseCaseFactory create(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageModule_ProvideGetMessageByIdUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, messageRepositoryProvider);
  }

  /**
   * Takes resolved instances directly and applies the same non-null requirement to the result.
   */
  public static BaseUseCase proxyProvideGetMessageByIdUseCase(
      MessageModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      MessageRepository messageRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetMessageByIdUseCase(threadExecutor, postExecutionThread, appRepository, messageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
