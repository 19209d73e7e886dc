/*
 * Module record that adds a description, an image URL and contact strings for email, phone,
 * website, Facebook and Twitter to the id, name and type inherited from BaseModuleBiz. All are
 * plain strings passed through unchanged, and any not set stay null, so readers must handle
 * missing entries.
 */
package com.galririo.threesixty.domain.model.module;

public class AboutUsModuleBiz extends BaseModuleBiz {

    /**
     * Free text as given, with no length or format rule applied here; the same holds for the
     * contact fields below.
     */
    private String description;
    private String email;
    private String facebook;
    private String imageUrl;
    private String phone;
    private String twitter;
    private String website;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
