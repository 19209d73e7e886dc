/*
 * Drives the device cart screen through ShoppingCartDataView. Each request shows loading and runs
 * one use case with an inner subscriber, which hides loading and calls the view back. Checkout is
 * a chain of callbacks: the user read decides on login, then checkOrderMethod takes one of two
 * paths. For a MAGENTO or LIGHT_SPEED shop it submits the cart; otherwise it reads the ordering
 * settings to pick pickup or delivery. mAppType and the setting passed to setGeneralSetting steer
 * both the list read and that choice, so they need to be set before either.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartDataView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.google.gson.Gson;
import com.melridex.common.JmConstants;

import java.util.HashMap;

/**
 * Presenter of the offline cart. The cart lives on the device; every change reloads it so the
 * shown lines and totals are the stored ones. Checkout asks for a logged-in user (unless the
 * shop allows guests or has no My Account), then for pickup or delivery; a Magento or LightSpeed
 * shop is sent the cart instead and its checkout summary opens.
 */
@PerActivity
public class ShoppingCartDataPresenterImp extends BasePresenter implements ShoppingCartDataPresenter {

    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final GeneralSettingModelDataMapper mGeneralSettingModelDataMapper;

    /**
     * Each use case gets its input through setParameter right before execute, and destroy
     * unsubscribes all ten.
     */
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mDeleteShoppingCartUseCase;
    private final BaseUseCase mUpdateShoppingCartQuantityUseCase;
    private final BaseUseCase mSubmitShoppingCartUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetApplicationTypeUseCase;
    private final BaseUseCase mGetProductOrderingSettingsUseCase;
    private final BaseUseCase mGetShoppingCartV2UseCase;
    private final BaseUseCase mGetMagentoSettingUseCase;
    private final BaseUseCase mGetAutoLoginUrlUseCase;

    /**
     * Set by setView and dereferenced by every request and subscriber, so setView must come before
     * any other call.
     */
    private ShoppingCartDataView mView;

    /**
     * GALRIRIO until a setting arrives: the offline cart is the Galririo kind of cart.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.GALRIRIO;

    public ShoppingCartDataPresenterImp(ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                        UserModelDataMapper userModelDataMapper,
                                        GeneralSettingModelDataMapper generalSettingModelDataMapper,
                                        BaseUseCase getShoppingCartUseCase,
                                        BaseUseCase deleteShoppingCartUseCase,
                                        BaseUseCase updateShoppingCartQuantityUseCase,
                                        BaseUseCase submitShoppingCartUseCase,
                                        BaseUseCase getUserUseCase,
                                        BaseUseCase getApplicationTypeUseCase,
                                        BaseUseCase getProductOrderingSettingsUseCase,
                                        BaseUseCase getShoppingCartV2UseCase,
                                        BaseUseCase getMagentoSettingUseCase,
                                        BaseUseCase getAutoLoginUrlUseCase) {
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mUserModelDataMapper = userModelDataMapper;
        mGeneralSettingModelDataMapper = generalSettingModelDataMapper;
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mDeleteShoppingCartUseCase = deleteShoppingCartUseCase;
        mUpdateShoppingCartQuantityUseCase = updateShoppingCartQuantityUseCase;
        mSubmitShoppingCartUseCase = submitShoppingCartUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetApplicationTypeUseCase = getApplicationTypeUseCase;
        mGetProductOrderingSettingsUseCase = getProductOrderingSettingsUseCase;
        mGetShoppingCartV2UseCase = getShoppingCartV2UseCase;
        mGetMagentoSettingUseCase = getMagentoSettingUseCase;
        mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
    }

    @Override
    public void setView(ShoppingCartDataView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        // A use case added to the constructor needs its own unsubscribe line here.
        mGetShoppingCartUseCase.unsubscribe();
        mDeleteShoppingCartUseCase.unsubscribe();
        mUpdateShoppingCartQuantityUseCase.unsubscribe();
        mSubmitShoppingCartUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetApplicationTypeUseCase.unsubscribe();
        mGetProductOrderingSettingsUseCase.unsubscribe();
        mGetShoppingCartV2UseCase.unsubscribe();
        mGetMagentoSettingUseCase.unsubscribe();
        mGetAutoLoginUrlUseCase.unsubscribe();
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        // A null setting changes nothing: the inherited mBusinessSettingModel and mAppType keep
        // their values, which before any setting means GALRIRIO.
        if (businessSettingModel != null) {
            mBusinessSettingModel = businessSettingModel;
            mAppType = businessSettingModel.getAppType();
        }
    }

    @Override
    public void getShoppingCartList() {
        // Shown here and hidden by GetShoppingCartSubscriber on both success and error.
        mView.showLoading();
        // The cart is read with its prices formatted for the shop's kind.
        mGetShoppingCartV2UseCase.setParameter(mAppType);
        mGetShoppingCartV2UseCase.execute(new GetShoppingCartSubscriber());
    }

    @Override
    public void updateShoppingCartItemQuantity(ShoppingCartItemModel item, int quantity) {
        ShoppingCartItemBiz itemBiz = mShoppingCartModelDataMapper
                .transformToJmCartItem(item.getProduct(), quantity);
        // When the mapper gives no item, the change is dropped silently: no loading, no error and
        // no reload.
        if (itemBiz == null) {
            return;
        }
        // The stored line is found by its key; an unchanged product keeps the same key.
        itemBiz.setHashCode(item.getHashCode());
        // CartChangedSubscriber reloads the list after success and after failure.
        mView.showLoading();
        mUpdateShoppingCartQuantityUseCase.setParameter(itemBiz);
        mUpdateShoppingCartQuantityUseCase.execute(new CartChangedSubscriber());
    }

    @Override
    public void removeShoppingCartItem(String hashCode) {
        mView.showLoading();
        // The key alone identifies the stored line to delete.
        mDeleteShoppingCartUseCase.setParameter(hashCode);
        mDeleteShoppingCartUseCase.execute(new CartChangedSubscriber());
    }

    @Override
    public void checkLoginUser() {
        mView.showLoading();
        // GetUserSubscriber hides loading before deciding on login, so a following step shows its
        // own indicator.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void checkOrderMethod() {
        // MAGENTO and LIGHT_SPEED shops skip the ordering settings: the cart is submitted with an
        // empty parameter map, and the return keeps the Galririo path from also running.
        if (isShopCheckout()) {
            mView.showLoading();
            mSubmitShoppingCartUseCase.setParameter(new HashMap<String, Object>());
            mSubmitShoppingCartUseCase.execute(new SubmitCartSubscriber());
            return;
        }
        // This read shows no loading indicator, and its subscriber never hides one.
        mGetProductOrderingSettingsUseCase.execute(new GetProductOrderingSettingsSubscriber());
    }

    @Override
    public void orderMethodSelected(String orderMethod) {
        // Both the dialog's pick, passed on by the fragment, and the single-method case end here.
        mView.showGalririoCheckOut(orderMethod);
    }

    /**
     * A user is needed unless My Account is off; where the shop takes guest orders, the login
     * offers to check out as a guest.
     */
    private void checkUserLoggedIn(UserModel user) {
        // Traced: a user present always proceeds; no user with My Account off proceeds; no user
        // with a null setting, or with My Account on, goes to a login.
        boolean loginNotNeeded = mBusinessSettingModel != null
                && !mBusinessSettingModel.isMyAccountEnabled();
        if (user != null || loginNotNeeded) {
            checkOrderMethod();
        } else if (isShopCheckout()) {
            mView.showMagentoLogin();
        } else {
            mView.showGalririoLogin();
        }
    }

