/*
 * Module record for a home screen layout: background or slide-show based, grid or not, with button
 * colors, a background image and scale type, slide image URLs and a list of menu items. It extends
 * BaseModuleBiz for the module id, name and type. Every field is a plain value set and read
 * through its own accessor. The layout flags are independent booleans, so nothing here prevents
 * backgroundBased and slideShowBased from both being true or both being false.
 */
package com.galririo.threesixty.domain.model.module.home.v10;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;

import java.util.List;

public class HomeScreenModuleBiz extends BaseModuleBiz {

    private boolean backgroundBased;
    private String backgroundImageUrl;
    /**
     * An int with no range check, and 0 when unset.
     */
    private int backgroundScaleType;
    private String buttonBgColor;
    private String buttonFgColor;
    private String buttonPressedColor;
    private boolean gridLayout;
    /**
     * Menu items held by reference; MenuBiz uses the same MenuItemBiz type.
     */
    private List<MenuItemBiz> menuItems;
    /**
     * Held as one String rather than a list, and this class does not split or parse it.
     */
    private String slideImageUrls;
    private boolean slideShowBased;

    public boolean isBackgroundBased() {
        return backgroundBased;
    }

    public void setBackgroundBased(boolean backgroundBased) {
        this.backgroundBased = backgroundBased;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public int getBackgroundScaleType() {
        return backgroundScaleType;
    }

    public void setBackgroundScaleType(int backgroundScaleType) {
        this.backgroundScaleType = backgroundScaleType;
    }

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public void setButtonBgColor(String buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
    }

    public String getButtonFgColor() {
        return buttonFgColor;
    }

    public void setButtonFgColor(String buttonFgColor) {
        this.buttonFgColor = buttonFgColor;
    }

    public String getButtonPressedColor() {
        return buttonPressedColor;
    }

    public void setButtonPressedColor(String buttonPressedColor) {
        this.buttonPressedColor = buttonPressedColor;
    }

    public boolean isGridLayout() {
        return gridLayout;
    }

    public void setGridLayout(boolean gridLayout) {
        this.gridLayout = gridLayout;
    }

    public List<MenuItemBiz> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuItemBiz> menuItems) {
        this.menuItems = menuItems;
    }

    public String getSlideImageUrls() {
        return slideImageUrls;
    }

    public void setSlideImageUrls(String slideImageUrls) {
        this.slideImageUrls = slideImageUrls;
    }

    public boolean isSlideShowBased() {
        return slideShowBased;
    }

    public void setSlideShowBased(boolean slideShowBased) {
        this.slideShowBased = slideShowBased;
    }
}
