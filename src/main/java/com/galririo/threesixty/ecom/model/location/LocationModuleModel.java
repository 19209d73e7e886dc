/*
 * A module holding a list of location entries, which is null until setLocations runs and is stored
 * by reference, not copied.
 */
package com.galririo.threesixty.ecom.model.location;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

public class LocationModuleModel extends ModuleModel {

    private List<LocationDataModuleModel> locations;

    public List<LocationDataModuleModel> getLocations() {
        return locations;
    }

    public void setLocations(List<LocationDataModuleModel> locations) {
        this.locations = locations;
    }
}
