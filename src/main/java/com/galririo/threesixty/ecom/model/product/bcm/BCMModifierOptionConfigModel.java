/*
 * Carries the limits for a modifier option's input as a serializable bean: text length and line
 * limits with their on-off flags, and a numeric range with a mode string and a flag. Every int
 * defaults to 0 and every boolean to false when unset, and the setters store values as given
 * without relating one to another.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMModifierOptionConfigModel implements Serializable {

    /**
     * Nothing here enforces textMinLength <= textMaxLength; a bean with min 10 and max 5 is stored
     * as is.
     */
    private int textMinLength;
    private int textMaxLength;
    private int textMaxLines;
    private boolean textCharactersLimited;
    private boolean textLinesLimited;
    /**
     * The same holds for numberLowestValue and numberHighestValue, and the bounds are kept even
     * while numberLimited is false, so the stored bounds alone do not say whether a limit applies.
     */
    private int numberLowestValue;
    private int numberHighestValue;
    private String numberLimitMode;
    private boolean numberLimited;

    public int getTextMinLength() {
        return textMinLength;
    }

    public void setTextMinLength(int textMinLength) {
        this.textMinLength = textMinLength;
    }

    public int getTextMaxLength() {
        return textMaxLength;
    }

    public void setTextMaxLength(int textMaxLength) {
        this.textMaxLength = textMaxLength;
    }

    public int getTextMaxLines() {
        return textMaxLines;
    }

    public void setTextMaxLines(int textMaxLines) {
        this.textMaxLines = textMaxLines;
    }

    public boolean isTextCharactersLimited() {
        return textCharactersLimited;
    }

    public void setTextCharactersLimited(boolean textCharactersLimited) {
        this.textCharactersLimited = textCharactersLimited;
    }

    public boolean isTextLinesLimited() {
        return textLinesLimited;
    }

    public void setTextLinesLimited(boolean textLinesLimited) {
        this.textLinesLimited = textLinesLimited;
    }

    public int getNumberLowestValue() {
        return numberLowestValue;
    }

    public void setNumberLowestValue(int numberLowestValue) {
        this.numberLowestValue = numberLowestValue;
    }

    public int getNumberHighestValue() {
        return numberHighestValue;
    }

    public void setNumberHighestValue(int numberHighestValue) {
        this.numberHighestValue = numberHighestValue;
    }

    public String getNumberLimitMode() {
        return numberLimitMode;
    }

    public void setNumberLimitMode(String numberLimitMode) {
        this.numberLimitMode = numberLimitMode;
    }

    public boolean isNumberLimited() {
        return numberLimited;
    }

    public void setNumberLimited(boolean numberLimited) {
        this.numberLimited = numberLimited;
    }
}
