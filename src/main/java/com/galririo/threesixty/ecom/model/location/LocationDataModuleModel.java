/*
 * Describes one location as a module: coordinates, a distance, contact details, name, description,
 * photo and opening hours, plus the members it inherits from ModuleModel; LocationModuleModel
 * holds a list of these. Opening hours live in the nested OpeningHrs type, one string per weekday
 * plus an empty flag that is stored rather than computed. Nothing here computes distance from the
 * coordinates; it is a separate value that callers set.
 */
package com.galririo.threesixty.ecom.model.location;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.io.Serializable;

public class LocationDataModuleModel extends ModuleModel {

    /**
     * A float, unlike the double coordinates, so it keeps about seven significant decimal digits:
     * a value set as 1234.56789 reads back near 1234.568.
     */
    private float distance;
    /**
     * Latitude and longitude are separate doubles that default to 0.0, so an unset location reads
     * as 0,0 rather than as missing.
     */
    private double locationLat;
    private double locationLong;
    private String phonenumber;
    private boolean detectAddressLocation;
    private String email;
    private String homepageUrl;
    private String address;
    private String name;
    private String desc;
    /**
     * Null until set, so callers must check it before reading any day string.
     */
    private LocationDataModuleModel.OpeningHrs openinghrs;
    private String photo;

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(double locationLat) {
        this.locationLat = locationLat;
    }

    public double getLocationLong() {
        return locationLong;
    }

    public void setLocationLong(double locationLong) {
        this.locationLong = locationLong;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public boolean isDetectAddressLocation() {
        return detectAddressLocation;
    }

    public void setDetectAddressLocation(boolean detectAddressLocation) {
        this.detectAddressLocation = detectAddressLocation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHomepageUrl() {
        return homepageUrl;
    }

    public void setHomepageUrl(String homepageUrl) {
        this.homepageUrl = homepageUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public LocationDataModuleModel.OpeningHrs getOpeninghrs() {
        return openinghrs;
    }

    public void setOpeninghrs(LocationDataModuleModel.OpeningHrs openinghrs) {
        this.openinghrs = openinghrs;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Opening hours as one free-text string per weekday, mon through sun; the strings have no
     * enforced format and each is null until set.
     */
    public static class OpeningHrs implements Serializable {

        private String mon;
        private String tue;
        private String wed;
        private String thu;
        private String fri;
        private String sat;
        private String sun;
        /**
         * isEmpty returns this stored flag, not a test of the seven day fields, so leaving every
         * day null still gives isEmpty false unless setEmpty(true) is also called.
         */
        private boolean empty;

        public String getMon() {
            return mon;
        }

        public void setMon(String mon) {
            this.mon = mon;
        }

        public String getTue() {
            return tue;
        }

        public void setTue(String tue) {
            this.tue = tue;
        }

        public String getWed() {
            return wed;
        }

        public void setWed(String wed) {
            this.wed = wed;
        }

        public String getThu() {
            return thu;
        }

        public void setThu(String thu) {
            this.thu = thu;
        }

        public String getFri() {
            return fri;
        }

        public void setFri(String fri) {
            this.fri = fri;
        }

        public String getSat() {
            return sat;
        }

        public void setSat(String sat) {
            this.sat = sat;
        }

        public String getSun() {
            return sun;
        }

        public void setSun(String sun) {
            this.sun = sun;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }
    }
}
