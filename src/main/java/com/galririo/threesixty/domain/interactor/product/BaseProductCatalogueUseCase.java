/*
 * Shared product formatting for catalogue use cases. It holds the app, product and user
 * repositories and a currency formatter created at construction. The Func2 fields are combiners
 * for Observable.zip that merge a product list with app metadata, setting cart, stock,
 * add-from-list and price data on each product in place. It also has helpers that validate
 * required custom options and prune empty option selections. formatProduct prices BCM products and
 * their variants, and it reads mAppMetaDataBiz, which this class never assigns.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.BCMPriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMImageBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMVariantBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func2;

public abstract class BaseProductCatalogueUseCase extends BaseUseCase {

    protected final AppRepository mAppRepository;
    protected final ProductRepository mProductRepository;
    protected final UserRepository mUserRepository;
    /**
     * Never assigned here. When it stays null, formatProduct hides the sale tag on every BCM
     * product.
     */
    protected AppMetaDataBiz mAppMetaDataBiz;

    protected CurrencyFormatter mCurrencyFormatter;

    public BaseProductCatalogueUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       AppRepository appRepository,
                                       ProductRepository productRepository,
                                       UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mProductRepository = productRepository;
        mUserRepository = userRepository;
        // One formatter is built per use case instance and shared by every price rule call below.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    /**
     * Formats each product in place and returns the same container. It does not guard against a
     * null product list, unlike the V2 combiners.
     */
    protected Func2<ProductDataListBiz, AppMetaDataBiz, ProductDataListBiz> applyProductBizRules
            = (productDataListBiz, appMetaDataBiz) -> {
        for (ProductBiz product : productDataListBiz.getProducts()) {
            formatJmProduct(product, appMetaDataBiz);
        }
        return productDataListBiz;
    };

    /**
     * A null or empty list passes through untouched, and otherwise each product gets
     * formatJmProduct.
     */
    protected Func2<List<ProductBiz>, AppMetaDataBiz, List<ProductBiz>> applyProductBizRules2
            = (productBizs, appMetaDataBiz) -> {
        if (productBizs != null && !productBizs.isEmpty()) {
            for (ProductBiz product : productBizs) {
                formatJmProduct(product, appMetaDataBiz);
            }
        }
        return productBizs;
    };

    /**
     * Skips formatting when the container's product list is null or empty, but the container
     * itself must be non-null.
     */
    protected Func2<ProductDataListBiz, AppMetaDataBiz, ProductDataListBiz> applyProductV2BizRules
            = (productDataListBiz, appMetaDataBiz) -> {
        if (productDataListBiz.getProducts() != null && !productDataListBiz.getProducts().isEmpty()) {
            for (ProductBiz product : productDataListBiz.getProducts()) {
                formatJmProductV2(product, appMetaDataBiz);
            }
        }
        return productDataListBiz;
    };

    protected Func2<List<ProductBiz>, AppMetaDataBiz, List<ProductBiz>> applyProductV2BizRules2
            = (productBizs, appMetaDataBiz) -> {
        if (productBizs != null && !productBizs.isEmpty()) {
            for (ProductBiz product : productBizs) {
                formatJmProductV2(product, appMetaDataBiz);
            }
        }
        return productBizs;
    };

    /**
     * Does the same as formatJmProduct except that it does not recompute the in-stock flag, so the
     * product keeps whatever inStock value it arrived with. Stock info is shown when general
     * settings are missing or enable it. Adding from a list is allowed only for simple or
     * jm_simple types without options: for example, "JM_SIMPLE" with an empty option list gives
     * true, and "configurable" gives false.
     */
    protected ProductBiz formatJmProductV2(ProductBiz product, AppMetaDataBiz appMetaDataBiz) {
        String productType = product.getType();
        product.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());
        product.setStockEnabled(appMetaDataBiz.getGeneralSettings() == null ||
                appMetaDataBiz.getGeneralSettings().isShowStockInfo());

        //From list
        if ("simple".equalsIgnoreCase(productType)
                || "jm_simple".equalsIgnoreCase(productType)) {
            product.setAddFromListEnabled(
                    product.getProductOptions() == null
                            || product.getProductOptions().isEmpty()
            );
        } else {
            product.setAddFromListEnabled(false);
        }

        // The price rule is chosen by product type and analyses the product with the shared
        // currency formatter.
        product.setPriceBiz(
                PriceRuleBuilder.build(productType)
                        .analyze(product, mCurrencyFormatter)
        );
        return product;
    }

    protected ProductBiz formatJmProduct(ProductBiz product, AppMetaDataBiz appMetaDataBiz) {
        String productType = product.getType();

        // The in-stock flag comes from a stock validator chosen by product type, so it is
        // recalculated rather than trusted from the source.
        product.setInStock(StockValidationBuilder.build(productType).isInStock(product));
        product.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());
        product.setStockEnabled(appMetaDataBiz.getGeneralSettings() == null ||
                appMetaDataBiz.getGeneralSettings().isShowStockInfo());

        //From list
        if ("simple".equalsIgnoreCase(productType)
                || "jm_simple".equalsIgnoreCase(productType)) {
            product.setAddFromListEnabled(
                    product.getProductOptions() == null
                            || product.getProductOptions().isEmpty()
            );
        } else {
            product.setAddFromListEnabled(false);
        }

        product.setPriceBiz(
                PriceRuleBuilder.build(productType)
                        .analyze(product, mCurrencyFormatter)
        );

        return product;
    }

    /**
     * Returns true when the product has no options. It stops at the first required option that has
     * no selected choice and returns false.
     */
    protected boolean validateRequiredCustomOption(ProductBiz product) {
        boolean valid = true;
        List<SimpleOptionBiz> productOptions = product.getProductOptions();
        if (productOptions != null && !productOptions.isEmpty()) {
            for (SimpleOptionBiz option : productOptions) {
                valid = validateRequiredCustomOption(option);
                if (!valid) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * A null option or an option that is not required counts as valid. A required option is valid
     * only if at least one selection is marked selected, and null selections are treated as an
     * empty list, so they give false.
     */
    protected boolean validateRequiredCustomOption(SimpleOptionBiz option) {
        boolean valid;
        if (option != null && option.isRequired()) {
            List<SimpleSelectionBiz> selections = option.getSelections();
            boolean selected = false;
            for (SimpleSelectionBiz selection : selections != null ? selections : new ArrayList<SimpleSelectionBiz>()) {
                if (selection.isSelected()) {
                    selected = true;
                    break;
                }
            }
            valid = selected ? true : false;
        } else {
            //If option not required
            valid = true;
        }

        return valid;
    }

    /**
     * Returns null for null input. Otherwise it returns a new list holding the options that pass
     * isValidateOption. These are the same option objects, with their selections pruned in place
     * by processOption.
     */
    protected List<SimpleOptionBiz> validateCustomOption(List<SimpleOptionBiz> options) {
        List<SimpleOptionBiz> validateCustomOptions = new ArrayList<>();
        if (options == null) {
            return null;
        }
        for (SimpleOptionBiz option : options) {
            if (isValidateOption(option)) {
                validateCustomOptions.add(processOption(option));
            }
        }
        return validateCustomOptions;
    }

    /**
     * Choice inputs (radio, select or multiple, in any case) are kept only if at least one
     * selection has a non-empty name. For example, a select with names "" and "Red" gives true.
     * Other input types always pass, and a null input type throws.
     */
    private boolean isValidateOption(SimpleOptionBiz option) {
        boolean isValidate = true;
        if (option.getInputType()
                .equalsIgnoreCase("radio")
                || option.getInputType()
                .equalsIgnoreCase("select")
                || option.getInputType()
                .equalsIgnoreCase("multiple")) {
            isValidate = false;
            if (option.getSelections() == null
                    || option.getSelections().isEmpty()) {
                isValidate = false;
            } else {
                for (SimpleSelectionBiz selection : option.getSelections()) {
                    if (selection.getName() != null &&
                            !selection.getName().isEmpty()) {
                        isValidate = true;
                    }
                }
            }
        }
        return isValidate;
    }

    /**
     * For choice inputs with selections, it replaces the selection list with only the named
     * entries, so names ["", "Red"] become ["Red"]. Other options are returned unchanged.
     */
    private SimpleOptionBiz processOption(SimpleOptionBiz option) {
        if (option.getSelections() != null && !option.getSelections().isEmpty() &&
                (option.getInputType().equalsIgnoreCase("radio")
                        || option.getInputType().equalsIgnoreCase("select")
                        || option.getInputType().equalsIgnoreCase("multiple"))) {
            List<SimpleSelectionBiz> selections = new ArrayList<>();
            for (SimpleSelectionBiz selection : option.getSelections()) {
                if (selection.getName() != null &&
                        !selection.getName().isEmpty()) {
                    selections.add(selection);
                }
            }
            option.setSelections(selections);
        }
        return option;
    }

    /**
     * Prices the product with the list-view BCM rule for its type. It then clears the sale tag
     * unless metadata is present and enables sale tags. Each variant gets its own price from the
     * same rule type via analyzeVariant.
     */
    protected void formatProduct(BCMProductBiz product) {
        String productType = product.getProductType();
        product.setPriceBiz(
                BCMPriceRuleBuilder.build(productType)
                        .analyzeList(product, mCurrencyFormatter)
        );

        if (mAppMetaDataBiz == null || !mAppMetaDataBiz.isEnableSaleTag()) {
            product.getPriceBiz().setShowSaleTag(false);
        }

        processDisplayImage(product);

        List<BCMVariantBiz> variants = product.getVariants();
        if (variants != null && !variants.isEmpty()) {
            for (BCMVariantBiz variant : variants) {
                variant.setPriceBiz(
                        BCMPriceRuleBuilder.build(productType)
                                .analyzeVariant(variant, mCurrencyFormatter)
                );
            }
        }
    }

    /**
     * Chooses the thumbnail URL of the last image flagged as thumbnail, because the loop does not
     * break. If none is flagged, or the chosen URL is null, it falls back to the first image's
     * thumbnail URL. With no images, the display image is left as it was.
     */
    private BCMProductBiz processDisplayImage(BCMProductBiz product) {
        if (product.getImages() != null && !product.getImages().isEmpty()) {
            String displayUrl = null;
            for (BCMImageBiz image : product.getImages()) {
                if (image.isThumbnail()) {
                    displayUrl = image.getUrlThumbnail();
                }
            }
            if (displayUrl == null) {
                displayUrl = product.getImages().get(0).getUrlThumbnail();
            }
            product.setDisplayImage(displayUrl);
        }
        return product;
    }
}
