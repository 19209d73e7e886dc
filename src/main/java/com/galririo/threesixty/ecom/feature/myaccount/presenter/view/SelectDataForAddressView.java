/*
 * Country and region picker for an address form. It gets default values from a UserModel, and each
 * render call gets the GeneralSettingsModel; the country and region calls also get the list to
 * choose from, with regions given as RegionDataModel.Region items.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

public interface SelectDataForAddressView extends LoadDataView {

    void renderDefaultValue(UserModel userModelDefault);

    void renderView(GeneralSettingsModel generalSettings);

    void renderCountryView(GeneralSettingsModel generalSettings, List<CountryModel> countries);

    void renderRegionView(GeneralSettingsModel generalSettings, List<RegionDataModel.Region> regions);
}
