/*
 * Loads the up-sell products for a product id for the current app and logged-in user, and passes
 * each list through the base class's V2 list rules with app metadata. The app and user sources are
 * zipped into a map keyed "app" and "user". That map drives the repository query, whose results
 * are zipped with metadata emissions. Unlike the related-products lookup, no in-stock filter is
 * applied.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetUpSellProductUseCase extends BaseProductCatalogueUseCase {

    /**
     * Read when the query runs, so it must be set before subscription.
     */
    private String mProductId;

    public GetUpSellProductUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
    }

    @Override
    public void setParameter(Object parameters) {
        // The parameter must be a String product id; any other type fails the cast here.
        this.mProductId = (String) parameters;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> metaDataBizObservable =
                mAppRepository.getAppMetaData();

        // The first app emission is paired with the first user emission, and so on. The stream
        // ends when either source completes.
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

        // The Nth up-sell list is combined with the Nth metadata emission by
        // applyProductV2BizRules2. The output stops when either side runs out.
        return Observable.zip(

                dataMapObservable.flatMap(dataMap -> {

                    AppBiz appBiz = (AppBiz) dataMap.get("app");
                    UserBiz userBiz = (UserBiz) dataMap.get("user");

                    // The repository list is handed on as is, so out-of-stock and null results
                    // reach the rules unchanged.
                    return mProductRepository.getUpSell(mProductId, appBiz, userBiz);
                }),
                metaDataBizObservable,
                applyProductV2BizRules2);
    }
}
