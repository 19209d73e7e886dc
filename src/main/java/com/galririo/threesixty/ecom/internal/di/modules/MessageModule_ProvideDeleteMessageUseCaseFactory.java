/*
 * Supplies the BaseUseCase produced by MessageModule.provideDeleteMessageUseCase. Its
 * ThreadExecutor, PostExecutionThread and MessageRepository are drawn from providers each time
 * get() is called. The lookup order follows the module method's parameters, and a null result from
 * the module becomes a NullPointerException rather than being returned.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideDeleteMessageUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module's provide method performs the construction. The same module reference is reused for
   * every get() call, so any state kept in the module is shared across them.
   */
  private final MessageModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageModule_ProvideDeleteMessageUseCaseFactory(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // All arguments are evaluated before the call, so if any provider throws, the module method is
    // never reached.
    return Preconditions.checkNotNull(
        module.provideDeleteMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideDeleteMessageUseCaseFactory create(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageModule_ProvideDeleteMessageUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider);
  }

  /**
   * Bypasses the stored providers for callers that pass instances themselves, with the same null
   * check.
   */
  public static BaseUseCase proxyProvideDeleteMessageUseCase(
      MessageModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MessageRepository messageRepository) {
    return Preconditions.checkNotNull(
        instance.provideDeleteMessageUseCase(threadExecutor, postExecutionThread, messageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
