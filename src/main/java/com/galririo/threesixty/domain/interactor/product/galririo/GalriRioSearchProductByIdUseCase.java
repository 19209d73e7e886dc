/*
 * Searches the modules of two catalogue types for products whose id contains a query string,
 * ignoring case. The module lists of both types are joined. For each module, the app metadata, the
 * module and its products are zipped, the products are formatted and placed into the catalogue's
 * category tree, and that tree is then searched. Matches from all modules collect in one map that
 * is emptied each time the observable is built, so each emitted list holds every match found so
 * far in that build. setParameter must supply the query before the search runs.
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

public class GalriRioSearchProductByIdUseCase extends GetGalriRioProductUseCase {

    /**
     * Query text, read when each catalogue is searched rather than when the observable is built,
     * so a later setParameter call changes the query of an observable already built.
     */
    String mProductId;
    /**
     * Matches keyed by product id, so a product found in several categories or modules is listed
     * once; shared by every module of one build.
     */
    Map<String, ProductBiz> mSearchResult;

    @Inject
    public GalriRioSearchProductByIdUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // A parameter that is not a String throws ClassCastException here.
        mProductId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The map is reused across builds and emptied here, so results start fresh each time the
        // observable is built.
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }

        final Observable<AppMetaDataBiz> appMetaDataBizObservable =
                mAppRepository.getAppMetaData();

        // Zip pairs the first list of each type into one list, first type before second; a null or
        // empty list adds nothing, and if neither type has modules the merged result completes
        // without emitting.
        final Observable<List<BaseModuleBiz>> listModule = Observable.zip(
                mModuleRepository.getListModuleByType("PRODUCT_CATALOG"),
                mModuleRepository.getListModuleByType("PRODUCT_CATALOG_TEXT_BASE"),
                (baseModuleBizs, baseModuleBizs2) -> {
                    List<BaseModuleBiz> allModules = new ArrayList<>();
                    if (baseModuleBizs != null && !baseModuleBizs.isEmpty()) {
                        allModules.addAll(baseModuleBizs);
                    }

                    if (baseModuleBizs2 != null && !baseModuleBizs2.isEmpty()) {
                        allModules.addAll(baseModuleBizs2);
                    }
                    return allModules;
                });

        final Observable<List<ProductBiz>> productCatalogObservable = listModule
                .flatMap(baseModuleBizs -> {
                    List<Observable<List<ProductBiz>>> listObs = new ArrayList<>();
                    // One observable per module; each emits a single list of matches, or null.
                    for (BaseModuleBiz moduleBiz : baseModuleBizs) {
                        String moduleId = moduleBiz.getId();
                        final Observable<BaseModuleBiz> moduleObservable = mModuleRepository.getModuleById(moduleId);
                        final Observable<List<ProductBiz>> productsObservable = mProductRepository.getProductsByModuleId(moduleId);

                        // appMetaDataBizObservable is the same instance in every module's zip, so
                        // it is subscribed once per module.
                        Observable<List<ProductBiz>> itemResult = Observable.zip(
                                appMetaDataBizObservable,
                                moduleObservable,
                                productsObservable,
                                (appMetaDataBiz, baseModuleBiz, productBizes) -> {
                                    // Modules that are not photo catalogues produce null, which
                                    // the map step below passes on as null.
                                    if (baseModuleBiz instanceof PhotoCatalogueBiz) {
                                        PhotoCatalogueBiz productCatalogModuleBiz = (PhotoCatalogueBiz) baseModuleBiz;
                                        List<ProductBiz> productBizList = new ArrayList<>();
                                        if (productBizes != null && !productBizes.isEmpty()) {
                                            for (ProductBiz productBiz : productBizes) {
                                                // Each product is formatted with the app metadata
                                                // and this module before it is placed into
                                                // categories.
                                                ProductBiz jmProduct = formatJmProduct(productBiz, appMetaDataBiz, productCatalogModuleBiz);
                                                productBizList.add(jmProduct);
                                            }
                                        }

                                        // analyze must run before search, because search reads the
                                        // product lists that analyze stores on each category.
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

                        listObs.add(itemResult);
                    }

                    // Merge emits each module's result as it arrives, in no fixed order across
                    // modules.
                    return Observable.merge(listObs);
                });

        return productCatalogObservable;
    }

    /**
     * Returns null for a null or empty product list, otherwise a new, possibly empty, list of
     * products whose category collection contains the category id parsed as an integer; for id
     * "12", a product with categories 3 and 12 is kept. A non-numeric id makes Integer.valueOf
     * throw NumberFormatException.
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
     * Walks the category tree depth-first, storing each category's direct products and setting its
     * product size to its own count plus its subcategories' sizes. A root with 2 products and
     * children holding 3 and 1 gets size 6; a product in several categories counts once in each.
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz categoryBiz, List<ProductBiz> productBizes) {
        if (categoryBiz != null) {
            List<ProductBiz> productInCategory = findProductsForCategory(productBizes, categoryBiz.getId());
            categoryBiz.setProductList(productInCategory);
            int productSize = productInCategory == null ? 0 : productInCategory.size();

            List<PhotoCategoryBiz> subCategories = categoryBiz.getSubCategories();
            if (subCategories != null && !subCategories.isEmpty()) {
                for (PhotoCategoryBiz subCategory : subCategories) {
                    // The child must be analyzed before its size is read, since the recursive call
                    // is what sets that size.
                    analyze(subCategory, productBizes);
                    productSize += subCategory.getProductSize();
                }
            }

            categoryBiz.setProductSize(productSize);
        }

        return categoryBiz;
    }

    /**
     * Adds the matches under the root category to the shared map and returns a new list of every
     * value in it, or null if the map is empty.
     */
    private List<ProductBiz> search(PhotoCatalogueBiz catalogueBiz, String productId) {
        if (catalogueBiz.getRootCategory() != null) {
            searchCategory(catalogueBiz.getRootCategory(), productId);
        }
        return mSearchResult == null || mSearchResult.isEmpty() ? null : new ArrayList<>(mSearchResult.values());
    }

    /**
     * Visits subcategories before the category's own products; the query matches as a
     * case-insensitive substring of the id, so "ab" matches "AB12" and "xab".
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
