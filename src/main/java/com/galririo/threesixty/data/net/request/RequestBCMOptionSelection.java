/*
 * Pairs one option id with the chosen value, held as a string.
 */
package com.galririo.threesixty.data.net.request;

/**
 * One chosen value of a product option.
 */
public class RequestBCMOptionSelection {
    private int optionId;
    private String optionValue;

    /**
     * Leaves optionId at 0 and optionValue null until the setters run.
     */
    public RequestBCMOptionSelection() {
    }

    /**
     * Sets both values in one step; optionValue is stored as given, even when null.
     */
    public RequestBCMOptionSelection(int optionId, String optionValue) {
        this.optionId = optionId;
        this.optionValue = optionValue;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }
}
