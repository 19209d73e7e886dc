/*
 * A presenter for CheckoutTypeView with one call, determineCheckoutType. It takes no arguments and
 * returns nothing, so any result can only reach the view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutTypeView;

public interface CheckoutTypePresenter extends Presenter<CheckoutTypeView> {

    void determineCheckoutType();
}
