/*
 * Supplies the quote-order BaseUseCase to Dagger through
 * MyAccountModule.provideGetQuoteOrderUseCase, using the user, app and device repositories plus
 * the thread executor and post-execution thread. The factory only stores the module and these five
 * providers. Each get() call resolves them in that order, passes them to the module method and
 * throws a NullPointerException if the result is null. The static proxy method offers the same
 * call with already-resolved instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideGetQuoteOrderUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module is shared across every get() call, and this class holds no state beyond these
   * references.
   */
  private final MyAccountModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * The device repository is resolved third, between the app repository and the thread executor.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MyAccountModule_ProvideGetQuoteOrderUseCaseFactory(
      MyAccountModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // No provider is touched here, so constructing the factory is cheap and cannot fail on a
    // missing dependency.
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Every call resolves the providers and reaches the module method again, and the factory keeps
    // no result from an earlier call.
    return Preconditions.checkNotNull(
        module.provideGetQuoteOrderUseCase(userRepositoryProvider.get(), appRepositoryProvider.get(), deviceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideGetQuoteOrderUseCaseFactory create(
      MyAccountModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MyAccountModule_ProvideGetQuoteOrderUseCaseFactory(module, userRepositoryProvider, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BaseUseCase proxyProvideGetQuoteOrderUseCase(
      MyAccountModule instance,
      UserRepository userRepository,
      AppRepository appRepository,
      DeviceRepository deviceRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // A null use case is rejected exactly as in get().
    return Preconditions.checkNotNull(
        instance.provideGetQuoteOrderUseCase(userRepository, appRepository, deviceRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
