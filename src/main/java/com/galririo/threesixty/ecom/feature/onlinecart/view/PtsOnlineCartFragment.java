package com.galririo.threesixty.ecom.feature.onlinecart.view;

import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;

/**
 * The LightSpeed ("pts") online cart. It shows and edits the cart like the online cart, and is
 * injected through its own component method so it gets the LightSpeed presenter.
 */
public class PtsOnlineCartFragment extends OnlineCartFragment {

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
        mShoppingCartPresenter.setView(this);
    }
}
