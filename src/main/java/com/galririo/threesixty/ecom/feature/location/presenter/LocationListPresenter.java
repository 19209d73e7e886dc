package com.galririo.threesixty.ecom.feature.location.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationListView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Loads the store locations of a module; locations that are placed by their address get their
 * coordinates looked up.
 */
public interface LocationListPresenter extends Presenter<LocationListView> {

    void setBusinessSetting(BusinessSettingModel businessSettingModel);

    void loadLocations(String moduleId);
}
