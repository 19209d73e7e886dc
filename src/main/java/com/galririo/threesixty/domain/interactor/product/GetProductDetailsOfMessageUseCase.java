/*
 * Loads detailed product data for a product id given in a parameter map, for the current app and
 * logged-in user, and then applies app metadata and pricing. The app is kept in a field so that
 * the later repository call, whose lambda receives only the user, can still use it. Cart and
 * stock-display flags come from metadata, and the price rule depends on whether the type is
 * grouped or bundle. The result passes through a type-specific formatter with its flag set to
 * true.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetProductDetailsOfMessageUseCase extends BaseProductCatalogueUseCase {

    private String productId;
    private AppBiz appBiz;

    @Inject
    public GetProductDetailsOfMessageUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             ProductRepository productRepository,
                                             AppRepository appRepository,
                                             UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Expects a Map holding a String under "productId". Other keys are ignored, and a missing
        // key leaves productId null.
        Map<String, Object> map = (Map) object;
        this.productId = (String) map.get("productId");
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataBizObservable
                = mAppRepository.getAppMetaData();

        // doOnNext stores the app before the flatMap steps run, so appBiz in the product call
        // refers to this field and holds the value just emitted.
        return mAppRepository.getApp()
                .doOnNext(appBiz -> {
                    GetProductDetailsOfMessageUseCase.this.appBiz = appBiz;
                })
                .flatMap(appBiz -> mUserRepository.getLoggedInUser())
                .flatMap(user -> {
                    return mProductRepository.getProductDetailsV2(appBiz, productId, user);
        })
                .zipWith(appMetaDataBizObservable, (productBiz, appMetaDataBiz) -> {
                    productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());
                    productBiz.setStockEnabled(appMetaDataBiz.getGeneralSettings() == null ||
                            appMetaDataBiz.getGeneralSettings().isShowStockInfo());

                    // Types other than grouped and bundle (compared case-insensitively) get detail
                    // pricing. For example, "Bundle" falls to the else branch and uses the
                    // list-style analyze.
                    if (!productBiz.getType().equalsIgnoreCase("grouped")
                            && !productBiz.getType().equalsIgnoreCase("bundle")) {
                        productBiz.setPriceBiz(
                                PriceRuleBuilder.build(productBiz.getType())
                                        .analyzeDetails(productBiz, mCurrencyFormatter)
                        );
                    } else {
                        productBiz.setPriceBiz(
                                PriceRuleBuilder.build(productBiz.getType())
                                        .analyze(productBiz, mCurrencyFormatter)
                        );
                    }

                    // The formatter is chosen by product type and called with true, where
                    // GetProductDetailsUseCase passes false.
                    return ProductFormatterBuilder
                            .build(productBiz.getType())
                            .format(productBiz, mCurrencyFormatter, true);
                });
    }
}
