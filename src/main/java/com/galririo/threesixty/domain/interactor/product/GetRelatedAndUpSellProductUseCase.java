/*
 * Builds one object that holds both the related products and the up-sell products for a product
 * id. Each list is passed through the base class's V2 list rules with app metadata. The app and
 * user sources are zipped into a map that drives the related query. In-stock filtering is applied
 * to related products only. For each processed related list, the same map and metadata sources are
 * subscribed again to run the up-sell query, and the two lists are wrapped together in a
 * RelatedUpSellProductBiz.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.RelatedUpSellProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GetRelatedAndUpSellProductUseCase extends BaseProductCatalogueUseCase {

    /**
     * Used by both the related and the up-sell queries. It must be set before subscription.
     */
    private String mProductId;

    public GetRelatedAndUpSellProductUseCase(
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

        // The same observable is subscribed twice in this chain, once for the related half and
        // once for the up-sell half. A second map of app and user is produced for the up-sell
        // query.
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

                                // Only in-stock products are kept. For example, [A in stock, B out
                                // of stock] becomes [A]. A null or empty list is passed on
                                // unchanged, so null can reach applyProductV2BizRules2.
                                if (productList != null && !productList.isEmpty()) {
                                    List<ProductBiz> filterProductList = new ArrayList<>();
                                    for (ProductBiz productBiz : productList) {
                                        if (productBiz.isInStock()) {
                                            filterProductList.add(productBiz);
                                        }
                                    }
                                    // The filtered list can be empty even though the input was
                                    // not, when no product is in stock.
                                    return filterProductList;
                                } else {
                                    return productList;
                                }
                            });
                }),
                metaDataBizObservable,
                applyProductV2BizRules2
        ).flatMap(productBizList -> {
            // The up-sell half starts only after a processed related list emits. Both the map and
            // the metadata sources are subscribed again for this half.
            return Observable.zip(
                    dataMapObservable.flatMap(dataMap -> {

                        AppBiz appBiz = (AppBiz) dataMap.get("app");
                        UserBiz userBiz = (UserBiz) dataMap.get("user");

                        // Up-sell products are not filtered by stock, unlike the related ones.
                        return mProductRepository.getUpSell(mProductId, appBiz, userBiz);
                    }),
                    metaDataBizObservable,
                    applyProductV2BizRules2
            ).flatMap(upSellBizList -> {
                // One combined object is built for each pair of processed related and up-sell
                // lists, and it holds both lists by reference.
                RelatedUpSellProductBiz relatedUpSellProductBiz =
                        new RelatedUpSellProductBiz();
                relatedUpSellProductBiz.setRelatedProducts(productBizList);
                relatedUpSellProductBiz.setUpSellProducts(upSellBizList);
                return Observable.just(relatedUpSellProductBiz);
            });
        });
    }
}
