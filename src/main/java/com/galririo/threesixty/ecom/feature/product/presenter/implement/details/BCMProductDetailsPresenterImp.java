/*
 * Drives a product details screen: it loads a product, renders it through the view, and sends
 * add-to-cart, update-cart and wish-list requests through injected use cases. A product arrives in
 * one of three ways, and each sets a mode. A cart line is fetched from the server and has its
 * saved selections applied. A product model is rendered directly. A wish-list entry supplies its
 * embedded product and quantity. renderProduct rebuilds a type-specific behavior object that owns
 * option selection, price and stock rendering, and user option events are forwarded to it. Each
 * asynchronous result lands in an inner subscriber that updates the fields and calls back into the
 * view. Call setView before any other method, because nearly every path dereferences the view.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMReviewItemBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.builder.BCMProductDetailsBuilder;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMProductDetailsView;
import com.galririo.threesixty.ecom.feature.product.view.details.BCMProductDetailsFragment;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMImageModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMReviewItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds per-screen state across asynchronous callbacks, and every subscriber class below reads or
 * writes these fields directly. A product must be loaded, so that renderProduct has created the
 * behavior, before option, cart or wish-list actions are triggered.
 */
public class BCMProductDetailsPresenterImp extends BasePresenter implements BCMProductDetailsPresenter {

    /**
     * loadProductReview asks for a single page of up to 250 reviews and never requests a later
     * page, so this size caps how many reviews can be shown.
     */
    private static final int DEFAULT_BCM_REVIEW_PAGE_SIZE = 250;

    /**
     * Reviews are always requested from the first page.
     */
    private static final int DEFAULT_BCM_REVIEW_PAGE_NUMBER = 1;

    /**
     * Each use case is configured with setParameter or setParameters and then executed with a
     * subscriber; destroy unsubscribes all of them.
     */
    private final BaseUseCase mGetBCMProductDetailsUseCase;
    private final BaseUseCase mBCMAddItemToCartUseCase;
    private final BaseUseCase mBCMUpdateCartItemUseCase;
    private final BaseUseCase mSaveBCMCartIdUseCase;
    private final BaseUseCase mGetBCMCartIdUseCase;
    private final BaseUseCase mGetBCMUserUseCase;
    private final BaseUseCase mGetBCMReviewDisplayUseCase;
    private final BaseUseCase mAddBcmWishlistUseCase;
    private final BaseUseCase mBcmUpdateWishListUseCase;

    // Mapper
    private final UserModelDataMapper mUserModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final WishListModelDataMapper mWishListModelDataMapper;

    /**
     * Assigned by setView and used without null checks almost everywhere, including inside
     * subscribers.
     */
    private BCMProductDetailsView mView;
    /**
     * Recreated by every renderProduct call from the product type and set to null by reset. The
     * option callbacks dereference it without a check, while
     * processAddOrUpdateProductToShoppingCart returns early when it is null.
     */
    private BCMProductDetailsBehavior mProductDetailsBehavior;
    private final CurrencyFormatter mCurrencyFormatter;

    /**
     * ORIGIN is set for a plain product, UPDATE for a cart line and UPDATE_WISH_LIST for a
     * wish-list entry. The mode picks the cart action label, the cart branch, and whether the wish
     * list is added to or updated.
     */
    private BCMProductDetailsBehavior.Mode mMode = BCMProductDetailsBehavior.Mode.ORIGIN;

    /**
     * Replaced by the app type from the business setting when a non-null setting is supplied.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.BIG_COMMERCE;

    // Selected Product is either directly use from product selected by user
    // Or user selected product from online shopping cart
    private BCMProductModel mProduct;

    // Prove online shopping cart item when user selected a product
    private BCMCartItemModel mOnlineCartItemModel;
    private List<BCMProductModel> mUpSellProducts;
    private List<BCMProductModel> mRelatedProducts;
    /**
     * Stored only by the wish-list overload of loadProduct and not cleared by reset.
     * updateBcmWishList reads its wish-list id and item id.
     */
    private BcmItemModel mBcmItemModel;

    /**
     * Represent default product quantity that: Default is 1 if use add product
     * And take from cart if use update product
     */
    private int mDefaultQuantity = 1;

    /**
     * Represent current cart id
     */
    private String mCartId;

    // Represents a boolean parameter to tell it must refresh the main data soon or not
    private boolean isRefreshingNeeded;

    /**
     * to determine whether or not to reload product detail view
     */
    private boolean mGetExtraDetail = true;

    // Save order gallery, will be used when need to reorder gallery (when user choose different variant).
    private List<String> popUpImages;
    private List<String> extrasImages;

    // For get config value
    private BusinessSettingModel mSettingModel;
    private MagentoSettingModel mMagentoSettingModel;

    @Override
    public void setGetExtraDetail(boolean getExtraDetail) {
        mGetExtraDetail = getExtraDetail;
    }

