/*
 * Runs the checkout screen for a BCM online cart. The cart arrives serialized in the bundle and is
 * drawn on the view; each later change to the billing address, shipping address or shipping method
 * goes to a use case whose subscriber maps the returned cart, stores it and redraws the screen
 * through displayCartData. The payment method is only held locally until the order is placed,
 * which fetches a review URL for a web checkout. A logged-in-user lookup at start sets the guest
 * flag, and that flag decides whether address results are reported to the view. setView must come
 * before processBundleData, since drawing the cart calls the view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMCheckoutView;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMConsignmentModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShippingOptionModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;
import com.galririo.threesixty.ecom.utils.address.BCMAddressUtils;

import java.util.ArrayList;
import java.util.List;

public class BCMOnlineCartCheckoutPresenterImp extends BaseCheckoutPresenterImp
        implements BCMOnlineCartCheckoutPresenter {

    private final BaseUseCase mBCMSetCartAddressUseCase;
    private final BaseUseCase mBCMSetShippingMethodUseCase;
    private final BaseUseCase mBCMGetLoggedInUserUseCase;
    private final BaseUseCase mBCMGetReviewCheckoutUrlUseCase;
    private final BaseUseCase mBCMSetBillingAndShippingAddressUseCase;

    private final UserModelDataMapper mUserModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;

    private BCMCheckoutView mView;
    /**
     * Null until a bundle with "cart_data" is processed; replaced by the freshly mapped cart after
     * each successful address or shipping-method update.
     */
    private BCMShoppingCartModel mCartModel;
    private BCMPaymentMethodModel mSelectedPaymentMethod;
    /**
     * Stays false until the user lookup answers, and also stays false if that lookup fails.
     */
    private boolean mIsGuestUser;

    public BCMOnlineCartCheckoutPresenterImp(
            BaseUseCase setCartAddressUseCase,
            BaseUseCase setShippingMethodUseCase,
            BaseUseCase getCartUseCase,
            UserModelDataMapper userModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            BaseUseCase getLoggedInUserUseCase,
            BaseUseCase getReviewCheckoutUrlUseCase,
            BaseUseCase setBillingAndShippingAddressUseCase
    ) {
        // The cart use case is handed to the base class rather than kept here.
        super(getCartUseCase);
        mBCMSetCartAddressUseCase = setCartAddressUseCase;
        mBCMSetShippingMethodUseCase = setShippingMethodUseCase;

        mUserModelDataMapper = userModelDataMapper;
        mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        mBCMGetLoggedInUserUseCase = getLoggedInUserUseCase;
        mBCMGetReviewCheckoutUrlUseCase = getReviewCheckoutUrlUseCase;
        mBCMSetBillingAndShippingAddressUseCase = setBillingAndShippingAddressUseCase;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        mBCMSetCartAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(BCMCheckoutView checkoutView) {
        mView = checkoutView;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel model) {
        mBusinessSettingModel = model;
    }

    @Override
    public void processBundleData(Bundle bundle) {
        if (bundle != null) {
            // A missing "cart_data" key gives null, and displayCartData then draws nothing.
            mCartModel = (BCMShoppingCartModel) bundle.getSerializable("cart_data");
            displayCartData(mCartModel);
        }

        // The guest check runs whether or not a bundle was given.
        initDefaultData();
    }

    private void initDefaultData() {
        mBCMGetLoggedInUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    @Override
    public void onSelectBillingAddress() {
        // An empty id is passed when there is no cart or no billing address, so nothing is
        // preselected.
        String selectedId = "";
        if (mCartModel != null && mCartModel.getBillingAddress() != null) {
            selectedId = BCMAddressUtils.createBCMAddressID(mCartModel.getBillingAddress());
        }

        mView.onSelectBillingAddress(selectedId);
    }

    @Override
    public void onSelectShippingAddress() {
        String selectedId = "";
        // Only the first consignment's shipping address is used; the id stays empty when the cart,
        // its consignments or that address is missing.
        if (mCartModel != null && (mCartModel.getConsignments() != null && !mCartModel
                .getConsignments().isEmpty() && mCartModel.getConsignments().get(0)
                .getShippingAddress() != null)) {
            selectedId = BCMAddressUtils.createBCMAddressID(
                    mCartModel.getConsignments().get(0).getShippingAddress());
        }

        mView.onSelectShippingAddress(selectedId);
    }

    @Override
    public void onSelectPaymentMethod() {
        // Nothing is shown when the cart or its payment method list is null.
        if (mCartModel != null && mCartModel.getPaymentMethods() != null) {
            mView.onSelectPaymentMethod(mCartModel.getPaymentMethods(), mSelectedPaymentMethod);
        }
    }

    @Override
    public void onSetCartAddress(BCMAddressModel address, String addressType) {
        mView.showLoading();
        // Example: a billing address chosen while the first consignment has no shipping address,
        // or while there are no consignments, goes through the combined use case, so one call sets
        // both addresses. A shipping address, or a billing address once a shipping address exists,
        // goes to the single-address use case together with its type. The type is matched ignoring
        // case.
        if (addressType.equalsIgnoreCase("billing")
                && getShippingAddress(mCartModel) == null) {
            mBCMSetBillingAndShippingAddressUseCase.setParameters(
                    BCMAddressUtils.transformBCMMap(address));
            mBCMSetBillingAndShippingAddressUseCase.execute(new SetCartAddressSubscriber());
        } else {
            mBCMSetCartAddressUseCase.setParameters(BCMAddressUtils.transformBCMMap(address),
                    addressType);
            mBCMSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
        }
    }

    @Override
    public List<BCMShippingOptionModel> getShippingMethods() {
        // Returns an empty list instead of null when there is no consignment.
        BCMConsignmentModel consignmentModel = getFirstConsignment(mCartModel);
        if (consignmentModel != null) {
            return consignmentModel.getShippingOptions();
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void processPlaceOrder() {
        // Without a selection nothing happens, not even the loading indicator. Because
        // displayCartData stores a new empty model, this check passes once any cart has been
        // displayed.
        if (mSelectedPaymentMethod != null) {
            mView.showLoading();
            mBCMGetReviewCheckoutUrlUseCase.setParameters(mSelectedPaymentMethod.getCode());
            mBCMGetReviewCheckoutUrlUseCase.execute(new GetPaymentReviewURLSubscriber());
        }
    }

    @Override
    public boolean isGuestUser() {
        return mIsGuestUser;
    }

    @Override
    public BCMShoppingCartModel getCartData() {
        return mCartModel;
    }

    @Override
    public BCMPaymentMethodModel getSelectedPaymentMethod() {
        return mSelectedPaymentMethod;
    }

    @Override
    public boolean isShowPrice() {
        // Prices are shown by default when no business setting has been supplied.
        if (mBusinessSettingModel != null) {
            return mBusinessSettingModel.getShowPrice();
        }
        return true;
    }

    @Override
    public void onSetShippingMethod(BCMShippingOptionModel shippingMethodModel) {
        // Tracking is recorded before the request is sent, so it happens even if the update then
        // fails.
        FirebaseTrackerUtils.getInstance().trackShippingInfo(mCartModel, shippingMethodModel);

        String newShippingId = shippingMethodModel.getId();
        BCMConsignmentModel consignmentModel = getFirstConsignment(mCartModel);
        // With no consignment the request goes out with an empty consignment id.
        String consignmentId = "";
        if (consignmentModel != null) {
            consignmentId = consignmentModel.getId();
        }

        mView.showLoading();
        mBCMSetShippingMethodUseCase.setParameters(consignmentId, newShippingId);
        mBCMSetShippingMethodUseCase.execute(new SetShippingMethodSubscriber());
    }

    @Override
    public void onPaymentMethodSelected(BCMPaymentMethodModel model) {
        // The choice is only stored and tracked here; it is sent later, when the order is placed.
        mSelectedPaymentMethod = model;
        FirebaseTrackerUtils.getInstance().trackPaymentInfo(mCartModel, mSelectedPaymentMethod);
    }

    /**
     * Gives the first consignment of the presenter's current cart field, or null when that cart or
     * its consignment list is null or the list is empty.
     */
    private BCMConsignmentModel getFirstConsignment(BCMShoppingCartModel model) {
        BCMConsignmentModel consignmentModel = null;
        List<BCMConsignmentModel> consignmentBizList =
                mCartModel != null ? mCartModel.getConsignments() : null;

        if (consignmentBizList != null && !consignmentBizList.isEmpty()) {
            consignmentModel = consignmentBizList.get(0);
        }

        return consignmentModel;
    }

    private BCMAddressModel getShippingAddress(BCMShoppingCartModel model) {
        BCMAddressModel shippingAddress = null;
        BCMConsignmentModel consignmentModel = getFirstConsignment(model);
        if (consignmentModel != null) {
            shippingAddress = consignmentModel.getShippingAddress();
        }

        return shippingAddress;
    }

    /**
     * Scans the first consignment's options and returns the first one flagged as selected; returns
     * null when no option is flagged or there are no options.
     */
    private BCMShippingOptionModel getSelectedShippingOption(BCMShoppingCartModel model) {
        BCMShippingOptionModel selectedShippingOption = null;

        BCMConsignmentModel consignmentModel = getFirstConsignment(model);
        if (consignmentModel != null && consignmentModel.getShippingOptions() != null) {
            List<BCMShippingOptionModel> shippingOptions = consignmentModel.getShippingOptions();
            for (BCMShippingOptionModel shippingOption : shippingOptions) {
                if (shippingOption.isSelected()) {
                    selectedShippingOption = shippingOption;
                    break;
                }
            }
        }

        return selectedShippingOption;
    }

    /**
     * Each flag only checks presence. For example, a cart with a billing address, no shipping
     * address and no selected option gives the view (true, false, false).
     */
    private void checkEnableView(BCMShoppingCartModel model) {
        if (model == null) {
            return;
        }

        boolean isBillAddrValid = model.getBillingAddress() != null;

        BCMAddressModel shippingAddress = getShippingAddress(model);
        boolean isShippingAddrValid = shippingAddress != null;

        BCMShippingOptionModel selectedShippingOption = getSelectedShippingOption(model);
        boolean isShippingMethodValid = selectedShippingOption != null;

        mView.enableView(isBillAddrValid, isShippingAddrValid, isShippingMethodValid);
    }

    private void displayTitle() {
        // The title is the label, a space, then the cart's display amount; a null cart leaves the
        // label followed by a trailing space.
        String title = mView.getContext().getString(R.string.checkout_label_view_cart) + " "
                + (mCartModel == null ? "" : mCartModel.getDisplayCartAmount());
        mView.setTitle(title);
    }

    private void displayCartData(BCMShoppingCartModel model) {
        if (model == null) {
            return;
        }

        // Each redraw replaces the selection with a new empty model, so a method picked before an
        // address or shipping update is dropped and the view goes back to its default payment
        // display.
        mSelectedPaymentMethod = new BCMPaymentMethodModel();
        checkEnableView(model);
        displayTitle();

        mView.displayBillingAddress(model.getBillingAddress());
        mView.displayShippingAddress(getShippingAddress(model));
        mView.displayShippingMethod(getSelectedShippingOption(model));
        mView.displayDefaultSelectPaymentMethod();
    }

    private class CheckGuestUserSubscriber extends DefaultSubscriber<BCMUserBiz> {
        @Override
        public void onError(Throwable e) {
            //do nothing
        }

        @Override
        public void onNext(BCMUserBiz userBiz) {
            // Any non-null user counts as logged in; a null user marks a guest.
            mIsGuestUser = userBiz == null;
        }
    }

    private class SetCartAddressSubscriber extends DefaultSubscriber<BCMShoppingCartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // For guests the error message goes to the view; for logged-in users an address
            // failure only hides the indicator.
            if (isGuestUser()) {
                mView.onSetCardError(e.getMessage());
            }
        }

        @Override
        public void onNext(BCMShoppingCartBiz cartBiz) {
            mView.hideLoading();
            if (cartBiz != null) {
                if (isGuestUser()) {
                    mView.onSetCardSuccess();
                }
                mCartModel = mOnlineCartModelDataMapper.transformBCMCart(cartBiz);
                displayCartData(mCartModel);
            } else if (isGuestUser()) {
                // A null cart for a guest is reported as an error with an empty message.
                mView.onSetCardError("");
            }
        }
    }

    private class SetShippingMethodSubscriber extends DefaultSubscriber<BCMShoppingCartBiz> {
        @Override
        public void onError(Throwable e) {
            // A failure only hides the indicator and leaves the stored cart as it was.
            mView.hideLoading();
        }

        @Override
        public void onNext(BCMShoppingCartBiz cartBiz) {
            mView.hideLoading();
            if (cartBiz != null) {
                mCartModel = mOnlineCartModelDataMapper.transformBCMCart(cartBiz);
                displayCartData(mCartModel);
            }
        }
    }

    private class GetPaymentReviewURLSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
        }

        @Override
        public void onNext(String checkoutWebUrl) {
            mView.hideLoading();
            // A null URL leaves the user on this screen with no message.
            if (checkoutWebUrl != null) {
                mView.gotoCheckoutWebCheckout(checkoutWebUrl);
            }
        }
    }
}
