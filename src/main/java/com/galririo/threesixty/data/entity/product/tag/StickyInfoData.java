/*
 * Holds the text, text colour, background colour and position of a sticky label as four string
 * properties, each null until set.
 */
package com.galririo.threesixty.data.entity.product.tag;

import com.galririo.threesixty.data.entity.GalriRioType;

public class StickyInfoData implements GalriRioType {

    /**
     * The JSON mapper omits any of these fields that is null when writing, so unset values produce
     * no key.
     */
    private String text;
    private String textColor;
    private String bgColor;
    private String position;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
