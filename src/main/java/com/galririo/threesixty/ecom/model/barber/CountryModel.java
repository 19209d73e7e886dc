package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;

public class CountryModel implements Serializable {

    private String displayCountry;

    public String getDisplayCountry() {
        return displayCountry;
    }

    public void setDisplayCountry(String displayCountry) {
        this.displayCountry = displayCountry;
    }
}
