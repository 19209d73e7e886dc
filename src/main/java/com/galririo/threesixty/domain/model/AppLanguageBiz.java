/*
 * Mutable holder for one language an app offers, with plain getters and setters and no checks on
 * the values.
 */
package com.galririo.threesixty.domain.model;

public class AppLanguageBiz {

    private String appKey;
    /**
     * default is a Java keyword and cannot be used as the field name, so the accessors expose this
     * field as isDefault and setDefault.
     */
    private boolean mDefault;
    /**
     * Like the other String fields, this is null until set.
     */
    private String iconUrl;
    private String id;
    private String label;
    private String language;
    /**
     * Defaults to 0 when unset, and nothing in this class sorts or validates by it.
     */
    private int order;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean isDefault() {
        return mDefault;
    }

    public void setDefault(boolean mDefault) {
        this.mDefault = mDefault;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
