/*
 * Declares the product queries: lists, search, details, cross-sell, up-sell, related items,
 * lookbooks, brands and reviews. Every method returns an RxJava Observable. There are two parallel
 * sets of methods. One works with UserBiz and ProductBiz, the other with BCMUserBiz and the BCM
 * product types. Both sets use the same ProductFilterBiz for listing and search. Recent searches
 * are kept through the matching getRecentSearches and saveRecentSearches pair.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductDataListBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMReviewItemBiz;
import com.galririo.threesixty.domain.model.product.bcm.BcmBrandBiz;
import com.galririo.threesixty.domain.model.product.review.PhotoResponseBiz;
import com.galririo.threesixty.domain.model.product.review.PtsReviewBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewDisplayBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;

import java.util.List;

import rx.Observable;

/**
 * Product lists, details, reviews and search. Methods below the BCM-GalriRio marker take a
 * BCMUserBiz in place of a UserBiz.
 */
public interface ProductRepository {

    //V2
    Observable<List<ProductBiz>> getCrossSell(AppBiz appBiz, UserBiz user);

    /**
     * Both the review settings and the review display take only the app and the product id. No
     * user is passed.
     */
    Observable<ReviewSettingBiz> getReviewsSettings(AppBiz app, String productId);

    Observable<ReviewDisplayBiz> getReviewsDisplay(AppBiz app, String productId);

    /**
     * Sends a list of review items in one call, whereas createBCMReviews sends a single
     * BCMReviewItemBiz.
     */
    Observable<SuccessBiz> submitReview(AppBiz app, UserBiz userBiz, List<ReviewItemBiz> reviewItemBizList, String productId);

    Observable<SuccessBiz> createBCMReviews(AppBiz app, BCMReviewItemBiz reviewBizList, String productId);

    /**
     * pageSize and pageNum are ints. This interface sets no starting index or upper bound.
     */
    Observable<List<BCMReviewItemBiz>> getBCMReviewsDisplay(AppBiz app, String productId, int pageSize, int pageNum);

    /**
     * url, name, typeMime and sku are four Strings in a row, and a swap compiles unnoticed. No
     * AppBiz or user is passed.
     */
    Observable<PhotoResponseBiz> uploadPhoto(String url, String name, String typeMime, String sku);

    /**
     * Here productId comes first, while getProductDetailsV2 puts the AppBiz first. Check the
     * argument order when moving between them.
     */
    Observable<List<ProductBiz>> getUpSell(String productId, AppBiz appBiz, UserBiz user);

    Observable<List<ProductBiz>> getRelated(String productId, AppBiz appBiz, UserBiz user);

    Observable<ProductBiz> getProductDetailsV2(AppBiz appBiz, String productId, UserBiz user);

    Observable<List<String>> getRecentSearches();

    Observable<SearchSuggestionProductBiz> getSearchSuggestion(AppBiz appBiz,
            UserBiz user, String query);

    /**
     * The V2 list and search methods take the filter before the user, while getProducts and search
     * take the user before the filter.
     */
    Observable<ProductDataListBiz> getProductListV2(AppBiz appBiz, ProductFilterBiz filterBiz,
            UserBiz user);

    Observable<ProductDataListBiz> searchProductListV2(AppBiz appBiz, ProductFilterBiz filterBiz,
            UserBiz user);

    Observable<ProductDataListBiz> getProducts(AppBiz appBiz,
            UserBiz user, ProductFilterBiz filterBiz);

    Observable<ProductDataListBiz> search(AppBiz appBiz,
            UserBiz user, ProductFilterBiz filterBiz);

    /**
     * Page ids go in a single comma-separated String, whereas getBcmProductOfLookBook takes one
     * lookbookPageId.
     */
    Observable<List<ProductBiz>> getProductOfLookBook(AppBiz appBiz,
            UserBiz user, String lookBookId, String pageIdsSeparatedByComma);

    /**
     * temporaryProductIndex is a bare int, and no range is set for it here.
     */
    Observable<List<ProductBiz>> getTemporaryProducts(String moduleId, int temporaryProductIndex);

    Observable<ProductBiz> getProductDetails(String productId);

    Observable<ProductBiz> getProductDetailsFromUrl(AppBiz appBiz, String url, UserBiz user);

    Observable<List<ProductBiz>> getProductsByModuleId(String productId);

    /**
     * Takes the current product together with the cart item selection and the cart id, and returns
     * a ProductBiz.
     */
    Observable<ProductBiz> reloadProduct(AppBiz appBiz, UserBiz UserBiz, ProductBiz product,
            CartItemSelectionBiz cartItemSelectionBiz, String cartId);

    /**
     * Pages through reviews by a String token, unlike the pageSize and pageNum ints that
     * getBCMReviewsDisplay uses.
     */
    Observable<PtsReviewBiz> getPtsReviewsDisplay(AppBiz appBiz, String productId, String pageToken);

    /* BCM-GalriRio */

    Observable<BCMProductDataListBiz> getBcmProducts(AppBiz appBiz,
            BCMUserBiz bcmUserBiz, ProductFilterBiz filterBiz);

    Observable<BCMProductDataListBiz> searchBCMProducts(AppBiz appBiz,
            BCMUserBiz bcmUserBiz, ProductFilterBiz filterBiz);

    /**
     * Takes the same arguments as searchBCMProducts and has no barcode parameter of its own,
     * unlike searchProductByBarCode.
     */
    Observable<BCMProductDataListBiz> searchBCMProductsBarCode(AppBiz appBiz,
            BCMUserBiz bcmUserBiz, ProductFilterBiz filterBiz);

    Observable<BCMProductBiz> getBCMProductDetails(AppBiz appBiz, String productId,
            BCMUserBiz bcmUserBiz);

    /**
     * barcode is sent as the search query; customerId is passed on as given, also when null.
     */
    Observable<ProductDataListBiz> searchProductByBarCode(AppBiz appBiz, UserBiz UserBiz,
            String barcode, String customerId);

    Observable<List<BCMProductBiz>> getBcmProductOfLookBook(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String lookBookId, String lookbookPageId);

    Observable<List<BcmBrandBiz>> getBcmBrands(AppBiz appBiz, BCMUserBiz bcmUserBiz);

    /**
     * Looks a product up by its URL with a BCM user. It is the counterpart of
     * getProductDetailsFromUrl.
     */
    Observable<BCMProductBiz> getBCMProductDetailsFromUrl(AppBiz appBiz, String productUrl,
            BCMUserBiz bcmUserBiz);

    /**
     * Takes the searches as a List of Strings, and getRecentSearches reads them back.
     */
    Observable<Boolean> saveRecentSearches(List<String> saveRecentSearches);

    /**
     * This overload takes a SearchSuggestionBiz and returns plain Strings, while
     * getSearchSuggestion(AppBiz, UserBiz, String) returns a SearchSuggestionProductBiz.
     */
    Observable<List<String>> getSearchSuggestion(AppBiz appBiz,
            SearchSuggestionBiz suggestionBiz);
}
