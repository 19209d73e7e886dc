/*
 * Evicts the cached category named by the filter, then reloads its product list through the V2
 * repository call. After the eviction emits, the logged-in user is fetched, then the app. The
 * repository gets the app, the filter and the user in that order. The list is zipped with the app
 * metadata through the inherited applyProductV2BizRules combiner. The filter must be set through
 * setParameter before building.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;
import rx.functions.Func1;

public class RefreshProductListV2UseCase extends BaseProductCatalogueUseCase {

    /**
     * Only used to evict the category before each reload.
     */
    private final CachingRepository mCachingRepository;
    private ProductFilterBiz productFilterBiz;

    public RefreshProductListV2UseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       AppRepository appRepository,
                                       ProductRepository productRepository,
                                       CachingRepository cachingRepository,
                                       UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
        mCachingRepository = cachingRepository;
    }

    @Override
    public void setParameter(Object parameters) {
        productFilterBiz = (ProductFilterBiz) parameters;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is taken when the observable is built, so the category evicted by a built
        // observable is fixed at that point.
        String categoryId = productFilterBiz.getCategoryId();

        // Nothing below is requested until the eviction emits; each emission starts a new load.
        return mCachingRepository.evictCategory(categoryId).flatMap(new Func1<Object, Observable<?>>() {
            @Override
            public Observable<?> call(Object o) {

                Observable<AppMetaDataBiz> getMetaData = mAppRepository.getAppMetaData();

                // User and app are chained with flatMap rather than zipped, so each user value
                // triggers its own app lookup and list request.
                Observable<ProductDataListBiz> getProductListBiz = mUserRepository.getLoggedInUser()
                        .flatMap(new Func1<UserBiz, Observable<ProductDataListBiz>>() {
                            @Override
                            public Observable<ProductDataListBiz> call(UserBiz userBiz) {

                                return mAppRepository.getApp().flatMap(
                                        new Func1<AppBiz,
                                                Observable<ProductDataListBiz>>() {
                                            @Override
                                            public Observable<ProductDataListBiz> call(AppBiz appBiz) {

                                                return mProductRepository.getProductListV2(appBiz,
                                                        productFilterBiz, userBiz);
                                            }
                                        });
                            }
                        });

                // Pairs the list and the metadata one to one; the result emits once both have a
                // value.
                return Observable.zip(getProductListBiz, getMetaData, applyProductV2BizRules);
            }
        });

    }
}
