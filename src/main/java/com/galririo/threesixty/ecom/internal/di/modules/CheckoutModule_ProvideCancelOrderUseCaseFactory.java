/*
 * Builds a cancel-order use case on demand by pulling a thread executor, a post-execution thread
 * and four repositories from their providers and handing them to
 * CheckoutModule.provideCancelOrderUseCase. The constructor and create only record the module and
 * the six providers, so nothing is resolved until get runs. Each get resolves all six again and
 * calls the module method again, because nothing is cached here. The static proxy method makes the
 * same module call with values the caller already holds, and both paths reject a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an instance can be used wherever a Provider of BaseUseCase is
 * expected. The declared type is the general base, so nothing in this class checks which concrete
 * use case the module returns.
 */
public final class CheckoutModule_ProvideCancelOrderUseCaseFactory implements Factory<BaseUseCase> {
    private final CheckoutModule module;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CheckoutRepository> checkoutRepositoryProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    /**
     * Stores each argument as given, with no null check. A null module or provider only shows up
     * as a NullPointerException on the first get.
     */
    public CheckoutModule_ProvideCancelOrderUseCaseFactory(
            CheckoutModule module,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CheckoutRepository> checkoutRepositoryProvider,
            Provider<DeviceRepository> deviceRepositoryProvider) {
        this.module = module;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    @Override
    public BaseUseCase get() {
        // Java evaluates arguments left to right, so the executor provider is asked first and the
        // device repository provider last. If any provider throws, the module method is never
        // reached. When the module returns null, checkNotNull throws a NullPointerException
        // carrying the message below instead of passing null on.
        return Preconditions.checkNotNull(
                module.provideCancelOrderUseCase(
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        appRepositoryProvider.get(),
                        userRepositoryProvider.get(),
                        checkoutRepositoryProvider.get(),
                        deviceRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor with the same arguments in the same order; it adds no
     * validation or caching.
     */
    public static CheckoutModule_ProvideCancelOrderUseCaseFactory create(
            CheckoutModule module,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CheckoutRepository> checkoutRepositoryProvider,
            Provider<DeviceRepository> deviceRepositoryProvider) {
        return new CheckoutModule_ProvideCancelOrderUseCaseFactory(
                module,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                checkoutRepositoryProvider,
                deviceRepositoryProvider);
    }

    /**
     * Takes already-resolved dependencies instead of providers, so a caller holding instances can
     * build the use case without wrapping them. The null check on the result is the same as in
     * get.
     */
    public static BaseUseCase proxyProvideCancelOrderUseCase(
            CheckoutModule instance,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository,
            DeviceRepository deviceRepository) {
        return Preconditions.checkNotNull(
                instance.provideCancelOrderUseCase(
                        threadExecutor,
                        postExecutionThread,
                        appRepository,
                        userRepository,
                        checkoutRepository,
                        deviceRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
