/*
 * Holds one country entry with an id, a name, a display text and a bcmId. It can be built empty or
 * with just an id and a name.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class CountryModel implements Serializable {

    private String id;
    private String name;
    private String displayCountry;
    private String bcmId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayCountry() {
        return displayCountry;
    }

    public void setDisplayCountry(String displayCountry) {
        this.displayCountry = displayCountry;
    }

    public String getBcmId() {
        return bcmId;
    }

    public void setBcmId(String bcmId) {
        this.bcmId = bcmId;
    }

    /**
     * Leaves every field null, so the values must be filled in through the setters.
     */
    public CountryModel() {
    }

    /**
     * @param id   the country code
     * @param name the country name shown
     */
    public CountryModel(String id, String name) {
        // displayCountry and bcmId stay null after this constructor until their setters are
        // called.
        this.id = id;
        this.name = name;
    }
}
