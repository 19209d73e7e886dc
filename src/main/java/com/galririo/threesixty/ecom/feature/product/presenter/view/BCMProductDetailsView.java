/*
 * Screen contract for a single BCM product's details, which a presenter drives step by step. It
 * pushes settings and product type first, then title, gallery, options, prices, stock, tags,
 * reviews, and related and up-sell lists. Each load has its own show/hide loading pair, for price,
 * reviews and related products. makeFinalQuantity is the one method that returns a value, letting
 * the presenter read the quantity the user chose. General loading and errors come from
 * LoadDataView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.BCMProductDetailsBehavior;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMBulkPricingRuleModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMCustomFieldModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMReviewItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMVariantModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMUserModel;
import com.melridex.common.JmConstants;

import java.util.List;

public interface BCMProductDetailsView extends LoadDataView {

    /**
     * Signals that the presenter has pushed all product data to the view.
     */
    void finishRenderViewData();

    void onShowHideWishList(boolean enable);

    void onAddWishListItemSuccess();

    void onUpdateWishListItemSuccess();

    void openReviewForm(UserModel userModel);

    void showGetReviewFormError(String errorMsg);

    void saveReviewForm(ReviewSettingModel bcmSettings);

    void renderWriteReviewButton(BCMUserModel bcmUserModel);

    /**
     * The presenter passes the store's display switches in one call: app type, which buttons and
     * blocks are visible, and the store code.
     */
    void renderProductSettings(JmConstants.AppType appType, boolean showPrice,
            boolean showAddToCart, boolean showWishList,
            boolean showWriteReview, boolean showShare, boolean showGroupUp,
            String storeCode, boolean showStickyNote);

    /**
     * The product type string selects which option and price layout the view prepares.
     */
    void prepareProductViewForType(String productType);

    void showLoadingReview();

    void renderReviewTab(boolean enable);

    void renderBasePrice(String basePrice);

    void showGetReviewsError(String errorMsg);

    void renderProductReviews(List<BCMReviewItemModel> collection);

    void hideLoadingReview();

    void showNoReview();

    void renderSavingPrice(String priceExTaxStr);

    void onAddOnlineCartSuccess(int productCount);

    void hideLoadingPrice();

    void showLoadingPrice();

    /**
     * Each price method gets a raw price string and a formatted one for display.
     */
    void renderRetailPrice(String price, String formattedPrice);

    void renderRetailSale(String price, String formattedPrice);

    void renderSalePrice(String price, String formattedPrice);

    void onUpdateOnlineCartSuccess(int productCount);

    void hideNoReview();

    /**
     * openRelatedProduct and openUpSellProduct navigate to a full list; renderRelatedProduct and
     * renderUpSellProduct fill the inline sections.
     */
    void openRelatedProduct(List<BCMProductModel> collection);

    void showLoadingRelated();

    void openUpSellProduct(List<BCMProductModel> collection);

    void setExtraPopUpGallery(List<String> collection);

    void openLoginToViewPrice();

    void openLoginToWriteReview();

    void hideBoxLoginToShowPrice();

    void clearShowError();

    void checkCanLoadRelated();

    void renderPopUpGallery(List<String> imgThumbList);

    /**
     * Receives the selected variant, the default variant and the product, so the text can fall
     * back to the default; accessGranted is also passed in.
     */
    void renderBCMShortDescription(BCMVariantModel bcmVariantModel,
            BCMVariantModel defaultVariantModel, BCMProductModel bcmProduct, boolean accessGranted);

    void renderProductTitle(String productTitle);

    void renderQuantity(int productQty);

    void renderShortDescription(String shortDes);

    void renderFullDescription(String fullDes);

    void renderGallery(List<String> imgThumbList);

    /**
     * The presenter reads the quantity entered in the view before cart or wishlist calls.
     */
    int makeFinalQuantity();

    /**
     * This overload renders modifier options under a label for the given mode; the one below
     * renders the values of a single option id and marks whether it is required.
     */
    void renderOptions(BCMProductDetailsBehavior.Mode mode, String label,
            List<BCMOptionModel> optionCollection, List<BCMModifierOptionModel> collection);

    void renderOptions(BCMProductDetailsBehavior.Mode mode, int optionId,
            List<BCMOptionValueModel> optionValueCollection, boolean isRequiredField);

    void showLogin();

    void shareSocial(String content);

    /**
     * isUseFilter is passed with the stock level to control how the stock status is shown.
     */
    void renderStockStatus(StockLevelModel stockLevelModel, boolean isUseFilter);

    void disableDisplayPrice();

    void showLoginToAddToCart();

    void renderFromToPrice(String priceFromStr, String priceToStr);

    void renderCatalogDisplay(String catalogDisplay);

    void showLoginToShowPrice();

    void renderStockByPricingRule(boolean isInStock, String stockMsg);

    void renderStockMessage(String stockMsg);

    void renderBulkPrice(BCMBulkPricingRuleModel bulkPricingRuleModel);

    void renderPriceLabel(boolean showLabel);

    void renderCustomFields(List<BCMCustomFieldModel> collection);

    void renderRetailSalePrice(String textRetailPrice, String textSalePrice,
            String textProductSaving);

    void renderCustomizedText(String renderLabel, String priceFormatted);

    /**
     * The enum value chooses one price layout: plain, as configured, from-price, with or without
     * tax, or a login prompt.
     */
    void renderPriceDisplay(PriceDisplayType priceDisplayType);

    void renderTag(StickyInfoModel tagInfo);

    void renderError(ErrorModel errorModel);

    void renderRelatedProduct(List<BCMProductModel> collection);

    void renderRatingOverview(int reviewQty, int totalVote);

    void renderUpSellProduct(List<BCMProductModel> collection);

    /**
     * Same constants as ProductDetailsView.PriceDisplayType, but a separate type, so values cannot
     * be passed between the two views.
     */
    enum PriceDisplayType {
        PRICE,
        PRICE_AS_CONFIGURED,
        PRICE_FROM,
        LOGIN_TO_VIEW_PRICE,
        PRICE_INCL_TAX,
        PRICE_EXCL_TAX,
        LOGIN_TO_VIEW_PRICE_EXCL_TAX,
        LOGIN_TO_VIEW_PRICE_INCL_TAX
    }
}
