package com.galririo.threesixty.data.net.request;

/**
 * Used to generate a Stripe ephemeral key
 */
public class RequestGetStripeEphemeralKey extends RequestGetPaymentToken {
  /**
   * Sent with the inherited cart id and the RequestBase2 keys and auth.
   */
  String stripeVersion;

  public String getStripeVersion() {
    return stripeVersion;
  }

  public void setStripeVersion(String stripeVersion) {
    this.stripeVersion = stripeVersion;
  }
}
