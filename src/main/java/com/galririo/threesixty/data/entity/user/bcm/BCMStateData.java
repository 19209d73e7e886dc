/*
 * Holds one state or province record, an int id, its name, an abbreviation and the int id of its
 * country, as plain properties for BCMStateData$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BCMStateData implements GalriRioType {

    private int id;
    private String state;
    private String stateAbbreviation;
    /**
     * Only a number; nothing here checks it against any BCMCountryData id.
     */
    private int countryId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
