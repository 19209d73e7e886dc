package com.galririo.threesixty.domain.model.module;

import java.util.List;

/**
 * The store locations module: its stores, one data item each.
 */
public class LocationModuleBiz extends BaseModuleBiz {

    private List<LocationDataBiz> locations;

    public List<LocationDataBiz> getLocations() {
        return locations;
    }

    public void setLocations(List<LocationDataBiz> locations) {
        this.locations = locations;
    }
}
