/*
 * Response body for a payment-token request. The outer class wraps one nested Payment holder,
 * whose five string fields carry a code, a token and several Stripe key values as plain getter and
 * setter pairs with no checks.
 */
package com.galririo.threesixty.data.net.response;

public class ResponseGetPaymentToken extends BaseResponse {
    /**
     * Null until set, so callers must check it before reading any nested field.
     */
    private Payment paymentToken;

    public Payment getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(Payment paymentToken) {
        this.paymentToken = paymentToken;
    }

    /**
     * Plain value holder. Each field stays null unless a setter or the response fills it, and no
     * value is validated or trimmed.
     */
    public static class Payment {
        private String code;
        private String token;
        private String stripeKey;
        private String stripeKeyPair;
        private String stripePublicKey;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getStripeKey() {
            return stripeKey;
        }

        public void setStripeKey(String stripeKey) {
            this.stripeKey = stripeKey;
        }

        public String getStripeKeyPair() {
            return stripeKeyPair;
        }

        public void setStripeKeyPair(String stripeKeyPair) {
            this.stripeKeyPair = stripeKeyPair;
        }

        public String getStripePublicKey() {
            return stripePublicKey;
        }

        public void setStripePublicKey(String stripePublicKey) {
            this.stripePublicKey = stripePublicKey;
        }
    }
}
