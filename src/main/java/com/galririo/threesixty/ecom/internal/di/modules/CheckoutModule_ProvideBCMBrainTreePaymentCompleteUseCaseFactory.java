/*
 * Builds the payment-complete use case from CheckoutModule's provide method on demand. get()
 * resolves a thread executor, a post-execution thread and three repositories from its providers
 * and hands them to the module method. The static create mirrors the constructor, and the proxy
 * method calls the module directly with ready values. A null result from the module makes either
 * path throw NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Typed as Factory<BaseUseCase>, so nothing in the type ties it to this particular use case; the
 * component's wiring decides where its output goes.
 */
public final class CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory
        implements Factory<BaseUseCase> {

    /**
     * The module reference is needed because the provide method is an instance method of
     * CheckoutModule.
     */
    private final CheckoutModule module;
    /**
     * The executor and post-execution thread providers come first, matching the module method's
     * parameter order; the three repository providers follow.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<CheckoutRepository> checkoutRepositoryProvider;

    public CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory(CheckoutModule module,
            final Provider<ThreadExecutor> threadExecutorProvider,
            final Provider<PostExecutionThread> postExecutionThreadProvider,
            final Provider<AppRepository> appRepositoryProvider,
            final Provider<UserRepository> userRepositoryProvider,
            final Provider<CheckoutRepository> checkoutRepositoryProvider) {
        this.module = module;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    }

    @Override
    public BaseUseCase get() {
        // Each call resolves all five dependencies before invoking the module, so if any provider
        // throws, the call fails before the use case is built.
        return Preconditions.checkNotNull(
                module.provideBCMBrainTreePaymentCompleteUseCase(
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        appRepositoryProvider.get(),
                        userRepositoryProvider.get(),
                        checkoutRepositoryProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory create(
            CheckoutModule module,
            final Provider<ThreadExecutor> threadExecutorProvider,
            final Provider<PostExecutionThread> postExecutionThreadProvider,
            final Provider<AppRepository> appRepositoryProvider,
            final Provider<UserRepository> userRepositoryProvider,
            final Provider<CheckoutRepository> checkoutRepositoryProvider) {
        return new CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory(module,
                threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider,
                userRepositoryProvider, checkoutRepositoryProvider);
    }

    /**
     * Takes already-resolved arguments, so a caller can build the use case without Provider
     * wrappers; the same null check applies.
     */
    public static BaseUseCase proxyProvideBCMBrainTreePaymentCompleteUseCase(
            CheckoutModule instance, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository,
            UserRepository userRepository, CheckoutRepository checkoutRepository) {
        return Preconditions.checkNotNull(
                instance.provideBCMBrainTreePaymentCompleteUseCase(
                        threadExecutor, postExecutionThread, appRepository,
                        userRepository, checkoutRepository
                ),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
