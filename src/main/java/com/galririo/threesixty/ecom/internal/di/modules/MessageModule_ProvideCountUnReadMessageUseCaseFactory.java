/*
 * Gives Dagger the BaseUseCase that MessageModule.provideCountUnReadMessageUseCase builds from a
 * ThreadExecutor, a PostExecutionThread and a MessageRepository. The three dependencies stay
 * behind providers until get() is invoked. At that point they are resolved in order and passed to
 * the module, and a null from the module ends in a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideCountUnReadMessageUseCaseFactory implements Factory<BaseUseCase> {
  private final MessageModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageModule_ProvideCountUnReadMessageUseCaseFactory(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    // Assignments only. A null argument is not detected until get() dereferences it.
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Nothing is cached, so every get() repeats the three lookups and the module call. Any scoping
    // belongs to whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.provideCountUnReadMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MessageModule_ProvideCountUnReadMessageUseCaseFactory create(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageModule_ProvideCountUnReadMessageUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider);
  }

  /**
   * Static path for already-resolved arguments, enforcing the same non-null result.
   */
  public static BaseUseCase proxyProvideCountUnReadMessageUseCase(
      MessageModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MessageRepository messageRepository) {
    return Preconditions.checkNotNull(
        instance.provideCountUnReadMessageUseCase(threadExecutor, postExecutionThread, messageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