    /**
     * Every use case parameter has the same BaseUseCase type, so the argument position alone
     * decides which role each one plays; passing them in a different order still compiles.
     */
    @Inject
    public BCMProductDetailsPresenterImp(ProductModelDataMapper productModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper,
            CurrencyFormatter currencyFormatter,
            BaseUseCase getBCMProductDetailsUseCase,
            BaseUseCase bcmAddItemToCartUseCase,
            BaseUseCase bcmUpdateCartItemUseCase,
            BaseUseCase saveBCMCartIdUseCase,
            BaseUseCase getBCMCartIdUseCase,
            BaseUseCase getBCMUserUseCase,
            BaseUseCase getBCMReviewDisplayUseCase,
            BaseUseCase addBcmWishlistUseCase,
            BaseUseCase bcmUpdateWishListUseCase) {
        mUserModelDataMapper = userModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mWishListModelDataMapper = wishListModelDataMapper;
        mCurrencyFormatter = currencyFormatter;
        this.mGetBCMProductDetailsUseCase = getBCMProductDetailsUseCase;
        this.mBCMAddItemToCartUseCase = bcmAddItemToCartUseCase;
        this.mBCMUpdateCartItemUseCase = bcmUpdateCartItemUseCase;
        this.mSaveBCMCartIdUseCase = saveBCMCartIdUseCase;
        this.mGetBCMCartIdUseCase = getBCMCartIdUseCase;
        this.mGetBCMUserUseCase = getBCMUserUseCase;
        this.mGetBCMReviewDisplayUseCase = getBCMReviewDisplayUseCase;
        this.mAddBcmWishlistUseCase = addBcmWishlistUseCase;
        this.mBcmUpdateWishListUseCase = bcmUpdateWishListUseCase;
    }

    @Override
    public void resume() {
        // The stored cart id is re-read on every resume. Until this callback arrives mCartId is
        // null, and addItemIntoCart treats null like a real id, because
        // "-1".equalsIgnoreCase(null) is false.
        processGetLocalStoredCartId();
    }

    @Override
    public void pause() {
        // No-op
    }

    @Override
    public void destroy() {
        // Releases the subscriptions of all nine use cases when the screen is torn down.
        mGetBCMProductDetailsUseCase.unsubscribe();
        mBCMAddItemToCartUseCase.unsubscribe();
        mBCMUpdateCartItemUseCase.unsubscribe();
        mSaveBCMCartIdUseCase.unsubscribe();
        mGetBCMCartIdUseCase.unsubscribe();
        mGetBCMUserUseCase.unsubscribe();
        mGetBCMReviewDisplayUseCase.unsubscribe();
        mAddBcmWishlistUseCase.unsubscribe();
        mBcmUpdateWishListUseCase.unsubscribe();
    }

    @Override
    public void setView(BCMProductDetailsView view) {
        this.mView = view;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel settingModel) {
        this.mSettingModel = settingModel;
        // A null setting keeps the previous app type, but the wish-list check below still
        // evaluates to false, so the wish list is hidden.
        if (settingModel != null) {
            mAppType = mSettingModel.getAppType();
            mMagentoSettingModel = mSettingModel.getMagentoSetting();
        }
        // Requires mView to be set already; the wish list is shown only when a setting exists and
        // enables online wish lists.
        mView.onShowHideWishList(mSettingModel != null && mSettingModel.isOnlineWishlistEnabled());
    }

    @Override
    public void setExtrasPopUpGallery(List<String> extraImages) {
        this.extrasImages = extraImages;
    }

    @Override
    public void setPopUpGallery(List<String> images) {
        this.popUpImages = images;
    }

    @Override
    public void loadPopUpGallery() {
        // A gallery supplied by setPopUpGallery takes priority. Otherwise the list is rebuilt from
        // the current product, which gives an empty list when no product is loaded.
        if (this.popUpImages != null) {
            mView.renderPopUpGallery(popUpImages);
        } else {
            mView.renderPopUpGallery(processGallery(mProduct));
        }
    }

    @Override
    public void loadProduct(BCMCartItemModel onlineCartItem) {
        // Loading stays visible until GetProductDetailsSubscriber hides it on success or on error.
        mView.showLoading();
        // reset runs before the cart line is stored, so the new line survives it; the argument
        // must be non-null because it is dereferenced right after.
        reset();
        mOnlineCartItemModel = onlineCartItem;
        mMode = BCMProductDetailsBehavior.Mode.UPDATE;
        // The quantity selector starts at the quantity already in the cart line instead of 1.
        mDefaultQuantity = mOnlineCartItemModel.getQuantity();

        Map<String, String> params = new LinkedHashMap<>();
        // The use case receives the product id as a string under the key "productId"; the full
        // product is fetched so that cart options can be mapped onto it.
        params.put("productId", String.valueOf(mOnlineCartItemModel.getProductId()));

        mGetBCMProductDetailsUseCase.setParameter(params);
        mGetBCMProductDetailsUseCase.execute(new GetProductDetailsSubscriber());
    }

    @Override
    public void loadProduct(BCMProductModel product) {
        // No network call is made here: the given model is rendered at once with the add-to-cart
        // label, because the mode is ORIGIN.
        reset();
        mProduct = product;
        mMode = BCMProductDetailsBehavior.Mode.ORIGIN;
        renderProduct();
    }

    @Override
    public void loadProduct(BcmItemModel bcmItemModel) {
        reset();
        this.mBcmItemModel = bcmItemModel;
        // The wish-list entry carries its own product, so nothing is fetched; the quantity
        // selector starts at the stored wish-list quantity.
        mProduct = bcmItemModel.getProduct();
        mMode = BCMProductDetailsBehavior.Mode.UPDATE_WISH_LIST;
        mDefaultQuantity = bcmItemModel.getQuantity();
        renderProduct();
    }

