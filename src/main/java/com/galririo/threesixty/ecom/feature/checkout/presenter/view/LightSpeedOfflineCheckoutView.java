package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

/**
 * The LightSpeed checkout summary of the local (offline) cart. It takes the same callbacks as the
 * online LightSpeed checkout.
 */
public interface LightSpeedOfflineCheckoutView extends LightSpeedCheckoutView {
}
