/*
 * Holds three colour strings for a button (background, pressed and foreground), stored as given
 * with no parsing, so any colour format check happens where they are read.
 */
package com.galririo.threesixty.ecom.model.module.home.v10;

import java.io.Serializable;

public class HomeModelButtonStyle implements Serializable {

    private String bgColor;
    /**
     * The v15 style class has no pressed colour, so this value has nowhere to go when converting
     * to that class.
     */
    private String pressedColor;
    private String fgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getPressedColor() {
        return pressedColor;
    }

    public void setPressedColor(String pressedColor) {
        this.pressedColor = pressedColor;
    }

    public String getFgColor() {
        return fgColor;
    }

    public void setFgColor(String fgColor) {
        this.fgColor = fgColor;
    }
}
