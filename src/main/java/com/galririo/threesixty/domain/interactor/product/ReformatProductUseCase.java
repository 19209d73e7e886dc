/*
 * Reapplies stock, price and formatting rules to the product given through setParameter and emits
 * the result. The app is read first. When its type code is "std" in any case, the held product is
 * processed as it is. Otherwise the logged-in user is fetched and the product's details are loaded
 * again by id. The earlier attribute selections, product options, bundle options and grouped items
 * are then put on the fresh copy, which replaces mProductBiz before processing. setParameter must
 * run before the observable is built, because both branches read mProductBiz.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * Reformats the selected product; for non-standard apps its details are loaded again first
 * and the previous selections are carried over.
 */

public class ReformatProductUseCase extends BaseUseCase {

    /**
     * Read twice per build: once to choose the branch, and once more inside getApp to choose the
     * price rule type.
     */
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final ProductRepository mProductRepository;

    /**
     * Set from entry 1 of the parameter map and passed to the formatter as its third argument.
     */
    private boolean resetAll;
    /**
     * Holds the input product and later the output. The non-std branch replaces it with the
     * reloaded copy, and processing replaces it again with the formatter's result, so the whole
     * chain works on this shared field.
     */
    private ProductBiz mProductBiz;

    public ReformatProductUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  AppRepository appRepository,
                                  UserRepository userRepository,
                                  ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mProductRepository = productRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Only maps the app to a price-rule type; it runs each time processProductData subscribes
        // to it. A null app counts as type 1, so it gets the same result as an app whose type is
        // 1.
        final Observable<PriceRuleBuilder.AppType> getApp = mAppRepository.getApp()
                .map(new Func1<AppBiz, PriceRuleBuilder.AppType>() {
                    @Override
                    public PriceRuleBuilder.AppType call(AppBiz biz) {
                        int appType;
                        if (biz != null) {
                            appType = biz.getApplicationType();
                        } else {
                            appType = 1;
                        }

                        // application type 1 is Magento, 3 is Lightspeed
                        if (1 == appType) {
                            return PriceRuleBuilder.AppType.MAGENTO;
                        } else if (3 == appType) {
                            return PriceRuleBuilder.AppType.LIGHT_SPEED;
                        } else {
                            // Every value other than 1 and 3 maps to GALRIRIO.
                            return PriceRuleBuilder.AppType.GALRIRIO;
                        }
                    }
                });
        return mAppRepository.getApp()
                .flatMap(appBiz -> {
                    // Because of the null checks, a missing app or a missing type code takes the
                    // reload branch. Only a code equal to "std" ignoring case skips the reload, so
                    // "STD" matches as well.
                    if (appBiz != null
                            && appBiz.getAppTypeCode() != null
                            && appBiz.getAppTypeCode().equalsIgnoreCase("std")){
                        return processProductData(getApp);
                    } else {
                        Observable<ProductBiz> productBizObservable = mUserRepository.getLoggedInUser().flatMap(
                                new Func1<UserBiz, Observable<ProductBiz>>() {
                                    @Override
                                    public Observable<ProductBiz> call(UserBiz userBiz) {
                                        // Details are fetched by the id of the held product, so
                                        // mProductBiz must already be set; the fresh copy comes
                                        // back with its own attribute list.
                                        return mProductRepository.getProductDetailsV2(
                                                appBiz, mProductBiz.getId(), userBiz).flatMap(
                                                new Func1<ProductBiz, Observable<ProductBiz>>() {
                                                    @Override
                                                    public Observable<ProductBiz> call(
                                                            ProductBiz updatedProductBiz) {
                                                        // Selections must be carried over before mProductBiz
                                                        // is replaced below, because the old attributes and
                                                        // their options are read from it.
                                                        updatedProductBiz.setConfigurableAttributes(
                                                                resetAndMapSelectedAttribute(
                                                                        mProductBiz.getConfigurableAttributes(),
                                                                        updatedProductBiz.getConfigurableAttributes()));
                                                        // These three are not merged: the old product's
                                                        // options, bundle options and grouped items replace
                                                        // whatever the reload returned.
                                                        updatedProductBiz.setProductOptions(
                                                                mProductBiz.getProductOptions());
                                                        updatedProductBiz.setBundleOptions(
                                                                mProductBiz.getBundleOptions());
                                                        updatedProductBiz.setGroupedItems(
                                                                mProductBiz.getGroupedItems());

                                                        mProductBiz = updatedProductBiz;
                                                        return processProductData(getApp);
                                                    }
                                                });
                                    }
                                });

                        return productBizObservable;
                    }
                });
    }

    /**
     * Expects a map keyed by the Integer 0 for the product and 1 for the reset flag. A missing key
     * 1 throws NullPointerException when it is unboxed, and an argument that is not a Map throws
     * ClassCastException.
     */
    @Override
    public void setParameter(Object parameters) {
        Map<Object, Object> params = (Map<Object, Object>) parameters;
        mProductBiz = (ProductBiz) params.get(0);
        resetAll = (boolean) params.get(1);
    }

    /**
     * Order matters here. Stock is set first, then the price is analysed for both the product type
     * and the app type, and last the formatter builds the final product. Its result becomes
     * mProductBiz and is emitted. A new currency formatter is made for every emission.
     */
    private Observable<ProductBiz> processProductData(Observable<PriceRuleBuilder.AppType> getApp) {
        Observable<ProductBiz> productBizObservable = getApp.map(
                new Func1<PriceRuleBuilder.AppType, ProductBiz>() {
                    @Override
                    public ProductBiz call(PriceRuleBuilder.AppType type) {
                        CurrencyFormatterUseCase currencyFormatter =
                                CurrencyFormatterUseCase.newInstance(mAppRepository);

                        //check stock
                        boolean inStock = StockValidationBuilder.build(mProductBiz.getType())
                                .isInStock(mProductBiz);
                        mProductBiz.setInStock(inStock);

                        //Analyze product details
                        mProductBiz.setPriceBiz(PriceRuleBuilder.build(mProductBiz.getType(),
                                type)
                                .analyzeDetails(mProductBiz, currencyFormatter));

                        mProductBiz = ProductFormatterBuilder.build(mProductBiz.getType())
                                .format(mProductBiz, currencyFormatter, resetAll);
                        return mProductBiz;
                    }
                });

        return productBizObservable;
    }

    /**
     * Side effect: every option in from ends up deselected. Options are matched by attribute id
     * and option id joined by a colon, so attribute 12 with option 5 gives the key "12:5".
     */
    private List<SCAttributeBiz> resetAndMapSelectedAttribute(List<SCAttributeBiz>
                                                                      from,
                                                              List<SCAttributeBiz> to) {
        // Each key is stored as its own value, so the lookup below only asks whether a key was
        // stored.
        HashMap<String, String> keyOfSelectedOptions = new HashMap<>();

        //reset and get options selection
        if (from != null) {
            for (SCAttributeBiz attributeBiz : from) {
                List<SCOptionBiz> options = attributeBiz.getOptions();
                // Attributes without options have nothing selected and are skipped.
                if (options == null || options.isEmpty()) continue;

                for (SCOptionBiz optionBiz : options) {
                    if (optionBiz.isSelected()) {
                        String key = String.valueOf(attributeBiz.getId())
                                + ":" + String.valueOf(optionBiz.getId());
                        keyOfSelectedOptions.put(key, key);
                    }
                    // Cleared for every option, selected or not, so the old list shows no
                    // selection afterwards.
                    optionBiz.setSelected(false);
                }
            }
        }

        //mapping
        if (to == null) return to;
        // A null target list has already been returned as null. An empty or null source leaves the
        // map empty, so every option in the target ends up deselected.
        for (SCAttributeBiz attributeBiz : to) {
            List<SCOptionBiz> options = attributeBiz.getOptions();

            if (options == null || options.isEmpty()) continue;

            for (SCOptionBiz optionBiz : options) {
                String key = String.valueOf(attributeBiz.getId()) + ":" + String.valueOf(optionBiz.getId());
                // True only when the same attribute id and option id pair was selected before. If
                // "12:5" was selected in the old list, option 5 of attribute 12 stays selected
                // here, while "12:6" is cleared.
                if (keyOfSelectedOptions.get(key) != null
                        && keyOfSelectedOptions.get(key).equalsIgnoreCase(key)) {
                    optionBiz.setSelected(true);
                } else {
                    optionBiz.setSelected(false);
                }
            }
        }
        return to;
    }
}
