/*
 * Callbacks for a screen that picks address data: it is given a region list or a country list to
 * render.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;

import java.util.List;

public interface BCMSelectDataForAddressView extends LoadDataView {

    void renderRegionView(List<RegionDataModel.Region> list);

    void renderCountryView(List<CountryModel> list);
}
