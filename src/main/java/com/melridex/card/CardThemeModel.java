package com.melridex.card;

import java.io.Serializable;

/**
 * Colours of a part of the card screen, as colour strings such as "#FF0000".
 */
public class CardThemeModel implements Serializable {
    private String backgroundColor;
    private String foregroundColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }
}
