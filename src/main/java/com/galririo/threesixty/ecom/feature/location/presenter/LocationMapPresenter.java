package com.galririo.threesixty.ecom.feature.location.presenter;

import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationMapView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.List;

/**
 * The store locations on the map: markers, and the detail of the one tapped.
 */
public interface LocationMapPresenter {

    void setView(LocationMapView view);

    void setLocations(List<LocationDataModuleModel> locations);

    void onMarkerClick(int index);
}