    @Override
    public void loadRelatedProduct(BCMProductModel selectedRelatedProduct) {
        // No-op
    }

    @Override
    public void loadUpSellProduct(BCMProductModel selectedUpSellProduct) {
        // No-op
    }

    @Override
    public void processLoadRelatedCrossSell() {
        // No-op
    }

    @Override
    public void reloadProductDetailAfterLoginAddToCart() {
        // Turns the price label on after a login and re-renders, which also builds a new behavior
        // object; mProduct must already be loaded.
        if (!mProduct.isShowPriceLabel()) {
            mProduct.setShowPriceLabel(true);
        }
        renderProduct();
    }

    @Override
    public void onAddOption(Object option) {
        // These option callbacks forward straight to the behavior object and are valid only after
        // renderProduct has run.
        mProductDetailsBehavior.onAddOption(option);
    }

    @Override
    public void onRemoveOption(Object option) {
        mProductDetailsBehavior.onRemoveOption(option);
    }

    @Override
    public void onReplaceOption(Object oldOption, Object newOption) {
        mProductDetailsBehavior.onReplaceOption(oldOption, newOption);
    }

    @Override
    public void onNothingSelected(Object option) {
        mProductDetailsBehavior.onNothingSelected(option);
    }

    @Override
    public void onOptionValueChanged(Object option, Object value) {
        mProductDetailsBehavior.onOptionValueChanged(option, value);
    }

    // ============ Processing: Add product to cart / update product in cart ==========
    @Override
    public void addOrUpdateShoppingCart() {
        // The mode, the validation result and the stored cart id decide which request is sent; see
        // processAddOrUpdateProductToShoppingCart.
        processAddOrUpdateProductToShoppingCart();
    }

    @Override
    public void addOrUpdateWishList() {
        // The product is re-rendered before the request when its price label was hidden, so the
        // request reads from a freshly built behavior object.
        if (!mProduct.isShowPriceLabel()) {
            mProduct.setShowPriceLabel(true);
            renderProduct();
        }
        // A wish-list entry opened from the wish list is replaced in place; any other mode adds a
        // new wish-list entry.
        if (mMode == BCMProductDetailsBehavior.Mode.UPDATE_WISH_LIST) {
            updateBcmWishList(mBcmItemModel);
        } else {
            addToBcmWishList();
        }
    }

    private void updateBcmWishList(BcmItemModel bcmItemModel) {
        mView.showLoading();
        // The return value is not used in this path; the selection below always carries quantity
        // 1.
        mProductDetailsBehavior.makeFinalQuantity();

        BCMProductModel finalProduct = mProductDetailsBehavior.makeFinalProduct();
        List<BCMCartItemSelectionBiz> items = new ArrayList<>();
        BCMCartItemSelectionBiz bcmCartItemSelectionBiz = new BCMCartItemSelectionBiz();
        bcmCartItemSelectionBiz.setQuantity(1);
        // Only the product id and its base variant id identify the item; option and modifier
        // selections are sent as null.
        bcmCartItemSelectionBiz.setProductId(finalProduct.getId());
        bcmCartItemSelectionBiz.setVariantId(finalProduct.getBaseVariantId());

        bcmCartItemSelectionBiz.setOptionSelections(null);
        bcmCartItemSelectionBiz.setModifierSelections(null);

        items.add(bcmCartItemSelectionBiz);
        // The wish-list id and the item id together identify the entry whose contents are replaced
        // by the single selection.
        mBcmUpdateWishListUseCase.setParameters(bcmItemModel.getWishlistId(), bcmItemModel.getId(),
                items);
        mBcmUpdateWishListUseCase.execute(new UpdateBcmWishListSubscriber());
    }

    private void addToBcmWishList() {
        mView.showLoading();
        // This quantity feeds only the analytics event below; the request itself is sent with
        // quantity 1.
        int quantity = mProductDetailsBehavior.makeFinalQuantity();

        BCMProductModel finalProduct = mProductDetailsBehavior.makeFinalProduct();
        List<BCMCartItemSelectionBiz> items = new ArrayList<>();
        BCMCartItemSelectionBiz bcmCartItemSelectionBiz = new BCMCartItemSelectionBiz();
        bcmCartItemSelectionBiz.setQuantity(1);
        bcmCartItemSelectionBiz.setProductId(finalProduct.getId());
        bcmCartItemSelectionBiz.setVariantId(finalProduct.getBaseVariantId());
        bcmCartItemSelectionBiz.setOptionSelections(null);
        bcmCartItemSelectionBiz.setModifierSelections(null);

        items.add(bcmCartItemSelectionBiz);

        // Tracking fires before the request is executed, so it is recorded even when the request
        // later fails.
        FirebaseTrackerUtils.getInstance().trackAddToWishList(finalProduct, quantity);

        mAddBcmWishlistUseCase.setParameter(items);
        mAddBcmWishlistUseCase.execute(new AddBcmWishListSubscriber());
    }

