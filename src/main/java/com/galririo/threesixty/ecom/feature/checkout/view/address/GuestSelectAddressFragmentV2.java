package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;

/**
 * Checkout address picker of a guest checkout: the addresses are the ones the guest entered during this checkout. It lists and
 * picks addresses like SelectAddressFragmentV2, with the presenter of this flow.
 */
public class GuestSelectAddressFragmentV2 extends SelectAddressFragmentV2 {

    /**
     * Injected through its own component method, so the field gets this flow's presenter.
     */
    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }
}
