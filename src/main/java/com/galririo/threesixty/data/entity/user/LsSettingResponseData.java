/*
 * Holds two provider switches with their id strings, plus an optional tree of nested static
 * classes that mirrors a nested JSON shape: Shop holds Domains and Settings, and Settings holds
 * Customer. Every class is a plain mutable bean whose setters store values without checks. Each
 * link in the tree can be null, so a reader must check every level before descending.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;

public class LsSettingResponseData implements GalriRioType {

    /**
     * Primitive switches default to false when never set.
     */
    private boolean facebookEnabled;
    private String facebookAppId;
    private boolean googleEnabled;
    private String googleClientId;
    /**
     * Null unless set; this is the entry point into the nested classes below.
     */
    private Shop shop;

    public boolean isFacebookEnabled() {
        return facebookEnabled;
    }

    public void setFacebookEnabled(boolean facebookEnabled) {
        this.facebookEnabled = facebookEnabled;
    }

    public String getFacebookAppId() {
        return facebookAppId;
    }

    public void setFacebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
    }

    public boolean isGoogleEnabled() {
        return googleEnabled;
    }

    public void setGoogleEnabled(boolean googleEnabled) {
        this.googleEnabled = googleEnabled;
    }

    public String getGoogleClientId() {
        return googleClientId;
    }

    public void setGoogleClientId(String googleClientId) {
        this.googleClientId = googleClientId;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    /**
     * The "shop" object of the Lightspeed shop's account/login?format=json page.
     */
    public static class Shop {

        /**
         * Either child may be null. A reader walking shop, then settings, then customer must check
         * each step or risk a NullPointerException.
         */
        private Domains domains;
        private Settings settings;

        public Domains getDomains() {
            return domains;
        }

        public void setDomains(Domains domains) {
            this.domains = domains;
        }

        public Settings getSettings() {
            return settings;
        }

        public void setSettings(Settings settings) {
            this.settings = settings;
        }
    }

    /**
     * Wraps a single secure string. Nothing here checks its format.
     */
    public static class Domains {

        private String secure;

        public String getSecure() {
            return secure;
        }

        public void setSecure(String secure) {
            this.secure = secure;
        }
    }

    /**
     * Holds only the customer settings object, which is null until set.
     */
    public static class Settings {

        private Customer customer;

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }
    }

    /**
     * Carries one flag for the customer settings level.
     */
    public static class Customer {

        /**
         * Primitive, so it reads false when never set, whether or not the level above exists.
         */
        private boolean social;

        public boolean isSocial() {
            return social;
        }

        public void setSocial(boolean social) {
            this.social = social;
        }
    }
}
