/*
 * Produces BCMOrderReviewPresenter instances from CheckoutModule.provideBCMOrderReviewPresenter.
 * The factory keeps the module, five BaseUseCase providers and one OnlineCartModelDataMapper
 * provider. get() pulls one value from each, in the module method's parameter order, and passes
 * them along. create is the static equivalent of the constructor, and the proxy method calls the
 * module method directly with values already in hand. On both paths, a null presenter from the
 * module is rejected with NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOrderReviewPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No presenter is kept between calls, so whether two get() calls return the same object depends
 * entirely on CheckoutModule's method.
 */
public final class CheckoutModule_ProvideBCMOrderReviewPresenterFactory
        implements Factory<BCMOrderReviewPresenter> {

    private final CheckoutModule module;
    /**
     * Five of the six providers share the BaseUseCase type, so the compiler cannot catch two of
     * them passed in swapped positions; only the field names keep them apart.
     */
    private final Provider<BaseUseCase> bCMCreateOrderUseCaseProvider;
    private final Provider<BaseUseCase> bCMRemoveCardIdUseCaseProvider;
    private final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider;
    private final Provider<BaseUseCase> bCMBrainTreePaymentCompleteUseCaseProvider;
    private final Provider<BaseUseCase> bCMGetLoggedInUserUseCaseProvider;
    /**
     * The mapper is resolved last, matching its place as the final module parameter.
     */
    private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

    /**
     * The constructor stores references only and resolves nothing, so building the factory never
     * creates any of the use cases.
     */
    public CheckoutModule_ProvideBCMOrderReviewPresenterFactory(CheckoutModule module,
            final Provider<BaseUseCase> bCMCreateOrderUseCaseProvider,
            final Provider<BaseUseCase> bCMRemoveCardIdUseCaseProvider,
            final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
            final Provider<BaseUseCase> bCMBrainTreePaymentCompleteUseCaseProvider,
            final Provider<BaseUseCase> bCMGetLoggedInUserUseCaseProvider,
            final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
        this.module = module;
        this.bCMCreateOrderUseCaseProvider = bCMCreateOrderUseCaseProvider;
        this.bCMRemoveCardIdUseCaseProvider = bCMRemoveCardIdUseCaseProvider;
        this.getBrainTreeTokenV2UseCaseProvider = getBrainTreeTokenV2UseCaseProvider;
        this.bCMBrainTreePaymentCompleteUseCaseProvider = bCMBrainTreePaymentCompleteUseCaseProvider;
        this.bCMGetLoggedInUserUseCaseProvider = bCMGetLoggedInUserUseCaseProvider;
        this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    }

    @Override
    public BCMOrderReviewPresenter get() {
        // Resolves all six dependencies on each call, including the payment-complete and
        // logged-in-user use cases, before the module method runs. A provider that throws stops
        // the presenter from being built.
        return Preconditions.checkNotNull(
                module.provideBCMOrderReviewPresenter(
                        bCMCreateOrderUseCaseProvider.get(),
                        bCMRemoveCardIdUseCaseProvider.get(),
                        getBrainTreeTokenV2UseCaseProvider.get(),
                        bCMBrainTreePaymentCompleteUseCaseProvider.get(),
                        bCMGetLoggedInUserUseCaseProvider.get(),
                        onlineCartModelDataMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Mirrors the constructor one-to-one, passing the providers through in the same order.
     */
    public static CheckoutModule_ProvideBCMOrderReviewPresenterFactory create(CheckoutModule module,
            final Provider<BaseUseCase> bCMCreateOrderUseCaseProvider,
            final Provider<BaseUseCase> bCMRemoveCardIdUseCaseProvider,
            final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
            final Provider<BaseUseCase> bCMBrainTreePaymentCompleteUseCaseProvider,
            final Provider<BaseUseCase> bCMGetLoggedInUserUseCaseProvider,
            final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
        return new CheckoutModule_ProvideBCMOrderReviewPresenterFactory(module,
                bCMCreateOrderUseCaseProvider, bCMRemoveCardIdUseCaseProvider,
                getBrainTreeTokenV2UseCaseProvider, bCMBrainTreePaymentCompleteUseCaseProvider,
                bCMGetLoggedInUserUseCaseProvider, onlineCartModelDataMapperProvider);
    }

    /**
     * Accepts ready instances, so no provider is consulted and their scoping has no effect; the
     * null check on the result still applies.
     */
    public static BCMOrderReviewPresenter proxyProvideBCMOrderReviewPresenter(
            CheckoutModule instance, BaseUseCase bCMCreateOrderUseCase,
            BaseUseCase bCMRemoveCardIdUseCase, BaseUseCase getBrainTreeTokenV2UseCase,
            BaseUseCase bCMBrainTreePaymentCompleteUseCase, BaseUseCase bCMGetLoggedInUserUseCase,
            OnlineCartModelDataMapper onlineCartModelDataMapper) {
        return Preconditions.checkNotNull(
                instance.provideBCMOrderReviewPresenter(bCMCreateOrderUseCase,
                        bCMRemoveCardIdUseCase, getBrainTreeTokenV2UseCase,
                        bCMBrainTreePaymentCompleteUseCase, bCMGetLoggedInUserUseCase,
                        onlineCartModelDataMapper),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
