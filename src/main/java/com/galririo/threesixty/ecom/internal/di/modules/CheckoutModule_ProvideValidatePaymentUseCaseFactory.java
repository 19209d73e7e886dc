/*
 * Supplies Dagger with the BaseUseCase built by CheckoutModule.provideValidatePaymentUseCase. The
 * module and five providers are stored at construction and not called there. Each get() draws one
 * value from every provider, in the order thread executor, post-execution thread, app, user and
 * checkout repository, then hands them to the module method and fails on a null result. The static
 * proxy method performs the same call and check on instances that are already resolved, without
 * any providers.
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

public final class CheckoutModule_ProvideValidatePaymentUseCaseFactory
        implements Factory<BaseUseCase> {
    /**
     * Module that does the building; this factory only forwards the resolved arguments to it.
     */
    private final CheckoutModule module;

    /**
     * Held unresolved, like the other providers below; none of them is called before get().
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CheckoutRepository> checkoutRepositoryProvider;

    /**
     * Arguments are stored without checks, so a null provider surfaces only when get() tries to
     * call it.
     */
    public CheckoutModule_ProvideValidatePaymentUseCaseFactory(CheckoutModule module,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CheckoutRepository> checkoutRepositoryProvider) {
        this.module = module;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    }

    /**
     * Each call runs the module method anew with freshly pulled dependencies; this object keeps no
     * instance between calls.
     */
    @Override
    public BaseUseCase get() {
        // If provideValidatePaymentUseCase returns null, checkNotNull throws a
        // NullPointerException with the message below instead of handing null to the caller.
        return Preconditions.checkNotNull(
                module.provideValidatePaymentUseCase(threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        appRepositoryProvider.get(),
                        userRepositoryProvider.get(),
                        checkoutRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, taking its arguments in the same order.
     */
    public static CheckoutModule_ProvideValidatePaymentUseCaseFactory create(CheckoutModule module,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CheckoutRepository> checkoutRepositoryProvider) {
        return new CheckoutModule_ProvideValidatePaymentUseCaseFactory(module,
                threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider,
                userRepositoryProvider, checkoutRepositoryProvider);
    }

    /**
     * Direct path to the module method for callers that already hold the five dependencies, with
     * the same non-null rule as get().
     */
    public static BaseUseCase proxyProvideValidatePaymentUseCase(
            CheckoutModule instance,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository) {
        return Preconditions.checkNotNull(
                instance.provideValidatePaymentUseCase(threadExecutor, postExecutionThread,
                        appRepository, userRepository, checkoutRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
