/*
 * Fetches the recent searches from the product repository once the current app has emitted. Each
 * app emission triggers one repository call, and the app value itself is not passed on.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class GetRecentSearchesUseCase extends BaseProductCatalogueUseCase {

    /**
     * The parameter order is app repository then product repository, the reverse of the injected
     * use cases in this package. Both orders hand the repositories to the base constructor in the
     * same order.
     */
    public GetRecentSearchesUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The app emission acts only as a trigger, so no recent searches are requested until
        // getApp emits.
        return mAppRepository.getApp()
                .flatMap(appBiz -> mProductRepository.getRecentSearches());
    }
}
