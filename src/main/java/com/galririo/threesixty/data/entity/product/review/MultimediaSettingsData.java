/*
 * Pairs a passKey string with a submitUrl string; both are null until their setters run, and the
 * getters return them unchanged.
 */
package com.galririo.threesixty.data.entity.product.review;

public class MultimediaSettingsData {
    private String passKey;
    private String submitUrl;

    public String getPassKey() { return passKey; }

    public void setPassKey(String passKey) { this.passKey = passKey; }

    public String getSubmitUrl() { return submitUrl; }

    public void setSubmitUrl(String submitUrl) { this.submitUrl = submitUrl; }
}
