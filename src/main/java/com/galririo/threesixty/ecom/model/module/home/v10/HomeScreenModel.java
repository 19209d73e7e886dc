/*
 * Describes a home screen layout: a module name, flags for slideshow and background presentation,
 * background image settings, a grid flag, one button style and the list of menu entries shown on
 * the screen. The flags are independent booleans, so this class allows slideShowBased and
 * backgroundBased to be true together or both false. Every reference field stays null until its
 * setter is called.
 */
package com.galririo.threesixty.ecom.model.module.home.v10;

import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import java.io.Serializable;
import java.util.List;

public class HomeScreenModel implements Serializable {

    private String moduleName;
    private boolean slideShowBased;
    private boolean backgroundBased;
    /**
     * Stored as an int with no range check, and 0 until set.
     */
    private int backgroundScaleType;
    private String backgroundImageUrl;
    private boolean gridLayout;
    /**
     * The single style object held for the screen; it is null until set and is stored by
     * reference.
     */
    private HomeModelButtonStyle buttonStyle;
    /**
     * Reuses MenuItemModel, so each entry carries the same action fields as a menu item, including
     * itemFromHomeScreen; the list is stored by reference.
     */
    private List<MenuItemModel> menuItemModels;
    /**
     * A single String, not a list; this class does no splitting, so how several URLs are packed
     * into it is up to the code that writes and reads it.
     */
    private String slideImageUrls;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isSlideShowBased() {
        return slideShowBased;
    }

    public void setSlideShowBased(boolean slideShowBased) {
        this.slideShowBased = slideShowBased;
    }

    public boolean isBackgroundBased() {
        return backgroundBased;
    }

    public void setBackgroundBased(boolean backgroundBased) {
        this.backgroundBased = backgroundBased;
    }

    public int getBackgroundScaleType() {
        return backgroundScaleType;
    }

    public void setBackgroundScaleType(int backgroundScaleType) {
        this.backgroundScaleType = backgroundScaleType;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public boolean isGridLayout() {
        return gridLayout;
    }

    public void setGridLayout(boolean gridLayout) {
        this.gridLayout = gridLayout;
    }

    public HomeModelButtonStyle getButtonStyle() {
        return buttonStyle;
    }

    public void setButtonStyle(HomeModelButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public List<MenuItemModel> getMenuItemModels() {
        return menuItemModels;
    }

    public void setMenuItemModels(List<MenuItemModel> menuItemModels) {
        this.menuItemModels = menuItemModels;
    }

    public String getSlideImageUrls() {
        return slideImageUrls;
    }

    public void setSlideImageUrls(String slideImageUrls) {
        this.slideImageUrls = slideImageUrls;
    }
}
