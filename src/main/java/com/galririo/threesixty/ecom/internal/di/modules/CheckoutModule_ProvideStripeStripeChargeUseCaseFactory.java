/*
 * Supplies Dagger with the BaseUseCase that CheckoutModule.provideStripeStripeChargeUseCase
 * builds. The constructor or create stores the module and six providers, and nothing is resolved
 * until get() is called. Each get() pulls one value from every provider, in the order thread
 * executor, post-execution thread, app, user, checkout and device repository, then passes them to
 * the module method and rejects a null result. The static proxy method makes the same module call
 * and null check on instances the caller has already resolved.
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

public final class CheckoutModule_ProvideStripeStripeChargeUseCaseFactory
        implements Factory<BaseUseCase> {
    /**
     * Module whose provideStripeStripeChargeUseCase method does the actual construction; this
     * class adds only the null check on top of it.
     */
    private final CheckoutModule module;

    /**
     * The six providers are stored and not called here, so none of the dependencies is created
     * while the factory itself is being built.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CheckoutRepository> checkoutRepositoryProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    /**
     * No argument is checked, so a null module or provider shows up as a NullPointerException on
     * the first get(), not at construction.
     */
    public CheckoutModule_ProvideStripeStripeChargeUseCaseFactory(CheckoutModule module,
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

    /**
     * get() keeps no result of its own: every call runs the module method again with freshly
     * pulled dependencies, so whether callers share one use case depends on the providers passed
     * in, not on this class.
     */
    @Override
    public BaseUseCase get() {
        // Preconditions.checkNotNull throws a NullPointerException with the message below if the
        // module returns null, because this binding is not declared @Nullable.
        return Preconditions.checkNotNull(
                module.provideStripeStripeChargeUseCase(threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        appRepositoryProvider.get(),
                        userRepositoryProvider.get(),
                        checkoutRepositoryProvider.get(),
                        deviceRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, with the same parameters in the same order.
     */
    public static CheckoutModule_ProvideStripeStripeChargeUseCaseFactory create(CheckoutModule module,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CheckoutRepository> checkoutRepositoryProvider,
            Provider<DeviceRepository> deviceRepositoryProvider) {
        return new CheckoutModule_ProvideStripeStripeChargeUseCaseFactory(module,
                threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider,
                userRepositoryProvider, checkoutRepositoryProvider, deviceRepositoryProvider);
    }

    /**
     * Lets a caller that already holds all six dependencies call the module method directly,
     * bypassing the providers but keeping the same null rule.
     */
    public static BaseUseCase proxyProvideStripeStripeChargeUseCase(
            CheckoutModule instance,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository,
            DeviceRepository deviceRepository) {
        return Preconditions.checkNotNull(
                instance.provideStripeStripeChargeUseCase(threadExecutor, postExecutionThread,
                        appRepository, userRepository, checkoutRepository, deviceRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
