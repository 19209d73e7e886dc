/*
 * Builds a complete-order use case on demand from a thread executor, a post-execution thread and
 * the app, checkout, user and online cart repositories, which it passes to
 * CheckoutModule.provideCompleteOrderUseCase. Construction only records the module and the six
 * providers. Each get resolves all six fresh and calls the module method again, with no caching in
 * between. The static proxy makes the same call with values already in hand, and both paths turn a
 * null result into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposed as a Factory of BaseUseCase, so consumers see only the base type; which use case they
 * receive is decided entirely by the module method.
 */
public final class CheckoutModule_ProvideCompleteOrderUseCaseFactory implements Factory<BaseUseCase> {
    private final CheckoutModule module;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<CheckoutRepository> checkoutRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

    /**
     * This parameter order puts the checkout repository before the user repository, unlike the
     * cancel-order factory. Because every parameter type differs, a misordered call fails to
     * compile rather than silently swapping values. Nothing is checked for null here.
     */
    public CheckoutModule_ProvideCompleteOrderUseCaseFactory(
            CheckoutModule module,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<CheckoutRepository> checkoutRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
        this.module = module;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.onlineCartRepositoryProvider = onlineCartRepositoryProvider;
    }

    @Override
    public BaseUseCase get() {
        // Providers are queried once per call in argument order, left to right. An exception from
        // any of them stops the build before the module method runs. A null from the module makes
        // checkNotNull throw a NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.provideCompleteOrderUseCase(
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        appRepositoryProvider.get(),
                        checkoutRepositoryProvider.get(),
                        userRepositoryProvider.get(),
                        onlineCartRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, with the same argument order and no extra checks.
     */
    public static CheckoutModule_ProvideCompleteOrderUseCaseFactory create(
            CheckoutModule module,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<CheckoutRepository> checkoutRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
        return new CheckoutModule_ProvideCompleteOrderUseCaseFactory(
                module,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider);
    }

    /**
     * Variant for callers that already hold the six dependencies. It skips the providers but
     * applies the same null check to the result.
     */
    public static BaseUseCase proxyProvideCompleteOrderUseCase(
            CheckoutModule instance,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return Preconditions.checkNotNull(
                instance.provideCompleteOrderUseCase(
                        threadExecutor,
                        postExecutionThread,
                        appRepository,
                        checkoutRepository,
                        userRepository,
                        onlineCartRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
