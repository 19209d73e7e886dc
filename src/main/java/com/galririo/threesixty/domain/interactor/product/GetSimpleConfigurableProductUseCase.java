/*
 * Loads one product's details by id for the current app and logged-in user. It sets the
 * metadata-based cart and stock flags and the type-specific price, then runs a type-specific
 * formatting pass. The app emission is cached in a field, and the user emission triggers the
 * details fetch. The fetched product is then paired with one metadata emission. Unlike the details
 * use case, it passes false to the formatter and does not run custom-option validation or any
 * wish-list update.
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

public class GetSimpleConfigurableProductUseCase extends BaseProductCatalogueUseCase {

    /**
     * Read from the "productId" entry of the parameter map; it is null when that key is absent.
     */
    private String productId;
    /**
     * Written by the getApp step and read by the details fetch.
     */
    private AppBiz appBiz;

    @Inject
    public GetSimpleConfigurableProductUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               ProductRepository productRepository,
                                               AppRepository appRepository,
                                               UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
    }

    @Override
    public void setParameter(Object data) {
        // The parameter must be a Map keyed by strings; the cast is unchecked.
        Map<String, String> dataMap = (Map<String, String>) data;
        productId = dataMap.get("productId");
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> metaDataBizObservable =
                mAppRepository.getAppMetaData();

        // The field is set when the app emits and read later, when the logged-in user
        // emits.
        return mAppRepository.getApp()
                .doOnNext(appBiz -> {
                    this.appBiz = appBiz;
                })
                .flatMap(appBiz -> mUserRepository.getLoggedInUser())
                .flatMap(userBiz -> mProductRepository.getProductDetailsV2(appBiz,
                        productId, userBiz))
                .zipWith(metaDataBizObservable, (productBiz, appMetaDataBiz) -> {
                    productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());

                    // Missing general settings default to showing stock info. Present settings use
                    // their showStockInfo value.
                    boolean isStockInfoEnable = appMetaDataBiz.getGeneralSettings() != null
                            ? appMetaDataBiz.getGeneralSettings().isShowStockInfo() : true;
                    productBiz.setStockEnabled(isStockInfoEnable);

                    // The price rule runs before formatting, so the formatter receives the priced
                    // product.
                    productBiz.setPriceBiz(PriceRuleBuilder.build(
                            productBiz.getType())
                            .analyzeDetails(productBiz, mCurrencyFormatter));

                    // The formatter's return value is emitted directly. The false flag is passed
                    // through to it, and no option validation follows.
                    return ProductFormatterBuilder.build(productBiz.getType())
                            .format(productBiz, mCurrencyFormatter, false);
                });
    }
}
