/*
 * Behind a SelectDataForAddressView, it loads the general settings and the regions of a given
 * country code.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;

public interface SelectDataForAddressPresenter extends Presenter<SelectDataForAddressView> {

    void loadGeneralSettings();

    void getRegion(String countryCode);
}
