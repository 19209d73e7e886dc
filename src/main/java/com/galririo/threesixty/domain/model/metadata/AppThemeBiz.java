/*
 * Groups seven ThemeColorBiz values, one each for the action button, bottom bar, input field, list
 * item, main display, nav button and title bar, as a mutable bean.
 */
package com.galririo.threesixty.domain.model.metadata;

public class AppThemeBiz {

    /**
     * Each field starts null, so reading a part that was never set gives null. Because the setters
     * store references, one ThemeColorBiz object can be shared by several fields, and a change to
     * it shows in all of them.
     */
    private ThemeColorBiz actionButton;
    private ThemeColorBiz bottomBar;
    private ThemeColorBiz inputField;
    private ThemeColorBiz listItem;
    private ThemeColorBiz mainDisplay;
    private ThemeColorBiz navButton;
    private ThemeColorBiz titleBar;

    public ThemeColorBiz getActionButton() {
        return actionButton;
    }

    public void setActionButton(ThemeColorBiz actionButton) {
        this.actionButton = actionButton;
    }

    public ThemeColorBiz getBottomBar() {
        return bottomBar;
    }

    public void setBottomBar(ThemeColorBiz bottomBar) {
        this.bottomBar = bottomBar;
    }

    public ThemeColorBiz getInputField() {
        return inputField;
    }

    public void setInputField(ThemeColorBiz inputField) {
        this.inputField = inputField;
    }

    public ThemeColorBiz getListItem() {
        return listItem;
    }

    public void setListItem(ThemeColorBiz listItem) {
        this.listItem = listItem;
    }

    public ThemeColorBiz getMainDisplay() {
        return mainDisplay;
    }

    public void setMainDisplay(ThemeColorBiz mainDisplay) {
        this.mainDisplay = mainDisplay;
    }

    public ThemeColorBiz getNavButton() {
        return navButton;
    }

    public void setNavButton(ThemeColorBiz navButton) {
        this.navButton = navButton;
    }

    public ThemeColorBiz getTitleBar() {
        return titleBar;
    }

    public void setTitleBar(ThemeColorBiz titleBar) {
        this.titleBar = titleBar;
    }
}
