/*
 * Checkout address picker: renders the address list, reports a delete as a Boolean or an error
 * text, toggles the refreshing view, and opens either address search or the create form.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface SelectAddressToCheckoutView extends LoadDataView {

    void renderListAddress(List<AddressModel> addressModels);

    void renderDeleteAddressResponse(Boolean result);

    void renderDeleteAddressFail(String error);

    void showRefreshingView();

    void dismissRefreshingView();

    void showSearchAddress();

    void showCreateAddress();
}