    /**
     * A false result hides the loading indicator without any message; errors go through
     * getErrorMessage with the view's context.
     */
    private class UpdateBcmWishListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            mView.hideLoading();
            if (aBoolean) {
                mView.onUpdateWishListItemSuccess();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    /**
     * Unlike the update subscriber, errors here show the raw exception message instead of the
     * mapped one.
     */
    private class AddBcmWishListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            mView.hideLoading();
            if (aBoolean) {
                mView.onAddWishListItemSuccess();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }
    }

    @Override
    public void addRelatedProductToCart(BCMProductModel relatedProduct) {

    }

    @Override
    public void openRelatedProduct() {

    }

    @Override
    public void openUpSellProduct() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void checkLoginUser(int purpose) {
        // For the wish list the user is always looked up first; GetUserSubscriber then retries the
        // wish-list action or asks for login.
        if (purpose == BCMProductDetailsFragment.LOGIN_TO_ADD_TO_WISH_LIST) {
            mGetBCMUserUseCase.execute(new GetUserSubscriber());
        } else if (purpose == BCMProductDetailsFragment.LOGIN_TO_ADD_TO_SHOPPING_CART) {
            // When the price label is already shown, the user lookup is skipped and the cart
            // request goes ahead at once. Purpose values other than these two constants do
            // nothing.
            if (mProduct.isShowPriceLabel()) {
                processAddOrUpdateProductToShoppingCart();
            } else {
                mGetBCMUserUseCase.execute(new GetUserToAddShoppingCartSubscriber());
            }
        }
    }

    @Override
    public boolean isQuoteProduct() {
        return false;
    }

    @Override
    public void reloadProductFromServer() {
        // isEnableProductApiV2 returns true in this class, so the product is always fetched again
        // here.
        if (isEnableProductApiV2()) {
            mView.showLoading();

            Map<String, String> params = new LinkedHashMap<>();
            // The product id comes from the stored cart line, so this reload depends on
            // loadProduct having been called with a cart item.
            params.put("productId", String.valueOf(mOnlineCartItemModel.getProductId()));

            mGetBCMProductDetailsUseCase.setParameter(params);
            // ReloadProductDetailsSubscriber replaces and re-renders the product but does not
            // re-apply the cart line's selections.
            mGetBCMProductDetailsUseCase.execute(new ReloadProductDetailsSubscriber());
        } else {
            renderProduct();
        }
    }

    @Override
    public void reloadRelatedProductFromServer(BCMProductModel relatedProduct) {

    }

    @Override
    public void loadProductReview(int productId) {
        mView.showLoadingReview();
        // The product id is sent as a string together with the fixed page size and page number;
        // the subscriber keeps only approved reviews.
        mGetBCMReviewDisplayUseCase.setParameters(String.valueOf(productId), DEFAULT_BCM_REVIEW_PAGE_SIZE, DEFAULT_BCM_REVIEW_PAGE_NUMBER);
        mGetBCMReviewDisplayUseCase.execute(new GetProductReviewsSubscriber());
    }

    @Override
    public void getReviewSetting() {

    }

    @Override
    public void shareSocial() {
        // Does nothing when no product is loaded; the product URL is both shared and sent to
        // analytics together with the product id.
        if (mProduct != null) {
            String tokenUrl = mProduct.getProductUrl();
            mView.shareSocial(tokenUrl);
            FirebaseTrackerUtils.getInstance().trackShareProduct(tokenUrl, String.valueOf(mProduct.getId()));
        }
    }

    @Override
    public void reloadProduct(int productId) {
        // Unlike reloadProductFromServer, this path takes the product id from the caller, so it
        // does not need a cart line.
        if (isEnableProductApiV2()) {
            mView.showLoading();

            Map<String, String> params = new LinkedHashMap<>();
            params.put("productId", String.valueOf(productId));

            mGetBCMProductDetailsUseCase.setParameter(params);
            mGetBCMProductDetailsUseCase.execute(new ReloadProductDetailsSubscriber());
        } else {
            renderProduct();
        }
    }

    @Override
    public BCMProductModel getProductBaseModel() {
        return mProduct;
    }

    @Override
    public void checkLoggedInToWriteReview() {
        mGetBCMUserUseCase.execute(new CheckLoggedInToWriteReviewSubscriber());
    }

    @Override
    public void getLoggedInUserToWriteReview() {
        mGetBCMUserUseCase.execute(new GetLoggedInUserToWriteReviewSubscriber());
    }

    @Override
    public boolean isEnableProductApiV2() {
        // The value is fixed, so both reload paths never fall back to re-rendering the cached
        // product.
        return true;
    }

    /**
     * Puts the thumbnail first, followed by the other images in their original order. For images
     * [A, B(thumbnail), C] the result is [B, A, C]. If several images are flagged as thumbnails,
     * only the last one is kept. A null product or an empty image list yields an empty list.
     */
    private List<String> processGallery(BCMProductModel product) {
        List<String> gallery = new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();
        String thumbnailUrl = null;
        if (product != null && product.getImages() != null
                && !product.getImages().isEmpty()) {
            for (BCMImageModel bcmImageModel : product.getImages()) {
                if (bcmImageModel.isThumbnail()) {
                    thumbnailUrl = bcmImageModel.getUrlStandard();
                } else {
                    imageUrls.add(bcmImageModel.getUrlStandard());
                }
            }
        }

        if (thumbnailUrl != null) {
            gallery.add(thumbnailUrl);
        }
        gallery.addAll(imageUrls);
        return gallery;
    }

