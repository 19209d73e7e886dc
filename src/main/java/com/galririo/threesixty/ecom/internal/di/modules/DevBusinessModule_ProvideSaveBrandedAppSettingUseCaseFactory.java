/*
 * Supplies the use case returned by DevBusinessModule.provideSaveBrandedAppSettingUseCase, the
 * widest of these factories with six dependencies. On every get() it resolves a thread executor
 * and a post-execution thread, then the app, user, module and caching repositories, in exactly the
 * order of the module method's parameters. It passes them to the module and rejects a null result.
 * The static create and proxy methods provide provider-based and instance-based entry points.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory implements Factory<BaseUseCase> {
  private final DevBusinessModule module;

  /**
   * The threading dependencies lead the list here; the four repositories follow. That matches the
   * module method's signature rather than the repository-first order of most of the other
   * factories.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  /**
   * Caching repository provider, a dependency that no other factory in this group takes.
   */
  private final Provider<CachingRepository> cachingRepositoryProvider;

  public DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory(
      DevBusinessModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // All six providers are queried left to right on each call, so six lookups happen per get().
    // If the module returns null, checkNotNull throws NullPointerException with the message
    // instead of completing the lookup.
    return Preconditions.checkNotNull(
        module.provideSaveBrandedAppSettingUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), moduleRepositoryProvider.get(), cachingRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias for the seven-argument constructor.
   */
  public static DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory create(
      DevBusinessModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    return new DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, moduleRepositoryProvider, cachingRepositoryProvider);
  }

  /**
   * Calls the module directly with six caller-supplied instances. It keeps the same parameter
   * order and the same non-null rule.
   */
  public static BaseUseCase proxyProvideSaveBrandedAppSettingUseCase(
      DevBusinessModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository,
      ModuleRepository moduleRepository,
      CachingRepository cachingRepository) {
    return Preconditions.checkNotNull(
        instance.provideSaveBrandedAppSettingUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, moduleRepository, cachingRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
