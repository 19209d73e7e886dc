/*
 * Supplies the BaseUseCase from SpecialModule.provideClearAppDataUseCase, which is the widest of
 * these use case factories: besides a thread executor and a post-execution thread it takes user,
 * app, module, caching and online cart repositories. The constructor or create stores the module
 * and seven providers. Each get() pulls one value from every provider in parameter order and
 * passes them to the module. The static proxy method takes resolved values instead. A null result
 * raises NullPointerException on either path.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideClearAppDataUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module instance that owns provideClearAppDataUseCase; held by reference.
   */
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * UserRepository comes before AppRepository in this factory, matching the module method's
   * parameter order.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<CachingRepository> cachingRepositoryProvider;

  /**
   * Last of the seven providers; its position must stay last in the constructor, create, get() and
   * the proxy.
   */
  private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  public SpecialModule_ProvideClearAppDataUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    // Plain field assignment with no null checks; a null provider surfaces as a
    // NullPointerException the first time get() is called.
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
    this.onlineCartRepositoryProvider = onlineCartRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // All seven providers are asked on every call, even if the module ends up not using one of
    // them; since every provider has a distinct type, a reordering of these arguments that
    // disagreed with the module signature would not compile.
    return Preconditions.checkNotNull(
        module.provideClearAppDataUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get(), appRepositoryProvider.get(), moduleRepositoryProvider.get(), cachingRepositoryProvider.get(), onlineCartRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same seven providers in the same order.
   */
  public static SpecialModule_ProvideClearAppDataUseCaseFactory create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    return new SpecialModule_ProvideClearAppDataUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, cachingRepositoryProvider, onlineCartRepositoryProvider);
  }

  /**
   * Takes the seven dependencies already resolved, so none of the providers is touched; a null
   * from the module still throws.
   */
  public static BaseUseCase proxyProvideClearAppDataUseCase(
      SpecialModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository,
      AppRepository appRepository,
      ModuleRepository moduleRepository,
      CachingRepository cachingRepository,
      OnlineCartRepository onlineCartRepository) {
    // Same non-null contract as get(): the error message names the rule that a non-nullable
    // provide method must return a value.
    return Preconditions.checkNotNull(
        instance.provideClearAppDataUseCase(threadExecutor, postExecutionThread, userRepository, appRepository, moduleRepository, cachingRepository, onlineCartRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
