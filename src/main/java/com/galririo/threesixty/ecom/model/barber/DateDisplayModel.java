/*
 * Pairs a date string for display with a separate request-form date string; the two are set
 * independently and nothing here keeps them consistent.
 */
package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;

public class DateDisplayModel implements Serializable {

    private String date;
    private String dateRequest;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateRequest() {
        return dateRequest;
    }

    public void setDateRequest(String dateRequest) {
        this.dateRequest = dateRequest;
    }
}
