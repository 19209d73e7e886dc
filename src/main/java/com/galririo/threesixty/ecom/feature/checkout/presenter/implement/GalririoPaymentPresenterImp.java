/*
 * Builds the hosted payment-page URL for the provider selected by the response's getWhat code and
 * passes it to the view. Code 1 produces a URL with some percent-encoded parameters and a merchant
 * signature. Code 2 produces a URL with ic_ parameters and a checksum. Any other code passes null
 * to loadPaymentPageWithData. requestSuccessPaymentUrl sends the completion URL to the view for
 * code 2 only. Both builders turn the decimal total into whole minor units before use.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PaymentView;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

import java.net.URLEncoder;

public class GalririoPaymentPresenterImp implements GalririoPaymentPresenter {

    private PaymentView mView;

    @Override
    public void setView(PaymentView view) {
        mView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void requestPaymentUrl(MerchantSignatureResponseModel paymentResponse) {
        String paymentUrl = null;

        switch (paymentResponse.getWhat()) {
            // Adyen
            case 1:
                paymentUrl = generateAydenPaymentUrl(paymentResponse);
                break;

            // ICEPAY
            case 2:
                paymentUrl = generateIcePayPaymentUrl(paymentResponse);
                break;

            default:
                break;
        }

        // Called for every code, so an unknown code hands null to the view.
        mView.loadPaymentPageWithData(paymentUrl);
    }

    @Override
    public void requestSuccessPaymentUrl(MerchantSignatureResponseModel paymentResponse) {
        // Only code 2 carries a completion URL to pass on; other codes make no view call.
        if (paymentResponse.getWhat() == 2) {
            mView.updateSuccessUrl(paymentResponse.getUrlCompleted());
        }
    }

    private String generateAydenPaymentUrl(MerchantSignatureResponseModel paymentResponse) {
        StringBuilder urlBuilder = new StringBuilder();

        String priceStr = paymentResponse.getTotalPrice();

        // The total is scaled to minor units and rounded. "19.99" times 100 gives
        // 1998.9999999999998, which rounds to 1999; truncating would give 1998. A null or
        // non-numeric total throws here, outside the try block, so the exception goes to the
        // caller.
        double priceDouble = Double.parseDouble(priceStr);
        priceDouble = Math.round(priceDouble * 100);
        int price = (int) priceDouble;
        priceStr = String.valueOf(price);

        // Any failure while encoding is logged and shown, and the URL built up to that point is
        // still returned.
        try {
            urlBuilder.append("https://test.adyen.com/hpp/select.shtml");
            urlBuilder.append("?");
            urlBuilder.append("merchantReference=" + URLEncoder.encode(paymentResponse.getMerchantReference(), "UTF-8"));
            urlBuilder.append("&");
            urlBuilder.append("paymentAmount=" + priceStr);
            urlBuilder.append("&");
            urlBuilder.append("currencyCode=" + paymentResponse.getCurrency());
            urlBuilder.append("&");
            urlBuilder.append("shipBeforeDate=" + URLEncoder.encode(paymentResponse.getShipBeforeDate(), "UTF-8"));
            urlBuilder.append("&");
            urlBuilder.append("skinCode=" + paymentResponse.getSkinCode());
            urlBuilder.append("&");
            urlBuilder.append("merchantAccount=" + paymentResponse.getMerchantAccount());
            urlBuilder.append("&");
            urlBuilder.append("sessionValidity=" + URLEncoder.encode(paymentResponse.getSessionValidity(), "UTF-8"));
            urlBuilder.append("&");
            // allowedMethods is sent with an empty value.
            urlBuilder.append("allowedMethods=");
            urlBuilder.append("&");
            urlBuilder.append("countryCode=" + paymentResponse.getCountry());
            urlBuilder.append("&");
            urlBuilder.append("skipSelection=false");
            urlBuilder.append("&");
            // The reference, dates and signature are percent-encoded. All other values go in
            // exactly as the model returns them.
            urlBuilder.append("merchantSig=" + URLEncoder.encode(paymentResponse.getMerchantSignature(), "UTF-8"));

        } catch (Exception e) {
            Crittercism.logHandledException(e);
            mView.showError(e.getMessage());
        }

        return urlBuilder.toString();
    }

    private String generateIcePayPaymentUrl(MerchantSignatureResponseModel paymentResponse) {
        String orderId;
        String paymentUrl;
        String price = paymentResponse.getTotalPrice();
        double priceDouble = Double.parseDouble(price);
        // Uses the same scaling as the code-1 builder but keeps the result as a long, so "19.99"
        // gives 1999.
        long amount = Math.round(priceDouble * 100);

        // None of these values are percent-encoded, and ic_version is fixed at 2.
        String paymentAmountQuery = "?ic_amount=" + String.valueOf(amount);
        String icCountryQuery = "&ic_country=" + paymentResponse.getCountry();
        String icReferenceQuery = "&ic_reference=" + paymentResponse.getTransactionReference();
        String icCurrencyQuery = "&ic_currency=" + paymentResponse.getCurrency();
        String icOrderIdQuery = "&ic_orderid=" + paymentResponse.getOrderReference();
        String icUrlCompletedQuery = "&ic_urlcompleted=" + paymentResponse.getUrlCompleted();
        String icUrlErrorQuery = "&ic_urlerror=" + paymentResponse.getUrlError();
        String icIcMerchantIdQuery = "&ic_merchantid=" + paymentResponse.getMerchantAccount();
        String checkSumQuery = "&chk=" + paymentResponse.getChecksum();

        String baseUrl = "https://pay.icepay.eu/basic/";
        orderId = icOrderIdQuery;

        // The amount part starts the query with "?" and every other part is appended after it with
        // "&", in this fixed order.
        paymentUrl = baseUrl + paymentAmountQuery + icCountryQuery
                + icReferenceQuery + icCurrencyQuery + orderId + icUrlCompletedQuery
                + icUrlErrorQuery + "&ic_version=2" + icIcMerchantIdQuery + checkSumQuery;

        return paymentUrl;
    }
}