    /**
     * A Magento or LightSpeed shop checks the local cart out in the shop: the cart is sent to it
     * and its answer opens the checkout summary.
     */
    private boolean isShopCheckout() {
        // GALRIRIO, the default, and any other type give false.
        return mAppType == JmConstants.AppType.MAGENTO || mAppType == JmConstants.AppType.LIGHT_SPEED;
    }

    /**
     * Handles the submit for shop checkout; on success it goes straight to the shop's summary
     * screen.
     */
    private class SubmitCartSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            mView.hideLoading();
            // The response is mapped to checkout models and serialised with Gson into the String
            // that the checkout fragment's newInstance takes.
            mView.showShopCheckOut(new Gson().toJson(
                    new CheckoutModelDataMapper(new ProductModelDataMapper()).transforms(response)));
        }
    }

    /**
     * Both methods enabled: the user chooses. Otherwise delivery when enabled, else pickup.
     */
    private void displaySelectCheckoutMethodDialog(ProductOrderingSettingModel model) {
        // Traced: both enabled shows the dialog with the shipping fee; delivery only gives
        // "method_delivery"; pickup only, and also neither enabled, gives "method_pickup".
        if (model.isDeliveryEnabled() && model.isPickupEnabled()) {
            mView.showSelectCheckoutMethodDialog(model.getShippingFeeDisplay());
        } else {
            // These are the two codes the fragment's onEvent(String) accepts.
            orderMethodSelected(model.isDeliveryEnabled() ? "method_delivery" : "method_pickup");
        }
    }

    /**
     * Answers both the first load and every reload after a change.
     */
    private class GetShoppingCartSubscriber extends DefaultSubscriber<ShoppingCartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            mView.hideLoading();
            mView.renderShoppingCart(mShoppingCartModelDataMapper.transformShoppingCart(shoppingCartBiz));
        }
    }

    private class CartChangedSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
            // After a failed change the list is still reloaded, so the screen shows what storage
            // holds; getShoppingCartList shows loading again.
            getShoppingCartList();
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // The view is told before the reload starts, and the reload result arrives later
            // through GetShoppingCartSubscriber.
            mView.onShoppingCartChanged();
            getShoppingCartList();
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // A failed user read is treated as no user, so a login is asked for unless My Account
            // is off.
            checkUserLoggedIn(null);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mView.hideLoading();
            checkUserLoggedIn(mUserModelDataMapper.transform(userBiz));
        }
    }

    private class GetProductOrderingSettingsSubscriber
            extends DefaultSubscriber<ProductOrderingSettingBiz> {
        @Override
        public void onError(Throwable e) {
            // Checkout stops here with only the error message; no loading was shown for this read.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductOrderingSettingBiz settingBiz) {
            // The mapped settings decide between showing the dialog and choosing a method
            // directly.
            displaySelectCheckoutMethodDialog(mShoppingCartModelDataMapper.transform(settingBiz));
        }
    }
}
