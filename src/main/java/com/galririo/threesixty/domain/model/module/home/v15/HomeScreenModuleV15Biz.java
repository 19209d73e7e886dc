/*
 * Module record for a home screen with a title bar, button groups and slides. Buttons are held as
 * a list of lists, one inner list per group, and slides as a separate list; both are kept by
 * reference. Colors are strings, and the display, search, shopping cart, slide-show and overlay
 * options are independent booleans that start false. No accessor validates or derives anything.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class HomeScreenModuleV15Biz extends BaseModuleBiz {

    private String buttonBgColor;
    private String buttonFgColor;
    /**
     * The outer list holds the groups and each inner list holds the buttons of one group. Either
     * level may be null or empty, since the setter accepts whatever it is given.
     */
    private List<List<HomeButtonV15Biz>> buttonGroups;
    private boolean displayScreenTitle;
    /**
     * screenTitle and screenTitleLogoUrl are stored apart from displayScreenTitle, which does not
     * clear them when it is false.
     */
    private String screenTitle;
    private String screenTitleLogoUrl;
    private boolean searchOptionEnabled;
    private boolean shoppingCartEnabled;
    /**
     * slideShowEnabled is not tied to slides, so the flag can be true with a null or empty list,
     * or false with slides present.
     */
    private boolean slideShowEnabled;
    private List<HomeSlideBiz> slides;
    private boolean titleBarOverlay;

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

    public List<List<HomeButtonV15Biz>> getButtonGroups() {
        return buttonGroups;
    }

    public void setButtonGroups(List<List<HomeButtonV15Biz>> buttonGroups) {
        this.buttonGroups = buttonGroups;
    }

    public boolean isDisplayScreenTitle() {
        return displayScreenTitle;
    }

    public void setDisplayScreenTitle(boolean displayScreenTitle) {
        this.displayScreenTitle = displayScreenTitle;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public String getScreenTitleLogoUrl() {
        return screenTitleLogoUrl;
    }

    public void setScreenTitleLogoUrl(String screenTitleLogoUrl) {
        this.screenTitleLogoUrl = screenTitleLogoUrl;
    }

    public boolean isSearchOptionEnabled() {
        return searchOptionEnabled;
    }

    public void setSearchOptionEnabled(boolean searchOptionEnabled) {
        this.searchOptionEnabled = searchOptionEnabled;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public boolean isSlideShowEnabled() {
        return slideShowEnabled;
    }

    public void setSlideShowEnabled(boolean slideShowEnabled) {
        this.slideShowEnabled = slideShowEnabled;
    }

    public List<HomeSlideBiz> getSlides() {
        return slides;
    }

    public void setSlides(List<HomeSlideBiz> slides) {
        this.slides = slides;
    }

    public boolean isTitleBarOverlay() {
        return titleBarOverlay;
    }

    public void setTitleBarOverlay(boolean titleBarOverlay) {
        this.titleBarOverlay = titleBarOverlay;
    }
}
