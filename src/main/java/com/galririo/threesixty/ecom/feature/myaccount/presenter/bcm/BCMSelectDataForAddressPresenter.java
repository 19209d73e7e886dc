/*
 * Contract for the presenter of BCMSelectDataForAddressView, whose only own step is reading its
 * input from a Bundle.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMSelectDataForAddressView;

public interface BCMSelectDataForAddressPresenter extends Presenter<BCMSelectDataForAddressView> {

    void parserBundleData(Bundle bundle);
}
