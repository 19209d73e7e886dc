/*
 * Request body with one string, iso3_code, alongside the fields it inherits from RequestBase2.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.galririo.threesixty.data.net.request.RequestBase2;

public class RegionDataRequestData extends RequestBase2 {

    private String iso3_code;

    public String getIso3_code() {
        return iso3_code;
    }

    public void setIso3_code(String iso3_code) {
        this.iso3_code = iso3_code;
    }
}
