/*
 * Hands out the BaseUseCase built by SpecialModule.provideSaveMessageUseCase. Each get call
 * fetches a ThreadExecutor, a PostExecutionThread, a MessageRepository and an AppRepository from
 * the stored providers, in the module method's parameter order, and refuses a null result. The
 * static create is a plain alternative to the constructor. proxyProvideSaveMessageUseCase applies
 * the same null rule for a caller that already holds the four resolved dependencies instead of
 * providers.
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

public final class SpecialModule_ProvideSaveMessageUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Kept as an instance because provideSaveMessageUseCase is an instance method called on it, not
   * a static one.
   */
  private final SpecialModule module;

  /**
   * The providers are only stored here; nothing is resolved until get runs, and every get asks
   * each of them again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SpecialModule_ProvideSaveMessageUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Nothing is cached between calls, so each call invokes the module method anew. A null return
    // makes checkNotNull throw a NullPointerException carrying the message below, so null never
    // reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideSaveMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageRepositoryProvider.get(), appRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideSaveMessageUseCaseFactory create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Performs no argument checks, so a null provider surfaces only as a NullPointerException on
    // the first get.
    return new SpecialModule_ProvideSaveMessageUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider, appRepositoryProvider);
  }

  public static BaseUseCase proxyProvideSaveMessageUseCase(
      SpecialModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MessageRepository messageRepository,
      AppRepository appRepository) {
    // Consults no provider; the caller passes ready values and only the null check is added.
    return Preconditions.checkNotNull(
        instance.provideSaveMessageUseCase(threadExecutor, postExecutionThread, messageRepository, appRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
