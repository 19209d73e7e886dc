/*
 * Loads the wish list and prepares each item's product for display, with the application type
 * choosing the formatting path. For type 0, each product first gets common stock and price
 * formatting. The modules of all items are then fetched in one call and zipped with app metadata,
 * so photo-catalogue settings decide the final cart, price and stock flags. For any other type,
 * the list is zipped with app metadata and formatted by formatMagentoWishList. Items are updated
 * in place, and the same list instance is emitted.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.product.CatalogDisplayBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class GetWishListUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;
    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;

    /**
     * Built once from the app repository in the constructor and shared by every price analysis and
     * product formatter call here.
     */
    private CurrencyFormatter mCurrencyFormatter;

    public GetWishListUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            WishListRepository wishListRepository,
            ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);

        mWishListRepository = wishListRepository;
        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;

        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    /**
     * Takes no parameter; the argument is ignored and the current wish list is loaded.
     */
    @Override
    public void setParameter(Object o) {

    }

    @Override
    protected Observable buildUseCaseObservable() {

        return mAppRepository.getApp().flatMap(appBiz -> {

            int appType = appBiz.getApplicationType();

            Observable<WishListBiz> wishListObservable = mWishListRepository.getWishList();

            // Type 0 uses the GALRIRIO price rule plus per-module catalogue settings; every other
            // value falls through to the MAGENTO path below.
            if (appType == 0) {

                return wishListObservable.flatMap(
                        (Func1<WishListBiz, Observable<?>>) wishList -> {

                            // A null or empty list skips all further fetching and is emitted
                            // unchanged by the Observable.just below.
                            if (wishList != null
                                    && wishList.getItemList() != null
                                    && !wishList.getItemList().isEmpty()) {

                                Observable<AppMetaDataBiz> appMetaDataObs = mAppRepository.getAppMetaData();

                                final List<WishListItemBiz> itemList = wishList.getItemList();

                                Map<String, String> moduleIds = new HashMap<>();

                                // Common formatting runs here, before the zip, so each product's
                                // price data is already set when formatJmGalriRioProduct later
                                // reads getPriceBiz to decide whether a price exists.
                                for (WishListItemBiz item : itemList) {

                                    String moduleId = item.getProductBiz().getModuleId();

                                    // The map acts as a set: items from modules A, A and B leave
                                    // keys A and B, so getModulesByIds receives each id once.
                                    moduleIds.put(moduleId, moduleId);

                                    /* Format product (price, stock) */
                                    ProductBiz productBiz = formatCommonJmProduct(
                                            item.getProductBiz(),
                                            PriceRuleBuilder.AppType.GALRIRIO);
                                    // Stored back because the product formatter may return a
                                    // different instance from the one passed in.
                                    item.setProductBiz(productBiz);

                                }

                                Observable<List<BaseModuleBiz>> moduleObs = mModuleRepository
                                        .getModulesByIds(new ArrayList<>(moduleIds.values()));

                                // zip emits once both metadata and the module list arrive, then
                                // mutates the captured itemList and returns the same wishList
                                // object.
                                return Observable.zip(appMetaDataObs, moduleObs,
                                        (appMetaDataBiz, moduleList) -> {

                                            // A null or empty module list leaves this map empty,
                                            // which sends every item to the fallback branch.
                                            Map<String, BaseModuleBiz> modulesMap = new HashMap<>();

                                            if (moduleList != null && !moduleList.isEmpty()) {

                                                for (BaseModuleBiz module : moduleList) {
                                                    modulesMap.put(module.getId(), module);
                                                }

                                            }

                                            for (WishListItemBiz item : itemList) {

                                                BaseModuleBiz module = modulesMap
                                                        .get(item.getProductBiz().getModuleId());

                                                // formatJmGalriRioProduct edits the product in
                                                // place, so its return value is not needed here.
                                                if (module != null && module instanceof PhotoCatalogueBiz) {

                                                    PhotoCatalogueBiz catalogueBiz
                                                            = (PhotoCatalogueBiz) module;

                                                    formatJmGalriRioProduct(item.getProductBiz(),
                                                            appMetaDataBiz, catalogueBiz);

                                                } else {
                                                    // Items whose module is missing or of another kind
                                                    // become the simplest type with cart, price and
                                                    // stock off, overriding the flags set by common
                                                    // formatting.
                                                    ProductBiz product = item.getProductBiz();
                                                    product.setjMangoProductType(GalriRioProductType.SIMPLEST);
                                                    product.setShoppingCartEnabled(false);
                                                    product.setPriceEnabled(false);
                                                    product.setStockEnabled(false);
                                                }
                                            }

                                            return wishList;
                                        });
                            }

                            return Observable.just(wishList);
                        });
            }

            Observable<AppMetaDataBiz> appMetaDataObs = mAppRepository.getAppMetaData();

            return Observable.zip(wishListObservable, appMetaDataObs,
                    this::formatMagentoWishList);
        });
    }

    /**
     * Applies the MAGENTO price rule to each item, then sets stock display from the general
     * settings' show-stock-info flag. Stock stays enabled when the metadata or its general
     * settings are missing, and a null or empty list is returned untouched.
     */
    protected WishListBiz formatMagentoWishList(WishListBiz wishListBiz,
                                                AppMetaDataBiz appMetaDataBiz) {

        /* Get setting from app meta data */
        boolean isEnableStock = true;

        if (appMetaDataBiz != null
                && appMetaDataBiz.getGeneralSettings() != null) {

            isEnableStock = appMetaDataBiz.getGeneralSettings()
                    .isShowStockInfo();
        }

        if (wishListBiz != null
                && wishListBiz.getItemList() != null
                && !wishListBiz.getItemList().isEmpty()) {

            List<WishListItemBiz> itemList = wishListBiz.getItemList();

            for (WishListItemBiz item : itemList) {

                // Common formatting turns stock on unconditionally, so the settings flag must be
                // applied after it or stock would always show.
                ProductBiz productBiz = formatCommonJmProduct(
                        item.getProductBiz(),
                        PriceRuleBuilder.AppType.MAGENTO);

                /* Config stock */
                productBiz.setStockEnabled(isEnableStock);

                item.setProductBiz(productBiz);
            }

            wishListBiz.setItemList(itemList);
        }

        return wishListBiz;
    }

    /**
     * Stock and price come from helpers chosen by product type; price, stock and cart display are
     * then switched on for callers to narrow afterwards.
     */
    protected ProductBiz formatCommonJmProduct(ProductBiz product,
                                               PriceRuleBuilder.AppType appType) {

        /* Format stock */
        boolean isInStock = StockValidationBuilder.build(product.getType())
                .isInStock(product);
        product.setInStock(isInStock);

        /* Format price */
        product.setPriceBiz(PriceRuleBuilder.build(product.getType(), appType)
                .analyze(product, mCurrencyFormatter));

        product.setPriceEnabled(true);
        product.setStockEnabled(true);
        product.setShoppingCartEnabled(true);

        // Quick add from the list is allowed only for "jm_simple" or "simple", matched ignoring
        // case, and only with null or empty options: type "SIMPLE" with no options gives true, any
        // other type gives false.
        if ("jm_simple".equalsIgnoreCase(
                product.getType())) {
            product.setAddFromListEnabled(
                    product.getProductOptions() == null
                            || product.getProductOptions().isEmpty());
        } else if ("simple".equalsIgnoreCase(
                product.getType())) {
            product.setAddFromListEnabled(
                    product.getProductOptions() == null
                            || product.getProductOptions().isEmpty());

        } else {
            product.setAddFromListEnabled(false);
        }

        // Saved before formatting and put back afterwards, so the returned product keeps this
        // value whatever the formatter does to it.
        CatalogDisplayBiz catalogDisplayBiz = product.getCatalogDisplay();

        // product is reassigned here, so callers must use the returned object rather than their
        // argument.
        product = ProductFormatterBuilder.build(product.getType())
                .format(product, mCurrencyFormatter, true);

        product.setCatalogDisplay(catalogDisplayBiz);

        return product;
    }

    /**
     * Chooses the product type and sets cart, price and stock flags from app metadata and the
     * catalogue's switches. With product ordering disabled all three flags stay off and the type
     * is SIMPLEST. The product passed in is edited and returned.
     */
    protected ProductBiz formatJmGalriRioProduct(ProductBiz product,
                                               AppMetaDataBiz appMetaData,
                                               PhotoCatalogueBiz catalogueBiz) {

        /* Default config for jm_galririo_simplest */
        boolean isEnableStock = false;
        boolean isEnableAddFromList = false;
        boolean isEnablePrice = false;

        if (appMetaData.isEnableProductOrdering()) {

            ProductOrderingSettingBiz settingBiz
                    = appMetaData.getProductOrderingSettings();

            // Prices count as shown only when ordering settings exist and ask for them.
            boolean enableProductPricing = (settingBiz != null
                    && appMetaData.getProductOrderingSettings().isShowPrices());

            isEnableAddFromList = catalogueBiz.isShoppingCartEnabled();

            if (enableProductPricing) {

                product.setjMangoProductType(GalriRioProductType.TEXT_PHOTO_BASE);

                /* Format price data */
                double productPrice = product.getPriceBiz() == null
                        ? -1
                        : product.getPriceBiz().getPrice();

                // A missing price record maps to -1, so hasPrice is false, while a price of 0
                // still counts. With catalogue cart, price and stock all on, a price of 12.5 turns
                // price and stock on; a null price record leaves both off while the cart stays on.
                boolean hasPrice = productPrice >= 0;

                isEnablePrice = catalogueBiz.isPriceEnabled() && hasPrice;

                isEnableStock = isEnableAddFromList &&
                        catalogueBiz.isStockEnabled() &&
                        hasPrice;

            } else {
                // Without price display the product is a quote: price stays off and stock shows
                // only when the catalogue enables both cart and stock.
                product.setjMangoProductType(GalriRioProductType.QUOTE);

                isEnableStock = catalogueBiz.isShoppingCartEnabled()
                        && catalogueBiz.isStockEnabled();
            }
        } else {
            product.setjMangoProductType(GalriRioProductType.SIMPLEST);
        }

        // Written last, overwriting the flags set by formatCommonJmProduct.
        product.setShoppingCartEnabled(isEnableAddFromList);
        product.setPriceEnabled(isEnablePrice);
        product.setStockEnabled(isEnableStock);

        return product;
    }

}
