/*
 * The loadProduct overloads record a mode (new item, cart item update or wish list update), then
 * either render the given model or fetch it by id. The reload calls fetch by id and keep the
 * current mode. A fetch ends in GetProductSubscriber, which renders the mapped product. Each
 * render replaces mProduct and builds a fresh behavior for the product type, which the option,
 * cart and wish list calls use. Subscribers read mMode to report add or update, and Pts reviews
 * are paged with three shared counters and a loading flag.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details;

import android.content.Intent;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.review.PtsReviewBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewDisplayBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.ConfigurableProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.GroupedProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.PackProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.SimpleProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.review.PtsReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Product details of a GALRIRIO / MAGENTO shop. The product comes from a list, a cart, a wish
 * list or an id; with product API v2 it is first loaded in full. A behavior picked by the product
 * type (simple with custom options, configurable, grouped, pack) renders price and options and
 * makes the final product; the presenter adds it to the online or local cart or to the wish list,
 * and loads the related and up-sell products, the review form settings and the reviews.
 */
public class ProductDetailsPresenterImp extends BasePresenter implements ProductDetailsPresenter {

    /**
     * Mappers turn domain results into view models and back. Each use case below is a separate
     * subscribed request, and destroy releases them all.
     */
    private final ProductModelDataMapper mProductModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final CurrencyFormatter mCurrencyFormatter;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mGetRelatedProductUseCase;
    private final BaseUseCase mGetUpSellProductUseCase;
    private final BaseUseCase mGetReviewSettingUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mAddWishListV2UseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mAddItemIntoCartUseCase;
    private final BaseUseCase mGetReviewDisplayUseCase;
    private final BaseUseCase mGetPtsReviewDisplayUseCase;

    private ProductDetailsView mView;
    /**
     * The product last rendered. Each render replaces it, and share, reload, related and review
     * calls read it.
     */
    private ProductBaseModel mProduct;
    /**
     * Built anew in renderProduct and null until the first render, which is why the option, cart
     * and wish list calls check it.
     */
    private ProductDetailsBehavior mBehavior;
    /**
     * Set by the loadProduct overloads. Subscribers read it when their result arrives, not when
     * the request was sent.
     */
    private ProductDetailsBehavior.Mode mMode = ProductDetailsBehavior.Mode.ORIGIN;
    /**
     * When false, renderProduct skips the related, up-sell and review loading.
     */
    private boolean mGetExtraDetail = true;

    /**
     * Kept so the open calls can pass on the last loaded lists; each stays empty until its result
     * arrives.
     */
    private List<ProductBaseModel> mRelatedProducts = new ArrayList<>();
    private List<ProductBaseModel> mUpSellProducts = new ArrayList<>();
    /**
     * Main and extra images are held apart and joined only in loadPopUpGallery, main images first.
     */
    private List<String> mPopUpGallery = new ArrayList<>();
    private List<String> mExtrasPopUpGallery = new ArrayList<>();
    private ReviewSettingModel mReviewSetting;
    /** The Pts reviews of the pages read so far, the last page asked for and all reviews' count. */
    private final List<PtsReviewItemModel> mPtsReviews = new ArrayList<>();
    /**
     * The last page number requested.
     */
    private int mPtsReviewPage;
    /**
     * The total that the last page reported, or the held count once loading stops; page requests
     * run only while fewer reviews than this are held.
     */
    private int mPtsReviewCount;
    /**
     * Stops a second page request while one is still running.
     */
    private boolean mPtsReviewLoading;

