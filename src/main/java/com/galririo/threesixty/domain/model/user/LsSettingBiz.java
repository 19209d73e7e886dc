package com.galririo.threesixty.domain.model.user;

/**
 * The Lightspeed social login setting: the shop and its domains.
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

        public Domains getDomains() {
            return domains;
        }

        public void setDomains(Domains domains) {
            this.domains = domains;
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
}
