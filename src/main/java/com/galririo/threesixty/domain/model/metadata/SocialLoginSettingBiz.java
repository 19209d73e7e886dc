/*
 * Mutable holder for one social login entry with an active flag, key, name, url, int position and
 * a map of extra string settings, each set and read through a plain accessor pair with no checks;
 * unset fields stay false, 0 or null.
 */
package com.galririo.threesixty.domain.model.metadata;

import java.util.Map;

public class SocialLoginSettingBiz {

    private boolean active;
    /**
     * Stored by reference, not copied: changes the caller makes to the map afterward show through
     * the getter.
     */
    private Map<String,String> additionalSettings;
    private String key;
    private String name;
    private int position;
    private String url;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Map<String,String> getAdditionalSettings() {
        return additionalSettings;
    }

    public void setAdditionalSettings(Map<String,String> additionalSettings) {
        this.additionalSettings = additionalSettings;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
