/*
 * Wires a price-formatting BaseUseCase, built from an AppRepository and the two executor objects,
 * into the presenter for the ordered-items detail. The @Named string links the two methods, and it
 * must match on both sides.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.FormatPriceUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.OrderItemsDetailPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Ordered-items preview: price formatting and its presenter.
 */
@Module
public class ItemsModule {

    /**
     * A new FormatPriceUseCase is constructed each time this method runs; the method itself caches
     * nothing.
     */
    @PerActivity
    @Provides
    @Named("formatPriceUseCase")
    BaseUseCase provideFormatPriceUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new FormatPriceUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The qualifier picks the formatPriceUseCase binding among the BaseUseCase bindings; the
     * presenter receives only that use case.
     */
    @PerActivity
    @Provides
    OrderItemsDetailPresenter providerOrderItemsDetailPresenter(@Named("formatPriceUseCase") BaseUseCase formatPriceUseCase) {
        return new OrderItemsDetailPresenterImp(formatPriceUseCase);
    }
}
