package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SelectAddressView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * Loads the user's addresses and hands on the one picked.
 */
public interface SelectAddressPresenter extends Presenter<SelectAddressView> {

    void loadListAddress();

    void addressSelected(AddressModel addressModel, String paymentId);
}
