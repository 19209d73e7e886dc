package com.galririo.threesixty.ecom.events.checkout;

import com.stripe.android.model.Token;

/**
 * The card token Google Pay returned for a Stripe payment.
 */
public class StripeGooglePayResultEvent {
    private Token mStripeToken;

    public StripeGooglePayResultEvent(Token stripeToken) {
        this.mStripeToken = stripeToken;
    }

    public Token getmStripeToken() {
        return mStripeToken;
    }
}
