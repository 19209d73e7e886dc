/*
 * Supplies the BCM order-list BaseUseCase to Dagger via
 * MyAccountModule.provideGetBCMOrderListUseCase, which, unlike the order-detail path, also
 * receives a DeviceRepository. The factory stores the module and five providers at construction.
 * It resolves all five inside get() in the order app, user, device, thread executor,
 * post-execution thread, and throws a NullPointerException if the module returns null. The static
 * proxy method repeats the call for callers that already hold the five instances.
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

public final class MyAccountModule_ProvideGetBCMOrderListUseCaseFactory implements Factory<BaseUseCase> {
  private final MyAccountModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The device repository is the dependency that separates this list factory from the detail
   * factory's four-argument shape.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MyAccountModule_ProvideGetBCMOrderListUseCaseFactory(
      MyAccountModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // References are kept as given, so a null only shows up when get() dereferences it.
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // All five providers are queried on every call. A provider that throws aborts the call before
    // the module method is reached.
    return Preconditions.checkNotNull(
        module.provideGetBCMOrderListUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideGetBCMOrderListUseCaseFactory create(
      MyAccountModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The argument order must match the constructor's, which follows the module method.
    return new MyAccountModule_ProvideGetBCMOrderListUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BaseUseCase proxyProvideGetBCMOrderListUseCase(
      MyAccountModule instance,
      AppRepository appRepository,
      UserRepository userRepository,
      DeviceRepository deviceRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // This bypasses the providers entirely but still rejects a null use case.
    return Preconditions.checkNotNull(
        instance.provideGetBCMOrderListUseCase(appRepository, userRepository, deviceRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
