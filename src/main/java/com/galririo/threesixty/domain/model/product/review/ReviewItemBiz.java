/*
 * Describes one review item. It carries form-like data (type, title, code, length bounds, required
 * flag and allowed values) beside result data (selected value, percent and a review counter). The
 * same class appears in ReviewSettingBiz, in the overviews of ReviewDisplayBiz and inside each
 * ReviewItemListBiz, so one shape serves setup, summary and single reviews.
 */
package com.galririo.threesixty.domain.model.product.review;

import java.util.List;

public class ReviewItemBiz {

    private String code;
    private int id;
    /**
     * Both lengths default to 0, and the setters accept any int, so the class itself does not keep
     * minLength at or below maxLength.
     */
    private int maxLength;
    private int minLength;
    /**
     * percent is stored as given and is not computed from reviewCounter.
     */
    private double percent;
    private boolean required;
    private int reviewCounter;
    /**
     * selected holds one value as a string; nothing here checks that it appears in values.
     */
    private String selected;
    private String title;
    private String type;
    private List<String> values;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getReviewCounter() {
        return reviewCounter;
    }

    public void setReviewCounter(int reviewCounter) {
        this.reviewCounter = reviewCounter;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
