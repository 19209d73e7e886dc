/*
 * Serializable theme settings: a background and a foreground color, each held both as text and as
 * a packed ARGB int, plus transparency flags and levels. Setting a color string keeps its int in
 * step by parsing it with android.graphics.Color, so the string setters are the usual way in.
 */
package com.galririo.threesixty.ecom.model.apptheme;

import android.graphics.Color;

import java.io.Serializable;

public class ThemeModel implements Serializable {

    /**
     * The int codes can also be set directly, which leaves them out of step with the strings until
     * a string setter runs again.
     */
    private int backgroundColorCode;
    private int foregroundColorCode;
    private String backgroundColor;
    private String foregroundColor;
    private boolean transparent;
    private boolean scrollDownTransparent;
    private int transparentLevel;
    private int scrollDownTransparentLevel;

    public int getBackgroundColorCode() {
        return backgroundColorCode;
    }

    public void setBackgroundColorCode(int backgroundColorCode) {
        this.backgroundColorCode = backgroundColorCode;
    }

    public int getForegroundColorCode() {
        return foregroundColorCode;
    }

    public void setForegroundColorCode(int foregroundColorCode) {
        this.foregroundColorCode = foregroundColorCode;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and some color names, and
        // throws IllegalArgumentException for anything else, after the string has already been
        // stored. A null string resets the code to 0, which is fully transparent black. Example:
        // "#FF0000" gives 0xFFFF0000.
        this.backgroundColorCode = backgroundColor == null ? 0 : Color.parseColor(backgroundColor);
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
        // Same parsing and null rule as the background setter, and the same exception on text it
        // cannot parse.
        this.foregroundColorCode = foregroundColor == null ? 0 : Color.parseColor(foregroundColor);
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

    /**
     * There is no range check, so the level is stored exactly as given.
     */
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
