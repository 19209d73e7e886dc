package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.List;

/**
 * The store locations as markers on a map.
 */
public interface LocationMapView {

    void showMarkers(List<LocationDataModuleModel> locations);

    void openLocationDetail(LocationDataModuleModel location);
}
