/*
 * Runs the order review step of checkout. parserData reads the cart and the chosen payment method
 * from a Bundle, shows the cart, and starts a background lookup of the logged-in user. On
 * continue, a payment method whose code matches "braintree-in-app" first fetches a client token
 * and hands a Braintree drop-in request to the view; the nonce the view then returns goes to
 * updateBrainTreePayment, which sends cart prices, addresses, customer and payment data to the
 * completion use case. Any other method creates the order directly, then shows either the
 * thank-you page or the card entry form. Each request shows loading first and hides it in its
 * subscriber, so setView must come before parserData or any click.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMAddressBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMGalririoCardDataBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOrderReviewPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMReviewView;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BCMOrderReviewPresenterImp extends BasePresenter
        implements BCMOrderReviewPresenter {

    /**
     * Receives every UI callback; it is dereferenced without a null check, so it must be set
     * before parserData, onClickContinue or updateBrainTreePayment.
     */
    private BCMReviewView mView;

    private final BaseUseCase mBCMCreateOrderUseCase;
    private final BaseUseCase mBCMRemoveCardIdUseCase;
    private final BaseUseCase mGetBrainTreeTokenV2UseCase;
    private final BaseUseCase mBCMBrainTreePaymentCompleteUseCase;
    private final BaseUseCase mBCMGetLoggedInUserUseCase;

    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;

    /**
     * Filled asynchronously by GetBCMLoggedInUserSubscriber; it stays null until that lookup
     * emits, so isLoggedInUser returns false before then.
     */
    private BCMUserBiz mBCMUserBiz;

    /**
     * Read from the Bundle in parserData; if the Bundle is null these keep their earlier values,
     * which are null on first use.
     */
    BCMShoppingCartModel mBcmShoppingCartModel;
    BCMPaymentMethodModel mBCMPaymentMethodModel;

    BusinessSettingModel mBusinessSetting;

    /**
     * Order id from the last successful create-order result; null until then and returned as is by
     * getOrderId.
     */
    private String mOrderId;

    public BCMOrderReviewPresenterImp(BaseUseCase bcmCreateOrderUseCase,
                                      BaseUseCase bcmRemoveCardIdUseCase,
                                      BaseUseCase getBrainTreeTokenV2UseCase,
                                      BaseUseCase bcmBrainTreePaymentCompleteUseCase,
                                      BaseUseCase bcmGetLoggedInUserUseCase,
                                      OnlineCartModelDataMapper onlineCartModelDataMapper) {
        mBCMCreateOrderUseCase = bcmCreateOrderUseCase;
        mBCMRemoveCardIdUseCase = bcmRemoveCardIdUseCase;
        mGetBrainTreeTokenV2UseCase = getBrainTreeTokenV2UseCase;
        mBCMBrainTreePaymentCompleteUseCase = bcmBrainTreePaymentCompleteUseCase;
        mBCMGetLoggedInUserUseCase = bcmGetLoggedInUserUseCase;
        mOnlineCartModelDataMapper = onlineCartModelDataMapper;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSettingModel) {

    }

    @Override
    public void destroy() {
        // Stops the create-order, token, logged-in-user and payment-complete requests.
        mBCMCreateOrderUseCase.unsubscribe();
        mGetBrainTreeTokenV2UseCase.unsubscribe();
        mBCMGetLoggedInUserUseCase.unsubscribe();
        mBCMBrainTreePaymentCompleteUseCase.unsubscribe();
    }

    @Override
    public void setView(BCMReviewView view) {
        mView = view;
    }

    @Override
    public void parserData(Bundle data) {
        if (data != null) {
            // The keys "data" and "paymentMethod" must match the ones the caller used to build the
            // Bundle.
            mBcmShoppingCartModel = (BCMShoppingCartModel) data.getSerializable(
                    "data");
            mBCMPaymentMethodModel = (BCMPaymentMethodModel) data.getSerializable(
                    "paymentMethod");
        }

        // Runs even when the Bundle is null, so the view may be given a null cart.
        mView.displayCardData(mBcmShoppingCartModel);

        getBCMLoggedInUser();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    private void getBCMLoggedInUser() {
        mBCMGetLoggedInUserUseCase
                .execute(new GetBCMLoggedInUserSubscriber());
    }

    /**
     * An error leaves mBCMUserBiz unchanged, so the user then counts as not logged in.
     */
    private class GetBCMLoggedInUserSubscriber extends DefaultSubscriber<BCMUserBiz> {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BCMUserBiz details) {
            mBCMUserBiz = details;
        }
    }

    @Override
    public void onClickContinue(String notesCart) {
        // The comparison ignores case, so "Braintree-In-App" also takes the token path; a null
        // payment method always falls through to createOrder.
        if (mBCMPaymentMethodModel != null &&
                mBCMPaymentMethodModel.getCode().equalsIgnoreCase(
                        "braintree-in-app")) {
            getBrainTreeToken();
        } else {
            createOrder(notesCart);
        }
    }

    private void getBrainTreeToken() {
        mView.showLoading();

        // The token request needs the cart id as text and the payment code; the cart must already
        // be set by parserData or this throws.
        mGetBrainTreeTokenV2UseCase.setParameters(
                String.valueOf(mBcmShoppingCartModel.getId()),
                mBCMPaymentMethodModel.getCode()
        );
        mGetBrainTreeTokenV2UseCase.execute(new GetBrainTreeTokenSubscriber());
    }

    private void createOrder(String notesCart) {
        mView.showLoading();

        // A missing payment method is sent as an empty code.
        mBCMCreateOrderUseCase.setParameters(
                mBCMPaymentMethodModel == null ? "" : mBCMPaymentMethodModel.getCode(),
                notesCart
        );
        mBCMCreateOrderUseCase.execute(new CreateOrderSubscriber());
    }

    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {

            mView.hideLoading();
            mView.showError(e.getMessage());

        }

        @Override
        public void onNext(String tokenResult) {
            mView.hideLoading();

            // A null token ends the flow after hiding loading, with no error shown.
            if (tokenResult != null) {
                processToBrainTreePayment(tokenResult);
            }
        }
    }

    private class CreateOrderSubscriber extends DefaultSubscriber<BCMGalririoCardDataBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(BCMGalririoCardDataBiz resultBiz) {
            mView.hideLoading();

            // A null result only hides loading; neither page is shown and mOrderId keeps its old
            // value.
            if (resultBiz != null) {
                mOrderId = resultBiz.getOrderId();

                if (mBCMPaymentMethodModel != null &&
                        mBCMPaymentMethodModel.getPaymentType() == 1) { // Completed all checkout
                    // The remove-card result is ignored by the empty DefaultSubscriber; the
                    // thank-you page is shown without waiting for it.
                    mBCMRemoveCardIdUseCase.execute(new DefaultSubscriber<>());
                    mView.showThankYouPage(resultBiz.getOrderId());
                } else { // show credit card form to enter data
                    mView.showEnterCard(resultBiz);
                }
            }
        }
    }

    private void processToBrainTreePayment(String tokenResult) {
        String currency = (mBcmShoppingCartModel.getCurrency() != null &&
                !mBcmShoppingCartModel.getCurrency().isEmpty()) ?
                mBcmShoppingCartModel.getCurrency() : "USD";

        DropInRequest dropInRequest = new DropInRequest();
        // The amount is the grand total as text, e.g. 12.5 becomes "12.5"; vaulting and 3-D Secure
        // verification are both requested.
        dropInRequest.amount(String.valueOf(mBcmShoppingCartModel.getGrandTotal()));
        dropInRequest.clientToken(tokenResult);
        dropInRequest.vaultManager(true);
        dropInRequest.requestThreeDSecureVerification(true);

        mView.showBrainTreePayment(dropInRequest);
    }

    @Override
    public String getOrderId() {
        return mOrderId;
    }

    @Override
    public void clearBCMOrder() {
        // Fire-and-forget: the empty subscriber discards the outcome.
        mBCMRemoveCardIdUseCase.execute(new DefaultSubscriber<>());
    }

    @Override
    public void updateBrainTreePayment(String nonce, boolean isVaulted) {
        mView.showLoading();

        // Payment parameters travel as a one-map list: the nonce plus the isVaulted flag as text,
        // e.g. "true", under "notStorePaymentMethod".
        Map<String, String> additionalInformationMap = new HashMap<>();
        additionalInformationMap.put("nonce", nonce);
        additionalInformationMap.put("notStorePaymentMethod", String.valueOf(isVaulted));

        NativePaymentBiz nativePaymentBiz = new NativePaymentBiz();
        nativePaymentBiz.setCode(mBCMPaymentMethodModel.getCode());

        List<Map<String, String>> additionalInformationList = new ArrayList<>();
        additionalInformationList.add(additionalInformationMap);

        nativePaymentBiz.setParams(additionalInformationList);

        List<CartPriceBiz> cartPrice = mOnlineCartModelDataMapper.transformCartPrices(mBcmShoppingCartModel);

        List<BCMAddressBiz> cartAddress = mOnlineCartModelDataMapper.transformBcmAddress(mBcmShoppingCartModel);

        // The customer is built from the cart's customer id and email, not from mBCMUserBiz.
        BCMUserBiz bcmUserBiz = new BCMUserBiz();
        bcmUserBiz.setId(String.valueOf(mBcmShoppingCartModel.getCustomerId()));
        bcmUserBiz.setEmail(mBcmShoppingCartModel.getEmail());

        String cartId = mBcmShoppingCartModel.getId();

        // The guest user is always a fresh empty GuestUserBiz, and the cart id is passed without
        // conversion.
        mBCMBrainTreePaymentCompleteUseCase.setParameters(cartPrice,
                bcmUserBiz,
                cartAddress,
                nativePaymentBiz,
                new GuestUserBiz(),
                cartId);

        mBCMBrainTreePaymentCompleteUseCase.execute(new UpdatePaymentSubscriber());
    }

    private class UpdatePaymentSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(String stringResult) {
            mView.hideLoading();

            // The returned string is passed to the thank-you page as the order id; a null result
            // shows nothing more.
            if (stringResult != null) {
                mView.showThankYouPage(stringResult);
            }
        }
    }

    @Override
    public boolean isLoggedInUser() {
        return mBCMUserBiz != null;
    }
}
