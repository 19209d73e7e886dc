package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

/**
 * A list of the user's addresses to pick one from; it closes once one is picked.
 */
public interface SelectAddressView extends LoadDataView {

    void renderListAddress(List<AddressModel> addressModels);

    void dismissView();
}
