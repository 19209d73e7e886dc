/*
 * Holds one state as four mutable strings: an id, a full name, an abbreviation and a countryId.
 * countryId is a plain string, so matching it against BCMCountryModel.getId is left to callers.
 */
package com.galririo.threesixty.ecom.model.user.bcm;

import java.io.Serializable;

public class BCMStateModel implements Serializable {

    private String stateAbbreviation;
    private String state;
    private String id;
    private String countryId;

    public String getStateAbbreviation() {
        return stateAbbreviation;
    }

    public void setStateAbbreviation(String stateAbbreviation) {
        this.stateAbbreviation = stateAbbreviation;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }
}
