package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

/**
 * The detail screen of one location: address with distance, map, opening hours, and the
 * confirmation before a call.
 */
public interface LocationDetailView extends LoadDataView {

    void renderAddressView(LocationDataModuleModel locationModel);

    void renderMapView(LocationDataModuleModel locationModel);

    void renderOpeningHoursView(LocationDataModuleModel locationModel);

    void renderConfirmCallView(LocationDataModuleModel locationModel);

    void showErrorGetCurrentLocationView();

    void showSuccessGetCurrentLocationView();
}
