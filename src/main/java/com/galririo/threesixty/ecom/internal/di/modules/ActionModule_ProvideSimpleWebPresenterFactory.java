/*
 * Wraps ActionModule.provideSimpleWebPresenter as a Dagger Factory. The constructor or create
 * stores the module and five providers, and each get() resolves all five dependencies and calls
 * the module method with them. The static proxy method calls the same module method with values
 * the caller already holds. Both paths reject a null presenter with a NullPointerException
 * carrying the fixed message.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached presenter; every get() yields whatever the module method returns, which for
 * ActionModule is a new instance each time.
 */
public final class ActionModule_ProvideSimpleWebPresenterFactory implements Factory<SimpleWebPresenter> {

    private final ActionModule module;
    private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;
    private final Provider<BaseUseCase> getUserUseCaseProvider;
    private final Provider<BaseUseCase> bCMGetLoggedInUserUseCaseProvider;
    private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;
    private final Provider<BaseUseCase> getBCMProductDetailsFromUrlUseCaseProvider;

    /**
     * Stores the providers without checking them; a null provider surfaces only on the first
     * get(), as a NullPointerException.
     */
    public ActionModule_ProvideSimpleWebPresenterFactory(ActionModule module,
            final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
            final Provider<BaseUseCase> getUserUseCaseProvider,
            final Provider<BaseUseCase> bCMGetLoggedInUserUseCaseProvider,
            final Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
            final Provider<BaseUseCase> getBCMProductDetailsFromUrlUseCaseProvider) {
        this.module = module;
        this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.bCMGetLoggedInUserUseCaseProvider = bCMGetLoggedInUserUseCaseProvider;
        this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
        this.getBCMProductDetailsFromUrlUseCaseProvider = getBCMProductDetailsFromUrlUseCaseProvider;
    }

    @Override
    public SimpleWebPresenter get() {
        // Providers are read in the module method's parameter order. Each dependency is resolved
        // afresh on every call unless its own binding is scoped.
        return Preconditions.checkNotNull(
                module.provideSimpleWebPresenter(getAutoLoginUrlUseCaseProvider.get(),
                        getUserUseCaseProvider.get(),
                        bCMGetLoggedInUserUseCaseProvider.get(),
                        mProductModelDataMapperProvider.get(),
                        getBCMProductDetailsFromUrlUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor with the same arguments in the same order.
     */
    public static ActionModule_ProvideSimpleWebPresenterFactory create(ActionModule module,
            final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
            final Provider<BaseUseCase> getUserUseCaseProvider,
            final Provider<BaseUseCase> bCMGetLoggedInUserUseCaseProvider,
            final Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
            final Provider<BaseUseCase> getBCMProductDetailsFromUrlUseCaseProvider) {
        return new ActionModule_ProvideSimpleWebPresenterFactory(module,
                getAutoLoginUrlUseCaseProvider,
                getUserUseCaseProvider,
                bCMGetLoggedInUserUseCaseProvider,
                mProductModelDataMapperProvider,
                getBCMProductDetailsFromUrlUseCaseProvider);
    }

    /**
     * Skips the providers entirely, so the scoping of the dependencies plays no part; the caller
     * decides which instances are passed.
     */
    public static SimpleWebPresenter proxyProvideSimpleWebPresenter(ActionModule instance,
            BaseUseCase getAutoLoginUrlUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase BCMGetLoggedInUserUseCase,
            ProductModelDataMapper mProductModelDataMapper,
            BaseUseCase getBCMProductDetailsFromUrlUseCase) {
        return Preconditions
                .checkNotNull(instance.provideSimpleWebPresenter(getAutoLoginUrlUseCase,
                        getUserUseCase, BCMGetLoggedInUserUseCase, mProductModelDataMapper,
                        getBCMProductDetailsFromUrlUseCase),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
