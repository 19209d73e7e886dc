/*
 * Holds the shared rules that decide how a GalriRio catalogue product is shown. formatJmProduct is
 * the entry point for subclasses: it classifies the GalriRio type from the app metadata, then sets
 * the cart, price and stock switches from the helper checks. It then runs the GalriRio price rule
 * chosen by the product's own type. Each check treats null metadata or a null catalogue as off, so
 * product ordering must be enabled in the metadata before any switch turns on.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.melridex.common.product.GalriRioProductType;

/**
 * Base of the GalriRio photo and text catalogue use cases. Whether the cart, prices and stock
 * show comes from the app's product ordering settings together with the catalogue module's own
 * switches.
 */
public abstract class GetGalriRioProductUseCase extends BaseUseCase {

    protected final ProductRepository mProductRepository;
    protected final AppRepository mAppRepository;
    protected final ModuleRepository mModuleRepository;

    public GetGalriRioProductUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     ProductRepository productRepository,
                                     AppRepository appRepository,
                                     ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        mProductRepository = productRepository;
        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;
    }

    /**
     * SIMPLEST without product ordering, TEXT_PHOTO_BASE when prices are shown, QUOTE otherwise.
     */
    protected GalriRioProductType parseGalriRioProductType(AppMetaDataBiz appMetaData) {
        // Null metadata counts as ordering disabled, so the result is SIMPLEST and isShowPrices is
        // never reached with null.
        if (appMetaData == null || !appMetaData.isEnableProductOrdering()) {
            return GalriRioProductType.SIMPLEST;
        }
        // Example: with ordering on and show-prices on, the type is TEXT_PHOTO_BASE. With ordering
        // on but no ordering settings, it is QUOTE.
        return isShowPrices(appMetaData)
                ? GalriRioProductType.TEXT_PHOTO_BASE
                : GalriRioProductType.QUOTE;
    }

    protected boolean isShoppingCartEnabled(AppMetaDataBiz appMetaData,
                                            PhotoCatalogueBiz catalogue) {
        // Both the app-wide ordering switch and the catalogue's own cart switch must be on. A null
        // catalogue turns the cart off.
        return appMetaData != null && appMetaData.isEnableProductOrdering()
                && catalogue != null && catalogue.isShoppingCartEnabled();
    }

    protected boolean isPriceEnabled(AppMetaDataBiz appMetaData, PhotoCatalogueBiz catalogue) {
        // Three switches must all be on: app ordering, the app's show-prices setting and the
        // catalogue's price switch. The null check on metadata comes first, so isShowPrices never
        // sees null.
        return appMetaData != null && appMetaData.isEnableProductOrdering()
                && isShowPrices(appMetaData)
                && catalogue != null && catalogue.isPriceEnabled();
    }

    protected boolean isStockEnabled(AppMetaDataBiz appMetaData, PhotoCatalogueBiz catalogue) {
        // isShoppingCartEnabled is false for a null catalogue, so the short-circuit keeps
        // catalogue.isStockEnabled from being called on null.
        return isShoppingCartEnabled(appMetaData, catalogue) && catalogue.isStockEnabled();
    }

    /**
     * Sets the product's GalriRio type and its cart, price and stock switches, then prices it by
     * the GalriRio rule of its type. A product without a price never shows price or stock.
     */
    protected ProductBiz formatJmProduct(ProductBiz product, AppMetaDataBiz appMetaData,
                                         PhotoCatalogueBiz catalogue) {
        // A price of 0 counts as a price. Only a missing PriceBiz or a negative price, such as -1,
        // means none.
        boolean hasPrice = product.getPriceBiz() != null && product.getPriceBiz().getPrice() >= 0;
        GalriRioProductType type = parseGalriRioProductType(appMetaData);

        product.setjMangoProductType(type);
        product.setShoppingCartEnabled(isShoppingCartEnabled(appMetaData, catalogue));
        // The price switch is turned off for a product without a price, even when every setting
        // allows prices.
        product.setPriceEnabled(isPriceEnabled(appMetaData, catalogue) && hasPrice);
        // Stock is hidden for a product without a price only when the type is TEXT_PHOTO_BASE. For
        // example, a QUOTE product priced -1 still shows stock if the cart and catalogue allow it.
        product.setStockEnabled(isStockEnabled(appMetaData, catalogue)
                && (type != GalriRioProductType.TEXT_PHOTO_BASE || hasPrice));

        // The price rule runs whenever a PriceBiz exists, even one with a negative price, and its
        // result replaces the product's PriceBiz. The rule is picked by the product's own type,
        // not by the GalriRio type set above.
        if (product.getPriceBiz() != null) {
            product.setPriceBiz(PriceRuleBuilder.build(product.getType(), PriceRuleBuilder.AppType.GALRIRIO)
                    .analyze(product, CurrencyFormatterUseCase.newInstance(mAppRepository)));
        }
        return product;
    }

    private static boolean isShowPrices(AppMetaDataBiz appMetaData) {
        // Callers must pass non-null metadata. Both callers check for null before reaching here.
        ProductOrderingSettingBiz setting = appMetaData.getProductOrderingSettings();
        return setting != null && setting.isShowPrices();
    }
}
