/*
 * Holds a list of regions from a response that also carries the BaseResponse fields. The nested
 * Region type keeps code, name and regionId as strings. Depending on what was parsed, the list may
 * be null or empty, or may hold null entries.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.util.List;

public class RegionDataData extends BaseResponse implements GalriRioType {

    private List<RegionDataData.Region> regions;

    public List<RegionDataData.Region> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionDataData.Region> regions) {
        this.regions = regions;
    }

    /**
     * Declared static so the mapper can create it with new Region() without an outer instance.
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
