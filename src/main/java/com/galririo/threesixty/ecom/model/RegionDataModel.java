/*
 * Serializable list of regions, each with a code, a name and a region id, all kept as strings.
 */
package com.galririo.threesixty.ecom.model;

import java.io.Serializable;
import java.util.List;

public class RegionDataModel implements Serializable {

    /**
     * Null until setRegions is called, and the list passed in is stored as is.
     */
    private List<RegionDataModel.Region> regions;

    public List<RegionDataModel.Region> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionDataModel.Region> regions) {
        this.regions = regions;
    }

    /**
     * Static and Serializable, so each entry serializes with the outer list without needing an
     * outer instance.
     */
    public static class Region implements Serializable {

        private String code;
        private String name;
        private String regionId;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }
    }
}
