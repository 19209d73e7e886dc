/*
 * What the list presenter drives: the module's name as title, and the locations, rendered once on
 * load and again after geocoding.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.List;

/**
 * The store locations of a module.
 */
public interface LocationListView extends LoadDataView {

    void renderTitle(String title);

    void renderLocations(List<LocationDataModuleModel> locations);
}
