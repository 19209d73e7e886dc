/*
 * Describes one menu entry: display fields (name and image URL), a string id, strings naming an
 * action target (type, action module type and id, action-for type, data) and flags for side menu,
 * home screen origin and external browser opening. All values are strings or booleans that this
 * class never parses, so any meaning of type or data is left to the code that reads them.
 * MenuModel and HomeScreenModel both hold lists of these entries.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class MenuItemModel implements Serializable {

    private boolean sideMenuDisabled;
    private boolean itemFromHomeScreen;
    private String type;
    private String actionModuleType;
    private String actionModuleId;
    private String name;
    private String actionForType;
    /**
     * False unless set, so an entry built without calling the setter opens nowhere external.
     */
    private boolean openInExternalBrowser;
    /**
     * A String, unlike the int id of EcomCategoryItemModel, so matching the two needs an explicit
     * conversion.
     */
    private String id;
    private String imageUrl;
    /**
     * A free-form string that is stored unparsed, so its format is fixed only by whoever writes
     * and reads the model.
     */
    private String data;

    public boolean isSideMenuDisabled() {
        return sideMenuDisabled;
    }

    public void setSideMenuDisabled(boolean sideMenuDisabled) {
        this.sideMenuDisabled = sideMenuDisabled;
    }

    public boolean isItemFromHomeScreen() {
        return itemFromHomeScreen;
    }

    public void setItemFromHomeScreen(boolean itemFromHomeScreen) {
        this.itemFromHomeScreen = itemFromHomeScreen;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    public String getActionModuleId() {
        return actionModuleId;
    }

    public void setActionModuleId(String actionModuleId) {
        this.actionModuleId = actionModuleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActionForType() {
        return actionForType;
    }

    public void setActionForType(String actionForType) {
        this.actionForType = actionForType;
    }

    public boolean isOpenInExternalBrowser() {
        return openInExternalBrowser;
    }

    public void setOpenInExternalBrowser(boolean openInExternalBrowser) {
        this.openInExternalBrowser = openInExternalBrowser;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
