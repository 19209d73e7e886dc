/*
 * Loads a product list for the current app and logged-in user using a filter, then runs each
 * result through the base class's product rules together with app metadata. The app and user
 * sources are zipped into a map keyed "app" and "user". That map drives the repository query, and
 * the query's results are zipped with metadata emissions and combined by applyProductBizRules.
 * setParameter must supply the filter before subscription.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetProductListUseCase extends BaseProductCatalogueUseCase {

    /**
     * Read inside the query step at emission time, so it must be set before subscription.
     */
    private ProductFilterBiz productFilterBiz;

    @Inject
    public GetProductListUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 ProductRepository productRepository,
                                 AppRepository appRepository,
                                 UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
    }

    @Override
    public void setParameter(Object parameters) {
        // The parameter must be a ProductFilterBiz; any other type fails the cast here.
        this.productFilterBiz = (ProductFilterBiz) parameters;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> metaDataBizObservable =
                mAppRepository.getAppMetaData();

        // zip pairs the first app emission with the first user emission, the second with the
        // second, and so on. It completes when either source completes, so at most as many maps
        // are produced as the shorter source emits.
        Observable<Map<String, Object>> dataMapObservable =
                Observable.zip(
                        mAppRepository.getApp(),
                        mUserRepository.getLoggedInUser(),
                        (appBiz, userBiz) -> {
                            Map<String, Object> dataMap = new HashMap<>();
                            dataMap.put("app", appBiz);
                            dataMap.put("user", userBiz);
                            return dataMap;
                        }
                );

        // Each product result from the query is paired with the metadata emission at the same
        // position, and applyProductBizRules from the base class combines the two into the emitted
        // item.
        return Observable.zip(
                dataMapObservable.flatMap(dataMap -> {
                    AppBiz appBiz = (AppBiz) dataMap.get("app");
                    UserBiz userBiz = (UserBiz) dataMap.get("user");
                    return mProductRepository.getProducts(appBiz, userBiz, productFilterBiz);
                }),
                metaDataBizObservable,
                applyProductBizRules);
    }
}
