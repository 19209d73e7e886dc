/*
 * Declares the presenter contract for a directions screen, which routes from the device's last
 * known position to a store location. Callers set the store data and start the location service,
 * then either fetch a route or only show where the device is.
 */
package com.galririo.threesixty.ecom.feature.location.presenter;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDirectionView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

public interface LocationDirectionPresenter extends Presenter<LocationDirectionView> {

    void setBusinessSetting(BusinessSettingModel model);

    void setLocationData(LocationDataModuleModel locationData);

    void initLocationService(Activity activity);

    void getCurrentLocation();

    void fetchCurrentLocation();

    void showLocationDirection();

    void showLocationDetail();

}
