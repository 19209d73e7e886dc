/*
 * Drives an EditAddressView: it changes or deletes a given address and loads the list of
 * countries.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface DeleteAddressPresenter extends Presenter<EditAddressView> {

    void editAddress(AddressModel address);

    void deleteAddress(AddressModel address);

    void loadCountries();
}
