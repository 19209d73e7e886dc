/*
 * One menu entry: a display name and image URL, a type, a data string, action fields naming a
 * target module by id and type, and two booleans for external browser and side menu behaviour. All
 * fields are plain values set and read directly. MenuBiz and the v10 home screen module both use
 * this type.
 */
package com.galririo.threesixty.domain.model.module.menu;

public class MenuItemBiz {

    /**
     * actionForType, actionModuleId and actionModuleType are independent strings, and nothing here
     * checks that the named module exists or matches the type.
     */
    private String actionForType;
    private String actionModuleId;
    private String actionModuleType;
    /**
     * data is an opaque string whose meaning this class does not fix.
     */
    private String data;
    private String id;
    private String imageUrl;
    private String name;
    /**
     * Both booleans start false unless set, and neither depends on type or data.
     */
    private boolean openInExternalBrowser;
    private boolean sideMenuDisabled;
    /**
     * type is a free string, and no set of allowed values is enforced here.
     */
    private String type;

    public String getActionForType() {
        return actionForType;
    }

    public void setActionForType(String actionForType) {
        this.actionForType = actionForType;
    }

    public String getActionModuleId() {
        return actionModuleId;
    }

    public void setActionModuleId(String actionModuleId) {
        this.actionModuleId = actionModuleId;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpenInExternalBrowser() {
        return openInExternalBrowser;
    }

    public void setOpenInExternalBrowser(boolean openInExternalBrowser) {
        this.openInExternalBrowser = openInExternalBrowser;
    }

    public boolean isSideMenuDisabled() {
        return sideMenuDisabled;
    }

    public void setSideMenuDisabled(boolean sideMenuDisabled) {
        this.sideMenuDisabled = sideMenuDisabled;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
