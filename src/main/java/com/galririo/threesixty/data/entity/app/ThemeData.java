/*
 * Plain model of a theme made of seven independent ColorGroup slots, each a reference that callers
 * may read, replace or set to null. ColorGroup carries two colour strings, two transparency flags
 * and two int levels, which hold Java defaults (null, false, 0) until they are set.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * Colour groups of the app theme. A group missing from the JSON stays null.
 */
public class ThemeData implements GalriRioType {

    /**
     * Slots hold references, not copies: a ColorGroup passed to a setter or returned by a getter
     * is the same object the theme keeps, so changing it changes the theme.
     */
    private ThemeData.ColorGroup actionbutton;
    private ThemeData.ColorGroup inputField;
    private ThemeData.ColorGroup listItem;
    private ThemeData.ColorGroup mainDisplay;
    private ThemeData.ColorGroup navbutton;
    private ThemeData.ColorGroup titleBar;
    private ThemeData.ColorGroup bottomBar;

    public ThemeData.ColorGroup getActionbutton() {
        return actionbutton;
    }

    public void setActionbutton(ThemeData.ColorGroup actionbutton) {
        this.actionbutton = actionbutton;
    }

    public ThemeData.ColorGroup getInputField() {
        return inputField;
    }

    public void setInputField(ThemeData.ColorGroup inputField) {
        this.inputField = inputField;
    }

    public ThemeData.ColorGroup getListItem() {
        return listItem;
    }

    public void setListItem(ThemeData.ColorGroup listItem) {
        this.listItem = listItem;
    }

    public ThemeData.ColorGroup getMainDisplay() {
        return mainDisplay;
    }

    public void setMainDisplay(ThemeData.ColorGroup mainDisplay) {
        this.mainDisplay = mainDisplay;
    }

    public ThemeData.ColorGroup getNavbutton() {
        return navbutton;
    }

    public void setNavbutton(ThemeData.ColorGroup navbutton) {
        this.navbutton = navbutton;
    }

    public ThemeData.ColorGroup getTitleBar() {
        return titleBar;
    }

    public void setTitleBar(ThemeData.ColorGroup titleBar) {
        this.titleBar = titleBar;
    }

    public ThemeData.ColorGroup getBottomBar() {
        return bottomBar;
    }

    public void setBottomBar(ThemeData.ColorGroup bottomBar) {
        this.bottomBar = bottomBar;
    }

    /**
     * Static nested, so it can be built without a ThemeData instance; unlike the outer class, it
     * does not implement GalriRioType.
     */
    public static class ColorGroup {

        /**
         * Colour values are kept as raw strings with no parsing or validation; null means unset.
         */
        private String bgColor;
        private String fgColor;
        /**
         * No check ties a flag to a level: a non-zero level may sit beside a false flag.
         */
        private boolean transparent;
        private boolean scrollDownTransparent;
        /**
         * Any int is accepted, including negatives, and 0 is also the value left when the level
         * was never set.
         */
        private int transparentLevel;
        private int scrollDownTransparentLevel;

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getFgColor() {
            return fgColor;
        }

        public void setFgColor(String fgColor) {
            this.fgColor = fgColor;
        }

        public boolean isTransparent() {
            return transparent;
        }

        public void setTransparent(boolean transparent) {
            this.transparent = transparent;
        }

        public boolean isScrollDownTransparent() {
            return scrollDownTransparent;
        }

        public void setScrollDownTransparent(boolean scrollDownTransparent) {
            this.scrollDownTransparent = scrollDownTransparent;
        }

        public int getTransparentLevel() {
            return transparentLevel;
        }

        public void setTransparentLevel(int transparentLevel) {
            this.transparentLevel = transparentLevel;
        }

        public int getScrollDownTransparentLevel() {
            return scrollDownTransparentLevel;
        }

        public void setScrollDownTransparentLevel(int scrollDownTransparentLevel) {
            this.scrollDownTransparentLevel = scrollDownTransparentLevel;
        }
    }
}
