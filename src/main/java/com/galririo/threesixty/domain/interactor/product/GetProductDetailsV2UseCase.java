/*
 * Loads one product's details by product id, applies the same metadata flags, price rule,
 * formatting and option validation as the URL-based lookup, and for some app types syncs the
 * result into the locally stored wish list. The app emission is cached in a field, and the user
 * emission triggers the repository fetch. The enriched product is then paired with a metadata
 * emission and passed through a final step. That step reads the cached app again to decide whether
 * to update the wish list before the product is emitted. setParameter must supply the product id
 * before subscription.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetProductDetailsV2UseCase extends BaseProductCatalogueUseCase {

    /**
     * Read from the "productId" entry of the parameter map; it is null when that key is absent.
     */
    private String productId;
    /**
     * Written when the app emits. It is read twice: by the product fetch and by the wish-list
     * decision at the end of the chain.
     */
    private AppBiz appBiz;

    /**
     * Set once in the constructor and used only by updateOfflineWishList.
     */
    WishListRepository mWishListRepository;

    @Inject
    public GetProductDetailsV2UseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      ProductRepository productRepository,
                                      AppRepository appRepository,
                                      UserRepository userRepository,
                                      WishListRepository wishListRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
        this.mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object data) {
        // The parameter must be a Map keyed by strings; the cast is unchecked, so a wrong value
        // type fails only when the entry is read.
        Map<String, String> dataMap = (Map<String, String>) data;
        productId = dataMap.get("productId");
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> metaDataBizObservable =
                mAppRepository.getAppMetaData();

        // The app is stored in a field when it emits. The flatMap below reads that field when
        // the user emits.
        return mAppRepository.getApp()
                .doOnNext(appBiz -> {
                    this.appBiz = appBiz;
                })
                .flatMap(appBiz -> mUserRepository.getLoggedInUser())
                .flatMap(userBiz -> mProductRepository.getProductDetailsV2(appBiz,
                        productId, userBiz))
                .zipWith(metaDataBizObservable, (productBiz, appMetaDataBiz) -> {
                    productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());
                    // Null general settings means stock info is shown; otherwise the metadata's
                    // showStockInfo value is used as is.
                    boolean isStockInfoEnable = appMetaDataBiz.getGeneralSettings() != null
                            ? appMetaDataBiz.getGeneralSettings().isShowStockInfo() : true;
                    productBiz.setStockEnabled(isStockInfoEnable);

                    // The price is set before formatting, so the type-specific formatter receives
                    // the priced product.
                    productBiz.setPriceBiz(PriceRuleBuilder.build(productBiz.getType())
                            .analyzeDetails(productBiz, mCurrencyFormatter));

                    ProductBiz formattedProduct = ProductFormatterBuilder
                            .build(productBiz.getType())
                            .format(productBiz, mCurrencyFormatter, true);
                    // The product returned by the formatter has its options replaced by the
                    // validated list, and that product continues down the chain.
                    formattedProduct.setProductOptions(validateCustomOption(formattedProduct
                            .getProductOptions()));
                    return formattedProduct;
                })
                .flatMap(productBiz -> {

                    // The lambda parameter is the product, so appBiz here is the cached field. If
                    // the field is null the product is emitted unchanged; otherwise an application
                    // type of 3, or an app type code equal to "pts" ignoring case, selects the
                    // wish-list update.
                    if (appBiz != null
                            && (appBiz.getApplicationType() == 3
                            || appBiz.getAppTypeCode().equalsIgnoreCase("pts"))) {
                        // The product is emitted only after the wish-list update finishes, so the
                        // subscriber waits for that local write.
                        return updateOfflineWishList(productBiz);
                    } else
                        return Observable.just(productBiz);
                });
    }

    /**
     * Puts a freshly loaded product into the stored wish list and then re-emits that same product.
     * Every item whose id matches the product id, ignoring case, gets the product attached; more
     * than one item can match. For example, items "abc" and "XYZ" with product id "ABC" attach the
     * product to "abc" only. The whole list is then written back through
     * updateLocalMagentoWishList. The saved wish list it returns is discarded in favour of the
     * product.
     */
    private Observable<ProductBiz> updateOfflineWishList(final ProductBiz productBiz) {
        return mWishListRepository.getMagentoWishList()
                .flatMap(wishListV2Biz -> {
                    // A null or empty item list skips both matching and saving.
                    if (wishListV2Biz.getItemList() != null
                            && !wishListV2Biz.getItemList().isEmpty()) {

                        for (WishListItemV2Biz wishListItemV2Biz :
                                wishListV2Biz.getItemList()) {
                            // Matching is case-insensitive, and it runs on every item without
                            // stopping at the first match.
                            if (wishListItemV2Biz.getItemId().equalsIgnoreCase(productBiz.getId())) {
                                wishListItemV2Biz.setProduct(productBiz);
                            }
                        }

                        // The save runs even when no item matched, because the list was non-empty.
                        return mWishListRepository.updateLocalMagentoWishList(wishListV2Biz)
                                .flatMap(wishListV2Biz1 ->
                                        Observable.just(productBiz));
                    } else {
                        // Nothing is written in this case; the product passes straight through.
                        return Observable.just(productBiz);
                    }
                });
    }
}