    /**
     * Every collaborator is injected, and nothing is requested until a load method is called.
     */
    public ProductDetailsPresenterImp(ProductModelDataMapper productModelDataMapper,
                                      UserModelDataMapper userModelDataMapper,
                                      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                      CurrencyFormatter currencyFormatter,
                                      BaseUseCase getProductDetailsV2UseCase,
                                      BaseUseCase getRelatedProductUseCase,
                                      BaseUseCase getUpSellProductUseCase,
                                      BaseUseCase getReviewSettingUseCase,
                                      BaseUseCase getUserUseCase,
                                      BaseUseCase addWishListV2UseCase,
                                      BaseUseCase addItemIntoNewCartUseCase,
                                      BaseUseCase addItemIntoExistingCartUseCase,
                                      BaseUseCase getLocalStoredCartIdUseCase,
                                      BaseUseCase saveCartIdUseCase,
                                      BaseUseCase addItemIntoCartUseCase,
                                      BaseUseCase getReviewDisplayUseCase,
                                      BaseUseCase getPtsReviewDisplayUseCase) {
        mProductModelDataMapper = productModelDataMapper;
        mUserModelDataMapper = userModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mCurrencyFormatter = currencyFormatter;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        mGetRelatedProductUseCase = getRelatedProductUseCase;
        mGetUpSellProductUseCase = getUpSellProductUseCase;
        mGetReviewSettingUseCase = getReviewSettingUseCase;
        mGetUserUseCase = getUserUseCase;
        mAddWishListV2UseCase = addWishListV2UseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
        mAddItemIntoCartUseCase = addItemIntoCartUseCase;
        mGetReviewDisplayUseCase = getReviewDisplayUseCase;
        mGetPtsReviewDisplayUseCase = getPtsReviewDisplayUseCase;
    }

    /**
     * Must be called before any load, because the load and render paths use mView with no null
     * check.
     */
    @Override
    public void setView(ProductDetailsView view) {
        mView = view;
    }

    /**
     * Unsubscribes each use case so that pending results are not delivered after the screen
     * closes.
     */
    @Override
    public void destroy() {
        mGetProductDetailsV2UseCase.unsubscribe();
        mGetRelatedProductUseCase.unsubscribe();
        mGetUpSellProductUseCase.unsubscribe();
        mGetReviewSettingUseCase.unsubscribe();
        mGetReviewDisplayUseCase.unsubscribe();
        mGetPtsReviewDisplayUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mAddWishListV2UseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mAddItemIntoCartUseCase.unsubscribe();
    }

