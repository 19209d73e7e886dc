/*
 * Loads product details for an id string and decorates them with app metadata. It sets the cart
 * and stock-display flags, recomputes the in-stock flag with a type-specific validator, applies
 * detail pricing for every type, and then runs a type-specific formatter with its flag set to
 * false. It does not extend the catalogue base class, so it keeps its own repositories and builds
 * its own currency formatter in the constructor. setParameter must supply the id before the stream
 * executes.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.price.CurrencyFormatter;

import javax.inject.Inject;

import rx.Observable;

public class GetProductDetailsUseCase extends BaseUseCase {

    private String productId;
    private final ProductRepository mProductRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private CurrencyFormatter mCurrencyFormatter;

    @Inject
    public GetProductDetailsUseCase(ProductRepository productRepository, AppRepository appRepository,
                                    UserRepository userRepository,
                                    ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mProductRepository = productRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;

        // The formatter is built once from the app repository and reused by the price rule and the
        // product formatter.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        // The parameter must be a String product id, and any other type throws ClassCastException.
        this.productId = (String) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataBizObservable
                = mAppRepository.getAppMetaData();

        // zipWith pairs each product emission with one metadata emission. If the metadata stream
        // completes empty, no product is emitted.
        return mProductRepository.getProductDetails(productId)
                .zipWith(appMetaDataBizObservable, (productBiz, appMetaDataBiz) -> {
                    productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());
                    // Stock info is shown when general settings are absent or when they enable it.
                    productBiz.setStockEnabled(appMetaDataBiz.getGeneralSettings() == null ||
                            appMetaDataBiz.getGeneralSettings().isShowStockInfo());
                    // The in-stock flag is recomputed by the validator for this product type, so
                    // the repository's value is overwritten.
                    productBiz.setInStock(StockValidationBuilder.build(productBiz.getType()).isInStock(productBiz));
                    // Unlike the message variant, grouped and bundle products also use
                    // analyzeDetails here.
                    productBiz.setPriceBiz(
                            PriceRuleBuilder.build(productBiz.getType())
                                    .analyzeDetails(productBiz, mCurrencyFormatter)
                    );

                    // The formatter is chosen by product type and called with false, where
                    // GetProductDetailsOfMessageUseCase passes true.
                    return ProductFormatterBuilder
                            .build(productBiz.getType())
                            .format(productBiz, mCurrencyFormatter, false);
                });

    }
}
