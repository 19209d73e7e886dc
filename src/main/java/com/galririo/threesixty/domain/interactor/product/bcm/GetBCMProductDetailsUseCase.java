/*
 * Loads one product's details by id and prepares them for display. The app and the logged-in user
 * arrive together through zip, and the product is requested with them. The result is paired with
 * app metadata before it is formatted, priced at product, parent and variant level, and its option
 * sort orders are normalised. setParameter pulls the id out of a map and must run before
 * subscription.
 */
package com.galririo.threesixty.domain.interactor.product.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.bcm.BCMProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.price.BCMPriceRuleBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMOptionBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMVariantBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetBCMProductDetailsUseCase extends BaseProductCatalogueUseCase {
    private AppBiz appBiz;
    private String productId;

    @Inject
    public GetBCMProductDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                       ProductRepository productRepository,
                                       AppRepository appRepository,
                                       UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // Unchecked cast: the parameter must be a Map whose productId entry holds the id. A
        // missing key leaves productId null, and a non-Map throws ClassCastException.
        Map<String, String> params = (Map<String, String>) parameter;
        this.productId = params.get("productId");
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Created before the chain but subscribed only through zipWith, which pairs the first
        // product with the first metadata item.
        Observable<AppMetaDataBiz> appMetaDataBizObservable = mAppRepository.getAppMetaData();

        // zip emits only after both an app and a user have arrived. If either source ends empty,
        // no product request is made.
        return Observable.zip(mAppRepository.getApp(),
                mUserRepository.getBCMLoggedInUser(), (appBiz, bcmUserBiz) -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("app", appBiz);
                    params.put("user", bcmUserBiz);
                    return params;
                })
                .flatMap(params -> {
                    // The keys must match those written in the zip function, otherwise the casts
                    // yield null.
                    AppBiz appBiz = (AppBiz) params.get("app");
                    BCMUserBiz bcmUserBiz = (BCMUserBiz) params.get("user");

                    return mProductRepository.getBCMProductDetails(appBiz, productId, bcmUserBiz);
                })
                .zipWith(appMetaDataBizObservable, (bcmProductBiz, appMetaDataBiz) -> {
                    // Stored in the inherited field first, so it is already set when formatProduct
                    // and the pricing steps run for this product.
                    this.mAppMetaDataBiz = appMetaDataBiz;

                    //format product
                    formatProduct(bcmProductBiz);

                    //analyze price
                    bcmProductBiz.setPriceBiz(BCMPriceRuleBuilder.build(bcmProductBiz.getProductType())
                            .analyzeDetails(bcmProductBiz, mCurrencyFormatter));
                    // Detail and parent prices both use a rule picked by product type, and both
                    // are set before the formatter receives the product.
                    bcmProductBiz.setPriceParentBiz(BCMPriceRuleBuilder.build(bcmProductBiz.getProductType())
                            .analyzeParent(bcmProductBiz, mCurrencyFormatter));

                    // The formatter's return value replaces bcmProductBiz, so the variant loop and
                    // the sort check below work on the formatted object.
                    bcmProductBiz = BCMProductFormatterBuilder.build("bcc")
                            .format(bcmProductBiz, mCurrencyFormatter, true);

                    //analyze price of variants
                    List<BCMVariantBiz> variants = bcmProductBiz.getVariants();
                    // A null or empty variant list skips pricing. Otherwise each variant gets its
                    // own price from a rule picked by the parent's type.
                    if (variants != null && !variants.isEmpty()) {
                        for (BCMVariantBiz variantBiz : variants) {
                            variantBiz.setPriceBiz(BCMPriceRuleBuilder.build(bcmProductBiz.getProductType())
                                    .analyzeVariant(variantBiz, mCurrencyFormatter));
                        }
                    }
                    // Runs last, so the normalised option order is what subscribers receive.
                    checkSortOrder(bcmProductBiz);
                    return bcmProductBiz;
                });
    }

    /**
     * If the product has multiple option has same sorOder, reset it to index of that option
     */
    private void checkSortOrder(BCMProductBiz bcmProductBiz) {
        // A null product, null options or empty options returns at once. The empty check also
        // keeps get(0) in range.
        if (bcmProductBiz == null || bcmProductBiz.getOptions() == null || bcmProductBiz
                .getOptions().isEmpty()) {
            return;
        }

        List<BCMOptionBiz> options = bcmProductBiz.getOptions();

        // Counts options whose sort order equals the first option's, the first included, so the
        // count is at least 1. Orders [1, 2, 2] therefore count 1 and stay unchanged.
        int firstSortOder = options.get(0).getSortOrder();
        int requalSortOderCount = 0;
        for (BCMOptionBiz optionBiz : bcmProductBiz.getOptions()) {
            if (firstSortOder == optionBiz.getSortOrder()) {
                requalSortOderCount++;
            }
        }

        // A count above 1 renumbers every option by position, so [2, 5, 2] becomes [0, 1, 2].
        if (requalSortOderCount > 1) {
            for (int i = 0; i < bcmProductBiz.getOptions().size(); i++) {
                bcmProductBiz.getOptions().get(i).setSortOrder(i);
            }
        }
    }
}
