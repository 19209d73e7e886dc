/*
 * Wraps a list of regions as a mutable bean. Each region is a nested bean with a code, a name and
 * an id, all strings left null until set.
 */
package com.galririo.threesixty.domain.model;

import java.util.List;

public class RegionDataBiz {

    /**
     * The list is stored and returned by reference, so changes a caller makes to it show through
     * this object.
     */
    private List<Region> regions;

    public List<Region> getRegions() {
        return regions;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    /**
     * One region (state or province) of a country.
     */
    public static class Region {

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
