package com.galririo.threesixty.domain.model.user;

/**
 * The Lightspeed social login setting: the shop, its domains and whether its customers may sign
 * in with a social account.
 */
public class LsSettingBiz {

    private LsSettingBiz.Shop shop;

    public LsSettingBiz.Shop getShop() {
        return shop;
    }

    public void setShop(LsSettingBiz.Shop shop) {
        this.shop = shop;
    }

    /**
     * The Lightspeed shop.
     */
    public static class Shop {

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
     * The shop's domains; the secure one is the base of the web login.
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
     * The shop's settings; only the customer ones are used.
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
     * The customer settings; social tells whether social sign-in is on.
     */
    public static class Customer {

        private boolean social;

        public boolean isSocial() {
            return social;
        }

        public void setSocial(boolean social) {
            this.social = social;
        }
    }
}
