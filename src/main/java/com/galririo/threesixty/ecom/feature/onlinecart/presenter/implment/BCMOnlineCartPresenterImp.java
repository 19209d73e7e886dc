/*
 * Runs the BCM online cart screen. Each public action shows loading where needed, sets parameters
 * on a use case and runs it with an inner subscriber, and that subscriber hides loading and pushes
 * results to mView. Loading the cart, deleting an item, changing a quantity, and adding or
 * removing a coupon all end in getCartResponse. That method maps the cart, caches it in
 * mBcmShoppingCartModel, saves its id and draws the cart with a coupon row; the item count is sent
 * once the save completes. Checkout runs checkLoginUser, then checkUserLoggedIn, then
 * checkCartBeforeCheckout, and ends in either the native checkout screen or a web checkout URL.
 * setView must come before any action, and setGeneralSetting supplies the settings that steer the
 * login and checkout branches.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.BCMOnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.BCMOnlineCartView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm.BCMOnlineCartAdapter;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCouponModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMUserModel;
import com.melridex.common.JmConstants;
import com.melridex.common.exception.NoInternetException;

import java.util.List;

@PerActivity
public class BCMOnlineCartPresenterImp extends BaseCartPresenterImp
        implements BCMOnlineCartPresenter {

    /**
     * Set by setView and null until then; every action and subscriber calls into it without a null
     * check.
     */
    private BCMOnlineCartView mView;

    private BCMUserModel mUserModel;
    /**
     * The last mapped cart, replaced by getCartResponse and by the native checkout branch. The
     * coupon failure handlers redraw the view from it instead of fetching again.
     */
    private BCMShoppingCartModel mBcmShoppingCartModel;
    private EcommSettingsModel mEcommSettingsModel;
    private List<ProductBaseModel> mCrossSellProducts;
    /**
     * Keeps this default until setGeneralSetting receives non-null settings;
     * onLoginSuccessToCheckOut branches on it.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;

    /**
     * Adapter position of the most recent delete or quantity change, or -1 when none has been
     * recorded.
     */
    private int mLastChangedPosition = -1;

    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;

    /**
     * Loads the current user for the login check; its result arrives in GetUserSubscriber.
     */
    private final BaseUseCase mGetUserUseCase;

    /**
     * Get Shopping Cart List for BCM
     */
    private final BaseUseCase mBCMGetOnlineCartUseCase;

    /**
     * Remove Item From Shopping Cart for BCM
     */
    private final BaseUseCase mBCMDeleteItemInCartUseCase;

    /**
     * Get checkout Url for BCM
     */
    private final BaseUseCase BCMGetCheckoutUrlUseCase;

    /**
     * Save BCM Cart Id
     */
    private final BaseUseCase mSaveBCMCartIdUseCase;

    /**
     * Update Cart item Product QTY for BCM
     */
    private final BaseUseCase mUpdateBCMQtyCartItemUseCase;

    /**
     * add Coupon code use case
     */
    private final BaseUseCase mAddCouponCodeUseCase;

    /**
     * Remove coupon from Cart use case
     */
    private final BaseUseCase mRemoveCouponCodeUseCase;

    /**
     * cartSelectionsUseCase is handed to the base class. The checkout-URL field is filled from
     * bcmGetCheckoutUrlNoAuthenticationUseCase, so that use case is the one getCheckoutUrl runs.
     */
    public BCMOnlineCartPresenterImp(OnlineCartModelDataMapper onlineCartModelDataMapper,
                                     UserModelDataMapper userModelDataMapper,
                                     ProductModelDataMapper productModelDataMapper,
                                     BaseUseCase getUserUseCase,
                                     BaseUseCase cartSelectionsUseCase,
                                     BaseUseCase bcmGetOnlineCartUseCase,
                                     BaseUseCase bcmDeleteItemInCartUseCase,
                                     BaseUseCase bcmGetCheckoutUrlUseCase,
                                     BaseUseCase bcmGetCheckoutUrlNoAuthenticationUseCase,
                                     BaseUseCase saveBCMCartIdUseCase,
                                     BaseUseCase updateBCMQtyCartItemUseCase,
                                     BaseUseCase addCouponCodeUseCase,
                                     BaseUseCase removeCouponCodeUseCase) {
        super(cartSelectionsUseCase);

        this.mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mGetUserUseCase = getUserUseCase;
        this.mBCMGetOnlineCartUseCase = bcmGetOnlineCartUseCase;
        this.mBCMDeleteItemInCartUseCase = bcmDeleteItemInCartUseCase;
        this.BCMGetCheckoutUrlUseCase = bcmGetCheckoutUrlNoAuthenticationUseCase;
        this.mSaveBCMCartIdUseCase = saveBCMCartIdUseCase;
        this.mUpdateBCMQtyCartItemUseCase = updateBCMQtyCartItemUseCase;
        this.mAddCouponCodeUseCase = addCouponCodeUseCase;
        this.mRemoveCouponCodeUseCase = removeCouponCodeUseCase;
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    /**
     * Unsubscribes every use case held in this class, so their subscribers stop calling back into
     * the view after the screen goes away.
     */
    @Override
    public void destroy() {
        mGetUserUseCase.unsubscribe();
        mBCMGetOnlineCartUseCase.unsubscribe();
        mBCMDeleteItemInCartUseCase.unsubscribe();
        BCMGetCheckoutUrlUseCase.unsubscribe();
        mSaveBCMCartIdUseCase.unsubscribe();
        mUpdateBCMQtyCartItemUseCase.unsubscribe();
        mAddCouponCodeUseCase.unsubscribe();
        mRemoveCouponCodeUseCase.unsubscribe();
    }

    @Override
    public void setView(BCMOnlineCartView view) {
        // The base class keeps its own reference, so both levels point at the same view.
        super.setView(view);
        this.mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        // A null argument is ignored, keeping the earlier settings, ecommerce settings and app
        // type.
        if (businessSettingModel != null) {
            this.mBusinessSettingModel = businessSettingModel;
            mEcommSettingsModel = mBusinessSettingModel.getEcommSettings();
            mAppType = this.mBusinessSettingModel.getAppType();
        }
    }

    @Override
    public void getShoppingCartList() {
        this.mView.showLoading();
        // The response goes through GetShoppingCarSubscriber into getCartResponse, which refreshes
        // the cache and redraws the whole cart.
        mBCMGetOnlineCartUseCase.execute(new GetShoppingCarSubscriber());
    }

    @Override
    public void checkCartBeforeCheckout() {
        this.mView.showLoading();
        // Fetches the cart again instead of using the cache, so the checkout decision in
        // CheckCartBeforeCheckoutSubscriber works on the server's current cart.
        mBCMGetOnlineCartUseCase.execute(new CheckCartBeforeCheckoutSubscriber());
    }

    @Override
    public void checkOrderMethod() {

    }

    @Override
    public void orderMethodSelected(String method) {

    }

    @Override
    public void getCrossSellProduct() {

    }

    @Override
    public void addItemIntoCart(ProductBaseModel product) {

    }

    @Override
    public void processToCheckout() {

    }

    /**
     * Reached only from CheckCartBeforeCheckoutSubscriber when the checkout type is not "2";
     * loading is shown again because the cart check has already hidden it.
     */
    private void getCheckoutUrl() {
        this.mView.showLoading();
        BCMGetCheckoutUrlUseCase.execute(new GetCheckoutUrlSubscriber());
    }

    @Override
    public void checkLoginUser() {
        // Success and failure both end in checkUserLoggedIn, and a failed lookup counts as no
        // logged-in user.
        this.mView.showLoading();
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void saveCartId(String cartId) {
        // Shows no loading indicator. Its completion triggers notifyCartCount, so the badge count
        // follows each cart response.
        mSaveBCMCartIdUseCase.setParameter(cartId);
        mSaveBCMCartIdUseCase.execute(new SaveCartIdSubscriber());
    }

    @Override
    public void removeShoppingCartItem(int position, String cartItemId) {
        this.mLastChangedPosition = position;
        this.mView.showLoading();
        // Uses the same subscriber as a plain cart load. The use case is expected to return the
        // updated cart, which then replaces the cached one and is redrawn.
        mBCMDeleteItemInCartUseCase.setParameters(cartItemId);
        mBCMDeleteItemInCartUseCase.execute(new GetShoppingCarSubscriber());
    }

    @Override
    public void updateShoppingCartItemQuantity(int position, String id, int qty, int variantId,
            int productId) {
        this.mLastChangedPosition = position;
        this.mView.showLoading();
        // Product, variant and new quantity go into one selection object, passed together with the
        // cart item id.
        BCMCartItemSelectionBiz selection = new BCMCartItemSelectionBiz();
        selection.setProductId(productId);
        selection.setQuantity(qty);
        selection.setVariantId(variantId);
        mUpdateBCMQtyCartItemUseCase.setParameters(selection, id);
        mUpdateBCMQtyCartItemUseCase.execute(new GetShoppingCarSubscriber());
    }

    @Override
    public void onLoginSuccessToCheckOut() {
        // The first three app types re-check the cart and then go on to checkout, GALRIRIO calls
        // checkOrderMethod, and any other type does nothing.
        switch (this.mAppType) {
            case MAGENTO:
            case LIGHT_SPEED:
            case BIG_COMMERCE:
                checkCartBeforeCheckout();
                break;
            case GALRIRIO:
                checkOrderMethod();
                break;
        }
    }

    private void trackOnClickCheckout(int appType) {

    }

    @Override
    public void applyCouponCode(String coupon) {
        // The promotion selection is tracked before the request, so it is recorded whether or not
        // the coupon is accepted.
        FirebaseTrackerUtils.getInstance().trackSelectPromotion(coupon);
        mAddCouponCodeUseCase.setParameter(coupon);
        mAddCouponCodeUseCase.execute(new ApplyCouponSubscriber(coupon));
    }

    @Override
    public void removeCouponCode(String coupon) {
        // No loading is shown. A failure redraws the cached cart with its first coupon marked as
        // not removed.
        mRemoveCouponCodeUseCase.setParameter(coupon);
        mRemoveCouponCodeUseCase.execute(new RemoveCouponSubscriber(coupon));
    }

    @Override
    public void openCrossSellProduct() {
        // Opens the cross-sell screen only when the cached list is non-null and holds at least one
        // product.
        if (mCrossSellProducts != null && !mCrossSellProducts.isEmpty()) {
            this.mView.openCrossSellProduct(mCrossSellProducts);
        }
    }

    @Override
    public void trackTransactionSuccess(String transactionID) {
    }

    @Override
    public void setLastChangedPosition(int position) {
        this.mLastChangedPosition = position;
    }

    @Override
    public boolean isShowPrice() {
        // Prices are shown by default until business settings are available.
        if (mBusinessSettingModel != null) {
            return mBusinessSettingModel.getShowPrice();
        }
        return true;
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // Turns the wrapped exception into display text using the view's context.
        String errorMessage = ErrorMessageFactory.create(this.mView.getContext(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    private void checkUserLoggedIn(BCMUserModel userModel) {
        // When the account feature is turned off in the settings, the cart is checked without
        // needing a user. For example, a null user with the account feature off still goes to
        // checkCartBeforeCheckout. With the feature on, or with no settings at all, a null user
        // opens the login screen instead.
        if (mBusinessSettingModel != null && !mBusinessSettingModel.isMyAccountEnabled()) {
            checkCartBeforeCheckout();
        } else {
            if (userModel != null) {
                checkCartBeforeCheckout();
            } else {
                //imp login for BigCommerce
                //user not login so login for user
                mView.showBigCommerceLogin();
            }
        }
    }

    private boolean isCheckoutOnWeb(BusinessSettingModel businessSettingModel) {
        return businessSettingModel != null
                && businessSettingModel.getAuthModuleModel() != null
                && businessSettingModel.getAuthModuleModel().isWebCheckoutUsed();
    }


    /**
     * Notify view of the cart item count
     */
    private void notifyCartCount() {
        // Counts only physical line items and stays 0 when the cart, its line items or the
        // physical list is missing. For example, three physical items report 3.
        int cartItemCount = 0;
        if (mBcmShoppingCartModel != null && mBcmShoppingCartModel.getLineItems() != null) {
            if (mBcmShoppingCartModel.getLineItems().getPhysicalItems() != null) {
                cartItemCount = mBcmShoppingCartModel.getLineItems().getPhysicalItems().size();
            }
        }
        this.mView.onLoadingShoppingCartSuccess(cartItemCount);
    }

    private void showCartAndCouponView(BCMShoppingCartModel shoppingCartModel) {
        FirebaseTrackerUtils.getInstance().trackViewCart(shoppingCartModel);
        BCMCouponModel couponModel;
        // Only the first coupon is shown, marked as applied; with two coupons only the first
        // reaches the view. With no coupons a blank coupon marked as removed is sent, so the row
        // offers input.
        if (shoppingCartModel != null && shoppingCartModel.getCoupons() != null && !shoppingCartModel.getCoupons().isEmpty()) {
            couponModel = shoppingCartModel.getCoupons().get(0);
            couponModel.setMode(BCMOnlineCartAdapter.TYPE_COUPON_APPLIED);
        } else {
            couponModel = new BCMCouponModel();
            couponModel.setMode(BCMOnlineCartAdapter.TYPE_COUPON_REMOVED);
        }

        this.mView.showCartAndCouponView(shoppingCartModel, couponModel);
    }

    private void getCartResponse(BCMShoppingCartBiz cartBiz) {
        // The cart id is taken only when cartBiz is non-null, so the mapped model's id is not read
        // for a null response.
        mBcmShoppingCartModel = mOnlineCartModelDataMapper.transformBCMCart(cartBiz);
        String cartId = cartBiz != null && mBcmShoppingCartModel.getId() != null ? mBcmShoppingCartModel.getId() : null;
        // A null or empty id is saved as "-1". For example, an id of "" saves "-1", while "abc" is
        // saved as it is. The save starts before the cart is drawn, and the count follows when the
        // save completes.
        this.saveCartId(TextUtils.isEmpty(cartId) ? "-1" : cartId);
        showCartAndCouponView(mBcmShoppingCartModel);
    }

    // region UseCase Subscribers
    //////////////////////////////////////////////////////////////////////////////////////

    private class GetCheckoutUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onNext(String checkoutUrl) {
            // Loading is hidden before the web checkout opens with the URL returned by the use
            // case.
            BCMOnlineCartPresenterImp.this.mView.hideLoading();
            BCMOnlineCartPresenterImp.this.mView.showBCMWebCheckout(checkoutUrl);
        }

        @Override
        public void onError(Throwable e) {
            BCMOnlineCartPresenterImp.this.mView.hideLoading();
            // Any failure is turned into a user-facing message through showErrorMessage.
            BCMOnlineCartPresenterImp.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<BCMUserBiz> {

        @Override
        public void onError(Throwable e) {
            // Any failure to load the user sends a null user on to the login check.
            BCMOnlineCartPresenterImp.this.mView.hideLoading();
            BCMOnlineCartPresenterImp.this.checkUserLoggedIn(null);
        }

        @Override
        public void onNext(BCMUserBiz userBiz) {
            BCMOnlineCartPresenterImp.this.mView.hideLoading();
            // Caches the mapped user before deciding whether login is needed.
            mUserModel = mUserModelDataMapper.transformBCMUser(userBiz);
            checkUserLoggedIn(mUserModel);
        }
    }

    /**
     * Saves the cart id; its completion refreshes the count shown by the view.
     */
    private class SaveCartIdSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            // Failures get only the default handling, and the count is not refreshed on that path.
            super.onError(e);
        }

        @Override
        public void onNext(Boolean success) {

        }

        @Override
        public void onCompleted() {
            // The count is sent on completion whatever Boolean the save produced.
            super.onCompleted();
            notifyCartCount();
        }
    }

    private class GetShoppingCarSubscriber extends DefaultSubscriber<BCMShoppingCartBiz> {
        @Override
        public void onError(Throwable e) {
            // Hides loading and shows the mapped error; the cached cart is left as it was before
            // the request.
            BCMOnlineCartPresenterImp.this.mView.hideLoading();
            BCMOnlineCartPresenterImp.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            getCrossSellProduct();
        }

        @Override
        public void onNext(BCMShoppingCartBiz cartBiz) {
            // Loading is hidden before getCartResponse, which then saves the cart id and redraws
            // the cart.
            BCMOnlineCartPresenterImp.this.mView.hideLoading();
            getCartResponse(cartBiz);
        }
    }

    /**
     * Handles the fresh cart fetched just before checkout and picks the native or the web checkout
     * path.
     */
    private class CheckCartBeforeCheckoutSubscriber extends DefaultSubscriber<BCMShoppingCartBiz> {
        @Override
        public void onError(Throwable e) {
            BCMOnlineCartPresenterImp.this.mView.hideLoading();
            BCMOnlineCartPresenterImp.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(BCMShoppingCartBiz shoppingCartBiz) {
            BCMOnlineCartPresenterImp.this.mView.hideLoading();

            // The native checkout screen is used only when the checkout type equals "2", ignoring
            // case. It receives the freshly mapped cart, which also replaces the cache and is
            // tracked as the start of checkout. Missing settings or any other type lead to the web
            // checkout URL.
            if (mBusinessSettingModel != null
                    && mBusinessSettingModel.getCheckoutSettingModel() != null
                    && mBusinessSettingModel.getCheckoutSettingModel().getCheckoutType() != null
                    && mBusinessSettingModel.getCheckoutSettingModel().getCheckoutType().equalsIgnoreCase("2")) {
                mBcmShoppingCartModel = mOnlineCartModelDataMapper.transformBCMCart(shoppingCartBiz);
                FirebaseTrackerUtils.getInstance().trackBeginCheckout(mBcmShoppingCartModel);
                BCMOnlineCartPresenterImp.this.mView.showCheckOutActivity(mBcmShoppingCartModel);
            } else {
                getCheckoutUrl();
            }
        }
    }

    /**
     * Keeps the code the user entered so a failed attempt can redraw the coupon row with that
     * text.
     */
    private class ApplyCouponSubscriber extends DefaultSubscriber<BCMShoppingCartBiz> {

        String coupon;

        ApplyCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onError(Throwable e) {
            // The message is the no-connection string for NoInternetException, otherwise the
            // exception's own message, and otherwise empty.
            String message = "";
            if (e instanceof NoInternetException) {
                message = BCMOnlineCartPresenterImp.this.mView.getContext().getString(R.string.exception_message_no_connection);
            } else if (e.getMessage() != null) {
                message = e.getMessage();
            }
            BCMOnlineCartPresenterImp.this.mView.displayInvalidMessage(message);
            // A new coupon carrying the entered code is marked not applied and drawn over the
            // cached cart, which is left unchanged.
            BCMCouponModel couponModel = new BCMCouponModel();
            couponModel.setCode(coupon);
            couponModel.setMode(BCMOnlineCartAdapter.TYPE_COUPON_NOT_APPLIED);
            BCMOnlineCartPresenterImp.this.mView.showCartAndCouponView(mBcmShoppingCartModel, couponModel);
        }

        @Override
        public void onNext(BCMShoppingCartBiz cartBiz) {
            // A successful apply returns the updated cart, which goes through getCartResponse like
            // any other cart load.
            BCMOnlineCartPresenterImp.this.mView.hideLoading();
            getCartResponse(cartBiz);
        }
    }

    /**
     * Keeps the coupon text passed to removeCouponCode, although failure and success handling draw
     * from the cached cart.
     */
    private class RemoveCouponSubscriber extends DefaultSubscriber<BCMShoppingCartBiz> {

        String coupon;

        RemoveCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onError(Throwable e) {
            // The message is chosen the same way as in ApplyCouponSubscriber.
            String message = "";
            if (e instanceof NoInternetException) {
                message = BCMOnlineCartPresenterImp.this.mView.getContext().getString(R.string.exception_message_no_connection);
            } else if (e.getMessage() != null) {
                message = e.getMessage();
            }
            BCMOnlineCartPresenterImp.this.mView.displayInvalidMessage(message);
            // Expects the cached cart to still hold at least one coupon, and marks the first one
            // as not removed before redrawing the cart.
            BCMCouponModel couponModel = mBcmShoppingCartModel.getCoupons().get(0);
            couponModel.setMode(BCMOnlineCartAdapter.TYPE_COUPON_NOT_REMOVED);
            BCMOnlineCartPresenterImp.this.mView.showCartAndCouponView(mBcmShoppingCartModel, couponModel);
        }

        @Override
        public void onNext(BCMShoppingCartBiz cartBiz) {
            // The returned cart no longer lists the coupon, so showCartAndCouponView falls back to
            // an empty coupon row marked as removed.
            BCMOnlineCartPresenterImp.this.mView.hideLoading();
            getCartResponse(cartBiz);
        }
    }
    //////////////////////////////////////////////////////////////////////////////////////
    // endregion
}
