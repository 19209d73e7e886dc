/*
 * Callbacks for an address list screen: the list to render, a delete result as a Boolean or an
 * error text, a refreshing indicator, and opening address creation.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;

import java.util.List;

public interface BCMSelectAddressToCheckoutView extends LoadDataView {

    void renderListAddress(List<BCMAddressModel> addressModels);

    void renderDeleteAddressResponse(Boolean result);

    void renderDeleteAddressFail(String error);

    void showRefreshingView();

    void dismissRefreshingView();

    void showCreateAddress();
}
