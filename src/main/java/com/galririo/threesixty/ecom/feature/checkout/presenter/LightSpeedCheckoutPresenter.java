package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.feature.checkout.presenter.view.LightSpeedOfflineCheckoutView;

/**
 * The LightSpeed offline checkout summary.
 */
public interface LightSpeedCheckoutPresenter extends OfflineCheckoutPresenter<LightSpeedOfflineCheckoutView> {
}
