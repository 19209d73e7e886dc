package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.List;

public class AboutUsModuleModel extends ModuleModel {

    private String imageUrl;
    private String description;
    private List<AboutUsMenu> aboutUsMenus;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<AboutUsMenu> getAboutUsMenus() {
        return aboutUsMenus;
    }

    public void setAboutUsMenus(List<AboutUsMenu> aboutUsMenus) {
        this.aboutUsMenus = aboutUsMenus;
    }

    /**
     * One contact entry of the about-us screen. The type picks the icon: 1 Facebook, 2 Twitter,
     * 3 e-mail, 4 phone, 5 web site; the action is the address it opens.
     */
    public static class AboutUsMenu implements Serializable {
        public int type;
        public String action;

        public AboutUsMenu(int type, String action) {
            this.type = type;
            this.action = action;
        }
    }
}
