/*
 * Drives the search-suggestion screen. For an empty keyword it shows stored recent searches, for
 * one character it clears everything, and from two characters on it requests matching categories
 * and suggested keywords and products. Each request goes through its own use case with an inner
 * subscriber that maps domain results and pushes them to the view; the category, suggestion and
 * recent-search subscribers are kept in fields so a newer request can cancel the older one first.
 * Recent searches live in a static list shared by every instance, filled by
 * LoadRecentSearchSubscriber and rewritten move-to-front by validateAndSaveKeyword before being
 * persisted. setView must be called before any load method.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.catalogue.SuggestedCategoryBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchSuggestionView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.SuggestionProductModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GlobalSearchSuggestionPresenterImp extends BasePresenter
        implements GlobalSearchSuggestionPresenter {

    /**
     * Static, so it is shared by all instances, and null until recent searches are loaded or a
     * keyword is saved. Both writers clear and refill this same object instead of replacing it.
     */
    public static List<String> mRecentSearches;

    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;

    private final BaseUseCase mGetSearchSuggestionUseCase;
    private final BaseUseCase mSearchModuleCategoriesUseCase;
    private final BaseUseCase mGetRecentSearchesUseCase;
    private final BaseUseCase mSaveRecentSearchesUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mGetUserUseCase;
    private GlobalSearchSuggestionView mView;
    /**
     * Held so that the next request can cancel a subscriber still waiting for results.
     */
    private GetMatchedCategoriesSubscriber mGetMatchedCategoriesSubscriber;
    private GetSearchSuggestionSubscriber mGetSearchSuggestionSubscriber;

    private LoadRecentSearchSubscriber mLoadRecentSearchSubscriber;

    /**
     * Last keyword given to loadSuggestionOrRecentSearches. loadMatchedCategories and both
     * loadSuggestedProducts read this field, not their own argument.
     */
    private String mKeyword;

    public GlobalSearchSuggestionPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                              ProductModelDataMapper productModelDataMapper,
                                              BaseUseCase getModuleSettingUseCase,
                                              BaseUseCase getSearchSuggestionUseCase,
                                              BaseUseCase searchModuleCategoriesUseCase,
                                              BaseUseCase getRecentSearchesUseCase,
                                              BaseUseCase saveRecentSearchesUseCase,
                                              BaseUseCase getUserUseCase,
                                              BaseUseCase getProductDetailsV2UseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;

        mGetModuleSettingUseCase = getModuleSettingUseCase;
        mGetSearchSuggestionUseCase = getSearchSuggestionUseCase;
        mSearchModuleCategoriesUseCase = searchModuleCategoriesUseCase;
        mGetRecentSearchesUseCase = getRecentSearchesUseCase;
        mSaveRecentSearchesUseCase = saveRecentSearchesUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
    }

    /**
     * Unsubscribes all seven use cases; the stored subscriber fields are left as they are.
     */
    @Override
    public void destroy() {
        mGetModuleSettingUseCase.unsubscribe();
        mGetSearchSuggestionUseCase.unsubscribe();
        mSearchModuleCategoriesUseCase.unsubscribe();
        mGetRecentSearchesUseCase.unsubscribe();
        mSaveRecentSearchesUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
    }


    @Override
    public void setView(GlobalSearchSuggestionView view) {
        mView = view;
    }

    /**
     * Moves keyword to the front of the recent list, or inserts it there, then persists the list.
     * Example: with [shoes, bag, hat] and keyword "BAG", the result is [BAG, shoes, hat], keeping
     * the new casing. keyword must be non-null for the comparison.
     */
    @Override
    public void validateAndSaveKeyword(String keyword) {
        // add/re-order
        // New List
        List<String> tmpList = new ArrayList<>();
        // Example for a new keyword when 12 entries are stored: the twelfth is dropped and the
        // keyword is put first, so 12 remain.
        if (mRecentSearches != null) {
            String item;
            boolean isExist = false;
            // validate if item exist
            for (int i = 0; i < mRecentSearches.size(); i++) {
                item = mRecentSearches.get(i);
                if (keyword.equalsIgnoreCase(item)) {
                    // re-order
                    // keep item in first position
                    tmpList.add(keyword);
                    // remove item from original list
                    mRecentSearches.remove(i);
                    // add all other item to remaining tmpList
                    tmpList.addAll(mRecentSearches);
                    // set exist = true
                    isExist = true;
                    // Leaving right after remove(i) keeps the index loop from running over the
                    // shortened list.
                    break;
                }
            }

            // item does not exist: always add new item,
            // dropping the last one when the list already holds 12
            if (!isExist) {
                // check real size
                if (mRecentSearches.size() >= 12) {
                    // remove last position item from list
                    mRecentSearches.remove(11);
                    // put new item the 1st position
                    tmpList.add(keyword);
                    // add all existed items
                    tmpList.addAll(mRecentSearches);
                } else {
                    // put new item the 1st position
                    tmpList.add(keyword);
                    // add all existed items
                    tmpList.addAll(mRecentSearches);
                }
            }

        } else {
            // init list
            mRecentSearches = new ArrayList<>();
            // 1st item
            tmpList.add(keyword);
        }
        // clear current list and add new items
        mRecentSearches.clear();
        // tmpList is a separate list, so clearing first loses nothing; refilling the same object
        // keeps the reference the view received from LoadRecentSearchSubscriber.
        mRecentSearches.addAll(tmpList);

        // save items
        saveRecentSearches(mRecentSearches);
    }

    @Override
    public void saveRecentSearches(List<String> keys) {
        mSaveRecentSearchesUseCase.setParameter(keys);
        mSaveRecentSearchesUseCase.execute(new SaveRecentSearchSubscriber());
    }

    @Override
    public void loadRecentSearches() {
        // Unsubscribes the suggestion and category work as well as the earlier recent-search load
        // before starting a new one, and stores a fresh subscriber so the next call can cancel it
        // in turn.
        mGetRecentSearchesUseCase.unsubscribe();
        if (mGetSearchSuggestionUseCase != null) {
            mGetSearchSuggestionUseCase.unsubscribe();
        }
        if (mGetMatchedCategoriesSubscriber != null) {
            mGetMatchedCategoriesSubscriber.unsubscribe();
        }
        if (mLoadRecentSearchSubscriber != null) {
            mLoadRecentSearchSubscriber.cancel();
            mLoadRecentSearchSubscriber = null;
        }
        // init new subscriber
        mLoadRecentSearchSubscriber = new LoadRecentSearchSubscriber();
        // execute
        mGetRecentSearchesUseCase.execute(mLoadRecentSearchSubscriber);
    }

    @Override
    public void loadSuggestion(String mKeywords) {
        // Same cancel-then-replace order as loadRecentSearches. Here the use case parameter is the
        // plain keyword string, while loadSuggestedProducts passes a SearchSuggestionBiz to this
        // same use case.
        mGetSearchSuggestionUseCase.unsubscribe();
        // destroy previous get search suggestion
        if (mGetSearchSuggestionSubscriber != null) {
            mGetSearchSuggestionSubscriber.cancel();
            mGetSearchSuggestionSubscriber = null;
        }

        mGetSearchSuggestionSubscriber = new GetSearchSuggestionSubscriber();
        mGetSearchSuggestionUseCase.setParameter(mKeywords);
        mGetSearchSuggestionUseCase.execute(mGetSearchSuggestionSubscriber);
    }

    @Override
    public void loadSuggestionOrRecentSearches(String keyword) {
        mKeyword = keyword;
        // Example: "" clears suggestions and loads recent searches; "a" clears suggestions and
        // recent searches without any request; "ab" hides recent searches and starts the category
        // and suggestion requests. keyword must be non-null.
        if (keyword.isEmpty()) {
            mView.loadSuggestedCategories(null);
            mView.loadSuggestedProducts(null);
            mView.loadSuggestedProductDetail(null);
            // recent search only
            loadRecentSearches();
        } else if (keyword.length() < 2) {
            // keyword too short: clear suggestions and recent searches
            mView.loadSuggestedCategories(null);
            mView.loadSuggestedProducts(null);
            mView.loadSuggestedProductDetail(null);
            mView.loadRecentSearches(null);
        } else {
            // show all suggestions and hide recent search
            mView.loadRecentSearches(null);
            loadMatchedCategories(mKeyword);
            loadSuggestion(mKeyword);
        }
    }

    @Override
    public void loadSuggestedProducts(UserBiz userBiz, String keyword) {
        SearchSuggestionBiz oSearchSuggestionBiz = new SearchSuggestionBiz();
        oSearchSuggestionBiz.setKey(mKeyword);
        oSearchSuggestionBiz.setUserBiz(userBiz);
        mGetSearchSuggestionUseCase.setParameter(oSearchSuggestionBiz);
        // Unlike loadSuggestion, the previous subscriber is not cancelled here, and the new one is
        // not stored in mGetSearchSuggestionSubscriber, so loadSuggestion's cancel step does not
        // reach it.
        mGetSearchSuggestionUseCase.execute(new GetSearchSuggestionSubscriber());
    }

    /**
     * Same as the UserBiz overload, but no user is set on the request.
     */
    @Override
    public void loadSuggestedProducts(String keyword) {
        SearchSuggestionBiz oSearchSuggestionBiz = new SearchSuggestionBiz();
        oSearchSuggestionBiz.setKey(mKeyword);
        mGetSearchSuggestionUseCase.setParameter(oSearchSuggestionBiz);
        mGetSearchSuggestionUseCase.execute(new GetSearchSuggestionSubscriber());
    }

    @Override
    public void loadMatchedCategories(String keyword) {

        // Cancels both the use case and the stored subscriber before starting, so
        // mGetMatchedCategoriesSubscriber always refers to the newest category request.
        mSearchModuleCategoriesUseCase.unsubscribe();
        // destroy previous subscriber
        if (mGetMatchedCategoriesSubscriber != null) {
            mGetMatchedCategoriesSubscriber.cancel();
            mGetMatchedCategoriesSubscriber = null;
        }

        mGetMatchedCategoriesSubscriber = new GetMatchedCategoriesSubscriber();
        // set new keyword
        mSearchModuleCategoriesUseCase.setParameter(mKeyword);
        // execute
        mSearchModuleCategoriesUseCase.execute(mGetMatchedCategoriesSubscriber);
    }

    @Override
    public void loadProduct(String productId) {
        // The use case receives a map with a single "productId" entry.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("productId", productId);
        mView.showLoading();
        mGetProductDetailsV2UseCase.setParameter(params);
        mGetProductDetailsV2UseCase.execute(new GetProductDetailsSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    private class GetProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onError(Throwable e) {
            // The loading indicator shown by loadProduct is hidden on both error and success.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel productModel = mProductModelDataMapper.transform(productBiz);
            mView.showProductDetail(productModel);
        }
    }

    /**
     * Only delegates to DefaultSubscriber; saving has no visible effect on the view.
     */
    private class SaveRecentSearchSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
        }
    }

    private class GetSearchSuggestionSubscriber extends DefaultSubscriber<SearchSuggestionProductBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(SearchSuggestionProductBiz searchSuggestionBiz) {
            mView.hideNoRecentFound();
            // Keywords and products are updated independently; a null part leaves that section of
            // the view as it was.
            if (searchSuggestionBiz.getKeywords() != null) {
                mView.loadSuggestedProducts(searchSuggestionBiz.getKeywords());
            }
            if (searchSuggestionBiz.getProducts() != null) {
                List<SuggestionProductModel> productModels =
                        mProductModelDataMapper
                                .transformSuggestion(searchSuggestionBiz.getProducts());
                mView.loadSuggestedProductDetail(productModels);
            }
        }
    }

    private class GetMatchedCategoriesSubscriber extends DefaultSubscriber<List<SuggestedCategoryBiz>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<SuggestedCategoryBiz> suggestedCategoryBizList) {
            mView.hideNoRecentFound();
            // Maps each category one by one, keeping the received order; the list must be non-null
            // because it is iterated directly.
            List<ProductBaseModel> categories = new ArrayList<>();
            for (SuggestedCategoryBiz item : suggestedCategoryBizList) {
                categories.add(mProductModelDataMapper.transform(item));
            }
            mView.loadSuggestedCategories(categories);
        }
    }

    private class LoadRecentSearchSubscriber extends DefaultSubscriber<List<String>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<String> strings) {
            // A null or empty result shows the empty state and leaves mRecentSearches unchanged;
            // otherwise its contents are replaced by the loaded list.
            if (strings != null && !strings.isEmpty()) {
                mView.hideNoRecentFound();
                // init if needed
                if (mRecentSearches == null) {
                    mRecentSearches = new ArrayList<>();
                }
                // clear / add all
                mRecentSearches.clear();
                mRecentSearches.addAll(strings);
                // send data to view
                mView.loadRecentSearches(mRecentSearches);
            } else {
                mView.showNoRecentFound();
            }
        }
    }
}
