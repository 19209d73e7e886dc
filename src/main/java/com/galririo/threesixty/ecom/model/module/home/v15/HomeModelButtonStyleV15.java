/*
 * Holds background and foreground colour strings for buttons; unlike the v10 style it has no
 * pressed colour, and the values are stored unparsed.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import java.io.Serializable;

public class HomeModelButtonStyleV15 implements Serializable {

    private String bgColor;
    private String fgColor;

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
}
