/*
 * Holds one country record, an int id, a name and two code strings, as plain getters and setters
 * that BCMCountryData$$JsonObjectMapper reads and writes under the keys id, country, countryIso2
 * and countryIso3.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BCMCountryData implements GalriRioType {

    /**
     * Primitive, so it defaults to 0 and an unset id cannot be told apart from a real 0.
     */
    private int id;
    private String country;
    private String countryIso2;
    private String countryIso3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryIso2() {
        return countryIso2;
    }

    public void setCountryIso2(String countryIso2) {
        this.countryIso2 = countryIso2;
    }

    public String getCountryIso3() {
        return countryIso3;
    }

    public void setCountryIso3(String countryIso3) {
        this.countryIso3 = countryIso3;
    }
}
