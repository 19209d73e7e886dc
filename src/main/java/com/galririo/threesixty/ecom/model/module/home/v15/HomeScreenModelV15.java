/*
 * Describes a home screen layout: title bar options (search, cart, overlay, whether to show a
 * title and which title and logo), a slideshow flag with its list of slides, the button groups,
 * one button style and a module name. Data nests as screen, then groups, then buttons, while
 * slides hang directly off the screen. Each field is set and read on its own, so the flags neither
 * clear nor require their related lists. For example, slideShowEnabled can be false while
 * homeSlides holds entries, or true while homeSlides is null.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import java.io.Serializable;
import java.util.List;

public class HomeScreenModelV15 implements Serializable {

    private boolean searchOptionEnabled;
    private boolean shoppingCartEnabled;
    private boolean titleBarOverlay;
    /**
     * displayScreenTitle, screenTitle and screenTitleLogoUrl are separate fields; the flag does
     * not require either string to be set.
     */
    private boolean displayScreenTitle;
    private String screenTitle;
    private String screenTitleLogoUrl;
    private boolean slideShowEnabled;
    private List<HomeModelSlide> homeSlides;
    /**
     * Each element is a group holding its own button list, so both an empty group and a null entry
     * are possible here.
     */
    private List<HomeModuleDataItemV15> homeButtonGroups;
    /**
     * Uses the v15 style, which has background and foreground colours but no pressed colour.
     */
    private HomeModelButtonStyleV15 buttonStyleV15;
    /**
     * Matches the moduleName of HomeScreenModel, but the two classes share no common type, so code
     * handling both must read each one separately.
     */
    private String moduleName;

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

    public boolean isTitleBarOverlay() {
        return titleBarOverlay;
    }

    public void setTitleBarOverlay(boolean titleBarOverlay) {
        this.titleBarOverlay = titleBarOverlay;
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

    public boolean isSlideShowEnabled() {
        return slideShowEnabled;
    }

    public void setSlideShowEnabled(boolean slideShowEnabled) {
        this.slideShowEnabled = slideShowEnabled;
    }

    public List<HomeModelSlide> getHomeSlides() {
        return homeSlides;
    }

    public void setHomeSlides(List<HomeModelSlide> homeSlides) {
        this.homeSlides = homeSlides;
    }

    public List<HomeModuleDataItemV15> getHomeButtonGroups() {
        return homeButtonGroups;
    }

    public void setHomeButtonGroups(List<HomeModuleDataItemV15> homeButtonGroups) {
        this.homeButtonGroups = homeButtonGroups;
    }

    public HomeModelButtonStyleV15 getButtonStyleV15() {
        return buttonStyleV15;
    }

    public void setButtonStyleV15(HomeModelButtonStyleV15 buttonStyleV15) {
        this.buttonStyleV15 = buttonStyleV15;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
