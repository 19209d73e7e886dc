/*
 * Mutable record for a single location entry: id, name, address, desc, photo, phone number, email
 * and homepage URL as strings, plus locationLat and locationLong as doubles. Each accessor reads
 * or writes one field with no validation or formatting, and LocationModuleBiz holds these records
 * in a list.
 */
package com.galririo.threesixty.domain.model.module;

/**
 * One store of the store locations module.
 */
public class LocationDataBiz {

    private String id;
    private String name;
    private String address;
    /**
     * desc and photo are stored as given, and nothing here checks whether photo is a URL or a
     * path.
     */
    private String desc;
    private String photo;
    private String phonenumber;
    private String email;
    private String homepageUrl;
    /**
     * locationLat and locationLong default to 0.0 and have no range check, so a caller cannot tell
     * an unset coordinate from a real zero.
     */
    private double locationLat;
    private double locationLong;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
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
}
