/*
 * Supplies the BaseUseCase built by SpecialModule.provideRegisterPushNotificationUseCase, packaged
 * as a Dagger Factory. It stores the module and six providers: the thread executor, the
 * post-execution thread, then the app, user, device and module repositories. Each get() resolves
 * all six in that order, passes them to the module method and refuses a null result.
 * proxyProvideRegisterPushNotificationUseCase makes the same call with values the caller already
 * holds, bypassing the providers.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideRegisterPushNotificationUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provideRegisterPushNotificationUseCase method creates each use case returned
   * here.
   */
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The four repository providers have distinct types, so a mismatch in order with the module
   * method would fail to compile rather than wire the wrong repository.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  /**
   * The order here, executors first and then app, user, device and module repositories, is
   * repeated in create, get() and the proxy, and it matches the module method's parameters.
   */
  public SpecialModule_ProvideRegisterPushNotificationUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The six provider calls are evaluated left to right on every invocation. A provider that
    // throws stops the remaining ones and the module call. Whether each value is shared or new
    // depends on its provider's binding. A null use case raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideRegisterPushNotificationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get(), moduleRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideRegisterPushNotificationUseCaseFactory create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new SpecialModule_ProvideRegisterPushNotificationUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider, moduleRepositoryProvider);
  }

  /**
   * For callers already holding all six dependencies; it applies the same module call and the same
   * non-null rule as get().
   */
  public static BaseUseCase proxyProvideRegisterPushNotificationUseCase(
      SpecialModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository,
      DeviceRepository deviceRepository,
      ModuleRepository moduleRepository) {
    return Preconditions.checkNotNull(
        instance.provideRegisterPushNotificationUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, deviceRepository, moduleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