    /**
     * Prepare selected variant information and add this product to shopping cart. Depend on Mode configuration this process can be update add
     * item to new cart or update item in current cart.
     */
    private void processAddOrUpdateProductToShoppingCart() {
        // Returns silently when no product has been rendered yet, because there is no behavior to
        // read selections from.
        if (mProductDetailsBehavior == null) {
            return;
        }

        // The quantity is taken before validation, so it is computed even when validation then
        // fails.
        int quantity = mProductDetailsBehavior.makeFinalQuantity();
        // A null ErrorModel means every required selection is valid; otherwise the error is
        // rendered and nothing is sent.
        ErrorModel errorModel = mProductDetailsBehavior.validateSelections();

        if (errorModel == null) {
            // No errors -> Add item to shopping cart
            mView.clearShowError();
            BCMProductModel finalProduct = mProductDetailsBehavior.makeFinalProduct();

            // ORIGIN records an analytics event and then adds. UPDATE replaces the existing cart
            // line. UPDATE_WISH_LIST adds to the cart without any analytics event.
            switch (mMode) {
                case ORIGIN:
                    trackAddItemToCart(finalProduct, quantity);
                    addItemIntoCart(finalProduct, quantity);
                    break;
                case UPDATE:
                    updateExitingCart(finalProduct, quantity);
                    break;
                case UPDATE_WISH_LIST:
                    addItemIntoCart(finalProduct, quantity);
                    break;
            }
        } else {
            mView.renderError(errorModel);
        }
    }

    //========================== Processing Product Detail Info Only ======================
    private void renderProduct() {
        // The behavior type is chosen from the product type on every render; the setters below
        // must run before setProduct and prepareProductView, which rely on them.
        mProductDetailsBehavior = BCMProductDetailsBuilder.build(mProduct.getProductType());

        mProductDetailsBehavior.setBusinessSetting(mSettingModel);
        mProductDetailsBehavior.setMode(mMode);
        mProductDetailsBehavior.setView(mView);
        mProductDetailsBehavior.setCurrencyFormatter(mCurrencyFormatter);

        mProductDetailsBehavior.setProduct(mProduct);
        mProductDetailsBehavior.prepareProductView();
        mProductDetailsBehavior.renderPrice();

        // The add-to-cart button follows the product's own flag, while quantity selection and
        // wish-list adding are both blocked when the product is out of stock.
        final boolean showAddToCartButton = mProduct.isAllowAddToCart();

        final boolean canSelectQuantity = !mProduct.isOutStock();

        // Prices are shown by default when no business setting is present; wish list and reviews
        // default to disabled in that case.
        final boolean showPrice = mSettingModel == null || mSettingModel.getShowPrice();

        final boolean canAddToWishList = !mProduct.isOutStock();
        final boolean enableWishList = mSettingModel != null && mSettingModel.isOnlineWishlistEnabled();
        final boolean enableReview = mSettingModel != null && mSettingModel.isEnableProductReview();

        // The price label is always passed as shown here, whatever the product's own price-label
        // flag says.
        final boolean showPriceLabel = true;

        // The label depends only on the mode; the app-type argument does not change it.
        String addToCartLabel = getShoppingCartActionLabel(mAppType);
        // Sharing is offered only when the product has a non-empty URL.
        final boolean canSendProductInfo = !TextUtils.isEmpty(mProduct.getProductUrl());

        mView.renderProductSettings(
                mAppType,
                showAddToCartButton,
                showPriceLabel,
                showPrice,
                canSelectQuantity,
                canAddToWishList,
                enableWishList,
                addToCartLabel,
                canSendProductInfo
        );

        mView.renderGallery(processGallery(mProduct));

        // The brand row is rendered only when a setting exists and enables it; otherwise the view
        // keeps its previous state.
        if (mSettingModel != null && mSettingModel.isShowProductBrand()) {
            mView.renderCatalogDisplay(mProduct.getBrandName());
        }

        mView.renderProductTitle(mProduct.getName());
        mView.renderFullDescription(mProduct.getDescription());

        // Stock messages come from the business setting, not from the product.
        renderDescriptionOutOfStock(mProduct.isOutStock());

        // Render out of stock info
        mProductDetailsBehavior.renderOverStock(canSelectQuantity);

        // Hide reviews layout and reviews title if no review
        if (mProduct.getReviewsCount() != 0 && mProduct.getReviewsRatingSum() != 0 && enableReview) {
            // The rating overview is rendered only when reviews are enabled and both the review
            // count and the rating sum are non-zero; for example, a product with 3 reviews but a
            // sum of 0 skips it.
            mView.renderRatingOverview(mProduct.getReviewsCount(), mProduct.getReviewsRatingSum());
        }

        // Hide review tab if disabled in BS
        mView.renderReviewTab(enableReview);

        // Set default quantity
        mView.renderQuantity(mDefaultQuantity);

        // Render Short description
        mProductDetailsBehavior.renderBCMShortDescription();

        // Show low level stock
        mProductDetailsBehavior.renderStockLevelInfo();

        // Render customized text and color if have
        mView.renderCustomizedText(mProduct.getTextContentLabel(), mProduct.getTextContentColor());

        // A Handler built with the no-arg constructor posts to the calling thread's looper, so the
        // related-products check runs 200 ms later, after this render pass has returned.
        new Handler().postDelayed(() -> mView.checkCanLoadRelated(), 200);
    }

