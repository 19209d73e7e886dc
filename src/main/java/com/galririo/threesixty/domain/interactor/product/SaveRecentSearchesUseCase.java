/*
 * Saves the list of recent search terms given through setParameter and emits the repository's
 * Boolean result. The save is chained behind the app lookup, so it runs once per app emission. It
 * does not run at all if the app observable completes empty, and the app value itself is not used.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SaveRecentSearchesUseCase extends BaseProductCatalogueUseCase {

    /**
     * Set by setParameter through an unchecked cast and passed unchanged to the repository.
     */
    private List<String> recentSearches;

    public SaveRecentSearchesUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     ProductRepository productRepository,
                                     UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object parameters) {
        recentSearches = (List<String>) parameters;
    }

    @Override
    public Observable buildUseCaseObservable() {

        return mAppRepository.getApp()
                .flatMap(new Func1<AppBiz, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(AppBiz app) {
                        return mProductRepository.saveRecentSearches(recentSearches);
                    }
                });
    }


}
