package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

/**
 * The Magento offline checkout summary; it also takes the addresses edited on its own screen.
 */
public interface MagentoCheckoutPresenter extends OfflineCheckoutPresenter<MagentoCheckoutView> {

    void processUpdateAddress(String event, boolean isDefault, List<AddressModel> listAddress);
}