    private void renderDescriptionOutOfStock(boolean outStock){
        // Nothing is rendered unless delivery information is enabled in the setting; the in-stock
        // or out-of-stock message is then chosen by the flag.
        if (mSettingModel != null && mSettingModel.getEnableDeliveryInfomationForProduct()) {
            if (outStock) {
                mView.renderStockMessage(mSettingModel.getProductOutOfStockMessage());
            } else {
                mView.renderStockMessage(mSettingModel.getProductInStockMessage());
            }
        }
    }

    private String getShoppingCartActionLabel(JmConstants.AppType appType) {
        // Only UPDATE mode shows the update label; ORIGIN and UPDATE_WISH_LIST both show the add
        // label.
        if (BCMProductDetailsBehavior.Mode.UPDATE == mMode) {
            return mView.getContext().getString(R.string.product_action_update_shopping_cart);
        } else {
            return mView.getContext().getString(R.string.product_action_add_shopping_cart);
        }
    }

    /**
     * Clears the product, the cart line, the behavior and the quantity, but leaves the mode, the
     * wish-list entry, the cart id and the stored galleries; callers set the mode again after
     * calling it.
     */
    private void reset() {
        this.mProduct = null;
        this.mOnlineCartItemModel = null;
        mProductDetailsBehavior = null;
        mDefaultQuantity = 1;
    }

    //========================================================================
    // =============================== Sub Task Add Product To Cart ===========================
    //========================================================================

    private int getCartCount(List<BCMCartItemBiz> lineItems) {
        // Counts distinct physical line items, not their summed quantities: two lines of quantity
        // 3 each give 2. A null or empty list gives 0.
        if (lineItems != null && !lineItems.isEmpty()) {
            return lineItems.size();
        }
        return 0;
    }

    private void trackAddItemToCart(BCMProductModel baseProduct, int quantity) {
        // Sends the final product with its selections and the requested quantity to analytics.
        FirebaseTrackerUtils.getInstance().trackAddToCart(baseProduct, quantity);
    }

    private void addItemIntoCart(BCMProductModel baseProduct, int quality) {
        mView.showLoading();
        // "-1" is the value that GetLocalStoredCartIdSubscriber stores when reading the cart id
        // fails. Any other value, including null before the read returns, takes the existing-cart
        // path.
        if ("-1".equalsIgnoreCase(mCartId)) { // no cart id stored yet is null: a new cart
            addItemIntoNewCart(baseProduct, quality);
        } else {
            addItemIntoExitingCart(baseProduct, quality);
        }
    }

    private void addItemIntoNewCart(BCMProductModel baseProduct, int quality) {
        List<BCMCartItemSelectionBiz> items = new ArrayList<>();
        // The mapper turns the final product into a single selection, and the quantity set on it
        // is then replaced with the requested one.
        BCMCartItemSelectionBiz bcmCartItemBiz = mProductModelDataMapper.transform(baseProduct);
        bcmCartItemBiz.setQuantity(quality);
        items.add(bcmCartItemBiz);
        mBCMAddItemToCartUseCase.setParameter(items);
        mBCMAddItemToCartUseCase.execute(new AddBCMProductToCartSubscriber());
    }

    private void addItemIntoExitingCart(BCMProductModel baseProduct, int quality) {
        List<BCMCartItemSelectionBiz> items = new ArrayList<>();
        // Builds the same one-item request as addItemIntoNewCart and executes the same add use
        // case with the same subscriber.
        BCMCartItemSelectionBiz bcmCartItemBiz = mProductModelDataMapper.transform(baseProduct);
        bcmCartItemBiz.setQuantity(quality);
        items.add(bcmCartItemBiz);
        mBCMAddItemToCartUseCase.setParameter(items);
        mBCMAddItemToCartUseCase.execute(new AddBCMProductToCartSubscriber());
    }

    private void updateExitingCart(BCMProductModel baseProduct, int quality) {
        mView.showLoading();
        // The selection replaces the cart line whose id comes from the stored cart item, so this
        // path needs loadProduct to have been called with a cart line.
        BCMCartItemSelectionBiz bcmCartItemBiz = mProductModelDataMapper.transform(baseProduct);
        bcmCartItemBiz.setQuantity(quality);
        mBCMUpdateCartItemUseCase.setParameters(bcmCartItemBiz, mOnlineCartItemModel.getId());
        mBCMUpdateCartItemUseCase.execute(new UpdateBCMProductToCartSubscriber());
    }

    private void processGetLocalStoredCartId() {
        // The result is stored in mCartId by GetLocalStoredCartIdSubscriber and read later by
        // addItemIntoCart.
        mGetBCMCartIdUseCase.execute(new GetLocalStoredCartIdSubscriber());
    }

