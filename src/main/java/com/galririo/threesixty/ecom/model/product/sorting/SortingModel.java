/*
 * Describes one sorting choice: the field and direction to sort by, a plain label and a selected
 * label, and an int sort type.
 */
package com.galririo.threesixty.ecom.model.product.sorting;

import java.io.Serializable;

public class SortingModel implements Serializable {

    /**
     * Defaults to 0 until set. No meaning for the numbers is fixed in this class.
     */
    private int finalSortType;
    private String sortBy;
    private String sortDirection;
    private String label;
    /**
     * Held apart from label; this class never chooses between the two.
     */
    private String labelSelected;

    public int getFinalSortType() {
        return finalSortType;
    }

    public void setFinalSortType(int finalSortType) {
        this.finalSortType = finalSortType;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelSelected() {
        return labelSelected;
    }

    public void setLabelSelected(String labelSelected) {
        this.labelSelected = labelSelected;
    }
}
