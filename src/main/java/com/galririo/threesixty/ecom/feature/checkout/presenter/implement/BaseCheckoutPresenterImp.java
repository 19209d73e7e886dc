/*
 * Starts a web payment for a checkout. When the business setting has completed checkout mode "1"
 * and the app type is LIGHT_SPEED, shipping requests 0 to 2 open the payment method's hosting URL
 * with its code as a query parameter, and request 3 asks a use case for a payment URL and opens
 * that. Otherwise it posts a MagentoPlaceOrderEvent on the default EventBus for its subscribers.
 * The business setting is the mBusinessSettingModel field inherited from BasePresenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutView;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

public class BaseCheckoutPresenterImp extends BasePresenter {
    CheckoutView mView;
    BaseUseCase mCreateWebPaymentUrlUseCase;

    public BaseCheckoutPresenterImp(BaseUseCase createWebPaymentUrlUseCase) {
        mCreateWebPaymentUrlUseCase = createWebPaymentUrlUseCase;
    }

    public void setView(CheckoutView view) {
        mView = view;
    }

    public void processToWebCheckout(PaymentMethodModel paymentMethodModel,
                                     int shippingMethodRequest,
                                     CartModel cartModel,
                                     GuestUserBiz guestUser) {

        // All four checks must pass; a null setting or null mode goes to the event path.
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getCompletedCheckoutMode() != null
                && mBusinessSettingModel.getCompletedCheckoutMode().equalsIgnoreCase(String.valueOf(1))
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {

            // Any request outside 0 to 3 does nothing.
            switch (shippingMethodRequest) {
                case 0:
                case 1:
                case 2: {
                    String hostingUrl = paymentMethodModel.getHostingUrl();

                    try {
                        // A null code is appended as the literal text "null"; otherwise the code
                        // is URL-encoded as UTF-8, e.g. "pay now" becomes "pay+now".
                        if (paymentMethodModel.getCode() == null) {
                            hostingUrl = hostingUrl + "?method=null";
                        } else {
                            hostingUrl = hostingUrl + "?method=" + URLEncoder.encode(paymentMethodModel.getCode(), "UTF-8") + "&ver=2.67.2";
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    if (!hostingUrl.startsWith("http")) {
                        hostingUrl = "https://" + hostingUrl;

                    }

                    openExternalBrowser(hostingUrl);
                    break;
                }

                case 3: {
                    mCreateWebPaymentUrlUseCase.execute(new CreateWebPaymentUrlSubscriber());
                    break;
                }

                default:
                    break;
            }

        } else {
            EventBus.getDefault().post(new MagentoPlaceOrderEvent(paymentMethodModel,
                    shippingMethodRequest,
                    cartModel,
                    guestUser));
        }
    }

    /**
     * With no view set, the URL is silently dropped.
     */
    private void openExternalBrowser(String url) {
        if (mView != null) {
            mView.openExternalBrowser(url);
        }
    }

    private class CreateWebPaymentUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            // Processing is marked done on both outcomes; an error opens nothing.
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(String paymentUrl) {
            updateProcessingStatus(ProcessingState.DONE);
            openExternalBrowser(paymentUrl);
        }
    }
}
