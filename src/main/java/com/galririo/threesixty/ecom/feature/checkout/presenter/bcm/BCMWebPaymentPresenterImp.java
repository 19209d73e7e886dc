package com.galririo.threesixty.ecom.feature.checkout.presenter.bcm;

import android.net.Uri;
import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMWebPaymentView;

import java.util.List;

/**
 * Presenter of the BigCommerce web checkout. The checkout page is opened through the shop's
 * auto-login address, which carries the shop's signed-in customer (none for a guest). Reaching the
 * order confirmation page clears the cart and shows the thank-you page.
 */
public class BCMWebPaymentPresenterImp extends BasePresenter implements BCMWebPaymentPresenter {

    public static final String CHECKOUT_URL_KEY = "checkout_url";
    private static final String ORDER_CONFIRMATION_PATH = "order-confirmation";

    private final BaseUseCase mRemoveShoppingCartUseCase;
    private final BaseUseCase mCreateWebPaymentUrlUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private final BaseUseCase mGetCasUserUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mGetAppUseCase;

    private BCMWebPaymentView mView;
    private String mCheckoutUrl;
    private boolean isOrderCompleted;

    public BCMWebPaymentPresenterImp(BaseUseCase removeShoppingCartUseCase,
                                     BaseUseCase createWebPaymentUrlUseCase,
                                     BaseUseCase getUserUseCase,
                                     BaseUseCase getAutoLoginUrlUseCase,
                                     BaseUseCase getCasUserUseCase,
                                     BaseUseCase saveCartIdUseCase,
                                     BaseUseCase getAppUseCase) {
        mRemoveShoppingCartUseCase = removeShoppingCartUseCase;
        mCreateWebPaymentUrlUseCase = createWebPaymentUrlUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
        mGetCasUserUseCase = getCasUserUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
        mGetAppUseCase = getAppUseCase;
    }

    @Override
    public void setView(BCMWebPaymentView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mGetUserUseCase.unsubscribe();
        mGetAutoLoginUrlUseCase.unsubscribe();
    }

    @Override
    public void processBundleData(Bundle bundle) {
        if (bundle != null) {
            mCheckoutUrl = bundle.getString(CHECKOUT_URL_KEY);
        }
    }

    @Override
    public String getCheckoutUrl() {
        return mCheckoutUrl;
    }

    @Override
    public void startLoad() {
        if (mCheckoutUrl == null || mCheckoutUrl.isEmpty()) {
            return;
        }
        mView.showLoading();
        // The auto-login use case takes the shop's own signed-in customer (a BigCommerce one).
        mGetAutoLoginUrlUseCase.setParameter(mCheckoutUrl);
        mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber());
    }

    @Override
    public void handleWebResult(String currentUrl) {
        if (isOrderCompleted || currentUrl == null || !currentUrl.contains(ORDER_CONFIRMATION_PATH)) {
            return;
        }
        isOrderCompleted = true;
        // The cart is gone on the shop once the order is placed, so the local one goes too.
        mRemoveShoppingCartUseCase.execute(new DefaultSubscriber<>());
        mView.onShowSuccessView(getOrderId(currentUrl));
    }

    /**
     * The order id is the path segment after the confirmation path, when there is one.
     */
    private String getOrderId(String url) {
        List<String> segments = Uri.parse(url).getPathSegments();
        int index = segments.indexOf(ORDER_CONFIRMATION_PATH);
        if (index >= 0 && index + 1 < segments.size()) {
            return segments.get(index + 1);
        }
        String orderId = Uri.parse(url).getQueryParameter("orderId");
        return orderId != null ? orderId : "";
    }

    private class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            // Without the auto-login address the plain checkout page is loaded.
            mView.hideLoading();
            mView.loadWebView(mCheckoutUrl);
        }

        @Override
        public void onNext(String autoLoginUrl) {
            mView.hideLoading();
            mView.loadWebView(autoLoginUrl != null && !autoLoginUrl.isEmpty() ? autoLoginUrl : mCheckoutUrl);
        }
    }
}