    /**
     * Read by the price, cart, review and API v2 checks, each of which handles a null setting.
     */
    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mBusinessSettingModel = businessSetting;
    }

    /**
     * False unless the setting, its shop setting and the flag are all present. When it is true,
     * loadOrRender always fetches the full product.
     */
    @Override
    public boolean isEnableProductApiV2() {
        return mBusinessSettingModel != null && mBusinessSettingModel.getMagentoSetting() != null
                && mBusinessSettingModel.getMagentoSetting().isEnableProductApiV2();
    }

    @Override
    public void setGetExtraDetail(boolean extraDetail) {
        mGetExtraDetail = extraDetail;
    }

    @Override
    public ProductBaseModel getProductBaseModel() {
        return mProduct;
    }

    // --- loading ---

    @Override
    public void loadProduct(ProductBaseModel baseModel) {
        // A list item opens as a new-item add.
        mMode = ProductDetailsBehavior.Mode.ORIGIN;
        loadOrRender(baseModel);
    }

    @Override
    public void loadProduct(CartItemModel cartItem) {
        // A cart item opens in UPDATE mode, so a later cart result is reported as an update.
        mMode = ProductDetailsBehavior.Mode.UPDATE;
        loadOrRender(cartItem.getProduct());
    }

    @Override
    public void loadProduct(ShoppingCartItemModel cartItem) {
        mMode = ProductDetailsBehavior.Mode.UPDATE;
        loadOrRender(cartItem.getProduct());
    }

    @Override
    public void loadProduct(WishList2ItemModel wishListItem) {
        // A wish list item sets the mode that AddWishListSubscriber checks to report an update.
        mMode = ProductDetailsBehavior.Mode.UPDATE_WISH_LIST;
        loadOrRender(wishListItem.getProductBaseModel());
    }

    @Override
    public void loadProduct(String productId) {
        // Loading by id always fetches, whatever the API v2 setting.
        mMode = ProductDetailsBehavior.Mode.ORIGIN;
        requestProduct(productId);
    }

    @Override
    public void loadProductFromScanB2b(ProductBaseModel productModel) {
        loadProduct(productModel);
    }

    /**
     * Fetches by id and leaves the mode as it is, so an update screen stays an update.
     */
    @Override
    public void reloadProduct(ProductBaseModel productBaseModel) {
        requestProduct(productBaseModel.getId());
    }

    @Override
    public void reloadProductFromServer() {
        // Does nothing before the first render.
        if (mProduct != null) {
            requestProduct(mProduct.getId());
        }
    }

    @Override
    public void loadSCProductDetails(int productId) {
        // The int id is turned into the string that the request takes.
        requestProduct(String.valueOf(productId));
    }

    @Override
    public void loadConfigurableLPDetails(AssociatedProductModel associatedProductModel) {
        // Handed straight to the view; no state changes here.
        mView.renderConfigurableLPSpecified(associatedProductModel);
    }

    @Override
    public void reloadLPShortDescription() {
        mView.reloadLPShortDescription();
    }

    /**
     * A list item holds only part of the product: with product API v2, or when it has no price
     * yet, the full product is loaded first.
     */
    private void loadOrRender(ProductBaseModel product) {
        // A null product, such as a cart item that has none, is ignored, and no loading is shown.
        if (product == null) {
            return;
        }
        // For example, with API v2 off, a list item with a price model renders at once; the same
        // item without a price model is fetched by its id.
        if (isEnableProductApiV2() || product.getPriceModel() == null) {
            requestProduct(product.getId());
        } else {
            renderProduct(product);
        }
    }

    private void requestProduct(String productId) {
        // Loading is shown first, and GetProductSubscriber hides it on both success and error.
        mView.showLoading();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("productId", productId);
        // Each call replaces the use case's parameter before it runs.
        mGetProductDetailsV2UseCase.setParameter(params);
        mGetProductDetailsV2UseCase.execute(new GetProductSubscriber());
    }

    private void renderProduct(ProductBaseModel product) {
        // mProduct is set first because showPriceValue just below reads it.
        mProduct = product;
        mView.updateProductId(product.getId());
        mView.scrollViewToTop();

        // Computed once and used both for the settings row and for the choice between normal and
        // price-disabled rendering.
        boolean showPrice = showPriceValue();
        // With no business setting, the app type passed is null and the review flag is false.
        mView.renderProductSettings(mBusinessSettingModel == null ? null : mBusinessSettingModel.getAppType(),
                showPrice,
                product.isShoppingCartEnabled() && product.isInStock(),
                true,
                mBusinessSettingModel != null && mBusinessSettingModel.isEnableProductReview(),
                product.getProductUrl() != null,
                false,
                null,
                product.getStickyInfo() != null);

        mView.renderProductTitle(product.getTitle());
        // The gallery holds just the main image, or nothing when there is none, and the same list
        // feeds the pop-up gallery.
        List<String> images = new ArrayList<>();
        if (product.getImage() != null) {
            images.add(product.getImage());
        }
        mView.renderGallery(images);
        setPopUpGallery(images);
        mView.renderShortDescription(product.getShortDescription());
        mView.renderFullDescription(product.getDescription());
        if (product.isStockEnabled()) {
            mView.renderStockStatus(product.getStockLevelInfo());
        }
        // Both the catalog display and its list must be non-null before its value is read.
        if (product.getCatalogDisplay() != null && product.getCatalogDisplay().getList() != null) {
            mView.renderCatalogDisplay(product.getCatalogDisplay().getList().getValue());
        }
        mView.renderTag(product.getStickyInfo(), product.getStickyInfo() != null);

        // A new behavior for every render. The four setters must run before prepareProductView,
        // which renders with the mode, view, formatter and product they supply.
        mBehavior = buildBehavior(product.getType());
        mBehavior.setMode(mMode);
        mBehavior.setView(mView);
        mBehavior.setCurrencyFormatter(mCurrencyFormatter);
        mBehavior.setProduct(product);
        mBehavior.prepareProductView();
        // When prices show, only the stock state is rendered here. When they are hidden, the
        // view's price area is disabled and the options are rendered directly.
        if (showPrice) {
            mBehavior.renderOverStock(product.isInStock());
        } else {
            mView.disableDisplayPrice();
            mBehavior.renderShowPriceDisabled();
            mBehavior.renderOptions();
        }

        // The extra loads come after the finish call, so they start only once the main content is
        // in place.
        mView.finishRenderViewData();
        if (mGetExtraDetail) {
            processLoadRelatedCrossSell();
            getReviewSetting();
        }
    }

    /**
     * Types are compared ignoring case. A null or unknown type, such as "bundle", falls back to
     * the simple behavior.
     */
    private static ProductDetailsBehavior buildBehavior(String type) {
        if ("grouped".equalsIgnoreCase(type)) {
            return new GroupedProductDetailsImp();
        } else if ("pack".equalsIgnoreCase(type)) {
            return new PackProductDetailsImp();
        } else if ("configurable".equalsIgnoreCase(type)) {
            return new ConfigurableProductDetailsImp();
        }
        return new SimpleProductDetailsImp();
    }

    @Override
    public boolean showPriceValue() {
        // Needs a rendered product with prices enabled, and a missing business setting counts as
        // showing prices. For example, an enabled product with getShowPrice false gives false.
        return mProduct != null && mProduct.isPriceEnabled()
                && (mBusinessSettingModel == null || mBusinessSettingModel.getShowPrice());
    }

    @Override
    public boolean isQuoteProduct() {
        // False before any product is rendered.
        return mProduct != null && mProduct.getjMangoProductType() == GalriRioProductType.QUOTE;
    }

    // --- options ---

    @Override
    public void onAddOption(Object option) {
        // Option calls are dropped until a product has been rendered. Adding or replacing an
        // option also clears a shown error first; removing does not.
        if (mBehavior != null) {
            mView.clearShowError();
            mBehavior.onAddOption(option);
        }
    }

    @Override
    public void onRemoveOption(Object option) {
        if (mBehavior != null) {
            mBehavior.onRemoveOption(option);
        }
    }

    @Override
    public void onReplaceOption(Object currentOption, Object newOption) {
        if (mBehavior != null) {
            mView.clearShowError();
            mBehavior.onReplaceOption(currentOption, newOption);
        }
    }

    @Override
    public void onNothingSelected(Object option) {
        if (mBehavior != null) {
            mBehavior.onNothingSelected(option);
        }
    }

    @Override
    public void onOptionValueChanged(Object option, Object value) {
        if (mBehavior != null) {
            mBehavior.onOptionValueChanged(option, value);
        }
    }

    // --- cart and wish list ---

    /**
     * The selections are checked first; an error goes to the view. The final product goes to the
     * online cart when the shop has one, else to the cart kept on the device.
     */
    @Override
    public void addOrUpdateShoppingCart() {
        if (mBehavior == null) {
            return;
        }
        ErrorModel error = mBehavior.validateSelections();
        // A non-null error stops here, so no loading is shown and nothing is sent.
        if (error != null) {
            mView.renderError(error);
            return;
        }
        ProductBaseModel finalProduct = mBehavior.makeFinalProduct();
        // The quantity is at least 1, so a behavior that returns 0 or a negative value adds one
        // item.
        int quantity = Math.max(mBehavior.makeFinalQuantity(), 1);
        addProductToCart(finalProduct, quantity);
    }

    @Override
    public void addRelatedProductToCart(ProductBaseModel relatedProduct) {
        // A related product is added as one unit, with no validation and no option selection.
        addProductToCart(relatedProduct, 1);
    }

    private void addProductToCart(ProductBaseModel product, int quantity) {
        mView.showLoading();
        // Without a business setting, the device cart is used.
        if (mBusinessSettingModel != null && mBusinessSettingModel.isOnlineCartEnabled()) {
            // The stored cart id is read first, and both its result and its error continue in
            // addIntoOnlineCart.
            mGetLocalStoredCartIdUseCase.execute(new GetCartIdSubscriber(product, quantity));
        } else {
            mAddItemIntoCartUseCase.setParameter(
                    mShoppingCartModelDataMapper.transformToJmCartItem(product, quantity));
            mAddItemIntoCartUseCase.execute(new AddLocalCartSubscriber());
        }
    }

    private void addIntoOnlineCart(ProductBaseModel product, int quantity, Integer cartId) {
        // The product and the selection are mapped separately, and only the selection carries the
        // quantity.
        ProductBiz productBiz = mProductModelDataMapper.transform2(product);
        CartItemSelectionBiz selection = mProductModelDataMapper.transform(product);
        selection.setQty(quantity);
        // For example, a null id or 0 creates a new cart, while id 42 adds the item to cart 42.
        if (cartId == null || cartId <= 0) {
            mAddItemIntoNewCartUseCase.setParameters(productBiz, selection, null);
            mAddItemIntoNewCartUseCase.execute(new AddOnlineCartSubscriber());
        } else {
            mAddItemIntoExistingCartUseCase.setParameters(productBiz, selection, cartId, null);
            mAddItemIntoExistingCartUseCase.execute(new AddOnlineCartSubscriber());
        }
    }

    @Override
    public void addOrUpdateProductToWishList() {
        if (mBehavior == null) {
            return;
        }
        // No validation runs on this path, and the quantity is again at least 1.
        ProductBaseModel finalProduct = mBehavior.makeFinalProduct();
        WishListItemV2Biz item = new WishListItemV2Biz();
        item.setProduct(mProductModelDataMapper.transform2(finalProduct));
        item.setQty(Math.max(mBehavior.makeFinalQuantity(), 1));
        mView.showLoading();
        mAddWishListV2UseCase.setParameter(item);
        mAddWishListV2UseCase.execute(new AddWishListSubscriber());
    }

    /**
     * Both of these calls take the same add-or-update path.
     */
    @Override
    public void addOrRemoveFromWishList() {
        addOrUpdateProductToWishList();
    }

    @Override
    public void onAddToWishList() {
        addOrUpdateProductToWishList();
    }

    @Override
    public void shareSocial() {
        // Needs a rendered product, and its URL may be null.
        if (mProduct != null) {
            mView.shareSocial(mProduct.getProductUrl());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // --- gallery ---

    @Override
    public void setPopUpGallery(List<String> popUpGallery) {
        // The given list itself is kept, not a copy. Null becomes an empty list, so
        // loadPopUpGallery never copies null.
        mPopUpGallery = popUpGallery == null ? new ArrayList<>() : popUpGallery;
    }

    @Override
    public void setExtrasPopUpGallery(List<String> extrasPopUpGallery) {
        mExtrasPopUpGallery = extrasPopUpGallery == null ? new ArrayList<>() : extrasPopUpGallery;
    }

    @Override
    public void loadPopUpGallery() {
        // A new list joins the main images and then the extra ones, so neither stored list
        // changes.
        List<String> images = new ArrayList<>(mPopUpGallery);
        images.addAll(mExtrasPopUpGallery);
        mView.renderPopUpGallery(images);
    }

    // --- related and up-sell ---

    @Override
    public void processLoadRelatedCrossSell() {
        // Nothing loads before a product is rendered.
        if (mProduct != null) {
            loadRelatedProduct(mProduct);
            loadUpSellProduct(mProduct);
        }
    }

    @Override
    public void loadRelatedProduct(ProductBaseModel baseModel) {
        // Only the related request shows and hides a loading state; the up-sell request loads
        // without one.
        mView.showLoadingRelated();
        mGetRelatedProductUseCase.setParameter(baseModel.getId());
        // The subscriber's flag decides which list the result fills.
        mGetRelatedProductUseCase.execute(new RelatedProductsSubscriber(true));
    }

    @Override
    public void loadUpSellProduct(ProductBaseModel baseModel) {
        mGetUpSellProductUseCase.setParameter(baseModel.getId());
        mGetUpSellProductUseCase.execute(new RelatedProductsSubscriber(false));
    }

    @Override
    public void openRelatedProduct() {
        mView.openRelatedProduct(mRelatedProducts);
    }

    @Override
    public void openUpSellProduct() {
        mView.openUpSellProduct(mUpSellProducts);
    }

    @Override
    public void reloadRelatedProductFromServer(ProductBaseModel relatedProduct) {
        // Loads the related product into this same screen and keeps the current mode.
        requestProduct(relatedProduct.getId());
    }

    // --- reviews ---

    @Override
    public void getReviewSetting() {
        // With reviews off, no setting or no product yet, the tab is hidden and nothing is
        // requested.
        if (mProduct == null || mBusinessSettingModel == null
                || !mBusinessSettingModel.isEnableProductReview()) {
            mView.renderReviewTab(false);
            return;
        }
        mView.renderReviewTab(true);
        // The form settings and the review list are requested one after the other without waiting.
        // The form result then starts a user lookup for the write button.
        mGetReviewSettingUseCase.setParameter(mProduct.getId());
        mGetReviewSettingUseCase.execute(new ReviewSettingSubscriber());
        loadProductReview(mProduct.getId());
    }

    @Override
    public void loadProductReview(String productId) {
        // A Pts shop (app type code "pts") has its verified reviews, from the first page on.
        if (mBusinessSettingModel != null && "pts".equalsIgnoreCase(mBusinessSettingModel.getAppTypeCode())) {
            // A fresh start: held pages are dropped and the counter restarts, and a count of 1
            // lets the first request pass the size check before any total is known.
            mPtsReviews.clear();
            mPtsReviewPage = 0;
            mPtsReviewCount = 1;
            mPtsReviewLoading = false;
            loadPtsReviewNextPage(productId);
            return;
        }
        mGetReviewDisplayUseCase.setParameter(productId);
        mGetReviewDisplayUseCase.execute(new ReviewDisplaySubscriber());
    }

    @Override
    public void loadPtsReviewNextPage(String product) {
        // One page at a time, while reviews are left.
        if (!mPtsReviewLoading && mPtsReviews.size() < mPtsReviewCount) {
            mPtsReviewLoading = true;
            // The page is incremented before it is sent as a string, so after a reset the first
            // request asks for "1", and after page 2 the next asks for "3".
            mGetPtsReviewDisplayUseCase.setParameters(product, String.valueOf(++mPtsReviewPage));
            mGetPtsReviewDisplayUseCase.execute(new PtsReviewDisplaySubscriber());
        }
    }

    @Override
    public void checkLoggedInToWriteReview() {
        // WriteReviewUserSubscriber opens either the login or the review form, depending on the
        // result.
        mGetUserUseCase.execute(new WriteReviewUserSubscriber());
    }

    @Override
    public void getLoggedInUserToWriteReview() {
        checkLoggedInToWriteReview();
    }

    // --- subscribers ---

    private final class GetProductSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onError(Throwable e) {
            // On error the current product and behavior stay as they were.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel product = mProductModelDataMapper.transform(productBiz);
            // A null mapping result is ignored once the loading is hidden.
            if (product != null) {
                renderProduct(product);
            }
        }
    }

    /**
     * Carries the product and quantity across the cart id lookup.
     */
    private final class GetCartIdSubscriber extends DefaultSubscriber<Integer> {
        private final ProductBaseModel mCartProduct;
        private final int mQuantity;

        GetCartIdSubscriber(ProductBaseModel product, int quantity) {
            mCartProduct = product;
            mQuantity = quantity;
        }

        @Override
        public void onError(Throwable e) {
            // A failed lookup is treated as having no cart, so a new cart is created.
            addIntoOnlineCart(mCartProduct, mQuantity, null);
        }

        @Override
        public void onNext(Integer cartId) {
            addIntoOnlineCart(mCartProduct, mQuantity, cartId);
        }
    }

    private final class AddOnlineCartSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(CartBiz cart) {
            mView.hideLoading();
            // A null cart still hides the loading but reports nothing.
            if (cart == null) {
                return;
            }
            // The returned id is saved so the next add joins this cart; the save's result is
            // ignored.
            mSaveCartIdUseCase.setParameter(cart.getId());
            mSaveCartIdUseCase.execute(new DefaultSubscriber<Boolean>());
            // Only UPDATE counts as an update here, so ORIGIN and UPDATE_WISH_LIST both report an
            // add.
            if (mMode == ProductDetailsBehavior.Mode.UPDATE) {
                mView.onUpdateOnlineCartSuccess(cart.getItemCount());
            } else {
                mView.onAddOnlineCartSuccess(cart.getItemCount());
            }
        }
    }

    private final class AddLocalCartSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean added) {
            mView.hideLoading();
            // Only a true result is reported; false or null leaves the screen without a message.
            if (Boolean.TRUE.equals(added)) {
                if (mMode == ProductDetailsBehavior.Mode.UPDATE) {
                    mView.onUpdateShoppingCartSuccess();
                } else {
                    mView.onAddShoppingCartSuccess();
                }
            }
        }
    }

    private final class AddWishListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean added) {
            mView.hideLoading();
            if (!Boolean.TRUE.equals(added)) {
                return;
            }
            // Here only UPDATE_WISH_LIST is an update, so a screen opened from a cart item reports
            // a new wish list add.
            if (mMode == ProductDetailsBehavior.Mode.UPDATE_WISH_LIST) {
                mView.onUpdateWishListItemSuccess();
            } else {
                mView.onAddWishListItemSuccess();
            }
        }
    }

    private final class RelatedProductsSubscriber extends DefaultSubscriber<List<ProductBiz>> {
        private final boolean mRelated;

        RelatedProductsSubscriber(boolean related) {
            mRelated = related;
        }

        @Override
        public void onError(Throwable e) {
            // Errors show no message, and only the related request clears its loading state.
            if (mRelated) {
                mView.hideLoadingRelated();
            }
        }

        @Override
        public void onNext(List<ProductBiz> products) {
            // A null list becomes empty, so the view is told there are none.
            List<ProductBaseModel> models = products == null ? new ArrayList<>()
                    : mProductModelDataMapper.transform(products);
            if (mRelated) {
                mView.hideLoadingRelated();
                // The stored list is replaced, not merged.
                mRelatedProducts = models;
                mView.renderRelatedProduct(models);
            } else {
                mUpSellProducts = models;
                mView.renderUpSellProduct(models);
            }
        }
    }

    private final class ReviewSettingSubscriber extends DefaultSubscriber<ReviewSettingBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showGetReviewFormError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ReviewSettingBiz setting) {
            // Stored before the view gets it, then the user is looked up for the write button.
            mReviewSetting = mProductModelDataMapper.transforms(setting);
            mView.saveReviewForm(mReviewSetting);
            mGetUserUseCase.execute(new ReviewButtonUserSubscriber());
        }
    }

    private final class PtsReviewDisplaySubscriber extends DefaultSubscriber<PtsReviewBiz> {
        @Override
        public void onError(Throwable e) {
            mPtsReviewLoading = false;
            // On failure the count drops to the number held, which stops further page requests
            // until loadProductReview resets the paging.
            mPtsReviewCount = mPtsReviews.size();
            mView.showGetReviewsError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(PtsReviewBiz reviews) {
            mPtsReviewLoading = false;
            List<PtsReviewItemModel> page = mProductModelDataMapper.transformPtsReviews(reviews);
            // Pages are appended, so the view gets every review so far, in order.
            mPtsReviews.addAll(page);
            // An empty page ends the list, whatever count it gives.
            mPtsReviewCount = page.isEmpty() ? mPtsReviews.size() : reviews.getTotalReviewCount();
            // The view gets a copy, so later pages do not change the list it holds.
            mView.renderPtsProductReviews(mProductModelDataMapper.transformPtsOverview(reviews),
                    new ArrayList<>(mPtsReviews));
        }
    }

    private final class ReviewDisplaySubscriber extends DefaultSubscriber<ReviewDisplayBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showGetReviewsError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ReviewDisplayBiz reviews) {
            mView.renderProductReviews(mProductModelDataMapper.transform(reviews));
        }
    }

    private final class ReviewButtonUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onNext(UserBiz user) {
            // A null user reaches the view as null.
            mView.renderWriteReviewButton(user == null ? null : mUserModelDataMapper.transform(user));
        }
    }

    /**
     * A guest is asked to log in before writing a review.
     */
    private final class WriteReviewUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            // Any failure to get the user also sends them to log in.
            mView.openLoginToWriteReview();
        }

        @Override
        public void onNext(UserBiz user) {
            UserModel userModel = user == null ? null : mUserModelDataMapper.transform(user);
            if (userModel == null) {
                mView.openLoginToWriteReview();
            } else {
                mView.openReviewForm(userModel);
            }
        }
    }
}
