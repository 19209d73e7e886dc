/*
 * Loads the products related to a product id for the current app and logged-in user, keeps only
 * those in stock, and passes the list through the base class's V2 list rules with app metadata.
 * The app and user sources are zipped into a map keyed "app" and "user", which drives the
 * repository query. Each filtered list is then zipped with one metadata emission. setParameter
 * must supply the product id before subscription.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GetRelatedProductUseCase extends BaseProductCatalogueUseCase {

    /**
     * Read when the query runs, not when the observable is built.
     */
    private String mProductId;

    public GetRelatedProductUseCase(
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

        return Observable.zip(

                dataMapObservable.flatMap(dataMap -> {

                    AppBiz appBiz = (AppBiz) dataMap.get("app");
                    UserBiz userBiz = (UserBiz) dataMap.get("user");

                    return mProductRepository.getRelated(mProductId, appBiz, userBiz)
                            .map(productList -> {
                                // The stock filter keeps the original order of the in-stock
                                // products. For example, [A in stock, B out, C in stock] yields
                                // [A, C]. A null or empty list skips the filter and is passed on
                                // as is.
                                if (productList != null && !productList.isEmpty()) {
                                    List<ProductBiz> filterProductList = new ArrayList<>();
                                    for (ProductBiz productBiz : productList) {
                                        if (productBiz.isInStock()) {
                                            filterProductList.add(productBiz);
                                        }
                                    }
                                    // A fresh list is returned, so the repository's list is left
                                    // unmodified.
                                    return filterProductList;
                                } else {
                                    return productList;
                                }
                            });
                }),
                metaDataBizObservable,
                applyProductV2BizRules2
        );
    }
}
