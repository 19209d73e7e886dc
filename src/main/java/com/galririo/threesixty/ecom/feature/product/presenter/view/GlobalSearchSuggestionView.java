/*
 * Callbacks of a search suggestion screen: recent searches and whether any were found, suggested
 * keywords, suggested products, suggested categories as ProductBaseModel, and opening a product.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.SuggestionProductModel;

import java.util.List;

public interface GlobalSearchSuggestionView extends LoadDataView {

    void loadRecentSearches(List<String> recentSearches);

    /**
     * This and hideNoRecentFound switch the empty state of the recent searches.
     */
    void showNoRecentFound();

    void hideNoRecentFound();

    void loadSuggestedProducts(List<String> keywords);

    void loadSuggestedProductDetail(List<SuggestionProductModel> productModels);

    void loadSuggestedCategories(List<ProductBaseModel> categories);

    void showProductDetail(ProductBaseModel productModel);
}
