/*
 * Creates ProductsScanPresenterImp objects for Dagger by holding three providers and calling them
 * each time get runs. The use-case provider fills all six BaseUseCase slots of the constructor,
 * and the two mapper providers fill their own slots, so no dependency is resolved until get is
 * called.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsScanPresenterImp_Factory implements Factory<ProductsScanPresenterImp> {
    private final Provider<BaseUseCase> useCaseProvider;
    private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
    private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

    public ProductsScanPresenterImp_Factory(
        Provider<BaseUseCase> useCaseProvider,
        Provider<ProductModelDataMapper> productModelDataMapperProvider,
        Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.productModelDataMapperProvider = productModelDataMapperProvider;
        this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    }

    @Override
    public ProductsScanPresenterImp get() {
        // The use-case provider is called six times, once per BaseUseCase parameter; whether those
        // calls return separate objects depends on how the provider is bound. Arguments are
        // matched only by position, so a reordering of the presenter's constructor parameters must
        // be mirrored here.
        return new ProductsScanPresenterImp(
            useCaseProvider.get(),
            useCaseProvider.get(),
            useCaseProvider.get(),
            useCaseProvider.get(),
            useCaseProvider.get(),
            productModelDataMapperProvider.get(),
            useCaseProvider.get(),
            shoppingCartModelDataMapperProvider.get());
    }

    /**
     * Same as calling the constructor: the providers are stored, not called.
     */
    public static ProductsScanPresenterImp_Factory create(Provider<BaseUseCase> useCaseProvider,
        Provider<ProductModelDataMapper> productModelDataMapperProvider,
        Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
        return new ProductsScanPresenterImp_Factory(useCaseProvider,
            productModelDataMapperProvider,
            shoppingCartModelDataMapperProvider);
    }
}
