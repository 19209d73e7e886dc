package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;

import java.util.List;

/**
 * The address choice at checkout of a shop with additional (custom) address fields.
 */
public interface PtsSelectAddressView extends LoadDataView {

    void renderListAddress(List<PtsAddressModel> addresses);

    void showRefreshingView();

    void dismissRefreshingView();

    void showCreateAddress();
}
