/*
 * Loads one photo catalogue module, chosen by the module id of a product filter, with its products
 * sorted into its category tree. The app metadata, the module and the module's products are
 * zipped, and each product is formatted. Each category then receives its matching products ordered
 * by their position in that category, and each category's size counts the products of its whole
 * subtree. The catalogue's cart, price and stock flags and its product type are set from the
 * metadata before it is emitted; null is emitted when the module is not a photo catalogue.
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
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetPhotoBaseUseCase extends GetGalriRioProductUseCase {

    /**
     * Only its module id is read, and setParameter must set it before the observable is built.
     */
    private ProductFilterBiz mProductFilterBiz;

    @Inject
    public GetPhotoBaseUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               ProductRepository productRepository,
                               AppRepository appRepository,
                               ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // A parameter of any other type throws ClassCastException here.
        mProductFilterBiz = (ProductFilterBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The module id is read once at build time, so later setParameter calls do not affect an
        // observable already built.
        final String moduleId = mProductFilterBiz.getModuleId();
        final Observable<AppMetaDataBiz> appMetaDataBizObservable =
                mAppRepository.getAppMetaData();
        final Observable<BaseModuleBiz> moduleObservable =
                mModuleRepository.getModuleById(moduleId);
        final Observable<List<ProductBiz>> productsObservable =
                mProductRepository.getProductsByModuleId(moduleId);
        // Zip emits once all three sources have each emitted one item.
        final Observable<PhotoCatalogueBiz> productCatalogObservable = Observable.zip(
                appMetaDataBizObservable,
                moduleObservable,
                productsObservable, (appMetaDataBiz, baseModuleBiz, productBizes) -> {
                    // Other module types, or null, produce null.
                    if (baseModuleBiz instanceof PhotoCatalogueBiz) {
                        PhotoCatalogueBiz productCatalogModuleBiz = (PhotoCatalogueBiz) baseModuleBiz;
                        List<ProductBiz> productBizList = new ArrayList<>();
                        if (productBizes != null && !productBizes.isEmpty()) {
                            for (ProductBiz productBiz : productBizes) {
                                ProductBiz jmProduct = formatJmProduct(productBiz, appMetaDataBiz, productCatalogModuleBiz);
                                productBizList.add(jmProduct);
                            }
                        }

                        // Runs after formatting, so the categories hold the formatted products.
                        analyze(productCatalogModuleBiz.getRootCategory(), productBizList);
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
     * Returns null for a null or empty product list, otherwise a new list of products whose
     * categories contain the category id parsed as an int, sorted by position. The same id serves
     * as a string key into each product's position map, so category "5" matches category 5 and
     * looks up the position stored under "5". A non-numeric id throws NumberFormatException.
     */
    private List<ProductBiz> findProductsForCategory(List<ProductBiz> productBizes,
                                                     String categoryId) {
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
            // A product without a position map, or without an entry for this category, is placed
            // after the products that have one, and compares equal to other such products.
            Collections.sort(productInCategory, (lhs, rhs) -> {
                boolean lhsHasPosition = lhs.getPositionList() != null
                        && lhs.getPositionList().get(categoryId) != null;
                boolean rhsHasPosition = rhs.getPositionList() != null
                        && rhs.getPositionList().get(categoryId) != null;
                if (lhsHasPosition != rhsHasPosition) {
                    return lhsHasPosition ? -1 : 1;
                }
                // Both positions are present from here on, and the larger one sorts later;
                // positions 3, 1 and one missing sort as 1, 3, missing.
                if (lhs.getPositionList() != null
                        && rhs.getPositionList() != null
                        && lhs.getPositionList().get(categoryId) != null
                        && rhs.getPositionList().get(categoryId) != null
                        && lhs.getPositionList().get(categoryId) > rhs.getPositionList().get(categoryId)) {
                    return 1;
                }

                if (lhs.getPositionList() != null
                        && rhs.getPositionList() != null
                        && lhs.getPositionList().get(categoryId) != null
                        && rhs.getPositionList().get(categoryId) != null
                        && lhs.getPositionList().get(categoryId) < rhs.getPositionList().get(categoryId)) {
                    return -1;
                }

                // Equal positions, or both missing, compare as 0, and because Collections.sort is
                // stable such products keep their input order.
                return 0;
            });
        }

        return productInCategory;
    }

    /**
     * Recursively stores each category's direct products and sets its size to its own count plus
     * its subcategory sizes; a root with 2 products and child subtrees of 3 and 0 gets 5. A
     * product in several categories counts once per category.
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz categoryBiz, List<ProductBiz> productBizes) {
        if (categoryBiz != null) {
            List<ProductBiz> productInCategory = findProductsForCategory(productBizes, categoryBiz.getId());
            categoryBiz.setProductList(productInCategory);
            int productSize = productInCategory == null ? 0 : productInCategory.size();

            List<PhotoCategoryBiz> subCategories = categoryBiz.getSubCategories();
            if (subCategories != null && !subCategories.isEmpty()) {
                for (PhotoCategoryBiz subCategory : subCategories) {
                    // The child is analyzed first because that call sets the size read on the next
                    // line.
                    analyze(subCategory, productBizes);
                    productSize += subCategory.getProductSize();
                }
            }

            categoryBiz.setProductSize(productSize);
        }

        return categoryBiz;
    }
}
