/*
 * Saved-addresses screen: renders the list, toggles the refreshing indicator, and reports a delete
 * as a Boolean or an error message.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface ShippingBillingView extends LoadDataView {

    void renderListAddress(List<AddressModel> addressModels);

    void showRefreshingView();

    void dismissRefreshingView();

    void renderDeleteAddressResponse(Boolean response);

    void renderDeleteAddressFail(String errorMessage);
}
