/*
 * Loads one text-based catalogue module, chosen by the module id in a product filter, with its
 * products sorted into its category tree. The app metadata, the module and its products are
 * zipped, and the products are formatted. Each category then receives its products ordered by
 * position in that category, and the root category is renamed after the module. The cart, price
 * and stock flags and the product type are set from the metadata. The observable emits the
 * catalogue, or null when the module is not a photo catalogue; no product counts are computed.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;

public class GetTextBaseUseCase extends GetGalriRioProductUseCase {

    /**
     * Supplies only the module id, and must be set before the observable is built.
     */
    private ProductFilterBiz mProductFilterBiz;

    public GetTextBaseUseCase(ThreadExecutor executor,
                              PostExecutionThread postExecutionThread,
                              ProductRepository productRepository,
                              AppRepository appRepository,
                              ModuleRepository moduleRepository) {
        super(executor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // A parameter of any other type throws ClassCastException here.
        mProductFilterBiz = (ProductFilterBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The module id is read at build time and passed to both repositories, so the module and
        // its products share one id.
        final String moduleId = mProductFilterBiz.getModuleId();
        final Observable<AppMetaDataBiz> appMetaDataBizObservable =
                mAppRepository.getAppMetaData();
        final Observable<BaseModuleBiz> moduleObservable =
                mModuleRepository.getModuleById(moduleId);
        final Observable<List<ProductBiz>> productsObservable =
                mProductRepository.getProductsByModuleId(moduleId);
        // Zip waits for one item from each of the three sources before combining them.
        final Observable<PhotoCatalogueBiz> productCatalogObservable = Observable.zip(
                appMetaDataBizObservable,
                moduleObservable,
                productsObservable, (appMetaDataBiz, baseModuleBiz, productBizes) -> {
                    // Modules that are not photo catalogues, or null, produce null.
                    if (baseModuleBiz instanceof PhotoCatalogueBiz) {
                        PhotoCatalogueBiz productCatalogModuleBiz = (PhotoCatalogueBiz) baseModuleBiz;
                        List<ProductBiz> productBizList = new ArrayList<>();
                        if (productBizes != null && !productBizes.isEmpty()) {
                            for (ProductBiz productBiz : productBizes) {
                                ProductBiz jmProduct = formatJmProduct(productBiz, appMetaDataBiz, productCatalogModuleBiz);
                                productBizList.add(jmProduct);
                            }
                        }

                        // The root is kept in a local because it is both analyzed and renamed.
                        PhotoCategoryBiz rootCategory = productCatalogModuleBiz.getRootCategory();
                        analyze(rootCategory, productBizList);
                        // The root's name is replaced with the module name; analyze never reads
                        // names, so it does not matter that this comes after it.
                        rootCategory.setName(productCatalogModuleBiz.getModuleName());

                        // The flags and product type come from the parent use case's helpers, each
                        // given the metadata and this catalogue.
                        productCatalogModuleBiz.setShoppingCartEnabled(isShoppingCartEnabled(appMetaDataBiz, productCatalogModuleBiz));
                        productCatalogModuleBiz.setPriceEnabled(isPriceEnabled(appMetaDataBiz, productCatalogModuleBiz));
                        productCatalogModuleBiz.setStockEnabled(isStockEnabled(appMetaDataBiz, productCatalogModuleBiz));
                        productCatalogModuleBiz.setjMangoProductType(parseGalriRioProductType(appMetaDataBiz));
                        return productCatalogModuleBiz;
                    }
                    return null;
                });

        return productCatalogObservable;
    }

    /**
     * Returns null for a null or empty list. Membership uses the category id parsed as an int, and
     * ordering uses it as a string key into each product's position map; for id "4", a product
     * with category 4 is kept and sorted by its position under "4". A non-numeric id throws
     * NumberFormatException.
     */
    private List<ProductBiz> findProductsForCategory(List<ProductBiz> productBizes,
                                                     final String categoryId) {
        if (productBizes == null || productBizes.isEmpty()) {
            return null;
        }

        List<ProductBiz> productInCategory = new ArrayList<>();
        int catId = Integer.valueOf(categoryId);

        for (ProductBiz productBiz : productBizes) {
            if (productBiz.getCategories() == null) {
                continue;
            }

            if (productBiz.getCategories().contains(catId)) {
                productInCategory.add(productBiz);
            }
        }

        // Sort ascending by position in this category
        if (!productInCategory.isEmpty()) {
            int count = productInCategory.size();
            // Products missing a position map or an entry for this category sort after those that
            // have one, keeping their relative order. The comparator captures categoryId, which is
            // why it is final.
            Collections.sort(productInCategory, new Comparator<ProductBiz>() {
                @Override
                public int compare(ProductBiz lhs, ProductBiz rhs) {
                    boolean lhsHasPosition = lhs.getPositionList() != null
                            && lhs.getPositionList().get(categoryId) != null;
                    boolean rhsHasPosition = rhs.getPositionList() != null
                            && rhs.getPositionList().get(categoryId) != null;
                    if (lhsHasPosition != rhsHasPosition) {
                        return lhsHasPosition ? -1 : 1;
                    }

                    // Both positions are present here, and the larger sorts later; positions 5, 2
                    // and one missing end as 2, 5, missing.
                    if (lhs.getPositionList() != null
                            && rhs.getPositionList() != null
                            && lhs.getPositionList().get(categoryId) != null
                            && rhs.getPositionList().get(categoryId) != null
                            &&lhs.getPositionList().get(categoryId) > rhs.getPositionList().get(categoryId)) {
                        return 1;
                    }

                    if (lhs.getPositionList() != null
                            && rhs.getPositionList() != null
                            && lhs.getPositionList().get(categoryId) != null
                            && rhs.getPositionList().get(categoryId) != null
                            &&lhs.getPositionList().get(categoryId) < rhs.getPositionList().get(categoryId)) {
                        return -1;
                    }

                    // Equal positions compare as 0, and the stable sort keeps such products in
                    // input order.
                    return 0;
                }
            });
        }

        return productInCategory;
    }

    /**
     * Recursively stores each category's direct product list across the whole tree; it sets no
     * product size, so sizes keep whatever value the module already carried.
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz categoryBiz, List<ProductBiz> productBizes) {
        if (categoryBiz != null) {
            List<ProductBiz> productInCategory = findProductsForCategory(productBizes, categoryBiz.getId());
            categoryBiz.setProductList(productInCategory);

            List<PhotoCategoryBiz> subCategories = categoryBiz.getSubCategories();
            if (subCategories != null && !subCategories.isEmpty()) {
                for (PhotoCategoryBiz subCategory : subCategories) {
                    // Each subcategory gets the full product list and filters it itself, so a
                    // product can appear under several categories.
                    analyze(subCategory, productBizes);
                }
            }
        }

        return categoryBiz;
    }
}
