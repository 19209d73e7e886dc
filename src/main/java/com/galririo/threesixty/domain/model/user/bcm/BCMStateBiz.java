/*
 * Holds one state or province entry as strings: its id, name, abbreviation and the id of its
 * country. countryId is only a value, so matching a state to a country is done by callers
 * comparing strings.
 */
package com.galririo.threesixty.domain.model.user.bcm;

public class BCMStateBiz {

    private String countryId;
    private String id;
    private String state;
    private String stateAbbreviation;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateAbbreviation() {
        return stateAbbreviation;
    }

    public void setStateAbbreviation(String stateAbbreviation) {
        this.stateAbbreviation = stateAbbreviation;
    }
}
