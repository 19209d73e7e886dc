/*
 * Declares what a location detail screen can ask of its presenter: render the stored location,
 * find coordinates for its address, measure the distance from the device, and open phone, mail or
 * web actions through a Navigator. The implementation shown needs the view, the location model and
 * the location service set up before these calls run.
 */
package com.galririo.threesixty.ecom.feature.location.presenter;

import android.app.Activity;
import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDetailView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

public interface LocationDetailPresenter extends Presenter<LocationDetailView> {

    void showConfirmCallDialog();

    void showLocationDetail();

    void openPhone(Navigator navigator, Activity activity);

    void openEmail(Navigator navigator, Activity activity);

    void openHomePage(Navigator navigator, Activity activity);

    void detectLatLngFromAddress();

    /**
     * Call this before getCurrentLocation, because the implementation reads the device position
     * from the provider created here.
     */
    void initLocationService(Activity activity);

    void getCurrentLocation();

    void setBusinessSettingModel(BusinessSettingModel model);

    void setLocationModel(LocationDataModuleModel locationModel);

    LocationDataModuleModel getLocationModel();

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
