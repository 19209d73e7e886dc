/*
 * Loads cross-sell products for the current app and logged-in user, drops those not in stock, and
 * formats the rest with the V2 rules against app metadata. The app and the user are zipped into a
 * map, which the flatMap unpacks for the repository call. The filtered list is then zipped with
 * the metadata stream, which applies applyProductV2BizRules2.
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

public class GetCrossSellProductUseCase extends BaseProductCatalogueUseCase {
    public GetCrossSellProductUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      AppRepository appRepository,
                                      ProductRepository productRepository,
                                      UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable
                = mAppRepository.getAppMetaData();

        Observable<AppBiz> appBizObservable
                = mAppRepository.getApp();

        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip takes one app and one user value together. If either source completes empty, no
        // products are requested.
        Observable<List<ProductBiz>> objectObservable
                = Observable.zip(appBizObservable, userBizObservable, (appBiz, userBiz) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("app", appBiz);
            map.put("user", userBiz);
            return map;
        }).flatMap(params -> {
            AppBiz appBiz = (AppBiz) (params.get("app"));
            UserBiz userBiz = (UserBiz) (params.get("user"));
            return mProductRepository
                    .getCrossSell(appBiz, userBiz)
                    .map(productResult -> {
                        //Filter out of stock product
                        if (productResult != null && !productResult.isEmpty()) {
                            List<ProductBiz> newList = new ArrayList<>();
                            for (ProductBiz productBiz : productResult) {
                                if (productBiz.isInStock()) {
                                    newList.add(productBiz);
                                }
                            }
                            productResult = newList;
                        }
                        return productResult;
                    });
        });

        // Each product list is paired with one metadata emission, and the combiner mutates and
        // returns that same list.
        return Observable.zip(objectObservable, appMetaDataObservable, applyProductV2BizRules2);
    }

}
