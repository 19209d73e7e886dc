/*
 * Mutable holder for background and foreground colors kept as strings, plus two on/off
 * transparency flags, each paired with an int level. Every accessor reads or writes one field
 * directly, with no range check on the levels and no parsing of the color strings.
 */
package com.galririo.threesixty.domain.model.metadata;

public class ThemeColorBiz {

    private String bgColor;
    private String fgColor;
    private boolean scrollDownTransparent;
    /**
     * Paired with scrollDownTransparent, but nothing here ties the two together, so a level can be
     * set while the flag is false.
     */
    private int scrollDownTransparentLevel;
    private boolean transparent;
    private int transparentLevel;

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

    public boolean isScrollDownTransparent() {
        return scrollDownTransparent;
    }

    public void setScrollDownTransparent(boolean scrollDownTransparent) {
        this.scrollDownTransparent = scrollDownTransparent;
    }

    public int getScrollDownTransparentLevel() {
        return scrollDownTransparentLevel;
    }

    public void setScrollDownTransparentLevel(int scrollDownTransparentLevel) {
        this.scrollDownTransparentLevel = scrollDownTransparentLevel;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public int getTransparentLevel() {
        return transparentLevel;
    }

    public void setTransparentLevel(int transparentLevel) {
        this.transparentLevel = transparentLevel;
    }
}
