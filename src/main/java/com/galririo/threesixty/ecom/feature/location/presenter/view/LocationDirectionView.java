package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The route screen to one location: the map with the store, the device position and the route.
 */
public interface LocationDirectionView extends LoadDataView {

    void renderDetailView(LocationDataModuleModel location);

    void renderMapView(LocationDataModuleModel location);

    void moveLocation(LocationDataModuleModel location);

    void showCurrentLocation(LatLng currentLatLng);

    void renderDirection(LatLng srcLatLng, LatLng dstLatLng, List<LatLng> route);

    void showGetCurrentLocationLoading();

    void hideLoadingLocation();

    void showErrorGetCurrentLocationLoading();
}
