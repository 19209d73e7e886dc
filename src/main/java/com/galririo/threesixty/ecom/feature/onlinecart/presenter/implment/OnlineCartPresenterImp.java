/*
 * Runs the online shopping cart screen. Each request sets parameters on a shared use case, runs it
 * with its own inner subscriber, and pushes the result to the OnlineCartView. Most successful cart
 * responses go through getCartResponse, which maps the CartBiz into mShoppingCartModel, saves the
 * cart id, redraws the cart and coupon views, scrolls, shows any success message and decides
 * whether the subtotal is shown. Settings from setGeneralSetting choose the app type sent with
 * requests, whether cross-sell is offered and whether checkout runs in the app or on the web.
 * setView must come before any request because every callback uses mView, and a cart must be
 * loaded before calls that read mShoppingCartModel's id. Checkout runs from checkLoginUser or
 * onLoginSuccessToCheckout through the cart check into processToCheckout.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.OnlineCartView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.custom.ShoppingCartCouponView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.onlinecart.CouponCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.JmConstants;
import com.melridex.common.exception.NoInternetException;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last loaded cart, user, cross-sell list and changed row between calls, so later
 * requests and the subscriber callbacks all read and write the same state.
 */
@PerActivity
public class OnlineCartPresenterImp extends BaseCartPresenterImp
        implements OnlineCartPresenter {

    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;

    /**
     * Each use case instance is reused for every request of its kind, and its parameters are set
     * on the shared instance just before each execute.
     */
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mDeleteItemInShoppingCartUseCase;
    private final BaseUseCase mUpdateShoppingCartQuantityUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetProductOrderingSettingsUseCase;
    private final BaseUseCase mGetMagentoSettingsUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mApplyCouponV2UseCase;
    private final BaseUseCase mRemoveCouponV2UseCase;
    private final BaseUseCase mGetCrossSellProductUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mSaveLocalStoredCartIdUseCase;
    private final BaseUseCase mGetAutoLoginUrlUseCase;

    /**
     * Set by setView; the subscribers use it without a null check.
     */
    private OnlineCartView mView;
    /**
     * Null until setGeneralSetting receives non-null settings, and processToCheckout treats null
     * as cross-sell turned off.
     */
    private EcommSettingsModel mEcommSettingsModel;

    /**
     * Filled by getUser or by the pre-checkout user check; getCartResponse uses it to choose
     * between opening order detail and showing a warning for a type 3 success message.
     */
    private UserModel mUserModel;
    /**
     * Null until the first cart response is mapped. Removal, quantity, coupon and add-item calls
     * read its id, so they need a cart to have been loaded first.
     */
    private CartModel mShoppingCartModel;

    /**
     * Stays MAGENTO unless setGeneralSetting supplies a type. It is sent with cart, delete,
     * quantity and coupon requests and picks the branch in onLoginSuccessToCheckout and
     * getCrossSellProduct.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;

    /**
     * A value of -1 means no row was changed, so getCartResponse scrolls by item count instead of
     * to a row.
     */
    private int mLastChangedPosition = -1;
    /**
     * Copied from the loaded cart in addItemIntoCart; -1 selects the new-cart path and any other
     * value is passed to the existing-cart request.
     */
    private int mCartId;

    /**
     * Null before a fetch and after a failed one; callers treat null and empty the same, as no
     * cross-sell to show.
     */
    private List<ProductBaseModel> mCrossSellProducts;

    public OnlineCartPresenterImp(ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                  OnlineCartModelDataMapper onlineCartModelDataMapper,
                                  UserModelDataMapper userModelDataMapper,
                                  ProductModelDataMapper productModelDataMapper,
                                  BaseUseCase getShoppingCartUseCase,
                                  BaseUseCase deleteItemInShoppingCartUseCase,
                                  BaseUseCase updateShoppingCartQuantityUseCase,
                                  BaseUseCase getUserUseCase,
                                  BaseUseCase getProductOrderingSettingsUseCase,
                                  BaseUseCase getMagentoSettingsUseCase,
                                  BaseUseCase saveCartIdUseCase,
                                  BaseUseCase applyCouponV2UseCase,
                                  BaseUseCase removeCouponV2UseCase,
                                  BaseUseCase getCrossSellProductUseCase,
                                  BaseUseCase addItemIntoNewCartUseCase,
                                  BaseUseCase addItemIntoExistingCartUseCase,
                                  BaseUseCase saveLocalStoredCartIdUseCase,
                                  BaseUseCase getAutoLoginUrlUseCase) {
        // The base class receives the auto-login use case, and the field keeps it too so destroy
        // can unsubscribe it.
        super(getAutoLoginUrlUseCase);

        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        mUserModelDataMapper = userModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;

        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mDeleteItemInShoppingCartUseCase = deleteItemInShoppingCartUseCase;
        mUpdateShoppingCartQuantityUseCase = updateShoppingCartQuantityUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetProductOrderingSettingsUseCase = getProductOrderingSettingsUseCase;
        mGetMagentoSettingsUseCase = getMagentoSettingsUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
        mApplyCouponV2UseCase = applyCouponV2UseCase;
        mRemoveCouponV2UseCase = removeCouponV2UseCase;
        mGetCrossSellProductUseCase = getCrossSellProductUseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mSaveLocalStoredCartIdUseCase = saveLocalStoredCartIdUseCase;
        mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // Unsubscribing every use case stops callbacks from reaching mView after the screen is
        // torn down.
        mGetShoppingCartUseCase.unsubscribe();
        mDeleteItemInShoppingCartUseCase.unsubscribe();
        mUpdateShoppingCartQuantityUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetProductOrderingSettingsUseCase.unsubscribe();
        mGetMagentoSettingsUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mApplyCouponV2UseCase.unsubscribe();
        mRemoveCouponV2UseCase.unsubscribe();
        mGetCrossSellProductUseCase.unsubscribe();

        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mSaveLocalStoredCartIdUseCase.unsubscribe();
        mGetAutoLoginUrlUseCase.unsubscribe();
    }

    @Override
    public void setView(OnlineCartView view) {
        // The base presenter gets the view as well, while mView keeps the OnlineCartView type for
        // cart-specific calls.
        super.setView(view);
        mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        // A null argument is ignored, so the previous settings stay; before any call those are
        // MAGENTO and no ecommerce settings.
        if (businessSettingModel != null) {
            mBusinessSettingModel = businessSettingModel;
            mEcommSettingsModel = mBusinessSettingModel.getEcommSettings();
            mAppType = mBusinessSettingModel.getAppType();
        }
    }

    @Override
    public void getShoppingCartList() {
        // Loading is hidden by GetShoppingCarSubscriber on both paths, and that subscriber then
        // fetches cross-sell products.
        mView.showLoading();
        mGetShoppingCartUseCase.setParameter(mAppType);
        mGetShoppingCartUseCase.execute(new GetShoppingCarSubscriber());
    }

    @Override
    public void checkCartBeforeCheckout() {
        // Uses the same cart fetch as getShoppingCartList, but its subscriber continues into
        // checkout when the cart carries no success message.
        mView.showLoading();
        mGetShoppingCartUseCase.setParameter(mAppType);
        mGetShoppingCartUseCase.execute(new CheckCartBeforeCheckoutSubscriber());
    }

    @Override
    public void checkLoginUser() {
        // Starts checkout from the user: GetUserBeforeCheckoutSubscriber stores the user and then
        // calls checkUserLoggedIn.
        mView.showLoading();
        mGetUserUseCase.execute(new GetUserBeforeCheckoutSubscriber());
    }

    @Override
    public void saveCartId(int cartId) {
        // Runs after every mapped cart response; SaveCartIdSubscriber discards the result.
        mSaveCartIdUseCase.setParameter(cartId);
        mSaveCartIdUseCase.execute(new SaveCartIdSubscriber());
    }

    @Override
    public void removeShoppingCartItem(int position, String itemId) {
        // The position goes into the field, which getCartResponse uses, and into the subscriber,
        // which scrolls after the response has been handled.
        mLastChangedPosition = position;
        mView.showLoading();
        mDeleteItemInShoppingCartUseCase.setParameters(mShoppingCartModel.getId(),
                itemId, mAppType);
        mDeleteItemInShoppingCartUseCase.execute(
                new DeleteShoppingCartItemSubscriber(mLastChangedPosition));
    }

    @Override
    public void updateShoppingCartItemQuantity(int position, String itemId, int quantity) {
        mLastChangedPosition = position;
        mView.showLoading();
        // Needs a loaded mShoppingCartModel for the cart id, like the removal request.
        mUpdateShoppingCartQuantityUseCase.setParameters(mShoppingCartModel.getId(),
                itemId, quantity, mAppType);
        mUpdateShoppingCartQuantityUseCase.execute(
                new UpdateShoppingCartQuantitySubscriber(mLastChangedPosition));
    }

    @Override
    public void checkOrderMethod() {
        // The ordering settings decide whether the user gets a delivery or pickup dialog or a
        // method chosen automatically.
        mGetProductOrderingSettingsUseCase.execute(new GetProductOrderingSettingsSubscriber());
    }

    @Override
    public void orderMethodSelected(String orderMethod) {
        // Reached from the automatic choice in displaySelectCheckoutMethodDialog with
        // "method_delivery" or "method_pickup", or with whatever string the caller passes.
        mView.showGalririoCheckOut(orderMethod);
    }

    @Override
    public void onLoginSuccessToCheckOut() {
        // MAGENTO and LIGHT_SPEED verify the cart first. GALRIRIO asks for ordering settings
        // instead. Any other app type does nothing here.
        switch (mAppType) {
            case MAGENTO:
            case LIGHT_SPEED:
                checkCartBeforeCheckout();
                break;
            case GALRIRIO:
                checkOrderMethod();
                break;
        }
    }

    @Override
    public void processToCheckout() {
        // The begin-checkout event is tracked before the branch, so it fires even when only the
        // cross-sell screen is shown.
        FirebaseTrackerUtils.getInstance().trackBeginCheckout(mShoppingCartModel);
        // Precedence is cross-sell first, then in-app checkout, then web checkout. For example,
        // with cross-sell enabled and two products loaded, showCrossSellProduct runs even when web
        // checkout is configured.
        boolean showCrossSell = mEcommSettingsModel != null && mEcommSettingsModel.isEnableCrossSell()
                && mCrossSellProducts != null && !mCrossSellProducts.isEmpty();
        if (showCrossSell) {
            mView.showCrossSellProduct();
        } else if (!isCheckoutOnWeb(mBusinessSettingModel)) {
            mView.showCheckOutActivity(mShoppingCartModel);
        } else {
            processToWebCheckout();
        }
    }

    @Override
    public void applyCouponCode(String couponCode) {
        // The promotion is tracked before the request, so failed codes are tracked as well.
        FirebaseTrackerUtils.getInstance().trackSelectPromotion(couponCode);
        mApplyCouponV2UseCase.setParameters(mShoppingCartModel.getId(), couponCode, mAppType);
        // The subscriber keeps the typed code so it can show it again in NOT_APPLIED mode if the
        // request fails.
        mApplyCouponV2UseCase.execute(new ApplyCouponSubscriber(couponCode));
    }

    @Override
    public void removeCouponCode(String currentCoupon) {
        mRemoveCouponV2UseCase.setParameters(mShoppingCartModel.getId(), currentCoupon, mAppType);
        // On failure CancelCouponSubscriber redraws the coupon from mShoppingCartModel, so the
        // shown coupon stays the one before removal.
        mRemoveCouponV2UseCase.execute(new CancelCouponSubscriber());
    }

    @Override
    public void getCrossSellProduct() {
        // Only the MAGENTO type fetches, so for any other type mCrossSellProducts keeps whatever
        // it held.
        if (mAppType == JmConstants.AppType.MAGENTO) {
            mView.showLoading();
            mGetCrossSellProductUseCase.execute(new GetCrossSellProductSubscriber());
        }
    }

    @Override
    public void openCrossSellProduct() {
        // Does nothing when no cross-sell products have been loaded.
        if (mCrossSellProducts != null && !mCrossSellProducts.isEmpty()) {
            mView.openCrossSellProduct(mCrossSellProducts);
        }
    }

    @Override
    public void addItemIntoCart(ProductBaseModel product) {
        mView.showLoading();

        // Needs a loaded cart; a cart id of -1 means the server has no cart yet, so a new one is
        // created. The quantity is always 1.
        mCartId = mShoppingCartModel.getId();
        if (-1 == mCartId) {
            addItemIntoNewCart(product, 1);
        } else {
            addItemIntoExitingCart(product, 1);
        }
    }

    @Override
    public void setLastChangedPosition(int position) {
        // Overrides the scroll target for the next getCartResponse; passing -1 makes it scroll by
        // item count.
        mLastChangedPosition = position;
    }

    //-- Analytics tracking
    @Override
    public void trackTransactionSuccess(String orderRef) {
        // Reports only for web checkout with a loaded cart. Revenue comes from the cart total, the
        // third amount is a fixed 0.0, and the currency is "" when settings are missing.
        if (mShoppingCartModel != null && isCheckoutOnWeb(mBusinessSettingModel)) {
            Double revenue = mShoppingCartModel.getTotalPriceInCart();
            String couponCode = mShoppingCartModel.getCouponCode();
            String currency = mBusinessSettingModel != null ?
                    mBusinessSettingModel.getCurrency() : "";
            FirebaseTrackerUtils.getInstance().trackTransactionSuccess(orderRef,
                    revenue,
                    0.0,
                    couponCode,
                    currency);
        }
    }

    @Override
    public void getUser() {
        // Stores the user without touching the view; on error the stack trace is only printed.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // Builds the displayed text from the bundled exception using the view's context.
        String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        mView.showError(errorMessage);
    }

    /**
     * With My Account turned off the user is never asked to log in. Otherwise a non-null user goes
     * on to the cart check and a null user gets the login screen. For example, with null settings
     * and a null user the login screen is shown.
     */
    private void checkUserLoggedIn(UserModel user) {
        if (mBusinessSettingModel != null && !mBusinessSettingModel.isMyAccountEnabled()) {
            checkCartBeforeCheckout();
        } else if (user != null) {
            checkCartBeforeCheckout();
        } else {
            mView.showMagentoLogin();
        }
    }

    private void displaySelectCheckoutMethodDialog(ProductOrderingSettingModel model) {

        // The dialog appears only when both methods are on. Otherwise delivery is chosen if it is
        // on, and pickup is chosen in every other case, including when neither is on.
        if (model.isDeliveryEnabled() && model.isPickupEnabled()) {
            mView.showSelectCheckoutMethodDialog(model.getShippingFeeDisplay());

        } else {
            String selectedMethod = (model.isDeliveryEnabled()) ?
                    "method_delivery" : "method_pickup";
            orderMethodSelected(selectedMethod);
        }
    }

    private void trackingCheckoutSession() {
        // The screen is recorded in both trackers, and then the settings are fetched so
        // trackOnClickCheckout can label the checkout type.
        GAUtils.getInstance().trackScreen("Checkout");
        FirebaseTrackerUtils.getInstance().trackScreen("Checkout");
        mGetMagentoSettingsUseCase.execute(new GetMagentoSettingsSubscriber());
    }

    private void trackOnClickCheckout(int checkType) {
        if (mShoppingCartModel == null) {
            return;
        }

        // Checkout type 3 is the web / one-page checkout
        final String checkOutLabel;
        // For example, a checkout type of 3 gives "Web or One-page", and 1 or any other value
        // gives "In-app".
        if (checkType == 3) {
            checkOutLabel = "Web or One-page";
        } else {
            checkOutLabel = "In-app";
        }

        List<Product> impressionList = new ArrayList<>();
        List<CartItemModel> cartItemModels = mShoppingCartModel.getItems();
        // Builds one analytics Product per cart item, using the selection's total price and
        // quantity and not the product's base price.
        for (CartItemModel itemModel : cartItemModels) {
            ProductBaseModel productModel = itemModel.getProduct();

            String brand = ProductDetailsUtils.getBrandName(productModel.getCatalogDisplay());
            String variant = ProductDetailsUtils.getSelectedValue(productModel);

            Product product = new Product()
                    .setId(productModel.getId())
                    .setName(productModel.getTitle())
                    .setCategory(productModel.getCategory())
                    .setBrand(brand)
                    .setVariant(variant)
                    .setPrice(itemModel.getItemSelection().getTotalPrice())
                    .setQuantity(itemModel.getItemSelection().getQty());

            impressionList.add(product);
        }

        // All items go into a single checkout action, so one event carries the whole cart.
        ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                .setCheckoutOptions(checkOutLabel)
                .setProductActionList("CHECK_OUT_CART");

        GAUtils.getInstance().trackMultipleProduct(impressionList, productAction);
    }

    private boolean isCheckoutOnWeb(BusinessSettingModel settingModel) {
        // A null setting or auth module counts as not using web checkout, which sends
        // processToCheckout to the in-app checkout.
        return settingModel != null
                && settingModel.getAuthModuleModel() != null
                && settingModel.getAuthModuleModel().isWebCheckoutUsed();
    }

    private void getCartResponse(CartBiz cartBiz) {
        // A null cart is ignored entirely, so the previous model and view state stay as they were.
        if (cartBiz != null) {
            mShoppingCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            // Stores the id from every response, so later requests that read mShoppingCartModel's
            // id use the server's current cart.
            saveCartId(cartBiz.getId());
            showCartAndCouponView(mShoppingCartModel);
            // Scrolls to the changed row when one is set; otherwise it scrolls by item count, so
            // with four items and no change it calls scrollToPosition(4).
            if (-1 != mLastChangedPosition) {
                mView.scrollToPosition(mLastChangedPosition);
            } else {
                if (mShoppingCartModel != null && mShoppingCartModel.getItems() != null
                        && !mShoppingCartModel.getItems().isEmpty()) {
                    int itemCount = mShoppingCartModel.getItems().size();
                    mView.scrollToPosition(itemCount);
                }
            }

            if (null != mShoppingCartModel && null != mShoppingCartModel.getSuccess()) {
                SuccessModel success = mShoppingCartModel.getSuccess();
                // A type 3 success opens order detail with the message and extra data for a
                // logged-in user and shows a warning for a guest. Every other type shows a
                // warning.
                if (success.getType() == 3) {
                    if (mUserModel != null) {
                        mView.messageToOrderDetail(success.getMessage(), success.getExtradata());
                    } else {
                        mView.showWarningMessage(success.getMessage());
                    }
                } else {
                    mView.showWarningMessage(mShoppingCartModel.getSuccess().getMessage());
                }
            }

            // The subtotal is shown when settings are missing, or when show-price is on and the
            // cart is not a quote request; in every other case the total is hidden.
            boolean isShowSubtotal = mBusinessSettingModel != null ?
                    mBusinessSettingModel.getShowPrice() : true;
            if (isShowSubtotal) {
                if (mBusinessSettingModel != null && mBusinessSettingModel.isQuoteRequest()) {
                    mView.disableTotalPrice();
                } else {
                    displaySubtotalPrice();
                }
            } else {
                mView.disableTotalPrice();
            }
        }
    }

    private void displaySubtotalPrice() {
        if (mShoppingCartModel != null) {
            String price = mShoppingCartModel.getDisplayTotalPriceInCart();
            mView.showTotalPrice(price);
        }
    }

    private String getCouponPrice(List<CartPriceModel> cartPriceModels) {
        // Returns the display price of the first entry whose code is "discount", ignoring case. An
        // empty list or no match gives "0.00".
        for (CartPriceModel priceModel : cartPriceModels) {
            if (priceModel.getCode().equalsIgnoreCase("discount")) {
                return priceModel.getDisplayPrice();
            }
        }
        return "0.00";
    }

    private void addItemIntoNewCart(ProductBaseModel productModel, int quantity) {
        // The product is mapped twice, once into the product and once into the selection, and the
        // selection's quantity is then replaced with the given amount.
        ProductBiz productBiz = mProductModelDataMapper.transform2(productModel);
        CartItemSelectionBiz selection = mProductModelDataMapper.transform(productModel);
        selection.setQty(quantity);

        mAddItemIntoNewCartUseCase.setParameters(productBiz, selection, null);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    private void addItemIntoExitingCart(ProductBaseModel productModel, int quantity) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(productModel);

        CartItemSelectionBiz selection = mProductModelDataMapper.transform(productModel);
        selection.setQty(quantity);

        // Uses mCartId, which addItemIntoCart set just before this call.
        mAddItemIntoExistingCartUseCase.setParameters(productBiz, selection, mCartId, null);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    private void processSaveLocalStoredCartId(int cartId) {
        mSaveLocalStoredCartIdUseCase.setParameter(cartId);
        // Errors reach the view as the raw exception message, and success does nothing further.
        mSaveLocalStoredCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());
    }

    private void showCartAndCouponView(CartModel shoppingCartModel) {
        FirebaseTrackerUtils.getInstance().trackViewCart(shoppingCartModel);
        CouponCartItemModel couponModel;
        // A non-empty coupon code gives the applied mode with the discount from the "discount"
        // price line. A null or empty code gives the removed mode with no text.
        if (shoppingCartModel != null && shoppingCartModel.getCouponCode() != null
                && !shoppingCartModel.getCouponCode().isEmpty()) {
            String couponPrice = getCouponPrice(shoppingCartModel.getCartPrices());
            String couponCode = shoppingCartModel.getCouponCode();

            couponModel = new CouponCartItemModel();
            couponModel.setMode(ShoppingCartCouponView.MODE_APPLIED);
            couponModel.setCouponText(couponCode);
            couponModel.setDiscountPrice(couponPrice);
        } else {
            couponModel = new CouponCartItemModel();
            couponModel.setMode(ShoppingCartCouponView.MODE_REMOVED);
        }

        mView.showCartAndCouponView(shoppingCartModel, couponModel);
        // Called without a null check, so it needs a non-null cart.
        mView.showTotalDiscount(shoppingCartModel.getDisplayTotalDiscount());
    }

    /**
     * A successful fetch replaces the list, and a failure clears it so checkout skips the
     * cross-sell step.
     */
    private class GetCrossSellProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {
        @Override
        public void onNext(List<ProductBiz> productBizs) {
            super.onNext(productBizs);
            mView.hideLoading();
            mCrossSellProducts = mProductModelDataMapper.transform(productBizs);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mCrossSellProducts = null;
        }
    }

    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            mView.showError(e.getMessage());
        }
    }

    /**
     * On success the returned cart id is stored locally, the new item count is reported and the
     * full cart is reloaded. A null cart only hides loading.
     */
    private class AddCartSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // Casts the throwable to Exception before building the message.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            if (cartBiz != null) {
                processSaveLocalStoredCartId(cartBiz.getId());
                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
                getShoppingCartList();
            }
        }
    }

    private class CancelCouponSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            // Only a lost connection produces a message, and every error restores the previous
            // coupon in NOT_REMOVED mode from the last loaded cart.
            if (e instanceof NoInternetException) {
                String errorMsg = mView.getContext()
                        .getString(R.string.exception_message_no_connection);
                mView.displayInvalidMessage(errorMsg);
            }
            // Return the last coupon
            String couponPrice = getCouponPrice(mShoppingCartModel.getCartPrices());
            String couponCode = mShoppingCartModel.getCouponCode();
            CouponCartItemModel couponModel = new CouponCartItemModel();
            couponModel.setCouponText(couponCode);
            couponModel.setDiscountPrice(couponPrice);
            couponModel.setMode(ShoppingCartCouponView.MODE_NOT_REMOVED);
            mView.showCartAndCouponView(mShoppingCartModel, couponModel);
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            // The item count is reported first, and then getCartResponse redraws the coupon from
            // the returned cart.
            mView.onLoadingShoppingCartSuccess(cartBiz.getItemCount());
            getCartResponse(cartBiz);
        }
    }

    private class ApplyCouponSubscriber extends DefaultSubscriber<CartBiz> {
        String coupon;

        ApplyCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onError(Throwable e) {
            // The message is the no-connection string for a lost connection, otherwise the
            // exception message, or "" when that is null.
            String errorMsg = e instanceof NoInternetException ?
                    mView.getContext().getString(R.string.exception_message_no_connection) :
                    e.getMessage() == null ? "" : e.getMessage();
            mView.displayInvalidMessage(errorMsg);
            CouponCartItemModel couponModel = new CouponCartItemModel();
            couponModel.setCouponText(coupon);
            couponModel.setMode(ShoppingCartCouponView.MODE_NOT_APPLIED);
            // Redraws the last loaded cart with the attempted code in NOT_APPLIED mode.
            mView.showCartAndCouponView(mShoppingCartModel, couponModel);
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.onLoadingShoppingCartSuccess(cartBiz.getItemCount());
            getCartResponse(cartBiz);
        }
    }

    private class GetShoppingCarSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
            // Cross-sell products are requested after both a failed and a successful cart load.
            getCrossSellProduct();
        }

        @Override
        public void onNext(CartBiz cartOrderBiz) {
            mView.hideLoading();
            mView.onLoadingShoppingCartSuccess(cartOrderBiz.getItemCount());
            getCartResponse(cartOrderBiz);
            getCrossSellProduct();
        }
    }

    /**
     * The result is discarded, and errors go only to the default subscriber handling.
     */
    private class SaveCartIdSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(CartBiz cartBiz) {
        }
    }

    /**
     * Carries the position captured when the request started, so the scroll uses it even if
     * mLastChangedPosition changes meanwhile.
     */
    private class DeleteShoppingCartItemSubscriber extends DefaultSubscriber<CartBiz> {
        private int position;

        DeleteShoppingCartItemSubscriber(int position) {
            this.position = position;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
            getCrossSellProduct();
        }

        @Override
        public void onNext(CartBiz cartOrderBiz) {
            mView.hideLoading();
            mView.onLoadingShoppingCartSuccess(cartOrderBiz.getItemCount());
            getCartResponse(cartOrderBiz);
            getCrossSellProduct();
            // Runs after getCartResponse's own scroll, so the final scroll target is the captured
            // position.
            mView.scrollToPosition(position--);
        }
    }

    private class UpdateShoppingCartQuantitySubscriber extends DefaultSubscriber<CartBiz> {
        private int position;

        UpdateShoppingCartQuantitySubscriber(int position) {
            this.position = position;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
            // On failure the view is redrawn from the last loaded mShoppingCartModel rather than
            // from the failed request.
            showCartAndCouponView(mShoppingCartModel);
        }

        @Override
        public void onNext(CartBiz cartOrderBiz) {
            mView.hideLoading();
            mView.onLoadingShoppingCartSuccess(cartOrderBiz.getItemCount());
            getCartResponse(cartOrderBiz);
            // Runs after getCartResponse's scroll, so the view ends at the captured row.
            mView.scrollToPosition(position);
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // Only stores the user; later a type 3 success message uses it to choose order detail.
            mUserModel = mUserModelDataMapper.transform(userBiz);
        }
    }

    /**
     * Maps the ordering settings and either shows the method dialog or picks a method directly.
     */
    private class GetProductOrderingSettingsSubscriber
            extends DefaultSubscriber<ProductOrderingSettingBiz> {
        @Override
        public void onNext(ProductOrderingSettingBiz orderingSettingBiz) {
            ProductOrderingSettingModel model =
                    mShoppingCartModelDataMapper.transform(orderingSettingBiz);
            displaySelectCheckoutMethodDialog(model);
        }

        /**
         * On error no checkout method is chosen and the error message is shown.
         */
        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }
    }

    /**
     * Stores the user before checkUserLoggedIn decides between the cart check and the login
     * screen.
     */
    private class GetUserBeforeCheckoutSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            e.printStackTrace();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mView.hideLoading();
            mUserModel = mUserModelDataMapper.transform(userBiz);
            checkUserLoggedIn(mUserModel);
        }
    }

    /**
     * Checkout goes on only when the returned cart has no success message. A cart with a message
     * is redrawn and its message shown by getCartResponse, and the flow stops there.
     */
    private class CheckCartBeforeCheckoutSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onNext(CartBiz cartOrderBiz) {
            mView.hideLoading();
            getCartResponse(cartOrderBiz);
            if (null == cartOrderBiz.getSuccess()) {
                // Tracking starts first, so the settings request for the checkout label is already
                // running when processToCheckout branches.
                trackingCheckoutSession();

                processToCheckout();
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }
    }

    /**
     * A null result or an error leaves the checkout click untracked, and errors are otherwise
     * ignored.
     */
    private class GetMagentoSettingsSubscriber extends DefaultSubscriber<MagentoSettingBiz> {

        @Override
        public void onNext(MagentoSettingBiz settingBiz) {
            if (settingBiz != null) {
                trackOnClickCheckout(settingBiz.getCheckoutType());
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
