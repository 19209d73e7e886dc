/*
 * Describes one social login provider entry: a name, a key, a url, an active flag, an int position
 * and a string-to-string map of extra settings, each behind a plain getter and setter.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.Map;

public class SocialLoginSettingModel implements Serializable {

    /**
     * Null until set; the getter returns the map itself, so a lookup on an unset model needs a
     * null check first.
     */
    private Map<String, String> additionalSettings;
    private String url;
    private boolean active;
    private String key;
    private String name;
    /**
     * Nothing here sorts by position or checks it for duplicates; code ordering several entries by
     * it must handle equal values itself.
     */
    private int position;

    public Map<String, String> getAdditionalSettings() {
        return additionalSettings;
    }

    public void setAdditionalSettings(Map<String, String> additionalSettings) {
        this.additionalSettings = additionalSettings;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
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
}
