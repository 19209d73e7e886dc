/*
 * Searches one catalogue module, chosen by id, for products whose id contains a query string,
 * ignoring case. setParameters takes the module id and the query. Building the observable zips the
 * app metadata, the module and its products, formats the products, places them into the
 * catalogue's category tree and then searches that tree. The observable emits the list of matches,
 * or null when the module is not a photo catalogue or nothing matched.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GalriRioSearchProductByModuleIdAndProductIdUseCase extends GetGalriRioProductUseCase {

    /**
     * Module id, read when the observable is built because it is passed straight to the
     * repositories.
     */
    String mModuleId;
    /**
     * Query text, read only when the search runs inside the map step.
     */
    String mProductId;
    /**
     * Matches keyed by product id, so a product listed in several categories appears once; emptied
     * at the start of each build.
     */
    Map<String, ProductBiz> mSearchResult;

    @Inject
    public GalriRioSearchProductByModuleIdAndProductIdUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // Expects at least two String arguments, module id then query; fewer throw
        // ArrayIndexOutOfBoundsException and other types throw ClassCastException.
        mModuleId = (String) parameters[0];
        mProductId = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }

        final Observable<AppMetaDataBiz> appMetaDataBizObservable =
                mAppRepository.getAppMetaData();
        // Module and products are fetched with the same id, so the zip pairs the module with its
        // own products.
        final Observable<BaseModuleBiz> moduleObservable =
                mModuleRepository.getModuleById(mModuleId);
        final Observable<List<ProductBiz>> productsObservable =
                mProductRepository.getProductsByModuleId(mModuleId);
        // Zip combines the first item from each of the three sources into one catalogue.
        final Observable<List<ProductBiz>> productCatalogObservable = Observable.zip(
                appMetaDataBizObservable,
                moduleObservable,
                productsObservable, (appMetaDataBiz, baseModuleBiz, productBizes) -> {
                    // A null module, or one of another type, yields null, which the map step
                    // passes on unchanged.
                    if (baseModuleBiz != null && baseModuleBiz instanceof PhotoCatalogueBiz) {
                        PhotoCatalogueBiz productCatalogModuleBiz = (PhotoCatalogueBiz) baseModuleBiz;
                        List<ProductBiz> productBizList = new ArrayList<>();
                        if (productBizes != null && !productBizes.isEmpty()) {
                            for (ProductBiz productBiz : productBizes) {
                                // Products are formatted with the metadata and the module before
                                // being sorted into categories.
                                ProductBiz jmProduct = formatJmProduct(productBiz, appMetaDataBiz, productCatalogModuleBiz);
                                productBizList.add(jmProduct);
                            }
                        }

                        // analyze must come before search, which reads the product lists that
                        // analyze stores on each category.
                        analyze(productCatalogModuleBiz.getRootCategory(), productBizList);
                        productCatalogModuleBiz.setShoppingCartEnabled(isShoppingCartEnabled(appMetaDataBiz, productCatalogModuleBiz));
                        productCatalogModuleBiz.setPriceEnabled(isPriceEnabled(appMetaDataBiz, productCatalogModuleBiz));
                        productCatalogModuleBiz.setStockEnabled(isStockEnabled(appMetaDataBiz, productCatalogModuleBiz));
                        productCatalogModuleBiz.setjMangoProductType(parseGalriRioProductType(appMetaDataBiz));
                        return productCatalogModuleBiz;
                    }
                    return null;
                }).map(photoCatalogueBiz -> {
                    if (photoCatalogueBiz != null) {
                        // Search for in result
                        return search(photoCatalogueBiz, mProductId);
                    }

                    return null;
                });

        return productCatalogObservable;
    }

    /**
     * Returns null for a null or empty list, otherwise a new list of products whose categories
     * contain the id parsed as an int; id "7" keeps a product with categories 7 and 9. A
     * non-numeric id throws NumberFormatException.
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

        return productInCategory;
    }

    /**
     * Recursively stores each category's direct products and sets its size to that count plus its
     * subcategories' sizes; a root with 1 product over children of sizes 2 and 4 gets 7.
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz categoryBiz, List<ProductBiz> productBizes) {
        if (categoryBiz != null) {
            List<ProductBiz> productInCategory = findProductsForCategory(productBizes, categoryBiz.getId());
            categoryBiz.setProductList(productInCategory);
            int productSize = productInCategory == null ? 0 : productInCategory.size();

            List<PhotoCategoryBiz> subCategories = categoryBiz.getSubCategories();
            if (subCategories != null && !subCategories.isEmpty()) {
                for (PhotoCategoryBiz subCategory : subCategories) {
                    // The recursion comes first because it sets the size read on the next line.
                    analyze(subCategory, productBizes);
                    productSize += subCategory.getProductSize();
                }
            }

            categoryBiz.setProductSize(productSize);
        }

        return categoryBiz;
    }

    /**
     * A null root category finds nothing. The result is a new list in HashMap order, or null when
     * nothing matched.
     */
    private List<ProductBiz> search(PhotoCatalogueBiz catalogueBiz, String productId) {
        if (catalogueBiz.getRootCategory() != null) {
            searchCategory(catalogueBiz.getRootCategory(), productId);
        }
        return mSearchResult == null || mSearchResult.isEmpty() ? null : new ArrayList<>(mSearchResult.values());
    }

    /**
     * Searches depth-first, covering subcategories before the category's own products; matching is
     * a lower-cased substring test on the product id.
     */
    private void searchCategory(PhotoCategoryBiz categoryBiz, String productId) {
        List<PhotoCategoryBiz> subCategories = categoryBiz.getSubCategories();
        if (subCategories != null && !subCategories.isEmpty()) {
            for (PhotoCategoryBiz subCategory : subCategories) {
                searchCategory(subCategory, productId);
            }
        }

        List<ProductBiz> productBizes = categoryBiz.getProductList();
        if (productBizes != null && !productBizes.isEmpty()) {
            for (ProductBiz productBiz : productBizes) {
                if (productBiz.getId().toLowerCase().contains(productId.toLowerCase())) {
                    mSearchResult.put(productBiz.getId(), productBiz);
                }
            }
        }
    }
}
