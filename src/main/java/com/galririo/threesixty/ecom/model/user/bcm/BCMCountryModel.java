/*
 * Holds one country as four strings: an id, a name, and two ISO code forms, countryIso2 and
 * countryIso3. The class checks neither their format nor that they describe the same country.
 * BCMStateModel refers to a country only through its own countryId string.
 */
package com.galririo.threesixty.ecom.model.user.bcm;

import java.io.Serializable;

public class BCMCountryModel implements Serializable {

    private String countryIso2;
    private String country;
    private String id;
    private String countryIso3;

    public String getCountryIso2() {
        return countryIso2;
    }

    public void setCountryIso2(String countryIso2) {
        this.countryIso2 = countryIso2;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountryIso3() {
        return countryIso3;
    }

    public void setCountryIso3(String countryIso3) {
        this.countryIso3 = countryIso3;
    }
}