    private void processSaveLocalStoredCartId(String cartId) {
        // Runs after each successful add or update, so the next resume reads the cart id the
        // server returned.
        mSaveBCMCartIdUseCase.setParameter(cartId);
        mSaveBCMCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());
    }

    private List<BCMReviewItemModel> getApprovedReview(List<BCMReviewItemModel> modelList) {
        List<BCMReviewItemModel> reviewItemModels = new ArrayList<>();
        // A null list gives an empty list; reviews with a null status are dropped, and the status
        // match ignores case.
        if (modelList == null) return reviewItemModels;
        for (BCMReviewItemModel model : modelList) {
            if (model.getStatus() != null && model.getStatus().equalsIgnoreCase("approved"))
                reviewItemModels.add(model);
        }
        return reviewItemModels;
    }

    //========================================================================
    // =============================== Subscriber =============================
    //========================================================================
    private class UpdateBCMProductToCartSubscriber extends DefaultSubscriber<BCMShoppingCartBiz> {

        @Override
        public void onNext(BCMShoppingCartBiz cartBiz) {
            // Loading is hidden first, so a response without physical items ends with no success
            // callback and no message.
            mView.hideLoading();

            if (cartBiz != null
                    && cartBiz.getLineItems() != null
                    && cartBiz.getLineItems().getPhysicalItems() != null) {
                // The returned cart id is saved before the view is told the new item count.
                processSaveLocalStoredCartId(cartBiz.getId());
                mView.onUpdateOnlineCartSuccess(getCartCount(cartBiz.getLineItems().getPhysicalItems()));
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    private class AddBCMProductToCartSubscriber extends DefaultSubscriber<BCMShoppingCartBiz> {

        @Override
        public void onNext(BCMShoppingCartBiz cartBiz) {
            // The same flow as the update subscriber, but it reports success through
            // onAddOnlineCartSuccess.
            mView.hideLoading();

            if (cartBiz != null
                    && cartBiz.getLineItems() != null
                    && cartBiz.getLineItems().getPhysicalItems() != null) {
                processSaveLocalStoredCartId(cartBiz.getId());
                mView.onAddOnlineCartSuccess(getCartCount(cartBiz.getLineItems().getPhysicalItems()));
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
        }

        @Override
        public void onError(Throwable e) {
            // Save failures are printed and also shown to the user through the raw exception
            // message.
            super.onError(e);
            e.printStackTrace();
            mView.showError(e.getMessage());
        }
    }

    private class GetLocalStoredCartIdSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onNext(String id) {
            super.onNext(id);
            // May store null; addItemIntoCart then takes the existing-cart path.
            mCartId = id;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Stores the "-1" value so that the next add takes the new-cart branch, and still
            // shows the error.
            mCartId = "-1";
            mView.showError(e.getMessage());
        }
    }

    private class ReloadRelatedProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onNext(ProductBiz productBiz) {
            // The returned product is ignored; only the loading indicator is hidden.
            mView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    private class ReloadProductDetailsSubscriber extends DefaultSubscriber<BCMProductBiz> {
        @Override
        public void onNext(BCMProductBiz productBiz) {
            mView.hideLoading();
            mProduct = mProductModelDataMapper.transformBCM(productBiz);
            renderProduct();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }


    private class PrepareRelatedProductSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onNext(ProductBiz baseProduct) {
            mView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    private class GetReviewSettingSubscriber extends DefaultSubscriber<ReviewSettingBiz> {
        @Override
        public void onNext(ReviewSettingBiz reviewSettingBiz) {
            // Saves the mapped review form and then checks the login state, which decides whether
            // the write-review button appears.
            super.onNext(reviewSettingBiz);
            mView.hideLoadingReview();
            mView.saveReviewForm(mProductModelDataMapper.transforms(reviewSettingBiz));
            checkLoggedInToWriteReview();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoadingReview();
            e.printStackTrace();
            mView.showGetReviewFormError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    /**
     * Maps the result, keeps only approved reviews, renders them, and then checks the login state
     * for the write-review button.
     */
    private class GetProductReviewsSubscriber extends DefaultSubscriber<List<BCMReviewItemBiz>> {
        @Override
        public void onNext(List<BCMReviewItemBiz> reviewList) {
            mView.hideLoadingReview();
            List<BCMReviewItemModel> list = mProductModelDataMapper.transformBCMReviewItemModels(reviewList);
            mView.renderProductReviews(getApprovedReview(list));
            checkLoggedInToWriteReview();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoadingReview();

            e.printStackTrace();
            // The throwable is cast to Exception before being handed to ErrorMessageFactory.
            mView.showGetReviewsError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    private class GetProductDetailsSubscriber extends DefaultSubscriber<BCMProductBiz> {
        @Override
        public void onNext(BCMProductBiz productBiz) {
            mView.hideLoading();
            // The order matters: the cart line's selections are written into the product models
            // before renderProduct builds the behavior that reads them.
            mProduct = mProductModelDataMapper.transformBCM(productBiz);

            mapperCartSelection(mProduct, mOnlineCartItemModel);

            renderProduct();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    /**
     * Runs after the login check for the wish list. A non-null user retries addOrUpdateWishList; a
     * null user or an error opens the login screen.
     */
    private class GetUserSubscriber extends DefaultSubscriber<BCMUserBiz> {
        @Override
        public void onNext(BCMUserBiz bcmUserBiz) {
            if (bcmUserBiz != null) {
                addOrUpdateWishList();
            } else
                mView.showLogin();
        }

        @Override
        public void onError(Throwable e) {
            mView.showLogin();
        }
    }

    /**
     * A non-null user proceeds with the cart request; a null user or an error opens the
     * cart-specific login prompt.
     */
    private class GetUserToAddShoppingCartSubscriber extends DefaultSubscriber<BCMUserBiz> {
        @Override
        public void onNext(BCMUserBiz bcmUserBiz) {
            if (bcmUserBiz != null) {
                processAddOrUpdateProductToShoppingCart();
            } else
                mView.showLoginToAddToCart();
        }

        @Override
        public void onError(Throwable e) {
            mView.showLoginToAddToCart();
        }
    }

    private class CheckLoggedInToWriteReviewSubscriber extends DefaultSubscriber<BCMUserBiz> {
        @Override
        public void onNext(BCMUserBiz bcmUserBiz) {
            // The mapped user is passed to the view, which decides whether the write-review button
            // is shown.
            mView.renderWriteReviewButton(mUserModelDataMapper.transformBCMUser(bcmUserBiz));
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only passed to the base subscriber, so the button state is left
            // unchanged.
            super.onError(e);
        }
    }

    private class GetLoggedInUserToWriteReviewSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onNext(UserBiz userModel) {
            super.onNext(userModel);
            // Opens the review form with the mapped user; errors only reach the base subscriber.
            mView.openReviewForm(mUserModelDataMapper.transform(userModel));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Writes a cart line's saved choices into the freshly fetched product models in place, and
     * returns at once if either argument is null. A cart option matches a product option when the
     * option id, as a string, equals the cart option's name id and the display name equals its
     * name. Values that are already selected are never cleared.
     */
    private void mapperCartSelection(BCMProductModel product, BCMCartItemModel cartItem) {
        if (product == null || cartItem == null) return;
        List<BCMOptionModel> bcmOptionModelList = product.getOptions();
        List<BCMModifierOptionModel> bcmModifierOptionModelList = product.getModifierOptions();
        List<BCMCartOptionModel> bcmCartOptionModelList = cartItem.getOptions();

        //Option
        if (bcmOptionModelList != null && !bcmOptionModelList.isEmpty()) {
            if (bcmCartOptionModelList != null && !bcmCartOptionModelList.isEmpty()) {
                for (BCMOptionModel bcmOptionModel : bcmOptionModelList) {
                    String optionType = bcmOptionModel.getType();
                    List<BCMOptionValueModel> bcmOptionValueModelList = bcmOptionModel.getOptionValues();
                    for (BCMCartOptionModel bcmCartOptionModel : bcmCartOptionModelList) {

                        boolean match = (String.valueOf(bcmOptionModel.getId()).equals(bcmCartOptionModel.getNameId()))
                                && (bcmOptionModel.getDisplayName().equals(bcmCartOptionModel.getName()));

                        if (match) {
                            // Free-input types copy the cart value as the option's input value.
                            // Every other type marks as selected each value whose id, as a string,
                            // equals the cart option's value id. For example, option 12 "Color"
                            // with cart value id "34" selects value 34.
                            if (("multi_line_text").equalsIgnoreCase(optionType)
                                    || ("text").equalsIgnoreCase(optionType)
                                    || ("numbers_only_text").equalsIgnoreCase(optionType)
                                    || ("date").equalsIgnoreCase(optionType)) {
                                bcmOptionModel.setInputValue(bcmCartOptionModel.getValue());
                            } else {
                                if (bcmOptionValueModelList != null && !bcmOptionValueModelList.isEmpty()) {
                                    for (BCMOptionValueModel bcmOptionValueModel : bcmOptionValueModelList) {
                                        if (String.valueOf(bcmOptionValueModel.getId()).equals(bcmCartOptionModel.getValueId())) {
                                            bcmOptionValueModel.setSelected(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //Modifier
        if (bcmModifierOptionModelList != null && !bcmModifierOptionModelList.isEmpty()) {
            if (bcmCartOptionModelList != null && !bcmCartOptionModelList.isEmpty()) {
                for (BCMModifierOptionModel bcmModifierOptionModel : bcmModifierOptionModelList) {
                    String modifierType = bcmModifierOptionModel.getType();
                    List<BCMOptionValueModel> bcmModifierOptionValueModelList = bcmModifierOptionModel.getOptionValues();
                    for (BCMCartOptionModel bcmCartOptionModel : bcmCartOptionModelList) {

                        boolean match = (String.valueOf(bcmModifierOptionModel.getId()).equals(bcmCartOptionModel.getNameId()))
                                && (bcmModifierOptionModel.getDisplayName().equals(bcmCartOptionModel.getName()));

                        if (match) {
                            // The same four free-input types receive text input; other modifier
                            // types get matching values marked as selected.
                            if (("multi_line_text").equalsIgnoreCase(modifierType)
                                    || ("text").equalsIgnoreCase(modifierType)
                                    || ("numbers_only_text").equalsIgnoreCase(modifierType)
                                    || ("date").equalsIgnoreCase(modifierType)) {
                                bcmModifierOptionModel.setInputValue(bcmCartOptionModel.getValue());
                            } else {
                                if (bcmModifierOptionValueModelList != null && !bcmModifierOptionValueModelList.isEmpty()) {
                                    for (BCMOptionValueModel bcmModifierOptionValueModel : bcmModifierOptionValueModelList) {
                                        if (String.valueOf(bcmModifierOptionValueModel.getId()).equals(bcmCartOptionModel.getValueId())) {
                                            bcmModifierOptionValueModel.setSelected(true);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
