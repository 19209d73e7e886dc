/*
 * Declares the suggestion screen's contract: check and save keywords, save and load recent
 * searches, load suggestions, suggested products and matched categories for a keyword, and open a
 * product by id.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchSuggestionView;
import java.util.List;

public interface GlobalSearchSuggestionPresenter extends Presenter<GlobalSearchSuggestionView> {

    void validateAndSaveKeyword(String keyword);

    void saveRecentSearches(List<String> keys);

    void loadRecentSearches();

    void loadSuggestion(String mKeywords);

    void loadSuggestionOrRecentSearches(String keyword);

    /**
     * Overloaded: one form takes the user explicitly, the other only the keyword.
     */
    void loadSuggestedProducts(UserBiz userBiz, String keyword);

    void loadSuggestedProducts(String keyword);

    void loadMatchedCategories(String keyword);

    void loadProduct(String productId);
}
