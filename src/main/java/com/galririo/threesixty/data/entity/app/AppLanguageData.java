/*
 * Holds one language option of an app, as read and written by AppLanguageData$$JsonObjectMapper.
 * The accessors are plain field reads and writes with no checks.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.GalriRioType;

public class AppLanguageData implements GalriRioType {

    private String id;
    private String appKey;
    private String language;
    private String label;
    private String iconUrl;
    /**
     * Both accessors carry the Is prefix, getIsDefault and setIsDefault, and the mapper calls them
     * by those names.
     */
    private boolean isDefault;
    /**
     * Defaults to 0 when unset, and the mapper always emits it.
     */
    private int order;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
