/*
 * Loads one product's details by its URL for the current app and logged-in user, then adjusts it
 * using the app metadata. The app emission is cached in a field, and the user emission then drives
 * the repository fetch. Each fetched product is paired with one metadata emission and gets its
 * cart and stock flags, a price from a rule chosen by product type, a formatting pass chosen by
 * type, and validated custom options. setParameters must run before the observable is subscribed,
 * because the URL field is read when the fetch runs.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetProductDetailsV2FromUrlUseCase extends BaseProductCatalogueUseCase {

    /**
     * Set by setParameters and read inside the fetch step.
     */
    private String productUrl;
    /**
     * Written by the getApp step and read by the product fetch step. Because it is an instance
     * field, one use case instance shares it across every subscription.
     */
    private AppBiz appBiz;

    @Inject
    public GetProductDetailsV2FromUrlUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             ProductRepository productRepository,
                                             AppRepository appRepository,
                                             UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // Only the first argument is used, and it must be a String URL. Any further arguments are
        // ignored.
        this.productUrl = (String) objects[0];
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Only assembled here; it is subscribed when zipWith below is subscribed.
        Observable<AppMetaDataBiz> metaDataBizObservable =
                mAppRepository.getAppMetaData();

        // The app is stored in a field when it emits. The flatMap below reads that field when
        // the user emits.
        // zipWith pairs each product with one metadata emission in order, and completes when
        // either side completes.
        return mAppRepository.getApp()
                .doOnNext(appBiz -> {
                    this.appBiz = appBiz;
                })
                .flatMap(appBiz -> mUserRepository.getLoggedInUser())
                .flatMap(userBiz -> mProductRepository.getProductDetailsFromUrl(appBiz,
                        productUrl, userBiz))
                .zipWith(metaDataBizObservable, (productBiz, appMetaDataBiz) -> {
                    // The cart flag comes straight from the metadata's product-ordering setting.
                    productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());
                    // Stock info defaults to shown when general settings are missing. Null
                    // settings gives true; settings with showStockInfo false gives false.
                    boolean isStockInfoEnable = appMetaDataBiz.getGeneralSettings() != null
                            ? appMetaDataBiz.getGeneralSettings().isShowStockInfo() : true;
                    productBiz.setStockEnabled(isStockInfoEnable);

                    // The rule is picked by product type, and its price is stored before
                    // formatting, so the formatter receives a product that already carries its
                    // price.
                    productBiz.setPriceBiz(PriceRuleBuilder.build(productBiz.getType())
                            .analyzeDetails(productBiz, mCurrencyFormatter));

                    // The product returned by the formatter, not productBiz, is the one whose
                    // options are validated and emitted. The true flag is passed through to the
                    // formatter.
                    ProductBiz formattedProduct = ProductFormatterBuilder
                            .build(productBiz.getType())
                            .format(productBiz, mCurrencyFormatter, true);
                    // The option list is replaced by whatever the base class's
                    // validateCustomOption returns for it.
                    formattedProduct.setProductOptions(validateCustomOption(formattedProduct
                            .getProductOptions()));

                    return formattedProduct;
                });
    }
}
