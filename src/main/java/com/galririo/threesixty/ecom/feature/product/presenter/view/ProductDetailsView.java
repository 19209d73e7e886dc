/*
 * Screen contract for the details screen of a ProductBaseModel, covering simple, configurable,
 * grouped, bundle and SC-attribute products. A presenter first sends product settings and
 * prepareProductViewForType, then pushes gallery, title, descriptions, attributes or options,
 * prices, stock, tags, reviews, and related and up-sell lists. It sends finishRenderViewData once
 * rendering is done. Each async section (reviews, price, related) has its own show/hide loading
 * pair, and makeFinalQuantity lets the presenter read the chosen quantity back. General loading
 * and error display come from LoadDataView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.review.PtsReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.PtsReviewOverViewModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewDisplayModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.JmConstants;

import java.util.List;

public interface ProductDetailsView extends LoadDataView {

    /**
     * Chooses the price layout: plain, as configured, a from-price, with or without tax, or a
     * login prompt in place of the price.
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

    void renderGallery(List<String> images);

    void shareSocial(String content);

    void renderProductTitle(String productTitle);

    /**
     * Each string is one ready-made tier-price message to show.
     */
    void renderTierPrice(List<String> messages);

    void renderShortDescription(String shortDes);

    void renderFullDescription(String fullDes);

    void renderPopUpGallery(List<String> imgThumbList);

    void renderQuantity(int productQty);

    void renderStockStatus(StockLevelModel stockLevel);

    void renderAllAttribute(List<AssociatedAttributeModel> collection);

    void renderSpecialPrice(String specialPriceStr, String specialPriceLabel);

    void renderError(ErrorModel errorModel);

    /**
     * One call carries the app type, the visibility switches for price, cart, wishlist, review,
     * share, group-up and sticky note, and the store code.
     */
    void renderProductSettings(JmConstants.AppType appType, boolean showPrice,
            boolean showAddToCart, boolean showWishList, boolean showWriteReview,
            boolean showShare, boolean showGroupUp, String storeCode, boolean showStickyNote);

    /**
     * Asks the view to reload with another product, for example one picked from a related list.
     */
    void reloadProduct(ProductBaseModel product);

    void prepareProductViewForType(String productType);

    void scrollViewToTop();

    void hideLoadingReview();

    void renderReviewTab(boolean enable);

    void showLoadingReview();

    void renderBasePrice(String basePrice);

    void showGetReviewsError(String errorMsg);

    /**
     * ReviewDisplayModel carries the standard reviews; renderPtsProductReviews takes an overview
     * plus item list in its own models.
     */
    void renderProductReviews(ReviewDisplayModel reviewDisplayModel);

    void renderPtsProductReviews(PtsReviewOverViewModel overview, List<PtsReviewItemModel> reviews);

    void showNoReview();

    void hideNoReview();

    void renderRatingOverview(ReviewItemModel overview);

    void renderWriteReviewButton(UserModel user);

    void showGetReviewFormError(String errorMessage);

    void openReviewForm(UserModel user);

    void saveReviewForm(ReviewSettingModel reviewSetting);

    void hideLoadingPrice();

    void showLoadingPrice();

    void openLoginToWriteReview();

    void onShowHideWishList(boolean enable);

    void onAddWishListItemSuccess();

    void onUpdateWishListItemSuccess();

    /**
     * Online cart callbacks receive the new cart count; shopping-cart callbacks take none.
     */
    void onAddOnlineCartSuccess(int onlineCartCount);

    void onAddShoppingCartSuccess();

    void onUpdateOnlineCartSuccess(int onlineCartCount);

    void onUpdateShoppingCartSuccess();

    void showSuccessDialog();

    void clearShowError();

    void renderLoadUrlError(String errorMsg);

    /**
     * open methods navigate to the full related or up-sell list, and render methods fill the
     * inline sections.
     */
    void openRelatedProduct(List<ProductBaseModel> relatedProducts);

    void renderRelatedProduct(List<ProductBaseModel> relatedProducts);

    void showLoadingRelated();

    void hideLoadingRelated();

    void openUpSellProduct(List<ProductBaseModel> upSellProducts);

    void renderUpSellProduct(List<ProductBaseModel> upSellProducts);

    /**
     * The presenter reads the quantity entered in the view before add-to-cart or wishlist calls.
     */
    int makeFinalQuantity();

    void setExtraPopUpGallery(List<String> imageThumbList);

    void renderAllSCAttribute(List<SCAttributeModel> attributes);

    void openLoginToViewPrice();

    void showLogin();

    void finishRenderViewData();

    void renderCustomizedText(String textCustomize, String priceFormat);

    /**
     * mode and priceHelper shape how each grouped item's price is shown; showSubProduct controls
     * whether sub-products appear.
     */
    void renderGroupedProductList(ProductDetailsBehavior.Mode mode, PriceHelper priceHelper,
            List<GroupedItemModel> collection, boolean showSubProduct);

    void renderBundleProductOptions(ProductDetailsBehavior.Mode mode, List<BundleOptionModel> collection);

    /**
     * Renders the values of configurable attribute attId and marks whether a choice is required.
     */
    void renderAttribute(int attId, List<AttributeValueModel> attributeValues,
            boolean isRequiredField);

    void renderCustomOptions(List<SimpleOptionModel> options);

    /**
     * Called with the associated product matched by the chosen attributes, so the view can show
     * that product's details.
     */
    void renderConfigurableLPSpecified(AssociatedProductModel associatedProduct);

    void renderPriceAsConfigured(String priceAsConfigured);

    void reloadLPShortDescription();

    void renderPriceDisplay(PriceDisplayType priceDisplayType);

    void disableDisplayPrice();

    /**
     * Tells the view which product id is now in effect, for example after a configurable or SC
     * selection.
     */
    void updateProductId(String productId);

    /**
     * index identifies the SC attribute to render; isSuper distinguishes super attributes.
     */
    void renderSCAttribute(int index, List<SCOptionModel> options, boolean isSuper);

    void renderSCProductSpecified(SCSimpleProductModel selectedProduct);

    void renderCatalogDisplay(String catalogDisplay);

    void renderFromToPrice(String fromPrice, String toPrice);

    void checkCanLoadRelated();

    void renderAsLowAsPrice(String aslowasPrice);

    void renderDeliveryInfo(String deliveryInfo);

    /**
     * tagShown is passed with the tag info and decides whether the tag is displayed.
     */
    void renderTag(StickyInfoModel tagInfo, boolean tagShown);

}
