/*
 * One selectable app language: code, label, icon URL, sort order, app key and id, plus checked and
 * default flags that are stored independently.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class AppLanguageModel implements Serializable {

    private boolean checked;
    private String label;
    private String iconUrl;
    private String language;
    /**
     * The field is isDefault but its accessors are isDefault() and setDefault(), so the bean
     * property name is default; nothing here stops several languages from all being marked default
     * or checked.
     */
    private boolean isDefault;
    /**
     * Plain int with no uniqueness check; two languages with the same order get no tie-break here.
     */
    private int order;
    private String appKey;
    private String id;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
