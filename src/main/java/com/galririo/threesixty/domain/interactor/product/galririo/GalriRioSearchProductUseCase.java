/*
 * Runs a case-insensitive title search over every product-catalogue module and emits the matching
 * products. Modules of two catalogue types are gathered into one list, and each module is then
 * zipped with the app metadata and its own products. Each catalogue's category tree is filled and
 * counted by analyze, then searched by filterCategory. All modules of one build write into the
 * shared mSearchResult map. setParameter must supply the key before the observable is subscribed.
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
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

public class GalriRioSearchProductUseCase extends GetGalriRioProductUseCase {

    /**
     * Search text from setParameter; it must be non-null by subscription time, because
     * filterCategory calls toLowerCase on it for every product title it checks.
     */
    String mKey;
    /**
     * Matches keyed by product id, shared by every module stream of one build, so a product found
     * in several categories or catalogues appears once.
     */
    Map<String, ProductBiz> mSearchResult;

    @Inject
    public GalriRioSearchProductUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository
    ) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // Any non-String argument throws ClassCastException here.
        mKey = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The map is reset when the observable is built, not when it is subscribed, so matches
        // from all modules of this build accumulate together.
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }
        final Observable<AppMetaDataBiz> metaDataObservable = mAppRepository.getAppMetaData();
        // Merges both catalogue module types into one list, skipping null or empty ones; for
        // example 2 modules of the first type and a null second list give a 2-element list.
        final Observable<List<BaseModuleBiz>> catalogueObservables =
                Observable.zip(
                        mModuleRepository.getListModuleByType("PRODUCT_CATALOG"),
                        mModuleRepository.getListModuleByType("PRODUCT_CATALOG_TEXT_BASE"),
                        new Func2<List<BaseModuleBiz>, List<BaseModuleBiz>, List<BaseModuleBiz>>() {

                            @Override
                            public List<BaseModuleBiz> call(List<BaseModuleBiz> list1,
                                    List<BaseModuleBiz> list2) {
                                List<BaseModuleBiz> totalList = new ArrayList<BaseModuleBiz>();
                                if (list1 != null && !list1.isEmpty()) {
                                    totalList.addAll(list1);
                                }
                                if (list2 != null && !list2.isEmpty()) {
                                    totalList.addAll(list2);
                                }
                                return totalList;
                            }
                        });
        return catalogueObservables.flatMap(
                new Func1<List<BaseModuleBiz>, Observable<List<ProductBiz>>>() {

                    @Override
                    public Observable<List<ProductBiz>> call(
                            List<BaseModuleBiz> photoCatalogueBizList) {
                        List<Observable<List<ProductBiz>>> listObservables =
                                new ArrayList<Observable<List<ProductBiz>>>();
                        // One inner stream is built per module; an empty module list gives
                        // Observable.merge nothing to combine, so the search completes without
                        // emitting.
                        for (BaseModuleBiz module : photoCatalogueBizList) {
                            final String moduleId = module.getId();
                            // Combines the shared metadata stream with this module's detail and
                            // product list; zip emits only when all three sources have produced a
                            // value.
                            Observable<List<ProductBiz>> observable =
                                    Observable.zip(
                                            metaDataObservable,
                                            mModuleRepository.getModuleById(moduleId),
                                            mProductRepository.getProductsByModuleId(moduleId),
                                            new Func3<AppMetaDataBiz, BaseModuleBiz, List<ProductBiz>, PhotoCatalogueBiz>() {

                                                @Override
                                                public PhotoCatalogueBiz call(AppMetaDataBiz appMetaDataBiz,
                                                        BaseModuleBiz baseModuleBiz,
                                                        List<ProductBiz> productBizList) {
                                                    // Modules that are not PhotoCatalogueBiz map to
                                                    // null, which the following map passes on as a null
                                                    // product list.
                                                    if (baseModuleBiz instanceof PhotoCatalogueBiz) {
                                                        PhotoCatalogueBiz result =
                                                                (PhotoCatalogueBiz) baseModuleBiz;
                                                        List<ProductBiz> jmProductList =
                                                                new ArrayList<ProductBiz>();
                                                        // Products are formatted first because analyze
                                                        // attaches these formatted copies to the category
                                                        // tree that filter later searches.
                                                        if (productBizList != null
                                                                && !productBizList.isEmpty()) {
                                                            for (ProductBiz bizProduct : productBizList) {
                                                                ProductBiz jmProduct =
                                                                        formatJmProduct(bizProduct,
                                                                                appMetaDataBiz, result);
                                                                jmProductList.add(jmProduct);
                                                            }
                                                        }

                                                        // Normalize the category structure
                                                        analyze(result.getRootCategory(),
                                                                jmProductList);

                                                        // The shopping-cart, price and stock flags and the
                                                        // product type come from helpers inherited from
                                                        // GetGalriRioProductUseCase, using the metadata and
                                                        // this catalogue.
                                                        result.setShoppingCartEnabled(
                                                                isShoppingCartEnabled(appMetaDataBiz,
                                                                        result));
                                                        result.setPriceEnabled(
                                                                isPriceEnabled(appMetaDataBiz,
                                                                        result));
                                                        result.setStockEnabled(
                                                                isStockEnabled(appMetaDataBiz,
                                                                        result));
                                                        result.setjMangoProductType(
                                                                parseGalriRioProductType(appMetaDataBiz));

                                                        return result;
                                                    }
                                                    return null;
                                                }
                                            }).map(new Func1<PhotoCatalogueBiz, List<ProductBiz>>() {

                                        @Override
                                        public List<ProductBiz> call(PhotoCatalogueBiz module) {
                                            // filter returns the whole accumulated map, not only
                                            // this module's hits.
                                            if (module != null) {
                                                return filter(module, mKey);
                                            }
                                            return null;
                                        }
                                    });
                            listObservables.add(observable);
                        }
                        // Each module's list is emitted as it arrives; because the map is shared,
                        // a module with 2 matches followed by one adding 1 new match emits a
                        // 2-element list, then a 3-element list.
                        return Observable.merge(listObservables);
                    }
                });
    }

    /**
     * Returns the products whose category ids include the given category, or null when the product
     * list is null or empty; the null then leaves that category's own count at 0 in analyze.
     */
    private List<ProductBiz> findProductsForCategory(List<ProductBiz> productList, String item) {
        if (productList != null && !productList.isEmpty()) {
            List<ProductBiz> filterList = new ArrayList<>();
            // A null or non-numeric category id throws NumberFormatException here, failing the
            // whole stream.
            int categoryId = Integer.valueOf(item);
            for (ProductBiz product : productList) {
                // The boxed Integer is compared through contains, so the category list has to hold
                // Integer values for a match.
                if (product.getCategories() != null && product.getCategories().contains(categoryId)) {
                    filterList.add(product);
                }
            }
            return filterList;
        }
        return null;
    }

    /**
     * Recursively attaches each category's own products and sets productSize to its own count plus
     * every descendant's size; for example, 2 own products and children with sizes 3 and 1 give 6.
     * A product tagged with both a parent and a child category is counted at both levels.
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz category, List<ProductBiz> allMergeProducts) {
        if (category != null) {
            // Check if this category has it own product
            List<ProductBiz> ownProducts = findProductsForCategory(allMergeProducts, category.getId());
            category.setProductList(ownProducts);

            // Count the product size for this category
            int countProductSize = 0;
            if (category.getProductList() != null) {
                countProductSize = category.getProductList().size();
            }

            // Traverse tree and get sub category product
            List<PhotoCategoryBiz> subCategories = category.getSubCategories();
            if (subCategories != null && !subCategories.isEmpty()) {
                for (PhotoCategoryBiz subCategory : subCategories) {
                    analyze(subCategory, allMergeProducts);
                    // The child is analysed first so its productSize is already set when it is
                    // added here.
                    countProductSize += subCategory.getProductSize();
                }
            }
            category.setProductSize(countProductSize);
        }
        return category;
    }

    /**
     * Find all products whose title includes the key
     *
     * @return products include the input key
     */
    private List<ProductBiz> filter(PhotoCatalogueBiz module, String key) {
        // A catalogue without a root category adds no matches, but the list from earlier modules
        // is still returned.
        PhotoCategoryBiz rootCategory = module.getRootCategory();
        if (rootCategory != null) {
            filterCategory(rootCategory, key);
        }
        // No matches at all yields null rather than an empty list.
        if (mSearchResult != null && !mSearchResult.isEmpty()) {
            return new ArrayList<>(mSearchResult.values());
        }
        return null;
    }

    /**
     * Walks the tree depth-first, visiting sub categories before the category's own products, and
     * records each product whose title contains the key regardless of case; for example, key "Tea"
     * matches the title "Green tea".
     */
    private void filterCategory(PhotoCategoryBiz category, String key) {
        // filter with sub category
        List<PhotoCategoryBiz> subCategories = category.getSubCategories();
        if (subCategories != null && !subCategories.isEmpty()) {
            for (PhotoCategoryBiz subCat : subCategories) {
                filterCategory(subCat, key);
            }
        }
        // filter with category product
        List<ProductBiz> subProducts = category.getProductList();
        if (subProducts != null && !subProducts.isEmpty()) {
            for (ProductBiz product : subProducts) {
                if (product.getTitle() != null && product.getTitle().toLowerCase()
                        .contains(key.toLowerCase())) {
                    // A product with an id already in the map replaces the earlier entry, so each
                    // id is kept once.
                    mSearchResult.put(product.getId(), product);
                }
            }
        }
    }
}
