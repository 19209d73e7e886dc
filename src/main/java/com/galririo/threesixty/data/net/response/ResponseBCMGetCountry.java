/*
 * Response holding a list of BCMCountryData entries under countries, beside the inherited error
 * and success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.user.bcm.BCMCountryData;

import java.util.List;

public class ResponseBCMGetCountry extends BaseResponse {

    private List<BCMCountryData> countries;

    public List<BCMCountryData> getCountries() {
        return countries;
    }

    public void setCountries(List<BCMCountryData> countries) {
        this.countries = countries;
    }
}
